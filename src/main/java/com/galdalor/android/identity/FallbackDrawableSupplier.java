/*
 * A zero-argument supplier of a drawable for a fragment. It tries the drawable from the fragment's
 * state first and falls back to the resolver's background drawable. It returns null only when both
 * come back null.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FallbackDrawableSupplier extends Lambda implements Function0 {
    final BaseStyledFragment fragment;

    public FallbackDrawableSupplier(BaseStyledFragment baseStyledFragment) {
        super(0);
        fragment = baseStyledFragment;
    }

    @Override
    @Nullable
    public final Drawable invoke() {
        Context context = fragment.requireContext();
        // Fails with an exception if requireContext returned null, so no null context reaches the
        // loaders.
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Drawable drawableResolveDrawable = fragment.getState()
                .loadDrawable(context);
        // The background drawable is loaded only when the state drawable is missing, so a state
        // drawable always wins.
        if (drawableResolveDrawable == null) {
            drawableResolveDrawable = fragment.getResolver()
                    .getBackground()
                    .loadDrawable(context);
        }
        return drawableResolveDrawable;
    }
}
