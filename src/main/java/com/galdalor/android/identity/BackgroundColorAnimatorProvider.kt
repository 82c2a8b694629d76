package com.galdalor.android.identity

import android.animation.ValueAnimator

/**
 * Provides a ValueAnimator.AnimatorUpdateListener responsible for animating the color
 * of the background of app bar.
 *
 * @param holder [AppBarScrollColorListener] The AppBarScrollColorListener responsible for displaying the animation
 */
class BackgroundColorAnimatorProvider(private val holder: AppBarScrollColorListener) :
    () -> ValueAnimator.AnimatorUpdateListener {

    companion object {

        /**
         * Dispatches the {@link ValueAnimator} update with the new value.
         *
         * @param holder The {@link AppBarScrollColorListener} responsible for the update.
         * @param animation The ValueAnimator which is being updated
         */
        private fun onColorAnimationUpdate(holder: AppBarScrollColorListener, animation: ValueAnimator) {
            applyAnimatedColor(holder, animation)
        }

        /**
         * Applies the new values of the {@link ValueAnimator} on the
         * background color view of the {@link AppBarScrollColorListener}.
         *
         * @param holder The {@link AppBarScrollColorListener} responsible for the update.
         * @param animation The {@link ValueAnimator} which is being updated
         */
        private fun applyAnimatedColor(holder: AppBarScrollColorListener, animation: ValueAnimator) {
            // animatedValue is cast to Int, so the animator must yield Int colour values (as
            // ofArgb does); a Float or null value throws ClassCastException or
            // NullPointerException.
            holder.backgroundColorView.setBackgroundColor(animation.animatedValue as Int)
        }
    }

    /**
     * Each call returns a new listener, and every one of them writes to the same holder's
     * backgroundColorView.
     */
    override fun invoke(): ValueAnimator.AnimatorUpdateListener {
        return ValueAnimator.AnimatorUpdateListener { animation ->
            onColorAnimationUpdate(holder, animation)
        }
    }
}
