/*
 * Plays the client side of a totem activation, sent by the server with an entity id and the
 * charges left. trigger finds the entity in the client world, plays layered sounds and a ring of
 * particles for any player, and for the local player also fills three static fields that drive a
 * HUD effect. onClientTick counts those fields down over EFFECT_TICKS ticks and clears the stack
 * at zero. onRenderOverlay draws a fading vignette, a pulsing, tilting totem icon and a charge
 * line while the countdown runs. registerModels binds inventory models for both items.
 */
package com.dalnetec.ancienttotem.client;

import com.dalnetec.ancienttotem.AncientTotemMod;
import com.dalnetec.ancienttotem.item.ItemAncientTotem;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = AncientTotemMod.MODID, value = Side.CLIENT)
public final class ClientActivationEffect {
    private static final int EFFECT_TICKS = 36;
    /**
     * Shared between the tick and render handlers: greater than zero while the overlay is showing.
     */
    private static int ticksRemaining;
    private static int displayedCharges;
    private static ItemStack displayedTotem = ItemStack.field_190927_a;

    private ClientActivationEffect() {
    }

    public static void trigger(int entityId, int charges) {
        Minecraft mc = Minecraft.func_71410_x();
        // Packets can arrive before a world exists or after the entity has left view, so both
        // lookups return quietly.
        if (mc.field_71441_e == null) return;
        Entity entity = mc.field_71441_e.func_73045_a(entityId);
        if (entity == null) return;

        playRelicSound(entity);
        spawnDragonParticles(entity);

        if (entity == mc.field_71439_g) {
            // Clamped to 0 through MAX_CHARGES so the text and icon never show an out-of-range
            // count.
            displayedCharges = Math.max(0, Math.min(ItemAncientTotem.MAX_CHARGES, charges));
            displayedTotem = new ItemStack(AncientTotemMod.ANCIENT_TOTEM);
            // Damage mirrors the charge count: with charges equal to MAX_CHARGES minus 1 the icon
            // gets a damage of exactly DURABILITY_PER_CHARGE.
            displayedTotem.func_77964_b((ItemAncientTotem.MAX_CHARGES - displayedCharges) * ItemAncientTotem.DURABILITY_PER_CHARGE);
            ticksRemaining = EFFECT_TICKS;
        }
    }

