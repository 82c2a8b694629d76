/*
 * Smooth scroller that takes 100 ms per inch. Dividing 100 by the screen density gives the time
 * per pixel, for example 0.25 ms at 400 dpi.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class FastSmoothScroller extends LinearSmoothScroller {
	final SmoothScrollHost host;

	public FastSmoothScroller(SmoothScrollHost host, Context context) {
		super(context);
		this.host = host;
	}

	@Override
	public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
		return 100.0F / (float)displayMetrics.densityDpi;
	}
}
