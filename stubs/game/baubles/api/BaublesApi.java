// Stands in for Baubles' API: each player's bauble slots.
package baubles.api;

import baubles.api.cap.IBaublesItemHandler;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayerMP;

public class BaublesApi {
	private static final Map<EntityPlayerMP, IBaublesItemHandler> HANDLERS = new WeakHashMap<>();

	/**
	 * Creates the handler on first call, where Baubles reads it from the player's capability.
	 */
	public static IBaublesItemHandler getBaublesHandler(EntityPlayerMP player) {
		return HANDLERS.computeIfAbsent(player, owner -> new IBaublesItemHandler());
	}
}
