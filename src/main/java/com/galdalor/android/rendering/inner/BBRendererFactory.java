package com.galdalor.android.rendering.inner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.NativeViewLoader;
import com.galdalor.android.model.ItemType;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.Renderer;
import com.galdalor.android.rendering.inner.web.BBWebRenderer;
import com.galdalor.android.rendering.inner.web.shell.BBWebAppRenderer;

import java.util.HashMap;
import java.util.Map;

/**
 * <b>BBRendererFactory<b/> is the factory for the items you load in your applications.
 * Use the <b>registerRenderer(final Class rendererClass)</b> to register your render before loading the item
 *
 * @see Renderable
 */
@Deprecated
@DoNotObfuscate
public class BBRendererFactory {

    /**
     * Static, so registrations are shared process-wide and live until the process ends.
     */
    @SuppressWarnings("rawtypes")
    private static Map<String, Class> registeredNativeRenderers = new HashMap<>();

    private BBRendererFactory() {
    }

    /**
     * Get the native renderer registered by class name.
     *
     * @param rendererName name of the renderer class to load.
     * @return class of the renderer if we have it otherwise null.
     */
    @SuppressWarnings("rawtypes")
    @Nullable
    public static Class getRegisteredRenderer(String rendererName) {
        // Returns null for a name that was never registered.
        return registeredNativeRenderers.get(rendererName);
    }

    /**
     * Get the correct implementation of renderer for your item, remember you need to register the renderer in order to load the item in the <b>BBView</b>
     * @param context context
     *
     * @param itemSnapshot item to load in the <b>BBView</b>
     * @return Renderer to use in order to load the item in the <b>BBView</b>.
     */
    @NonNull
    public static Renderer getRenderForItem(@NonNull final Context context, @NonNull final Renderable itemSnapshot) {
        // Experience items are checked first, so they get the web-app renderer even when isHtml()
        // is also true.
        if (ItemType.EXPERIENCE.equals(itemSnapshot.getType())) {
            return new BBWebAppRenderer(context);
        }

        if (itemSnapshot.isHtml()) {
            return new BBWebRenderer(context);
        }

        // Non-HTML, non-experience items fall through to the native view loader.
        return NativeViewLoader.createRenderer(itemSnapshot, context);
    }

    /**
     * Registers a native renderer class under its simple class name.
     *
     * @param rendererClass implementation of the renderer you have implemented based in your requirements.
     */
    public static void registerRenderer(@NonNull final Class rendererClass) {
        // Keyed by simple name, so two classes with the same simple name in different packages
        // overwrite each other; the last one registered wins.
        registeredNativeRenderers.put(rendererClass.getSimpleName(), rendererClass);
    }
}
