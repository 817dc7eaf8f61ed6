package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for butterknife.ButterKnife that serves both APIs the tree uses: ButterKnife 8.8.1's bind/apply (the
 * committed X_ViewBinding classes; the rest of 8.8.1 comes from its AAR) and ButterKnife 6's inject/reset with
 * Finder and Injector (the committed X$$ViewInjector classes of the older packages). No one released version has
 * both, and 6.x's jar carries an annotation processor. Only the members the code calls.
 */
public final class ButterKnife {
    private static final Map<Class<?>, Constructor<? extends Unbinder>> BINDINGS = new LinkedHashMap<>();
    private static final Map<Class<?>, Injector<Object>> INJECTORS = new LinkedHashMap<>();

    private ButterKnife() {
    }

    /** An action that can be applied to a list of views (8.x). */
    public interface Action<T extends View> {
        void apply(T view, int index);
    }

    public static Unbinder bind(Activity target) {
        return createBinding(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(View target) {
        return createBinding(target, target);
    }

    public static Unbinder bind(Object target, View source) {
        return createBinding(target, source);
    }

    public static <T extends View> void apply(List<T> list, Action<? super T> action) {
        for (int i = 0, count = list.size(); i < count; i++) {
            action.apply(list.get(i), i);
        }
    }

    /**
     * A binding constructor's exception reaches here wrapped in InvocationTargetException. A
     * RuntimeException cause is rethrown as ButterKnife 8 does, but an Error cause is wrapped in a
     * RuntimeException, whereas ButterKnife 8 rethrows the Error itself.
     */
    private static Unbinder createBinding(Object target, View source) {
        Constructor<? extends Unbinder> constructor = findBindingConstructor(target.getClass());
        if (constructor == null) {
            return Unbinder.EMPTY;
        }
        try {
            return constructor.newInstance(target, source);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        }
    }

    /** X_ViewBinding(X, View) of the class or its nearest superclass that has one. */
    @SuppressWarnings("unchecked")
    private static synchronized Constructor<? extends Unbinder> findBindingConstructor(Class<?> cls) {
        if (BINDINGS.containsKey(cls)) {
            return BINDINGS.get(cls);
        }
        Constructor<? extends Unbinder> constructor = null;
        String name = cls.getName();
        if (!name.startsWith("android.") && !name.startsWith("java.")) {
            try {
                Class<?> binding = cls.getClassLoader().loadClass(name + "_ViewBinding");
                constructor = (Constructor<? extends Unbinder>) binding.getConstructor(cls, View.class);
            } catch (ClassNotFoundException e) {
                constructor = findBindingConstructor(cls.getSuperclass());
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Unable to find binding constructor for " + name, e);
            }
        }
        BINDINGS.put(cls, constructor);
        return constructor;
    }

    /** Finds views in an activity, a view or a dialog (6.x). */
    public enum Finder {
        VIEW {
            @Override
            public View findOptionalView(Object source, int id) {
                return ((View) source).findViewById(id);
            }
        },
        ACTIVITY {
            @Override
            public View findOptionalView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }
        },
        DIALOG {
            @Override
            public View findOptionalView(Object source, int id) {
                return ((Dialog) source).findViewById(id);
            }
        };

        public abstract View findOptionalView(Object source, int id);

        @SuppressWarnings("unchecked")
        public <T> T findRequiredView(Object source, int id, String who) {
            View view = findOptionalView(source, id);
            if (view == null) {
                throw new IllegalStateException("Required view with id '" + id + "' for " + who
                        + " was not found. If this view is optional add '@Optional' annotation.");
            }
            return (T) view;
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }

        @SafeVarargs
        public static <T> List<T> listOf(T... views) {
            return Arrays.asList(views);
        }
    }

    /** What a generated X$$ViewInjector implements (6.x). */
    public interface Injector<T> {
        void inject(Finder finder, T target, Object source);

        void reset(T target);
    }

    public static void inject(Activity target) {
        inject(target, target, Finder.ACTIVITY);
    }

    public static void inject(Object target, View source) {
        inject(target, source, Finder.VIEW);
    }

    public static void reset(Object target) {
        Injector<Object> injector = findInjector(target.getClass());
        if (injector != null) {
            injector.reset(target);
        }
    }

    private static void inject(Object target, Object source, Finder finder) {
        Injector<Object> injector = findInjector(target.getClass());
        if (injector != null) {
            injector.inject(finder, target, source);
        }
    }

    @SuppressWarnings("unchecked")
    private static synchronized Injector<Object> findInjector(Class<?> cls) {
        if (INJECTORS.containsKey(cls)) {
            return INJECTORS.get(cls);
        }
        Injector<Object> injector = null;
        String name = cls.getName();
        if (!name.startsWith("android.") && !name.startsWith("java.")) {
            try {
                injector = (Injector<Object>) cls.getClassLoader().loadClass(name + "$$ViewInjector").newInstance();
            } catch (ClassNotFoundException e) {
                injector = findInjector(cls.getSuperclass());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to inject views for " + name, e);
            }
        }
        INJECTORS.put(cls, injector);
        return injector;
    }
}
