/*
 * When the animation ends, calls e.b with two false flags and then e.c, both on the stored
 * indicator, after the base class handler has run.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.progressindicator.e;

public final class ProgressHideListener extends AnimatorListenerAdapter {

	final e indicator;

	public ProgressHideListener(
			final e indicator) {
		super();
		this.indicator = indicator;
	}

	@Override
	public void onAnimationEnd(final Animator animator) {
		super.onAnimationEnd(animator);
		e.b(this.indicator, false, false);
		e.c(this.indicator);
	}
}
