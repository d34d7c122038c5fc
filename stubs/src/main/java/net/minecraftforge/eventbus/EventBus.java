// Stand-in for Forge's event bus: hands each posted event to the listeners of its type, in the order they were added.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new CopyOnWriteArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            addListener((Class<Event>) method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(isClass ? null : target, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    @Override
    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        // Forge sorts listeners by priority first; this stub has no priorities.
        listeners.add(event -> { if (type.isInstance(event)) listener.accept(type.cast(event)); });
    }

    @Override
    public boolean post(Event event) {
        listeners.forEach(listener -> listener.accept(event));
        // Forge returns whether the event was cancelled; this stub has no cancelling and always
        // returns false.
        return false;
    }
}
