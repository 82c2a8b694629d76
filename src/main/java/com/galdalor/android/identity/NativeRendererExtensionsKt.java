/*
 * Accessors for a NativeRenderer's renderable and view that throw instead of returning null, so
 * callers get a non-null value or a clear lifecycle error.
 */
package com.galdalor.android.identity;

import androidx.annotation.RestrictTo;

import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.android.NativeRenderer;
import com.galdalor.android.rendering.android.NativeView;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class NativeRendererExtensionsKt {
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    @JvmName(name = "requireRenderable")
    @NotNull
    public static final Renderable requireRenderable(@NotNull NativeRenderer<?> nativeRenderer) {
        Intrinsics.checkNotNullParameter(nativeRenderer, "$this$requireRenderable");
        // getRenderable returns null until the renderer has started, which the exception message
        // reflects.
        Renderable renderable = nativeRenderer.getRenderable();
        if (renderable == null) {
            // Throws IllegalStateException, not NullPointerException, so the failure points to
            // calling the accessor too early in the lifecycle.
            throw new IllegalStateException("Renderable can only be accessed after start()".toString());
        }
        return renderable;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    @JvmName(name = "requireView")
    @NotNull
    public static final <V extends NativeView<?>> V requireView(@NotNull NativeRenderer<V> nativeRenderer) {
        Intrinsics.checkNotNullParameter(nativeRenderer, "$this$requireView");
        // The view stays null until initializeView has run; the generic type V is returned as is.
        V view = nativeRenderer.getView();
        if (view == null) {
            throw new IllegalStateException("View can only be accessed after initializeView()".toString());
        }
        return view;
    }
}
