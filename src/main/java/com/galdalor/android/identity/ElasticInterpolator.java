/*
 * Eases animation progress with a sine wave whose amplitude grows as 2^(10(f−1)), so it barely
 * moves near 0 and swings widest near the end; both endpoints return exactly.
 */
package com.galdalor.android.identity;

import android.view.animation.Interpolator;

public final class ElasticInterpolator implements Interpolator {

	@Override
	public float getInterpolation(float f) {
		if (f == 0.0f) {
			return 0.0f;
		}
		if (f == 1.0f) {
			return 1.0f;
		}
		float phase = 0.047746483f * (float) Math.asin(1.0d);
		float f2 = f - 1.0f;
		return -((float) Math.pow(2.0d, 10.0f * f2) * (float) Math.sin((f2 - phase) * 6.2831855f / 0.3f));
	}
}
