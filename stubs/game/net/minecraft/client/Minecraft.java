// Stands in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final RenderItem renderItem = new RenderItem();
	public final FontRenderer field_71466_p = new FontRenderer();
	public World field_71441_e;
	public EntityPlayerMP field_71439_g;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public RenderItem func_175599_af() {
		return renderItem;
	}

	/**
	 * Runs the task at once on any thread, whereas Minecraft queues tasks scheduled from off its
	 * main thread.
	 */
	public void func_152344_a(Runnable task) {
		task.run();
	}

	public EntityPlayerMP joinSingleplayer() {
		EntityPlayerMP player = new EntityPlayerMP(new World(false));
		field_71441_e = new World(true);
		field_71439_g = new EntityPlayerMP(field_71441_e);
		field_71439_g.setEntityId(player.func_145782_y());
		return player;
	}
}
