// Stands in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Entity {
	private static int nextEntityId;
	private int entityId = nextEntityId++;
	private final NBTTagCompound customEntityData = new NBTTagCompound();
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public float field_70131_O = 1.8F;
	public int field_71093_bK;

	public Entity(World world) {
		field_70170_p = world;
		// The entity is listed on construction; in Minecraft an entity joins this list only when
		// spawned.
		world.loadedEntityList.add(this);
	}

	public int func_145782_y() {
		return entityId;
	}

	public void setEntityId(int id) {
		entityId = id;
	}

	public NBTTagCompound getEntityData() {
		return customEntityData;
	}
}
