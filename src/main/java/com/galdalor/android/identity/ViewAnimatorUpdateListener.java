/*
 * Applies each animation frame to a fixed set of views. On every update the stored action runs
 * once per view, in array order, with the animator. Static helpers set alpha, uniform scale or X
 * or Y translation from the animator's current value. The factory methods pair a collection or a
 * varargs set of views with a CallbackDispatcher built from an integer.
 */
package com.galdalor.android.identity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collection;

public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	private final ViewUpdateAction action;
	private final View[] views;

	@SuppressLint({"LambdaLast"})
	public ViewAnimatorUpdateListener(@NonNull ViewUpdateAction viewUpdateAction, @NonNull View... views) {
		this.action = viewUpdateAction;
		// The varargs array is kept as given, so a caller who changes it afterwards changes which
		// views get updated.
		this.views = views;
	}

	@SuppressLint({"LambdaLast"})
	public ViewAnimatorUpdateListener(@NonNull ViewUpdateAction viewUpdateAction, @NonNull Collection<View> views) {
		this.action = viewUpdateAction;
		// toArray copies the current elements, so adding or removing views in the collection later
		// has no effect.
		this.views = (View[])views.toArray(new View[0]);
	}

	public static void updateTranslationY(ValueAnimator animator, View view) {
		applyTranslationY(animator, view);
	}

	public static void updateScale(ValueAnimator animator, View view) {
		applyScale(animator, view);
	}

	public static void updateTranslationX(ValueAnimator animator, View view) {
		applyTranslationX(animator, view);
	}

	public static void updateAlpha(ValueAnimator animator, View view) {
		applyAlpha(animator, view);
	}

	private static void applyAlpha(@NonNull ValueAnimator animator, @NonNull View view) {
		// The cast assumes the animator produces Float values, such as one made with ofFloat; any
		// other value type throws ClassCastException.
		view.setAlpha((Float)animator.getAnimatedValue());
	}

	private static void applyScale(@NonNull ValueAnimator animator, @NonNull View view) {
		// One value drives both axes, which keeps the scaling uniform.
		Float f = (Float)animator.getAnimatedValue();
		view.setScaleX(f);
		view.setScaleY(f);
	}

	private static void applyTranslationX(@NonNull ValueAnimator animator, @NonNull View view) {
		view.setTranslationX((Float)animator.getAnimatedValue());
	}

	private static void applyTranslationY(@NonNull ValueAnimator animator, @NonNull View view) {
		view.setTranslationY((Float)animator.getAnimatedValue());
	}

	@NonNull
	public static ViewAnimatorUpdateListener alphaOf(@NonNull Collection<View> views) {
		return new ViewAnimatorUpdateListener(new CallbackDispatcher(13), views);
	}

	@NonNull
	public static ViewAnimatorUpdateListener alphaOfViews(@NonNull View... views) {
		return new ViewAnimatorUpdateListener(new CallbackDispatcher(15), views);
	}

	@NonNull
	public static ViewAnimatorUpdateListener scaleOf(@NonNull Collection<View> views) {
		return new ViewAnimatorUpdateListener(new CallbackDispatcher(9), views);
	}

	@NonNull
	public static ViewAnimatorUpdateListener scaleOfViews(@NonNull View... views) {
		return new ViewAnimatorUpdateListener(new CallbackDispatcher(10), views);
	}

	@NonNull
	public static ViewAnimatorUpdateListener translationXOf(@NonNull Collection<View> views) {
		return new ViewAnimatorUpdateListener(new CallbackDispatcher(8), views);
	}

	@NonNull
	public static ViewAnimatorUpdateListener translationXOfViews(@NonNull View... views) {
		return new ViewAnimatorUpdateListener(new CallbackDispatcher(11), views);
	}

	@NonNull
	public static ViewAnimatorUpdateListener translationYOf(@NonNull Collection<View> views) {
		return new ViewAnimatorUpdateListener(new CallbackDispatcher(14), views);
	}

	@NonNull
	public static ViewAnimatorUpdateListener translationYOfViews(@NonNull View... views) {
		return new ViewAnimatorUpdateListener(new CallbackDispatcher(12), views);
	}

	@Override
	public void onAnimationUpdate(@NonNull ValueAnimator animator) {
		// With an empty view array, the loop does nothing.
		View[] targets = this.views;
		int count = targets.length;

		for(int index = 0; index < count; ++index) {
			View v = targets[index];
			this.action.apply(animator, v);
		}

	}

	public interface ViewUpdateAction {
		/**
		 * onAnimationUpdate calls this once per view on every frame.
		 */
		void apply(@NonNull ValueAnimator animator, @NonNull View view);
	}
}
