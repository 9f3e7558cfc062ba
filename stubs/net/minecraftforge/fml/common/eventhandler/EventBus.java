// Stand-in for Forge's event bus: calls each registered @SubscribeEvent method that accepts the event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private final List<Object[]> listeners = new ArrayList<>();

    // An instance subscribes its instance methods; a Class, its static ones.
    public void register(Object target)
    {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass)
            {
                // Registering a target twice calls it twice; Forge ignores the repeat.
                listeners.add(new Object[] {isClass ? null : target, method});
            }
        }
    }

    public void post(Event event)
    {
        // Listeners run in registration order, with no priorities or cancellation.
        for (Object[] listener : listeners)
        {
            Method method = (Method) listener[1];
            if (method.getParameterTypes()[0].isInstance(event))
            {
                try
                {
                    method.invoke(listener[0], event);
                }
                catch (IllegalAccessException | InvocationTargetException e)
                {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }
}
