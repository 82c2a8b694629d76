/*
 * Blends two ARGB colors for animation in gamma-expanded space. Each red, green and blue channel
 * is scaled to 0..1, raised to 2.2, combined with the fraction through IconHashHelper.lerp, raised
 * to 1/2.2 and scaled back. Alpha is blended without the power step. The single shared instance
 * works because the evaluator keeps no state.
 */
package com.galdalor.android.identity;

import android.animation.TypeEvaluator;

import androidx.annotation.NonNull;

public final class GammaArgbEvaluator implements TypeEvaluator<Integer> {
    private static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    @NonNull
    public static GammaArgbEvaluator getInstance() {
        return INSTANCE;
    }

    @Override
    @NonNull
    public Integer evaluate(float f, Integer num, Integer num2) {
        float startAlpha = ((float) ((num.intValue() >> 24) & 255)) / 255.0f;
        // Example: channel 128 gives 128/255 ≈ 0.502, and 0.502^2.2 ≈ 0.220. The later 1/2.2 power
        // turns 0.220 back into about 0.502, which is 128.
        float pow = (float) Math.pow((double) (((float) ((num.intValue() >> 16) & 255)) / 255.0f), 2.2d);
        float pow2 = (float) Math.pow((double) (((float) ((num.intValue() >> 8) & 255)) / 255.0f), 2.2d);
        float pow3 = (float) Math.pow((double) (((float) (num.intValue() & 255)) / 255.0f), 2.2d);
        float pow4 = (float) Math.pow((double) (((float) ((num2.intValue() >> 16) & 255)) / 255.0f), 2.2d);
        float pow5 = (float) Math.pow((double) (((float) ((num2.intValue() >> 8) & 255)) / 255.0f), 2.2d);
        float pow6 = (float) Math.pow((double) (((float) (num2.intValue() & 255)) / 255.0f), 2.2d);
        float alpha = IconHashHelper.lerp(((float) ((num2.intValue() >> 24) & 255)) / 255.0f, startAlpha, f, startAlpha);
        float a = IconHashHelper.lerp(pow4, pow, f, pow);
        float a2 = IconHashHelper.lerp(pow5, pow2, f, pow2);
        float a3 = IconHashHelper.lerp(pow6, pow3, f, pow3);
        float pow7 = ((float) Math.pow((double) a, 0.45454545454545453d)) * 255.0f;
        float pow8 = ((float) Math.pow((double) a2, 0.45454545454545453d)) * 255.0f;
        float pow9 = ((float) Math.pow((double) a3, 0.45454545454545453d)) * 255.0f;
        // Channels are rounded and packed as alpha<<24 | red<<16 | green<<8 | blue. A null start
        // or end color fails on intValue.
        return Integer.valueOf(Math.round(pow9) | ((Math.round(pow7) << 16) | (Math.round(alpha * 255.0f) << 24) | (Math.round(pow8) << 8)));
    }
}
