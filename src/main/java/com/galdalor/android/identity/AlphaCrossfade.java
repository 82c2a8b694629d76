package com.galdalor.android.identity;

import androidx.annotation.FloatRange;

/**
 * Alpha weights for cross-fading between two layers.
 */
public final class AlphaCrossfade {

    /**
     * At exactly this progress both weights are 0. The first layer has fully faded out before the
     * second starts.
     */
    static final float THRESHOLD_ALPHA = 0.5f;

    private AlphaCrossfade() {
    }

    /**
     * Computes the alpha weights of the first and the second layer.
     *
     * @param progress The animation progress
     * @param alphaWeights receives the weight of the first layer at index 0 and of the second at index 1
     */
    public static void computeAlphaWeights(@FloatRange(from = 0.0, to = 1.0) float progress, float[] alphaWeights) {
        // Up to the threshold only the first layer is weighted.
        if (progress <= THRESHOLD_ALPHA) {
            // Goes from 1 to 0 as the progress goes from 0 to 0.5.
            final float topLayerFraction = 1f - progress * 2f;
            // For example, progress 0.25 gives weights 0.5 and 0.
            alphaWeights[0] = topLayerFraction;
            alphaWeights[1] = 0f;
        } else {
            // Past the threshold only the second layer is weighted; it goes from 0 to 1
            // as the progress goes from 0.5 to 1.
            final float topLayerFraction = progress * 2f - 1f;
            // For example, progress 0.75 gives weights 0 and 0.5. Only one layer is ever non-zero.
            alphaWeights[0] = 0;
            alphaWeights[1] = topLayerFraction;
        }
    }
}
