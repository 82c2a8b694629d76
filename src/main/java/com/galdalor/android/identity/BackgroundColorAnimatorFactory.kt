/*
 * Supplies a ValueAnimator update listener that sets the screen's background view color to each
 * frame's animated value, so the background fades as the animator runs.
 */
package com.galdalor.android.identity

import android.animation.ValueAnimator

class BackgroundColorAnimatorFactory(
    private val screen: ColorAnimatedScreen
) : Function0<ValueAnimator.AnimatorUpdateListener> {

    override fun invoke(): ValueAnimator.AnimatorUpdateListener {
        return ValueAnimator.AnimatorUpdateListener { animation ->
            updateBackground(screen, animation)
        }
    }

    companion object {
        fun updateBackground(
            colorAnimatedScreen: ColorAnimatedScreen,
            it: ValueAnimator
        ) {
            // Animated values must be Int colors, or the cast throws.
            colorAnimatedScreen.backgroundView.setBackgroundColor(it.animatedValue as Int);
        }
    }
}
