// Stand-in for Forge's IEventBus (host stand-in, not the game): listeners by event class, posting in registration order.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);

	<T extends Event> void addListener(Consumer<T> listener, Class<T> eventType);

	boolean post(Event event);

	static IEventBus create() {
		return new IEventBus() {
			private final List<Object[]> listeners = new ArrayList<>();

			@Override
			public void register(Object target) {
				boolean statics = target instanceof Class<?>;
				Class<?> type = statics ? (Class<?>) target : target.getClass();
				for (Method m : type.getMethods()) {
					if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1 || Modifier.isStatic(m.getModifiers()) != statics)
						continue;
					Object owner = statics ? null : target;
					Class<?> eventType = m.getParameterTypes()[0];
					listeners.add(new Object[] { eventType, (Consumer<Event>) e -> {
						try {
							m.invoke(owner, e);
						} catch (ReflectiveOperationException ex) {
							throw new RuntimeException(ex.getCause() != null ? ex.getCause() : ex);
						}
					} });
				}
			}

			@Override
			public <T extends Event> void addListener(Consumer<T> listener, Class<T> eventType) {
				listeners.add(new Object[] { eventType, listener });
			}

			@Override
			@SuppressWarnings("unchecked")
			public boolean post(Event event) {
				// Every listener whose event class matches runs in registration order, even after
				// one cancels the event; Forge orders listeners by priority and skips a canceled
				// event for listeners not set to receive canceled events.
				for (Object[] l : new ArrayList<>(listeners))
					if (((Class<?>) l[0]).isInstance(event))
						((Consumer<Event>) l[1]).accept(event);
				return event.isCanceled();
			}
		};
	}
}
