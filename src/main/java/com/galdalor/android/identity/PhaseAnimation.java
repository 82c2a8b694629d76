/*
 * Base for a zoom-matrix animation driven by an ObjectAnimator that moves the phase property from
 * 0 to 1 over the given duration. The animator sets phase on each frame and reports to this object
 * as listener; when it ends or is cancelled, subclasses get onFinished. run starts the animator,
 * and reverseAnimation plays it back toward 0.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

public abstract class PhaseAnimation extends AnimationTask implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    protected ObjectAnimator animator;
    protected float phase;
    protected float x2;
    protected float y2;

    public PhaseAnimation(ZoomMatrixState zoomMatrixState, float xValue, float yValue, MatrixTransformer matrixTransformer, View view, float x2, float y2, long duration) {
        super(zoomMatrixState, xValue, yValue, matrixTransformer, view);
        this.x2 = x2;
        this.y2 = y2;
        // The property name must match setPhase and getPhase, since ObjectAnimator looks them up
        // by name; renaming either stops phase from being updated.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "phase", new float[]{0.0f, 1.0f});
        this.animator = ofFloat;
        ofFloat.setDuration(duration);
        this.animator.addUpdateListener(this);
        this.animator.addListener(this);
    }

    public float getPhase() {
        return this.phase;
    }

    public float getX2() {
        return this.x2;
    }

    public float getY2() {
        return this.y2;
    }

    public abstract void onFinished();

    @Override
    public void onAnimationCancel(Animator animation) {
        try {
            onFinished();
        } catch (IllegalArgumentException unused) {
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            onFinished();
        } catch (IllegalArgumentException unused) {
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
    }

    public void reverseAnimation() {
        // Listeners are detached before reverse so reverse itself fires no callbacks on this
        // object, then attached again for the reversed run.
        this.animator.removeAllListeners();
        this.animator.removeAllUpdateListeners();
        this.animator.reverse();
        this.animator.addUpdateListener(this);
        this.animator.addListener(this);
    }

    @Override
    @SuppressLint("NewApi")
    public void run() {
        this.animator.start();
    }

    public void setPhase(float f) {
        this.phase = f;
    }
}
