// Stand-in for Forge 47: the game's event bus, calling each registered listener whose event type fits.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new IEventBus() {
        private final List<Consumer<Event>> listeners = new ArrayList<>();

        @Override
        public void register(Object target) {
            for (Method method : target.getClass().getMethods()) {
                // Skips methods with other parameter counts, which the real bus rejects.
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
                    this.listeners.add(event -> {
                        if (method.getParameterTypes()[0].isInstance(event)) {
                            try {
                                method.invoke(target, event);
                            } catch (ReflectiveOperationException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    });
                }
            }
        }

        @Override
        public boolean post(Event event) {
            this.listeners.forEach(listener -> listener.accept(event));
            // Always false; the real bus reports cancellation.
            return false;
        }
    };
}
