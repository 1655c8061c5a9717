// Stand-in for the Android data binding runtime: finds the generated *BindingImpl of a layout and binds a view with it.
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    /** No component sets binding adapters here, so the default is none. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /**
     * The generated class is found by name: the binding class that asked (FooBinding) plus "Impl", or
     * else the layout's name in camel case plus "BindingImpl" in the app's databinding package.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(Object component, View root, int layoutId) {
        if (root.getTag() instanceof ViewDataBinding) return (T) root.getTag();
        String caller = null;
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (!frame.getClassName().startsWith("androidx.databinding.")) {
                caller = frame.getClassName();
                break;
            }
        }
        StringBuilder fromLayout = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) fromLayout.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        String[] candidates = {caller != null && caller.endsWith("Binding") ? caller + "Impl" : null, fromLayout + "BindingImpl"};
        for (String name : candidates) {
            if (name == null) continue;
            try {
                Class<?> type = Class.forName(name);
                return (T) type.getConstructor(DataBindingComponent.class, View.class).newInstance(component, root);
            } catch (ClassNotFoundException e) {
                // try the next name
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + name, e);
            }
        }
        throw new IllegalArgumentException("No binding class for layout " + root.getResources().getResourceEntryName(layoutId));
    }
}
