/*
 * Maps animation progress onto a back ease-in-out curve.
 */
package com.galdalor.android.identity;

import android.animation.TimeInterpolator;

public final class BackEaseInOutInterpolator implements TimeInterpolator {

    @Override
    public float getInterpolation(float fraction) {
        // The output dips below 0 early, is 0.5 at fraction 0.5 (f = 1: 1·1·1·0.5), and is 1 at
        // fraction 1 (f - 2 = 0, so 0.5·2).
        float f = fraction * 2;
        return f < 1 ?
            (f * f * (3.5949094f * f - 2.5949094f)) * 0.5f : 0.5f * ((f -= 2) * f * (3.5949094f * f + 2.5949094f) + 2);
    }

}
