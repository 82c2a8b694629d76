package com.galdalor.android.identity

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A [ScrollAwareTouchListener] implementation to be attached to a view, giving a dismiss gesture only in upward direction,
 * dragging a view in direction of user interaction.
 *
 * @property baseTranslation represents the value of the view's `translation-Y` set without any interaction by the user.
 * Depending on the interaction gesture, the value of view's `translation-Y` is updated.
 * @property onSwipeAway an action being triggered upon a touch-up event with the upward dragged distance being at least a given minimal drag distance.
 * @property onRelease an action being triggered upon a touch-up event in all other drag cases.
 * @property dragResistance a factor applied to the dragged distance when the view is pulled down.
 * @property dismissFraction a fraction of the view's height that the user must drag upward to trigger dismiss aka [onSwipeAway] action.
 */
class SwipeDismissTouchListener @JvmOverloads constructor(
    private val baseTranslation: Int,
    private val onSwipeAway: () -> Unit,
    private val onRelease: () -> Unit,
    private val dragResistance: Float = 0.1f,
    private val dismissFraction: Float = 0.4f,
) : ScrollAwareTouchListener {

    /**
     * This is set once a swipe succeeds and is never reset here, so isEnabled stays true
     * afterwards.
     */
    var swipedAway: Boolean = false
    var released: Boolean = false

    override fun isEnabled(): Boolean = swipedAway
    override fun isConsumed(): Boolean = released

    private var touchStartY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // This is cleared on every event, so isConsumed is true only after a non-click ACTION_UP
        // and until the next event.
        released = false
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // rawY is in screen coordinates, so moving the view with translationY does not
                // shift the start point.
                touchStartY = event.rawY
                true
            }
            MotionEvent.ACTION_MOVE -> {
                val diff = event.rawY - touchStartY
                view.translationY = when {
                    // Upward drags follow the finger exactly, while downward drags are damped. For
                    // example, 100px down with resistance 0.1 moves the view 10px.
                    diff < 0f -> baseTranslation + diff
                    else -> baseTranslation + diff * dragResistance
                }
                true
            }
            MotionEvent.ACTION_UP -> {
                val diff = event.rawY - touchStartY

                when {
                    // A negligible drag counts as a click
                    abs(diff) < 1f -> {
                        view.performClick()
                        // This returns early, so released stays false for a click.
                        return true
                    }
                    // With a height of 500 and a dismissFraction of 0.4, an upward drag of at
                    // least 200px dismisses.
                    diff < 0f && abs(diff) >= view.height * dismissFraction -> {
                        swipedAway = true
                        onSwipeAway()
                    }
                    else -> onRelease()
                }
                released = true
                true
            }
            else -> false
        }
    }
}