    private static void playRelicSound(Entity entity) {
        // The final false plays both sounds right away with no distance delay, and only on this
        // client.
        entity.field_70170_p.func_184134_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                SoundEvents.field_191263_gW, SoundCategory.PLAYERS, 0.9F, 0.72F, false);
        entity.field_70170_p.func_184134_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                SoundEvents.field_187525_aO, SoundCategory.PLAYERS, 0.32F, 0.82F, false);
    }

    private static void spawnDragonParticles(Entity entity) {
        Random random = entity.field_70170_p.field_73012_v;
        // Particles are spawned at 42 points on a ring 0.35 to 1.15 blocks out; the negated
        // offsets in the velocity pull each one back toward the entity.
        for (int i = 0; i < 42; i++) {
            double angle = random.nextDouble() * Math.PI * 2D;
            double radius = 0.35D + random.nextDouble() * 0.80D;
            double dx = Math.cos(angle) * radius;
            double dz = Math.sin(angle) * radius;
            // Height runs from 0.35 above the entity's base up through field_70131_O plus 0.60.
            double y = entity.field_70163_u + 0.35D + random.nextDouble() * (entity.field_70131_O + 0.60D);
            entity.field_70170_p.func_175688_a(EnumParticleTypes.DRAGON_BREATH, entity.field_70165_t + dx, y,
                    entity.field_70161_v + dz, -dx * 0.035D, 0.025D + random.nextDouble() * 0.025D, -dz * 0.035D);
            // Every fourth point, i = 0, 4, …, 40, adds one of 11 smoke particles at 70% of that
            // point's radius.
            if (i % 4 == 0) {
                entity.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, entity.field_70165_t + dx * 0.7D, y,
                        entity.field_70161_v + dz * 0.7D, 0D, 0.025D, 0D);
            }
        }
    }

    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        for (Item item : new Item[] {AncientTotemMod.ANCIENT_TOTEM, AncientTotemMod.IMMORTAL_CORE}) {
            ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Counts down only in the END phase, so each client tick takes off exactly one.
        if (event.phase != TickEvent.Phase.END || ticksRemaining <= 0) return;
        ticksRemaining--;
        // Clearing the stack at zero makes the render check below stop drawing, even if the count
        // is never refreshed.
        if (ticksRemaining == 0) displayedTotem = ItemStack.field_190927_a;
    }

    @SubscribeEvent
    public static void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // Drawn once per frame after the whole HUD, so the effect sits above vanilla elements.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL || ticksRemaining <= 0 || displayedTotem.func_190926_b()) return;

        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution res = event.getResolution();
        int width = res.func_78326_a();
        int height = res.func_78328_b();
        // Partial ticks smooth progress between ticks: 18 ticks left with 0.5 partial gives 1 -
        // 17.5/36 ≈ 0.51.
        float progress = 1.0F - (ticksRemaining - event.getPartialTicks()) / EFFECT_TICKS;
        progress = Math.max(0.0F, Math.min(1.0F, progress));
        float fadeIn = Math.min(1.0F, progress / 0.16F);
        // Fade-in reaches full at progress 0.16; fade-out starts at 0.76 and hits zero at 1.
        float fadeOut = Math.min(1.0F, (1.0F - progress) / 0.24F);
        float alpha = Math.min(fadeIn, fadeOut);

        drawVignette(width, height, alpha);

        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);
        // The origin moves to just above screen centre; z 300 puts the icon in front of other HUD
        // items.
        GlStateManager.func_179109_b(width / 2.0F, height / 2.0F - 24.0F, 300.0F);
        // Scale pulses by ±0.28 around 2.75 over 2.5 cycles and grows from zero with fadeIn; the
        // tilt swings ±7 degrees once.
        float scale = (2.75F + 0.28F * (float) Math.sin(progress * Math.PI * 5.0D)) * fadeIn;
        float spin = (float) Math.sin(progress * Math.PI * 2.0D) * 7.0F;
        GlStateManager.func_179114_b(spin, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179152_a(scale, scale, 1.0F);
        // Offsetting by -8 centres the 16-pixel item on the translated origin.
        mc.func_175599_af().func_180450_b(displayedTotem, -8, -8);
        GlStateManager.func_179121_F();

        String text = I18n.func_135052_a("overlay.ancienttotem.awakened", displayedCharges, ItemAncientTotem.MAX_CHARGES);
        // The floor of 4 keeps alpha from becoming so small that the font renderer would draw the
        // text fully opaque.
        int textAlpha = Math.max(4, Math.min(255, (int) (255.0F * alpha)));
        int color = (textAlpha << 24) | 0xD9A7FF;
        int x = (width - mc.field_71466_p.func_78256_a(text)) / 2;
        int y = height / 2 + 31;
        mc.field_71466_p.func_175063_a(text, x, y, color);
        // Colour and blend are reset so later rendering does not inherit this alpha.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179084_k();
    }

    private static void drawVignette(int width, int height, float alpha) {
        // At a 427×240 scaled screen: 240/11 = 21 gives bands 3 pixels wide; the floors keep bands
        // visible on tiny screens.
        int maxBand = Math.max(12, Math.min(width, height) / 11);
        int steps = 7;
        int bandWidth = Math.max(2, maxBand / steps);
        for (int i = 0; i < steps; i++) {
            // Opacity steps down inward: at full alpha the outer band gets 58 and the innermost
            // gets 8.
            int stepAlpha = (int) (58.0F * alpha * (steps - i) / steps);
            int color = (stepAlpha << 24) | 0x180323;
            int offset = i * bandWidth;
            Gui.func_73734_a(offset, offset, width - offset, offset + bandWidth, color);
            Gui.func_73734_a(offset, height - offset - bandWidth, width - offset, height - offset, color);
            // Side strips start and end one band in, so they do not overlap the top and bottom
            // strips and darken the corners twice.
            Gui.func_73734_a(offset, offset + bandWidth, offset + bandWidth, height - offset - bandWidth, color);
            Gui.func_73734_a(width - offset - bandWidth, offset + bandWidth, width - offset, height - offset - bandWidth, color);
        }
    }
}
