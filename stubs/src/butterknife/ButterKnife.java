// Stand-in for ButterKnife's entry point: finds the hand-written <Target>_ViewBinding and runs it.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** Binds an activity to the views of its window. */
    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    /**
     * Builds {@code <target class>_ViewBinding(target, source)}, or the binding of the nearest
     * superclass that has one; a class without any gets {@link Unbinder#EMPTY}.
     */
    public static Unbinder bind(Object target, View source) {
        Class<?> targetClass = target.getClass();
        Class<?> bindingClass = null;
        for (Class<?> c = targetClass; bindingClass == null; c = c.getSuperclass()) {
            if (c == null || c.getName().startsWith("android.") || c.getName().startsWith("java.")) {
                return Unbinder.EMPTY;
            }
            try {
                bindingClass = Class.forName(c.getName() + "_ViewBinding", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                // try the superclass
            }
        }
        for (Constructor<?> constructor : bindingClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == 2 && types[0].isAssignableFrom(targetClass) && types[1] == View.class) {
                try {
                    return (Unbinder) constructor.newInstance(target, source);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new RuntimeException("Unable to create binding instance.", cause);
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException("Unable to invoke " + constructor, e);
                }
            }
        }
        throw new IllegalStateException(bindingClass.getName() + " has no constructor for "
                + targetClass.getName() + " and View");
    }
}
