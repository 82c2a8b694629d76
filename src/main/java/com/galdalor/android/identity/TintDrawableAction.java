/*
 * A two-argument Kotlin function that takes a Drawable receiver and a Context. It sets the
 * drawable's tint to the color that colorProvider resolves for the toolbar's own context. Because
 * the caller's context is ignored, the toolbar's context alone decides the color. The generic
 * invoke casts its arguments and delegates to the typed invoke.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.MaterialToolbar;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Receiver action for Drawables that tints them with a color resolved against
 * the context of the given MaterialToolbar. The passed Context is not used.
 */
public final class TintDrawableAction extends Lambda implements Function2 {
    final TextColor.AttributeColor colorProvider;
    final MaterialToolbar toolbar;

    public TintDrawableAction(final TextColor.AttributeColor colorProvider, final MaterialToolbar toolbar) {
        // The 2 passed to Lambda sets the arity, which matches the drawable and context arguments.
        super(2);
        this.colorProvider = colorProvider;
        this.toolbar = toolbar;
    }

    public final void invoke(@NotNull final Drawable drawable, @NotNull final Context it) {
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        final TextColor.AttributeColor colorProvider = this.colorProvider;
        // The context is read from the toolbar on every call rather than stored.
        final Context context = this.toolbar.getContext();
        // If the toolbar returns a null context, this check throws before any tint is applied.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        drawable.setTint(colorProvider.resolveColor(context));
    }

    @Override
    public Object invoke(final Object drawable, final Object context) {
        // Arguments of the wrong types throw ClassCastException here, before the typed overload
        // runs.
        invoke((Drawable) drawable, (Context) context);
        return Unit.INSTANCE;
    }
}
