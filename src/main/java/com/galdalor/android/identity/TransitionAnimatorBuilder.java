/*
 * Builds animators that morph a start view into an end view. Enter and exit each play three
 * animators together: the end view's bounds go from the start view's anchored rect to its own, the
 * end view's children fade from 0 to 1, and the shared views slide horizontally back to 0. Setters
 * return this for chaining, and fields are read only when an animator is built, so later changes
 * don't touch animators already made. createEnterAnimator passes true and createExitAnimator false
 * to DirectionalInterpolator. The exit animator also gets a HiddenOnAnimationEndListener and the
 * enter one a VisibleOnAnimationStartListener, each given this builder.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class TransitionAnimatorBuilder {
    private final View startView;
    private final View endView;
    @Nullable
    private ValueAnimator.AnimatorUpdateListener updateListener;
    /**
     * Defaults to 0 when never set. All three parts of both animators use this value.
     */
    private long duration;
    /**
     * Added to both the enter and the exit animator, in insertion order.
     */
    private final List<AnimatorListenerAdapter> listeners;
    private final List<View> sharedViews;
    /**
     * Both anchors default to 0 and are passed to ViewUtils3.getViewRectWithOffset with their
     * views.
     */
    private int startAnchor;
    private int endAnchor;

    public TransitionAnimatorBuilder(@NonNull final View startView, @NonNull final View endView) {
        this.startView = startView;
        this.endView = endView;
        this.listeners = new ArrayList<>();
        this.sharedViews = new ArrayList<>();
    }

    public static void dispatchEndBounds(TransitionAnimatorBuilder builder, Rect bounds, ValueAnimator animation) {
        // Static entry that sets the end view's bounds to the given rect.
        builder.applyEndBounds(bounds, animation);
    }

    public static View getEndView(TransitionAnimatorBuilder builder) {
        return builder.endView;
    }

    @NonNull
    @CanIgnoreReturnValue
    public TransitionAnimatorBuilder addSharedViews(@NonNull final Collection<View> sharedViews) {
        // Appends without removing duplicates, so a view added twice appears twice in the list.
        this.sharedViews.addAll(sharedViews);
        return this;
    }

    @NonNull
    @CanIgnoreReturnValue
    public TransitionAnimatorBuilder addSharedViewArray(@NonNull final View... sharedViews) {
        Collections.addAll(this.sharedViews, sharedViews);
        return this;
    }

    @NonNull
    @CanIgnoreReturnValue
    public TransitionAnimatorBuilder addListener(@NonNull final AnimatorListenerAdapter listener) {
        listeners.add(listener);
        return this;
    }

    @NonNull
    public Animator createExitAnimator() {
        // false marks the exit direction for every interpolator in the set.
        final Animator animation = buildAnimatorSet(false);

        // The visibility listener is added before the caller's listeners, so it is notified first.
        animation.addListener(new HiddenOnAnimationEndListener(this));
        addListeners(animation, listeners);
        return animation;
    }

    @NonNull
    public Animator createEnterAnimator() {
        final Animator animation = buildAnimatorSet(true);

        animation.addListener(new VisibleOnAnimationStartListener(this));
        addListeners(animation, listeners);
        return animation;
    }

    @NonNull
    @CanIgnoreReturnValue
    public TransitionAnimatorBuilder setUpdateListener(@Nullable final ValueAnimator.AnimatorUpdateListener updateListener) {
        // Passing null removes a listener set earlier; the bounds animator then gets only its
        // built-in one.
        this.updateListener = updateListener;
        return this;
    }

    @NonNull
    @CanIgnoreReturnValue
    public TransitionAnimatorBuilder setStartAnchor(final int startAnchor) {
        this.startAnchor = startAnchor;
        return this;
    }

    @NonNull
    @CanIgnoreReturnValue
    public TransitionAnimatorBuilder setDuration(final long duration) {
        this.duration = duration;
        return this;
    }

    @NonNull
    @CanIgnoreReturnValue
    public TransitionAnimatorBuilder setEndAnchor(final int endAnchor) {
        this.endAnchor = endAnchor;
        return this;
    }

    private void addListeners(Animator animation, List<AnimatorListenerAdapter> listeners) {
        for (final AnimatorListenerAdapter listener : listeners) {
            animation.addListener(listener);
        }
    }

    /**
     * The bounds, fade and translation animators start together, each with the same duration.
     */
    private AnimatorSet buildAnimatorSet(boolean start) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(createBoundsAnimator(start), createFadeAnimator(start),
                createTranslationAnimator(start));
        return animatorSet;
    }

    private Animator createTranslationAnimator(boolean start) {
        final int endViewDrift = endView.getLeft() - startView.getLeft();
        // Shared views start shifted by the difference of the right edges plus the left-edge drift.
        final float sharedViewStart = startView.getRight() - endView.getRight() + endViewDrift;
        // For example, with the start view spanning 100 to 300 and the end view 40 to 400, the
        // drift is -60 and the start offset is 300 - 400 - 60 = -160, so the shared views move
        // from -160 to 0.
        final ValueAnimator translationAnimator = ValueAnimator.ofFloat(sharedViewStart, 0f);
        translationAnimator.addUpdateListener(AnimatorHelper.translationXOf(sharedViews));
        translationAnimator.setDuration(duration);
        translationAnimator.setInterpolator(
                DirectionalInterpolator.of(start, AnimationInterpolators.MOTION_INTERPOLATOR));
        return translationAnimator;
    }

    private Animator createBoundsAnimator(boolean start) {
        // Both rects are measured when the animator is built, not when it starts.
        final Rect startBounds = ViewUtils3.getViewRectWithOffset(startView, startAnchor);
        final Rect endBounds = ViewUtils3.getViewRectWithOffset(endView, endAnchor);
        // The same Rect instance goes to both the evaluator and the update dispatcher, so they
        // share one object across frames.
        final Rect currentBounds = new Rect(startBounds);

        final ValueAnimator boundsAnimator = ValueAnimator.ofObject(
                new ReusableRectEvaluator(currentBounds),
                startBounds,
                endBounds);
        boundsAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, currentBounds, 1));

        // Added after the built-in dispatcher, so on each frame it runs after the end view's
        // bounds are applied.
        if (updateListener != null) {
            boundsAnimator.addUpdateListener(updateListener);
        }

        boundsAnimator.setDuration(duration);
        boundsAnimator.setInterpolator(
                DirectionalInterpolator.of(start, AnimationInterpolators.MOTION_INTERPOLATOR));
        return boundsAnimator;
    }

    private Animator createFadeAnimator(boolean start) {
        final List<View> children = ViewUtils3.getChildViews(endView);
        // Enter and exit use the same 0 to 1 range; only the start flag passed to
        // DirectionalInterpolator differs.
        final ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
        alphaAnimator.addUpdateListener(AnimatorHelper.alphaOf(children));
        alphaAnimator.setDuration(duration);
        alphaAnimator.setInterpolator(
                DirectionalInterpolator.of(start, AnimationInterpolators.FADE_INTERPOLATOR));
        return alphaAnimator;
    }

    private void applyEndBounds(Rect bounds, ValueAnimator animation) {
        // Only the rect is used. The end view is given the current animated bounds.
        ViewUtils3.setBounds(endView, bounds);
    }
}
