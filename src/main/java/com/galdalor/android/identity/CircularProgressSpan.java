/*
 * A text span that draws a supplied CircularProgressDrawable inline. getDrawable returns that same
 * drawable every time, so bounds set on it by the caller decide the span's size.
 */
package com.galdalor.android.identity;

import android.text.style.DynamicDrawableSpan;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import org.jetbrains.annotations.NotNull;

public final class CircularProgressSpan extends DynamicDrawableSpan {
	final CircularProgressDrawable drawable;

	public CircularProgressSpan(CircularProgressDrawable drawable) {
		super();
		this.drawable = drawable;
	}

	@Override
	@NotNull
	public CircularProgressDrawable getDrawable() {
		return this.drawable;
	}
}
