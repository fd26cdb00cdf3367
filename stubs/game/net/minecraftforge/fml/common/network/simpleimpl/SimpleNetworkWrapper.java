// Stands in for Forge's network channel: a message for the clients crosses a byte buffer to the client's handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private final Map<Class<?>, Class<?>> clientHandlers = new HashMap<>();

	public void registerMessage(Class<?> handler, Class<?> message, int discriminator, Side side) {
		if (side == Side.CLIENT) clientHandlers.put(message, handler);
	}

	/**
	 * Ignores the point and runs the client handler in-process at once; Forge sends to players
	 * near it.
	 */
	@SuppressWarnings("unchecked")
	public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
		ByteBuf wire = Unpooled.buffer();
		message.toBytes(wire);
		try {
			IMessage received = message.getClass().newInstance();
			received.fromBytes(wire);
			((IMessageHandler<IMessage, ?>) clientHandlers.get(message.getClass()).newInstance()).onMessage(received, new MessageContext());
		} catch (ReflectiveOperationException exception) {
			throw new IllegalStateException(exception);
		}
	}
}
