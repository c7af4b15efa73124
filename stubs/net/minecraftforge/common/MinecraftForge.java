// Stand-in for Forge's MinecraftForge and its game event bus: registers a class's static
// @SubscribeEvent methods and posts an event to each whose parameter type it is.
package net.minecraftforge.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class MinecraftForge {
    public static final Bus EVENT_BUS = new Bus();

    public static final class Bus {
        private final Set<Method> handlers = new LinkedHashSet<>();

        public void register(Class<?> subscriber) {
            for (Method method : subscriber.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1) {
                    handlers.add(method);
                }
            }
        }

        public void post(Event event) throws IllegalAccessException, InvocationTargetException {
            for (Method handler : handlers) {
                if (handler.getParameterTypes()[0].isInstance(event)) {
                    handler.invoke(null, event);
                }
            }
        }
    }
}
