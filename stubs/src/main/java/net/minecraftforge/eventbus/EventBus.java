// Stand-in for Forge's EventBus: calls each listener whose parameter type the posted event is.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Object target, Object instance, Method method) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				method.setAccessible(true);
				listeners.add(new Listener(target, isClass ? null : target, method));
			}
		}
	}

	public void unregister(Object target) {
		listeners.removeIf(listener -> listener.target() == target);
	}

	public boolean post(Event event) {
		for (Listener listener : listeners) {
			// Calls every matching listener even after one cancels the event; Forge's bus skips
			// later listeners that don't accept cancelled events.
			if (listener.method().getParameterTypes()[0].isInstance(event)) {
				try {
					listener.method().invoke(listener.instance(), event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e instanceof InvocationTargetException ? e.getCause() : e);
				}
			}
		}
		return event.isCanceled();
	}
}
