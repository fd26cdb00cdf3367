// Stands in for Minecraft's EntityPlayerMP, and for EntityPlayerSP as the client's own copy of a player.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityLivingBase {
	public EntityPlayerMP(World world) {
		super(world);
	}
}
