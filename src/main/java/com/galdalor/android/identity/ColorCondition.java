/*
 * Enables a condition only when the colour resolved from its TextColor passes
 * ColorEvaluator.evaluate.
 */
package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ColorCondition implements BooleanValueSource {
    final TextColor colorResolver;

    public ColorCondition(TextColor colorResolver) {
        this.colorResolver = colorResolver;
    }

    @Override
    public boolean isEnabled(@NotNull Context context) {
        // The colour is resolved again with the given context on every call.
        return ColorEvaluator.evaluate(colorResolver.resolveColor(context));
    }
}
