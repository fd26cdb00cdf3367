// Stands in for Forge's mod loader: finds the mods in their folders or jars by their annotations, and starts them as the game's client does.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

public class Loader {
	private static final List<Class<?>> CLASSES = new ArrayList<>();

	public static boolean isModLoaded(String modid) {
		return modIds().contains(modid);
	}

	private static List<String> modIds() {
		return getAnnotatedClasses(Mod.class).stream().map(type -> type.getAnnotation(Mod.class).modid()).collect(Collectors.toList());
	}

	public static List<Class<?>> getAnnotatedClasses(Class<? extends Annotation> annotation) {
		return CLASSES.stream().filter(type -> type.isAnnotationPresent(annotation)).collect(Collectors.toList());
	}

	public static void load(List<Item> otherModsItems, File... modSources) throws Exception {
		CLASSES.clear();
		URL[] urls = new URL[modSources.length];
		for (int i = 0; i < urls.length; i++) urls[i] = modSources[i].toURI().toURL();
		ClassLoader classLoader = new URLClassLoader(urls, Loader.class.getClassLoader());
		for (File source : modSources) {
			Path root = source.isDirectory() ? source.toPath() : FileSystems.newFileSystem(source.toPath(), (ClassLoader) null).getPath("/");
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
					CLASSES.add(Class.forName(name.substring(0, name.length() - 6), false, classLoader));
				}
			}
		}
		MinecraftForge.EVENT_BUS = new EventBus();
		List<Object> mods = new ArrayList<>();
		for (Class<?> type : getAnnotatedClasses(Mod.class)) mods.add(type.newInstance());
		for (Class<?> type : getAnnotatedClasses(Mod.EventBusSubscriber.class)) {
			if (Arrays.asList(type.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(Side.CLIENT)) MinecraftForge.EVENT_BUS.register(type);
		}
		I18n.loadLanguages(modIds());
		fire(mods, new FMLPreInitializationEvent());
		ForgeRegistries.ITEMS = new IForgeRegistry<>();
		ForgeRegistries.RECIPES = new IForgeRegistry<>();
		otherModsItems.forEach(ForgeRegistries.ITEMS::register);
		// Only the item and recipe registries get register events, whereas Forge fires one for
		// every registry.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(IRecipe.class, ForgeRegistries.RECIPES));
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		// Forge fires FMLInitializationEvent before post-init; it is skipped here.
		fire(mods, new FMLPostInitializationEvent());
	}

	private static void fire(List<Object> mods, Object event) throws ReflectiveOperationException {
		for (Object mod : mods) {
			for (Method method : mod.getClass().getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
			}
		}
	}
}
