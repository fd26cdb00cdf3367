// Stands in for Forge's EventBus: calls the static @SubscribeEvent methods of the registered classes, by priority, until one cancels.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class EventBus {
	private final List<Method> listeners = new ArrayList<>();

	public void register(Class<?> target) {
		// Forge ignores a repeated registration; here the class's listeners are added again.
		for (Method method : target.getMethods()) if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(method);
		listeners.sort(Comparator.comparing(method -> method.getAnnotation(SubscribeEvent.class).priority()));
	}

	public boolean post(Event event) {
		for (Method listener : listeners) {
			// Stops at the first cancel, whereas Forge still calls receiveCanceled listeners.
			if (event.isCanceled()) break;
			if (!listener.getParameterTypes()[0].isInstance(event)) continue;
			Type parameter = listener.getGenericParameterTypes()[0];
			if (event instanceof RegistryEvent.Register && !(parameter instanceof ParameterizedType
				&& ((ParameterizedType) parameter).getActualTypeArguments()[0] == ((RegistryEvent.Register<?>) event).getGenericType())) continue;
			try {
				listener.invoke(null, event);
			} catch (ReflectiveOperationException exception) {
				throw new RuntimeException(exception);
			}
		}
		return event.isCanceled();
	}
}
