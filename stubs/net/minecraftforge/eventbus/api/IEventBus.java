// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public interface IEventBus {
    void register(Object target);
    /**
     * Returns nothing here; Forge's post returns whether the event was cancelled.
     */
    void post(Event event);

    static IEventBus create() {
        List<Object> targets = new ArrayList<>();
        return new IEventBus() {
            public void register(Object target) { targets.add(target); }

            public void post(Event event) {
                for (Object target : List.copyOf(targets)) {
                    for (Method method : target.getClass().getMethods()) {
                        if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers())
                                || method.getParameterCount() != 1 || !method.getParameterTypes()[0].isInstance(event)) continue;
                        try {
                            method.invoke(target, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(method + " failed", e.getCause());
                        }
                    }
                }
            }
        };
    }
}
