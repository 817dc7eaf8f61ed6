// Stand-in for com.hwangjr.rxbus.Bus (RxBus, not served by any registry). register() finds the
// object's @Subscribe methods; post() delivers the event on the main thread to every registered
// method whose parameter type accepts it (at once when posted from the main thread).
package com.hwangjr.rxbus;

import android.os.Handler;
import android.os.Looper;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of (object, method) pairs, so registering the same object twice delivers each event
 * to it twice.
 */
public class Bus {

    private static final class Subscriber {
        final Object target;
        final Method method;

        Subscriber(Object target, Method method) {
            this.target = target;
            this.method = method;
        }
    }

    private final List<Subscriber> subscribers = new ArrayList<>();

    public void register(Object object) {
        if (object == null) {
            throw new NullPointerException("Object to register must not be null.");
        }
        synchronized (subscribers) {
            // Walks the superclasses so that inherited @Subscribe methods count, and skips bridge
            // methods so that one method is not listed twice.
            for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.isAnnotationPresent(Subscribe.class) && m.getParameterTypes().length == 1
                            && !m.isBridge()) {
                        m.setAccessible(true);
                        subscribers.add(new Subscriber(object, m));
                    }
                }
            }
        }
    }

    public void unregister(Object object) {
        synchronized (subscribers) {
            for (int i = subscribers.size() - 1; i >= 0; i--) {
                if (subscribers.get(i).target == object) {
                    subscribers.remove(i);
                }
            }
        }
    }

    public void post(final Object event) {
        if (event == null) {
            throw new NullPointerException("Event to post must not be null.");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> dispatch(event));
        }
    }

    private void dispatch(Object event) {
        // Collects the matches first, so a subscriber may register or unregister while it is being
        // called.
        List<Subscriber> targets = new ArrayList<>();
        synchronized (subscribers) {
            for (Subscriber s : subscribers) {
                Class<?> type = s.method.getParameterTypes()[0];
                if (type.isInstance(event)) {
                    targets.add(s);
                }
            }
        }
        for (Subscriber s : targets) {
            try {
                s.method.invoke(s.target, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
        }
    }
}
