/*
 * Shows a single view that slides down into place below the status bar, stays for a given time and
 * then slides back up. showNudge fills the view, stores the display time in its tag and pushes it
 * onto a stack. showTopNudge then animates it in, and scheduleAutoDismiss posts animateOutTopNudge
 * on a main-thread Handler. animateOutTopNudge pops the view and animates it back to its hidden
 * offset. Outside listeners reach these private steps through the static companion wrappers.
 */
package com.galdalor.android.business.journey.workspaces.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.galdalor.android.business.journey.workspaces.R
import com.galdalor.android.identity.AnimatorRemoveViewListener
import com.galdalor.android.identity.NudgeDragTouchListener
import com.galdalor.android.identity.TimedCloseClickListener

import java.util.Stack

class NudgeViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        private const val ENTER_EXIT_ANIMATION_DURATION_MS = 400
        private const val STATUS_BAR_HEIGHT_PRE_M_DP = 25
        private const val NUDGE_DISMISS_THRESHOLD = 0.5f
        private const val NUDGE_OVERPULL_FACTOR = 0.4f

        // Entry points for the drag, close and animation listeners (NudgeDragTouchListener,
        // TimedCloseClickListener), which live outside this class.
        @JvmStatic
        fun cancelCallbacksFor(container: NudgeViewContainer) = container.cancelScheduledCallbacks()

        @JvmStatic
        fun showTopNudgeOf(container: NudgeViewContainer, animate: Boolean) = container.showTopNudge(animate)

        @JvmStatic
        fun scheduleAutoDismissOf(container: NudgeViewContainer) = container.scheduleAutoDismiss()

        @JvmStatic
        fun animateOutTopNudgeOf(container: NudgeViewContainer) = container.animateOutTopNudge()

        @JvmStatic
        fun positiveYTranslationOf(container: NudgeViewContainer): Int = container.positiveYTranslationForVisibleView
    }

    /**
     * The top of the stack is the nudge on screen; showNudge pushes only onto an empty stack, so
     * it holds at most one view.
     */
    private val nudges = Stack<View>()
    /**
     * Each container has its own Handler on the main looper, so the delayed dismiss runs on the UI
     * thread and clearing it touches only this container's posts.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.bds_dimenXSmall)
        val paddingBottom = 0
        setPadding(padding, paddingBottom, padding, paddingBottom)
    }

    private fun cancelScheduledCallbacks() {
        // A null token removes every pending callback and message on this handler, including a
        // scheduled auto-dismiss.
        handler.removeCallbacksAndMessages(null)
    }

    private val nudgesCount: Int
        get() = nudges.size

    private val positiveYTranslationForVisibleView: Int
        get() = statusBarHeight

    private val statusBarHeight: Int
        get() {
            val resources = resources
            // getIdentifier returns 0 when no such platform dimen exists, which selects the
            // fallback below.
            val statusBarHeightResource = resources.getIdentifier("status_bar_height", "dimen", "android")
            // The fallback is 25 dp scaled by density and rounded up; for example, a density of
            // 2.75 gives 68.75, so 69 px.
            return if (statusBarHeightResource > 0) {
                resources.getDimensionPixelSize(statusBarHeightResource)
            } else Math.ceil((STATUS_BAR_HEIGHT_PRE_M_DP * resources.displayMetrics.density).toDouble()).toInt()
        }

    private fun getHiddenTranslationY(view: View): Int {
        val viewHeight = if (view.height == 0) {
            // fall back to the minimum nudge height while the view has not been measured yet
            context.resources.getDimensionPixelSize(R.dimen.bw_nudge_view_min_height)
        } else view.height
        // Moves the view up by its own height plus the status bar; for example, 200 + 63 gives
        // -263 px, which puts the view wholly above the container's top edge.
        return -(statusBarHeight + viewHeight)
    }

    private fun animateOutTopNudge() {
        // A nudge must be on the stack, because Stack.pop on an empty stack throws
        // EmptyStackException.
        val topNudge = nudges.pop()

        // Detaching the drag and close listeners first means the outgoing view no longer reacts to
        // input while it slides away.
        topNudge.setOnTouchListener(null)
        topNudge.findViewById<AppCompatImageView>(R.id.timedCloseView)?.setOnClickListener(null)
        topNudge.animate()
            .translationY(getHiddenTranslationY(topNudge).toFloat())
            .setDuration(ENTER_EXIT_ANIMATION_DURATION_MS.toLong())
            .setListener(AnimatorRemoveViewListener(this, topNudge))
            .start()
    }

    private fun scheduleAutoDismiss() {
        // the tag holds the display duration in milliseconds
        val topNudge = nudges.peek()
        // The delay comes from the tag set in showNudge; a tag that is not an Int throws
        // ClassCastException here.
        handler.postDelayed({ animateOutTopNudge() }, (topNudge.tag as Int).toLong())
    }

    private fun showTopNudge(animate: Boolean) {
        val topNudge = nudges.peek()
        if (animate) {
            // Only an animated entrance jumps to the hidden offset first; without it, the slide
            // starts from the view's current translation.
            topNudge.translationY = getHiddenTranslationY(topNudge).toFloat()
        }
        topNudge.setOnTouchListener(NudgeDragTouchListener(this))
        topNudge.animate()
            .translationY(positiveYTranslationForVisibleView.toFloat())
            .setInterpolator(OvershootInterpolator())
            .setDuration(ENTER_EXIT_ANIMATION_DURATION_MS.toLong())
            .start()

        // The layout must contain timedCloseView, or the !! throws.
        val closeButton = topNudge.findViewById<AppCompatImageView>(R.id.timedCloseView)!!
        closeButton.setOnClickListener(TimedCloseClickListener(this))
    }

    /**
     * Shows a nudge with the provided icon, title, and subtitle when no nudge is currently shown.
     *
     * @param iconRes An icon drawable resource.
     * @param title Nudge's title.
     * @param subtitle Nudge's subtitle text.
     * @param displayDurationMillis After this time period the nudge is dismissed automatically.
     */
    fun showNudge(
        @DrawableRes iconRes: Int,
        title: String,
        subtitle: String,
        displayDurationMillis: Int,
    ) {

        val layoutInflater = LayoutInflater.from(context)
        // Passing attachToRoot as false gives the view this container's layout params without
        // adding it, so it is added below only if accepted.
        val newNudge = layoutInflater.inflate(R.layout.bw_view_nudge, this, false)
        val ivIcon = newNudge.findViewById<AppCompatImageView>(R.id.ivIcon)!!
        val tvTitle = newNudge.findViewById<TextView>(R.id.tvTitle)!!
        val tvSubtitle = newNudge.findViewById<TextView>(R.id.tvSubtitle)!!

        ivIcon.setImageResource(iconRes)
        tvTitle.text = title
        tvSubtitle.text = subtitle

        // scheduleAutoDismiss reads this tag back as the delay in milliseconds.
        newNudge.tag = displayDurationMillis

        val noNudgeVisible = nudgesCount == 0

        // If a nudge is already showing, the newly inflated view is dropped and never added.
        if (noNudgeVisible) {
            nudges.push(newNudge)
            addView(newNudge)
            showTopNudge(true)
            scheduleAutoDismiss()
        }
    }
}
