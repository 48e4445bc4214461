/* Stand-in for Forge's EventBus: calls each @SubscribeEvent method whose parameter takes the posted event. */
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Object> targets = new ArrayList<>();
    private final List<Method> handlers = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                targets.add(isClass ? null : target);
                handlers.add(method);
            }
        }
    }

    /** A RegistryEvent.Register<T> goes only to handlers of that T. */
    @Override
    public boolean post(Event event) {
        // Handlers run in registration order, with no event priorities as in Forge.
        for (int i = 0; i < handlers.size(); i++) {
            Method handler = handlers.get(i);
            if (handler.getParameterTypes()[0].isInstance(event)
                    && (!(event instanceof RegistryEvent.Register) || typeArgument(handler) == ((RegistryEvent.Register<?>) event).getGenericType())) {
                try {
                    handler.invoke(targets.get(i), event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Always false in this stub, while Forge reports whether a cancelable event was cancelled.
        return false;
    }

    private static Type typeArgument(Method handler) {
        Type argument = ((ParameterizedType) handler.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
        return argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
    }
}
