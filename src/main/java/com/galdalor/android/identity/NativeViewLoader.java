/*
 * Builds renderers and native views for a Renderable by reflection, choosing classes from its
 * preferences. createRenderer looks up the renderer class registered under the native preference.
 * It builds that class through a Context constructor, or through the experimental path when that
 * flag is on. createNativeView and createExperimentalView resolve a view class from the package
 * and view preferences, falling back to a default-named class, then construct it. Construction
 * failures are logged and rethrown as NativeWidgetInitializationException. getFlowModule
 * separately reads a non-public field of the platform singleton.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.experimental.ExperimentalHelper;
import com.galdalor.android.core.errorhandling.NativeWidgetInitializationException;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.Renderer;
import com.galdalor.android.rendering.android.NativeContract;
import com.galdalor.android.rendering.android.NativeRenderer;
import com.galdalor.android.rendering.inner.BBRendererFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public abstract class NativeViewLoader {
    /**
     * Preference key naming the registered renderer that createRenderer looks up.
     */
    public static final String PREF_NATIVE = "native";
    /**
     * Preference key holding the package part of a view class name in resolveViewClass.
     */
    public static final String PREF_NATIVE_PACKAGE = "native.package";
    /**
     * Preference key holding the simple class name, joined to native.package with a dot.
     */
    public static final String PREF_NATIVE_VIEW = "native.view";
    /**
     * Tag passed to every BBLogger call in this class.
     */
    private static final String LOG_TAG = "c";

    /**
     * Reads the bbFlowModule field of the Backbase instance by reflection. A missing field,
     * refused access or a null pointer is logged at debug level and gives null, so callers must
     * handle null.
     */
    @Nullable
    public static FlowMappingManager getFlowModule() {
        FlowMappingManager flowMappingManager;
        try {
            Backbase backbase = Backbase.getInstance();
            Field field = backbase.getClass().getDeclaredField("bbFlowModule");
            field.setAccessible(true);
            flowMappingManager = (FlowMappingManager) field.get(backbase);
        } catch (NoSuchFieldException | IllegalAccessException | NullPointerException e) {
            BBLogger.debug(LOG_TAG, e.getLocalizedMessage());
            flowMappingManager = null;
        }
        return flowMappingManager;
    }

    public static Renderer createRenderer(Renderable renderable, Context context) {
        String rendererName = renderable.getPreference(PREF_NATIVE);
        Class<?> registeredRenderer = BBRendererFactory.getRegisteredRenderer(rendererName);
        // An unregistered name is logged and thrown before any construction is tried.
        if (registeredRenderer == null) {
            String rendererErrorMessage = String.format("Make sure that %s is registered as BBRenderer.registerRenderer(%s.class);", rendererName, rendererName);
            BBLogger.error(LOG_TAG, rendererErrorMessage);
            throw new NativeWidgetInitializationException(rendererErrorMessage);
        }

        Renderer renderer;
        // With experimental rendering on, createExperimentalRenderer tries a no-argument
        // constructor first. Otherwise only a public Context constructor is used.
        if (ExperimentalHelper.getInstance().isRenderingEnabled()) {
            BBLogger.warning(LOG_TAG, "be aware you are using Experimental feature");
            renderer = createExperimentalRenderer(renderable, context, registeredRenderer);
        } else {
            try {
                Constructor<?> renderConst = registeredRenderer.getConstructor(Context.class);
                renderer = (Renderer) renderConst.newInstance(context);
            } catch (Exception e) {
                // Only a missing Context constructor gets the detailed log naming the element id
                // and class. Any other failure, such as an exception raised inside the
                // constructor, is rethrown without that log but keeps its original message.
                if (e instanceof NoSuchMethodException) {
                    StringBuilder errorMessage = new StringBuilder();
                    String rawErrorMessage = "View wasn't initialized" + " for the element with id: " + renderable.getId();
                    errorMessage.append(rawErrorMessage);
                    errorMessage.append(" Constructor with android.content.Context param was not found for ");
                    errorMessage.append(registeredRenderer.getCanonicalName());
                    BBLogger.error(LOG_TAG, errorMessage.toString());
                }
                throw new NativeWidgetInitializationException(e.getMessage());
            }
        }
        return renderer;
    }

    /**
     * Tries the no-argument constructor and then supplies context and renderable through setters.
     * A renderer that also implements NativeContract is set as its own contract.
     */
    private static Renderer createExperimentalRenderer(Renderable model, Context context, Class<?> rendererClass) {
        try {
            Renderer renderer = (Renderer) rendererClass.getConstructor().newInstance();
            ((NativeRenderer) renderer).setContext(context);
            if (renderer instanceof NativeContract) {
                ((NativeRenderer) renderer).setNativeContract((NativeContract) renderer);
            }
            ((NativeRenderer) renderer).setRenderable(model);
            return renderer;
        } catch (ReflectiveOperationException defaultConstructorException) {
            // Any reflective failure of the first attempt, not only a missing constructor, leads
            // here. The context now arrives through the constructor, so setContext is skipped, and
            // setRenderable runs only for NativeRenderer instances.
            BBLogger.warning(LOG_TAG, "can't find default constructor for: " + rendererClass.getSimpleName() + ", trying to fall back to context constructor");

            try {
                Renderer renderer = (Renderer) rendererClass.getConstructor(Context.class).newInstance(context);
                if (renderer instanceof NativeContract) {
                    ((NativeRenderer) renderer).setNativeContract((NativeContract) renderer);
                }

                if (renderer instanceof NativeRenderer) {
                    ((NativeRenderer) renderer).setRenderable(model);
                }

                return renderer;
            } catch (ReflectiveOperationException contructorException) {
                BBLogger.debug(LOG_TAG, contructorException, String.format("Constructor with context param was not found for %s", rendererClass.getSimpleName()));
                // Both attempts failed; only the second failure's message is kept in the thrown
                // exception.
                throw new NativeWidgetInitializationException(contructorException.getMessage());
            }
        }
    }

    /**
     * @throws NativeWidgetInitializationException The component cannot be initialised.
     */
    @NonNull
    private static Class resolveViewClass(@NonNull final NativeContract contract, @NonNull Renderable renderable) throws NativeWidgetInitializationException {
        // Tries native.package + "." + native.view first. If a preference is missing or the class
        // is unknown, it falls back to "Default" + contract simple name + "View" in the contract's
        // package, cut at the first dot after its first character and followed by ".views".
        String viewPackage = renderable.getPreference(PREF_NATIVE_PACKAGE);
        String viewName = renderable.getPreference(PREF_NATIVE_VIEW);

        Class viewClass;
        String fullName = null;
        try {
            // A missing preference is routed into the same catch as an unknown class, so both
            // reach the fallback. fullName stays null in that case, which selects the first
            // warning text.
            if (viewPackage == null || viewName == null) {
                throw new ClassNotFoundException();
            }

            fullName = viewPackage + "." + viewName;
            viewClass = Class.forName(fullName);
        } catch (ClassNotFoundException e) {
            if (fullName == null) {
                BBLogger.warning(LOG_TAG, String.format("Exception: No view found. Check the properties native.view and native.package for the element with id: %s", renderable
                        .getId()));
            } else {
                BBLogger.warning(LOG_TAG, String.format("No view found for: %s Check the properties native.view and native.package for the element with id: %s", fullName, renderable.getId()));
            }

            try {
                String contractPackage = contract.getClass().getPackage().getName();
                // Example: for a contract class Foo in package com.example.widgets, indexOf from 1
                // finds the dot at 3, giving com.views, so the fallback class is
                // com.views.DefaultFooView.
                String viewPackageDefault = contractPackage.substring(0, contractPackage.indexOf(".", 1)) + ".views";
                viewName = "Default" + contract.getClass().getSimpleName() + "View";
                fullName = viewPackageDefault + "." + viewName;
                BBLogger.info(LOG_TAG, "Fallback to default view: " + fullName);
                viewClass = Class.forName(fullName);
            } catch (ClassNotFoundException fallbackException) {
                // At this point fullName holds the default name, so the message reports the
                // fallback class, not the preference-based one.
                String errorMessage = String.format("No view found for: %s Check the properties native.view and native.package for the element with id: %s", fullName, renderable.getId());
                BBLogger.warning(LOG_TAG, errorMessage);
                throw new NativeWidgetInitializationException(errorMessage);
            }
        }

        return viewClass;
    }

    /**
     * @throws NativeWidgetInitializationException The component cannot be initialised.
     */
    @NonNull
    public static <T> T createNativeView(@NonNull Context context, @NonNull Renderable renderable, @NonNull NativeContract contract) throws NativeWidgetInitializationException {
        // Resolution failures throw here, so the catch below only sees constructor lookup or
        // invocation errors.
        Class clazz = resolveViewClass(contract, renderable);

        try {
            Constructor<?> renderConst = clazz.getConstructor(Context.class);
            // The cast to T is unchecked, so a type mismatch shows up at the caller's assignment
            // rather than here.
            return (T) renderConst.newInstance(context);
        } catch (Exception e) {
            // Every exception caught here gets the same logged text naming the element id and
            // class. It is then rethrown with its original message.
            StringBuilder errorMessage = new StringBuilder();
            String rawErrorMessage = "View wasn't initialized" + " for the element with id: " + renderable.getId();
            errorMessage.append(rawErrorMessage);
            errorMessage.append(" Constructor with android.content.Context param was not found for ");
            errorMessage.append(clazz.getCanonicalName());
            BBLogger.error(LOG_TAG, errorMessage.toString());
            throw new NativeWidgetInitializationException(e.getMessage());
        }
    }

    /**
     * Follows the same order as createExperimentalRenderer: a no-argument constructor first, then
     * a Context constructor. NativeWidgetInitializationException is thrown only when both fail.
     */
    private static <T> T instantiateView(@NonNull Context context, Class nativeViewClass) {
        T nativeViewObject;
        try {
            Constructor emptyConstructor = nativeViewClass.getConstructor();
            nativeViewObject = (T) emptyConstructor.newInstance();
        } catch (ReflectiveOperationException emptyEx) {
            BBLogger.warning(LOG_TAG, "No Default constructor found for " + nativeViewClass.getSimpleName() + ", trying fall back to context constructor");

            try {
                Constructor<?> contextConstructor = nativeViewClass.getConstructor(Context.class);
                nativeViewObject = (T) contextConstructor.newInstance(context);
            } catch (ReflectiveOperationException contextEx) {
                BBLogger.error(LOG_TAG, "Constructor with android.content.Context param was not found for " + nativeViewClass.getSimpleName());
                throw new NativeWidgetInitializationException(contextEx.getMessage());
            }
        }
        return nativeViewObject;
    }

    /**
     * Unlike createNativeView, prefers the no-argument constructor and logs a warning on each
     * call.
     */
    public static <T> T createExperimentalView(@NonNull final Context context, Renderable renderable, @NonNull final NativeContract contract) {
        BBLogger.warning(LOG_TAG, "be aware you are using Experimental feature");
        Class viewClass = resolveViewClass(contract, renderable);
        return instantiateView(context, viewClass);
    }


}
