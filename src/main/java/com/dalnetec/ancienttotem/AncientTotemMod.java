/*
 * Cancels a server-side player's death when a charged Ancient Totem sits in baubles slot 6, and
 * restores one charge when the totem is combined in an anvil. Activation sets health to 1,
 * replaces the player's potion effects with three timed ones and adds one charge's worth of damage
 * to the totem. It then sends an ActivationMessage to nearby clients. The world tick of each
 * activation is stored in the player's entity data, so a second death in that same tick is also
 * cancelled without spending another charge. Items, recipes and the client-bound message are
 * registered through Forge events before any of this can run.
 */
package com.dalnetec.ancienttotem;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import com.dalnetec.ancienttotem.compat.QualityToolsCompat;
import com.dalnetec.ancienttotem.item.ItemAncientTotem;
import com.dalnetec.ancienttotem.network.ActivationMessage;
import com.dalnetec.ancienttotem.recipe.RecipeAncientTotem;
import com.dalnetec.ancienttotem.recipe.RecipeImmortalCore;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

@Mod(modid = AncientTotemMod.MODID, name = AncientTotemMod.NAME, version = AncientTotemMod.VERSION,
        acceptedMinecraftVersions = "[1.12.2]",
        dependencies = "required-after:forge@[14.23.5.2847,);required-after:baubles@[1.5.2,);after:qualitytools")
@Mod.EventBusSubscriber(modid = AncientTotemMod.MODID)
public final class AncientTotemMod {
    public static final String MODID = "ancienttotem";
    public static final String NAME = "Ancient Totem";
    public static final String VERSION = "1.0.0";
    public static final int ANVIL_LEVEL_COST = 1;
    /**
     * One channel named after MODID carries every packet this class sends.
     */
    public static final SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);

    public static final ItemAncientTotem ANCIENT_TOTEM = new ItemAncientTotem();
    public static final Item IMMORTAL_CORE =
            new Item().setRegistryName(MODID, "immortal_core")
                    .func_77655_b("ancienttotem.immortal_core")
                    .func_77637_a(CreativeTabs.field_78035_l);

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Discriminator 0 registers the message for client-side handling only, during preInit,
        // before any death event can send it.
        NETWORK.registerMessage(ActivationMessage.Handler.class, ActivationMessage.class, 0, Side.CLIENT);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Runs in postInit; the dependency string orders this after qualitytools when that mod is
        // present.
        QualityToolsCompat.registerGlowingIngotReforgeMaterial();
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().registerAll(ANCIENT_TOTEM, IMMORTAL_CORE);
    }

    @SubscribeEvent
    public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
        IForgeRegistry<IRecipe> registry = event.getRegistry();
        registry.register(new RecipeImmortalCore().setRegistryName(new ResourceLocation(MODID, "immortal_core")));
        registry.register(new RecipeAncientTotem().setRegistryName(new ResourceLocation(MODID, "ancient_totem")));
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingDeath(LivingDeathEvent event) {
        // Only server-side player entities go on; the highest priority lets this cancel the death
        // before normal-priority listeners see it.
        if (!(event.getEntityLiving() instanceof EntityPlayerMP) || event.getEntityLiving().field_70170_p.field_72995_K) return;
        EntityPlayerMP player = (EntityPlayerMP) event.getEntityLiving();

        // The current world tick is the activation stamp that the check below compares against.
        long now = player.field_70170_p.func_82737_E();
        // A second death in the same tick as an activation is also prevented, without using another charge
        if (player.getEntityData().func_150297_b("AncientTotemActivationTick", Constants.NBT.TAG_ANY_NUMERIC)
                && player.getEntityData().func_74763_f("AncientTotemActivationTick") == now) {
            event.setCanceled(true);
            // Health is raised to at least 1 but never lowered, and no charge or effect is used.
            player.func_70606_j(Math.max(1F, player.func_110143_aJ()));
            return;
        }

        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        // Slot index 6 needs at least seven slots, so a handler with six or fewer is skipped
        // instead of reading out of range.
        if (baubles == null || baubles.getSlots() <= 6) return;
        ItemStack totem = baubles.getStackInSlot(6);
        if (totem.func_190926_b() || totem.func_77973_b() != ANCIENT_TOTEM || ItemAncientTotem.getCharges(totem) <= 0) return;

        // The stamp is written before cancelling, so a repeat death in this tick takes the early
        // branch above.
        player.getEntityData().func_74772_a("AncientTotemActivationTick", now);
        event.setCanceled(true);
        player.func_70606_j(1.0F);
        player.func_70674_bp();
        // Durations are in ticks: 900, 100 and 800, and amplifier 1 is level II.
        player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 900, 1));
        player.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 100, 1));
        player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 800, 0));
        // One charge is spent by adding DURABILITY_PER_CHARGE to the current damage, capped at
        // MAX_DURABILITY so it cannot run past the item's range.
        totem.func_77973_b().setDamage(totem,
                Math.min(ItemAncientTotem.MAX_DURABILITY, totem.func_77952_i() + ItemAncientTotem.DURABILITY_PER_CHARGE));
        // Charges are read after the damage change, so clients get the count left, sent to players
        // within 64 blocks in the same dimension.
        NETWORK.sendToAllAround(new ActivationMessage(player.func_145782_y(), ItemAncientTotem.getCharges(totem)),
                new NetworkRegistry.TargetPoint(player.field_71093_bK, player.field_70165_t, player.field_70163_u,
                        player.field_70161_v, 64D));
    }

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();
        // Only a totem on the left and the single accepted item on the right produce a result; any
        // other pair leaves the anvil alone.
        if (left.func_190926_b() || left.func_77973_b() != ANCIENT_TOTEM || !left.func_77951_h()
                || right.func_190926_b() || right.func_77973_b() != Items.field_151156_bN) return;
        ItemStack output = left.func_77946_l();
        output.func_190920_e(1);
        // One charge comes back by lowering damage by DURABILITY_PER_CHARGE, floored at 0: a
        // damage smaller than one step resets to 0.
        output.func_77964_b(Math.max(0, left.func_77952_i() - ItemAncientTotem.DURABILITY_PER_CHARGE));
        String requestName = event.getName();
        // The anvil's name field is applied only when it is non-empty and differs from the copy's
        // current display name.
        if (requestName != null && !requestName.isEmpty() && !requestName.equals(output.func_82833_r())) {
            output.func_151001_c(requestName);
        }
        event.setOutput(output);
        // Takes exactly one item from the right stack at a flat level cost.
        event.setMaterialCost(1);
        event.setCost(ANVIL_LEVEL_COST);
    }
}
