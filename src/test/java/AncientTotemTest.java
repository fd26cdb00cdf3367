/*
 * Runs the Ancient Totem mod through its jobs. It loads the mod beside Quality Tools and items
 * registered under other mods' ids, then crafts the Immortal Core and from it the totem. It then
 * collects the JEI views and the tooltip, kills a player wearing the totem, repairs the totem at
 * an anvil and reads the reforge entries. The helpers share static game state: the registries, the
 * Forge event bus, the bauble slots kept per player, the font renderer's drawn strings and the
 * reforge map. So load runs first in main and before each test, and each later step sees what
 * earlier ones left there. A death is posted as an event, and the mod's answer is read back from
 * whether the event was canceled, from the worn stack, the player's effects and the overlay text.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalnetec.ancienttotem.AncientTotemMod;
import com.dalnetec.ancienttotem.item.ItemAncientTotem;
import com.tmtravlr.qualitytools.config.ConfigLoader;

import baubles.api.BaublesApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import mezz.jei.JustEnoughItems;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Before;
import org.junit.Test;

// The example goes through each job once; the tests check each, both with the stand-ins.
public class AncientTotemTest {
	// What the mods that the recipes draw on register
	private static final Item SCALE = item("iceandfire", "dragonscales_red"), HEART = item("iceandfire", "fire_dragon_heart"),
		SKULL = item("iceandfire", "dragon_skull_fire"), INGOT = item("xat", "glowing_ingot"), SILT = item("xat", "spectral_silt");
	private static final ItemAncientTotem TOTEM = AncientTotemMod.ANCIENT_TOTEM;
	private static final Item CORE = AncientTotemMod.IMMORTAL_CORE, STAR = Items.field_151156_bN;
	/**
	 * JUnit makes a new instance for each test method, so this field is set again for every test.
	 */
	private final EntityPlayerMP player = Minecraft.func_71410_x().joinSingleplayer();

	// The example: loads the mod's jar as the game would, and prints what each job gives
	public static void main(String[] args) throws Exception {
		load(new File(args[0]), SCALE, HEART, SKULL, INGOT, SILT);
		// A 3-wide grid with a stage 5 skull and the heart is the combination the tests expect to
		// craft; that core then goes into the totem recipe.
		ItemStack core = craftCore(3, 5, HEART), totem = craftTotem(core);
		System.out.println("Crafted: " + core.func_82833_r() + ", then " + totem.func_82833_r());
		for (IIngredients view : JustEnoughItems.showRecipes()) System.out.println("JEI " + view.category + ": " + view.inputs + " -> " + view.output);
		System.out.println("Tooltip: " + tooltip(totem));

		EntityPlayerMP player = Minecraft.func_71410_x().joinSingleplayer();
		World client = Minecraft.func_71410_x().field_71441_e;
		// Slot 6 is the last of the seven bauble slots.
		BaublesApi.getBaublesHandler(player).setStackInSlot(6, totem);
		// The tests expect the first death to use a charge, the second, in the same tick, to be
		// canceled without using one, and the third, after a tick, to use another. The sound and
		// particle counts are never reset, so they add up over the loop.
		for (String death : new String[] {"Death", "Death in the same tick", "Death in a later tick"}) {
			if (death.contains("later")) player.field_70170_p.tick();
			System.out.println(death + ": canceled " + die(player) + ", health " + player.func_110143_aJ() + ", " + player.getActivePotionEffects()
				+ ", charges " + ItemAncientTotem.getCharges(totem) + "; overlay " + renderOverlay() + ", sounds " + client.playedSounds.size()
				+ ", particles " + client.spawnedParticles.size());
		}

		AnvilUpdateEvent anvil = anvil(totem, "Heirloom");
		System.out.println("Anvil: " + anvil.getOutput().func_82833_r() + ", charges " + ItemAncientTotem.getCharges(anvil.getOutput()) + ", cost "
			+ anvil.getCost() + " level, " + anvil.getMaterialCost() + " Nether Star");
		// MAX_DURABILITY is the value the tests treat as a depleted totem, so the next tooltip
		// shows the depleted lines.
		totem.func_77964_b(ItemAncientTotem.MAX_DURABILITY);
		System.out.println("Tooltip: " + tooltip(totem));
		ConfigLoader.customReforgeMaterials.forEach((key, value) -> System.out.println("Quality Tools reforges "
			+ key.item.getRegistryName() + "@" + key.meta + " with " + value.item.getRegistryName() + "@" + value.meta));
	}

	private static Item item(String modId, String name) {
		return new Item().setRegistryName(modId, name);
	}

	// As the game loads its mods folder: the mod, Quality Tools beside it, and what the other mods register
	private static void load(File mod, Item... otherModsItems) throws Exception {
		// The reforge map is static, so without this clear the pairs from an earlier load would
		// stay. CustomMaterial has no equals, so repeated pairs would not merge in the
		// HashMultimap.
		ConfigLoader.customReforgeMaterials.clear();
		Loader.load(Arrays.asList(otherModsItems), mod, new File("target/qualitytools"));
	}

	/**
	 * Fills the grid row by row: star, scale, star; ingot, skull, ingot; silt, heart, silt. The
	 * skull's Stage tag is set to skullStage, and gridSize sets both width and height while all
	 * nine stacks are passed either way.
	 */
	private static ItemStack craftCore(int gridSize, int skullStage, Item heart) {
		ItemStack skull = new ItemStack(SKULL), star = new ItemStack(STAR), ingot = new ItemStack(INGOT), silt = new ItemStack(SILT);
		skull.func_77982_d(new NBTTagCompound());
		skull.func_77978_p().func_74768_a("Stage", skullStage);
		return CraftingManager.findMatchingResult(new InventoryCrafting(gridSize, gridSize, star, new ItemStack(SCALE), star, ingot, skull, ingot, silt,
			new ItemStack(heart), silt), null);
	}

	/**
	 * Row by row: scale, star, scale; ingot, the item registered as minecraft:totem_of_undying,
	 * ingot; silt, the core, silt.
	 */
	private static ItemStack craftTotem(ItemStack core) {
		ItemStack scale = new ItemStack(SCALE), ingot = new ItemStack(INGOT), silt = new ItemStack(SILT);
		return CraftingManager.findMatchingResult(new InventoryCrafting(3, 3, scale, new ItemStack(STAR), scale, ingot,
			new ItemStack(Items.field_190929_cY), ingot, silt, core, silt), null);
	}

	private static List<String> tooltip(ItemStack stack) {
		List<String> tooltip = new ArrayList<>();
		// Passes null for both the world and the flag; the item fills the list passed in.
		stack.func_77973_b().func_77624_a(stack, null, tooltip, null);
		return tooltip;
	}

	private static boolean die(EntityPlayerMP player) {
		// post returns true when a listener canceled the event, which the tests read as the totem
		// saving the player.
		player.func_70606_j(0F);
		return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
	}

	private static List<String> renderOverlay() {
		List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawnStrings;
		// The list gathers every string drawn since its last clear, so clearing first leaves only
		// this frame's text. The same live list is returned, and the next call empties it again.
		drawn.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL, new ScaledResolution(427, 240), 0F));
		return drawn;
	}

	private static AnvilUpdateEvent anvil(ItemStack totem, String name) {
		// The totem goes on the left, a single Nether Star on the right, at cost 0; the listeners
		// fill in the output, cost and material cost.
		AnvilUpdateEvent event = new AnvilUpdateEvent(totem, new ItemStack(STAR), name, 0);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	private static ItemStack totem(int damage) {
		ItemStack totem = new ItemStack(TOTEM);
		totem.func_77964_b(damage);
		return totem;
	}

	private ItemStack wear(int damage) {
		// Returns what the handler holds rather than the new stack, so the assertions read the
		// worn stack itself.
		BaublesApi.getBaublesHandler(player).setStackInSlot(6, totem(damage));
		return BaublesApi.getBaublesHandler(player).getStackInSlot(6);
	}

	@Before
	public void load() throws Exception {
		load(new File("target/classes"), SCALE, HEART, SKULL, INGOT, SILT);
	}

	@Test
	public void forgeRegistersTheItemsAndRecipes() {
		for (Item item : new Item[] {TOTEM, CORE}) {
			// The recipe is registered under the item's own name and has that item as its output.
			assertEquals(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
			assertEquals(item, ForgeRegistries.RECIPES.getValue(item.getRegistryName()).func_77571_b().func_77973_b());
		}
	}

	@Test
	public void onlyAFullGridWithAStageFiveSkullCrafts() {
		assertEquals(TOTEM, craftTotem(craftCore(3, 5, HEART)).func_77973_b());
		// Each case changes one thing from the crafting case: a stage 4 skull, no heart, or a
		// 2-by-2 grid. Each is expected to give a stack for which func_190926_b is true.
		assertTrue(craftCore(3, 4, HEART).func_190926_b());
		assertTrue(craftCore(3, 5, null).func_190926_b());
		// The 2-by-2 grid still holds all nine stacks, since InventoryCrafting bounds slots by the
		// stacks given, so only its width and height can turn it away.
		assertTrue(craftCore(2, 5, HEART).func_190926_b());
	}

	@Test
	public void jeiShowsBothRecipesWithTheSkullAtStageFive() throws Exception {
		List<IIngredients> views = JustEnoughItems.showRecipes();
		for (IIngredients view : views) assertEquals("minecraft.crafting 9", view.category + " " + view.inputs.size());
		// The core's view comes first because showRecipes walks ForgeRegistries.RECIPES in its
		// order.
		assertEquals(CORE + " " + TOTEM, ((ItemStack) views.get(0).output).func_77973_b() + " " + ((ItemStack) views.get(1).output).func_77973_b());
		// Input 4 is the middle of the 3-by-3 grid, where the skull goes.
		assertEquals(5, ((ItemStack) views.get(0).inputs.get(4).get(0)).func_77978_p().func_74762_e("Stage"));
	}

	@Test
	public void aChargedTotemSavesItsWearerOnceATick() {
		ItemStack totem = wear(0);
		assertTrue(die(player));
		// One save moves func_77952_i from 0 to 500 while the overlay shows 9/10 charges, so one
		// charge is 500.
		assertEquals("1.0 500 [effect.regeneration x 2, Duration: 900, effect.absorption x 2, Duration: 100, effect.fireResistance, Duration: 800]",
			player.func_110143_aJ() + " " + totem.func_77952_i() + " " + player.getActivePotionEffects());
		assertEquals(Arrays.asList("The Ancient Totem awakens: 9/10 charges left"), renderOverlay());
		// A second death in the same tick is still canceled but takes no charge, so the value
		// stays at 500.
		assertTrue(die(player));
		assertEquals("1.0 500", player.func_110143_aJ() + " " + totem.func_77952_i());
		player.field_70170_p.tick();
		die(player);
		// After a tick, the next death takes a second charge: 2 × 500 = 1000.
		assertEquals(1000, totem.func_77952_i());
	}

	@Test
	public void withoutAChargedTotemTheDeathGoesAheadAndTheOverlayEndsAfter36ClientTicks() {
		assertFalse(die(player));
		wear(ItemAncientTotem.MAX_DURABILITY);
		assertFalse(die(player));
		wear(0);
		die(player);
		// The line is still drawn after 35 END client ticks, and the 36th removes it.
		for (int tick = 0; tick < 35; tick++) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		assertEquals(1, renderOverlay().size());
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		assertTrue(renderOverlay().isEmpty());
	}

	@Test
	public void aNetherStarRestoresOneChargeAndTheTypedName() {
		AnvilUpdateEvent event = anvil(totem(1200), "Heirloom");
		// 1200 - 500 = 700, so one charge comes back, for 1 level and 1 Nether Star, and the typed
		// name is applied.
		assertEquals("Heirloom 700 1 1", event.getOutput().func_82833_r() + " " + event.getOutput().func_77952_i() + " " + event.getCost() + " "
			+ event.getMaterialCost());
		assertEquals("Ancient Totem", anvil(totem(500), "").getOutput().func_82833_r());
		// An undamaged totem gives no anvil output.
		assertTrue(anvil(totem(0), "Heirloom").getOutput().func_190926_b());
	}

	@Test
	public void theTooltipAndTheModelsReadTheAssets() {
		assertEquals("[\u00a7bCharges: 10/10, \u00a76Ready to save you from death, \u00a78Repair: a Nether Star at an anvil, \u00a7dReforge: a Glowing Ingot "
			+ "(Quality Tools)] [\u00a7cCharges: 0/10, \u00a74Depleted]", tooltip(totem(0)) + " " + tooltip(totem(5000)).subList(0, 2));
		for (Item item : new Item[] {TOTEM, CORE}) {
			assertEquals(item.getRegistryName() + "#inventory", ModelLoader.getModel(item).toString());
			assertTrue(getClass().getResource("/assets/ancienttotem/models/item/" + item.getRegistryName().func_110623_a() + ".json") != null);
		}
		// The model JSON must switch to the depleted model when the ancienttotem:depleted property
		// is 1, which the getter below gives exactly for a 5000-damage totem.
		assertTrue(new Scanner(getClass().getResourceAsStream("/assets/ancienttotem/models/item/ancient_totem.json"), "UTF-8")
			.findWithinHorizon("\"ancienttotem:depleted\": 1}, \"model\": \"ancienttotem:item/ancient_totem_depleted\"", 0) != null);
		assertEquals(1F, TOTEM.getPropertyGetter(new ResourceLocation("ancienttotem", "depleted")).apply(totem(5000), null, null), 0F);
	}

	@Test
	public void qualityToolsReforgesTheTotemWithTheGlowingIngot() throws Exception {
		ConfigLoader.customReforgeMaterials.forEach((totem, ingot) -> assertEquals(Arrays.asList(TOTEM, 32767, INGOT, 32767),
			Arrays.asList(totem.item, totem.meta, ingot.item, ingot.meta)));
		// Exactly one pair is expected, which holds only because load clears the map first.
		assertEquals(1, ConfigLoader.customReforgeMaterials.size());
		// Reloading with only the scale registered leaves out the Glowing Ingot, and then no
		// reforge pair is expected.
		load(new File("target/classes"), SCALE);
		assertTrue(ConfigLoader.customReforgeMaterials.isEmpty());
	}
}
