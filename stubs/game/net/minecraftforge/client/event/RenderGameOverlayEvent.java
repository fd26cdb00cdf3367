// Stands in for Forge's RenderGameOverlayEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
	ElementType type;
	ScaledResolution resolution;
	float partialTicks;

	public ElementType getType() {
		return type;
	}

	public ScaledResolution getResolution() {
		return resolution;
	}

	public float getPartialTicks() {
		return partialTicks;
	}

	public enum ElementType {
		ALL
	}

	public static class Post extends RenderGameOverlayEvent {
		/**
		 * Forge's Post takes a parent event and a type instead.
		 */
		public Post(ElementType type, ScaledResolution resolution, float partialTicks) {
			this.type = type;
			this.resolution = resolution;
			this.partialTicks = partialTicks;
		}
	}
}
