/*
 * Shows one drop-down card at a time at the top of the screen, keeping the shown card on a stack
 * and storing its auto-dismiss time in the card's tag. A show call inflates a card; only when the
 * stack is empty does it push the card, slide it in from above the status bar and post a delayed
 * hide on the main-thread handler. Dragging moves the card, and an upward drag past half its
 * height or a tap on the timed close view pops it and slides it out. A touch-down cancels the
 * pending hide, and releasing without dismissing reschedules it for the full duration.
 */
package com.galdalor.android.business.design.custom.nudge

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.galdalor.android.business.design.R
import com.galdalor.android.business.design.custom.image.SolidCircleBackgroundImageView
import java.util.Stack
import kotlin.math.ceil

class NudgeViewContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        private const val ENTER_EXIT_ANIMATION_DURATION_MS = 400
        /**
         * Downward drags move the card only 40% of the finger distance, so a 100 px pull moves it
         * 40 px below its rest position.
         */
        private const val NUDGE_OVERPULL_FACTOR = 0.4f
        /**
         * The upward release distance, as a fraction of card height, that dismisses the card: for
         * a 200 px card, 100 px or more upward.
         */
        private const val NUDGE_DISMISS_THRESHOLD = 0.5f
        private const val STATUS_BAR_HEIGHT_PRE_M_DP = 25
        private const val STATUS_BAR_HEIGHT_POST_M_DP = 24
    }

    /**
     * Holds the cards in display order. Because a new card is shown only when this is empty, it
     * holds at most one.
     */
    private val viewStack = Stack<View>()
    /**
     * Only auto-dismiss runnables are posted here, so cancelAutoDismiss can clear every pending
     * message with a null token.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Helper animator listener to react only to onAnimationEnd
    private abstract inner class NoOpAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            // no-op
        }

        override fun onAnimationStart(animation: Animator) {
            // no-op
        }

        override fun onAnimationCancel(animation: Animator) {
            // no-op
        }
    }

    // Listener to remove the view once it is dismissed
    private inner class DismissAnimatorListener(private val view: View) : NoOpAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            removeView(view)
        }
    }

    /**
     *  Touch listener that handles the drag & dismiss behavior
     */
    private inner class SwipeDismissTouchListener : OnTouchListener {
        private var touchDownY = 0f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    cancelAutoDismiss()
                    // rawY is screen-relative, so the delta isn't skewed by the card's own
                    // changing translation.
                    touchDownY = event.rawY
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = event.rawY - touchDownY
                    // Upward drags follow the finger one to one from the resting offset below the
                    // status bar.
                    v.translationY = if (dy < 0) {
                        positiveYTranslationForVisibleView + dy
                    } else {
                        positiveYTranslationForVisibleView + dy * NUDGE_OVERPULL_FACTOR
                    }

                    return true
                }
                MotionEvent.ACTION_UP -> {
                    val dy = event.rawY - touchDownY
                    val threshold = v.height * NUDGE_DISMISS_THRESHOLD
                    // Only an upward drag can dismiss; a downward release always springs back.
                    if (dy < 0 && Math.abs(dy) >= threshold) {
                        hideTopNudge()
                    } else {
                        // Passing false keeps the current translation as the start point, so the
                        // card animates back from where the finger left it.
                        showTopNudge(false)
                        scheduleAutoDismiss()
                    }
                    return true
                }
                MotionEvent.ACTION_CANCEL -> {
                    showTopNudge(false)
                    scheduleAutoDismiss()
                    return true
                }
                else -> return false
            }
        }
    }

    /**
     * Drops the pending hide and resets the top card's timed close view.
     */
    private fun cancelAutoDismiss() {
        handler.removeCallbacksAndMessages(null)
        closeTimedView()
    }

    private inner class CloseClickListener : OnClickListener {
        override fun onClick(v: View) {
            v.setOnClickListener(null)
            cancelAutoDismiss()
            closeTimedView()
            hideTopNudge()
        }
    }

    /**
     * Reads the platform status bar dimension, falling back to 24 dp rounded up when it is absent;
     * at density 2.75 that is 66 px.
     */
    private val statusBarHeight: Int
        get() {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                ceil((STATUS_BAR_HEIGHT_POST_M_DP * resources.displayMetrics.density).toDouble()).toInt()
            }
        }

    /**
     * Before layout the card's height is 0, so the minimum card height is used to place it fully
     * off screen. A 66 px status bar and a 200 px card give -266.
     */
    private fun getHiddenYTranslation(v: View): Int {
        var height = v.height
        if (height == 0) {
            height = context.resources.getDimensionPixelSize(R.dimen.nudge_view_min_height)
        }
        return -(statusBarHeight + height)
    }

    private fun hideTopNudge() {
        // Pops before animating, so nudgesCount reaches 0 at once and a new card can appear while
        // this one slides out.
        val topView = viewStack.pop()
        // Detaching the listeners stops further drags or clicks on a card that is already leaving.
        topView.setOnTouchListener(null)
        topView.findViewById<TimedCloseView>(R.id.timedCloseView)?.setOnClickListener(null)

        topView.animate().translationY(getHiddenYTranslation(topView).toFloat())
            .setDuration(ENTER_EXIT_ANIMATION_DURATION_MS.toLong())
            .setListener(DismissAnimatorListener(topView))
            .start()
    }

    private fun closeTimedView() {
        viewStack.peek().run { findViewById<TimedCloseView>(R.id.timedCloseView)!!.reset() }
    }

    private fun scheduleAutoDismiss() {
        val topView = viewStack.peek()
        // Both show methods set the tag to the duration as an Int, and this cast relies on that.
        val duration: Int = topView.tag as Int
        handler.postDelayed({
            hideTopNudge()
        }, duration.toLong())
    }

    /**
     * When isNew is true, the card is first placed at its hidden offset so it slides in from
     * above. An existing card animates from its current translation.
     */
    private fun showTopNudge(isNew: Boolean) {
        val topView = viewStack.peek()
        val duration: Int = topView.tag as Int
        with(topView) {
            if (isNew) {
                translationY = getHiddenYTranslation(this).toFloat()
            }
            setOnTouchListener(SwipeDismissTouchListener())
            animate()
                .translationY(positiveYTranslationForVisibleView.toFloat())
                .setInterpolator(OvershootInterpolator())
                .setDuration(ENTER_EXIT_ANIMATION_DURATION_MS.toLong())
                .start()

            with(findViewById<TimedCloseView>(R.id.timedCloseView)!!) {
                // Gives the close view the same duration the handler waits before hiding the card.
                setTimeIndicatorDurationMs(duration)
                setOnClickListener(CloseClickListener())
                startTimer()
            }
        }
    }

    fun showNudgeWithColorInt(@ColorInt colorInt: Int, @DrawableRes iconId: Int, title: String, subtitle: String, durationMs: Int) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_nudge, this, false)

        val ivIcon: SolidCircleBackgroundImageView = view.findViewById(R.id.ivIcon)!!
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)!!
        val tvSubtitle: TextView = view.findViewById(R.id.tvSubtitle)!!

        ivIcon.setCircleBackgroundColor(colorInt)

        ivIcon.setImageResource(iconId)

        tvTitle.text = title
        tvSubtitle.text = subtitle

        // Store duration in tag
        view.tag = durationMs

        // When a card is already on screen, the new one is inflated but never added, so the call
        // has no visible effect.
        if (nudgesCount == 0) {
            viewStack.push(view)
            addView(view)
            showTopNudge(true)
            scheduleAutoDismiss()
        }
    }

    fun showNudgeWithColorResource(@ColorRes colorId: Int, @DrawableRes iconId: Int, title: String, subtitle: String, durationMs: Int) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_nudge, this, false)
        val ivIcon: SolidCircleBackgroundImageView = view.findViewById(R.id.ivIcon)!!
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)!!
        val tvSubtitle: TextView = view.findViewById(R.id.tvSubtitle)!!

        ivIcon.setCircleBackgroundColor(ContextCompat.getColor(context, colorId))
        ivIcon.setImageResource(iconId)

        tvTitle.text = title
        tvSubtitle.text = subtitle

        // Store duration in tag
        view.tag = durationMs

        // Same single-card rule as showNudgeWithColorInt.
        if (nudgesCount == 0) {
            viewStack.push(view)
            addView(view)
            showTopNudge(true)
            scheduleAutoDismiss()
        }
    }

    /**
     * The resting position, with the card just below the status bar.
     */
    private val positiveYTranslationForVisibleView: Int
        get() {
            return statusBarHeight
        }

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.grid_2)
        setPadding(padding, 0, padding, 0)
    }

    /**
     * Counts the stack rather than the child views, so a card still playing its exit animation is
     * not counted.
     */
    val nudgesCount: Int
        get() {
            return viewStack.size
        }
}
