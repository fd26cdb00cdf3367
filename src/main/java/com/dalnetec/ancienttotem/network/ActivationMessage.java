/*
 * Network message that carries an entity id and the remaining charges to the client. There, it
 * triggers ClientActivationEffect for that entity.
 */
package com.dalnetec.ancienttotem.network;

import com.dalnetec.ancienttotem.client.ClientActivationEffect;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public final class ActivationMessage implements IMessage {
	private int entityId;
	private int remainingCharges;

	/**
	 * The no-argument constructor exists so the network layer can create an empty message before
	 * fromBytes fills it in.
	 */
	public ActivationMessage() {}

	public ActivationMessage(int entityId, int remainingCharges) {
		this.entityId = entityId;
		this.remainingCharges = remainingCharges;
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		// Values must be read in the same order toBytes writes them: the entity id first, then the
		// charges.
		entityId = buffer.readInt();
		remainingCharges = buffer.readInt();
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeInt(entityId);
		buffer.writeInt(remainingCharges);
	}

	public static final class Handler implements IMessageHandler<ActivationMessage, IMessage> {
		@Override
		public IMessage onMessage(ActivationMessage message, MessageContext context) {
			// The handler runs off the main client thread, so the effect is queued onto the
			// client's scheduled tasks. Returning null means no reply is sent.
			Minecraft.func_71410_x().func_152344_a(() -> ClientActivationEffect.trigger(message.entityId, message.remainingCharges));
			return null;
		}
	}
}
