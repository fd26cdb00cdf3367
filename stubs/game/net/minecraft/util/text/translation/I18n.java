// Stands in for Minecraft's I18n: translates from the en_us.lang files of the loaded mods.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class I18n {
	private static final Map<String, String> LANGUAGE = new HashMap<>();

	public static void loadLanguages(Collection<String> modIds) throws IOException {
		LANGUAGE.clear();
		for (String modId : modIds) {
			InputStream lang = I18n.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.lang");
			if (lang == null) continue;
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8))) {
				reader.lines().map(line -> line.split("=", 2)).filter(entry -> entry.length == 2)
					.forEach(entry -> LANGUAGE.put(entry[0], entry[1]));
			}
		}
	}

	public static String func_74838_a(String key) {
		return LANGUAGE.getOrDefault(key, key);
	}

	/**
	 * A malformed format throws here; Minecraft returns an error string instead.
	 */
	public static String func_74837_a(String key, Object... args) {
		return String.format(func_74838_a(key), args);
	}
}
