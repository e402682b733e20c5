// Stand-in for the JMessage IM SDK (cn.jpush.im), for running the app without it.
package cn.jpush.im.android.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The IM's event bus. A receiver is any object with public one-argument methods named onEvent
 * (called on the posting thread) or onEventMainThread (called on the main thread); post hands an
 * event to every such method whose parameter type accepts it.
 */
public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new ArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Registering the same object a second time does nothing in this stub, unlike greenrobot
     * EventBus, which throws an EventBusException.
     */
    public synchronized void register(Object subscriber) {
        for (Object each : subscribers) {
            if (each == subscriber) {
                return;
            }
        }
        subscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = subscribers.size() - 1; i >= 0; i--) {
            if (subscribers.get(i) == subscriber) {
                subscribers.remove(i);
            }
        }
    }

    public void post(final Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (final Object subscriber : targets) {
            for (final Method method : subscriber.getClass().getMethods()) {
                if (method.getParameterTypes().length != 1
                        || !method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                if ("onEvent".equals(method.getName())) {
                    invoke(subscriber, method, event);
                } else if ("onEventMainThread".equals(method.getName())) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        invoke(subscriber, method, event);
                    } else {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                invoke(subscriber, method, event);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * An exception from a subscriber is rethrown to the poster here, or on the main looper for
     * deferred calls; greenrobot EventBus by default logs it and posts a SubscriberExceptionEvent
     * instead.
     */
    private static void invoke(Object subscriber, Method method, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
