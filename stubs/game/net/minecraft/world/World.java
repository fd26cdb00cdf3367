// Stands in for Minecraft's World: its time, its entities, and the sounds and particles played in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class World {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> loadedEntityList = new ArrayList<>();
	public final List<SoundEvent> playedSounds = new ArrayList<>();
	public final List<EnumParticleTypes> spawnedParticles = new ArrayList<>();
	private long totalTime;

	public World(boolean remote) {
		field_72995_K = remote;
	}

	/**
	 * Only counts one tick of total time, whereas Minecraft's world tick does much more.
	 */
	public void tick() {
		totalTime++;
	}

	public long func_82737_E() {
		return totalTime;
	}

	public Entity func_73045_a(int id) {
		for (Entity entity : loadedEntityList) if (entity.func_145782_y() == id) return entity;
		return null;
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		playedSounds.add(sound);
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
		spawnedParticles.add(type);
	}
}
