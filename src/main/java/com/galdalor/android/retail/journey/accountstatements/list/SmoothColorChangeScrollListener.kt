package com.galdalor.android.retail.journey.accountstatements.list

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.galdalor.android.retail.accountstatements.R
import com.galdalor.android.retail.journey.accountstatements.common.list.NestedScrollViewEndlessScrollListener
import com.google.android.material.appbar.AppBarLayout

/**
 * A NestedScrollView scroll listener used by the account statements list.
 *
 * @param appBarLayout The AppBarLayout Widget.
 * @param yThresholdDelegate The Y Threshold Delegate delegate.
 * It allows to set threshold position at which the tint can change.
 * @param animationDurationMillis The duration of the color change animation in milliseconds.
 * @param colorFrom The color shown when not tinted.
 * @param colorTo The color shown when tinted.
 *
 * This listener implements a "smooth color change" when scrolling past a certain y threshold.
 * It smoothly transitions the background color of the [View] and expands/collapses the [AppBarLayout]
 * as the user scrolls up/down respectively.
 *
 * @see applyTint to toggle appearance of the color appBar for cases outside of scrolling.
 */
internal class SmoothColorChangeScrollListener(
    private val appBarLayout: AppBarLayout,
    private val yThresholdDelegate: Lazy<Int>,
    private val animationDurationMillis: Long = 350,
    private val colorFrom: Int,
    private val colorTo: Int,
    loadNextPage: () -> Unit,
) : NestedScrollViewEndlessScrollListener(
    prefetchDistanceRes = R.dimen.account_statement_list_prefetch_distance,
    loadNextPage = loadNextPage
) {

    /**
     * Resolved on first access during a scroll, so the delegate can depend on values that are only
     * known after layout.
     */
    private val yThreshold by yThresholdDelegate
    /**
     * Uses the first child of the AppBarLayout; it throws NoSuchElementException on first use if
     * the layout has no children.
     */
    private val childView: View by lazy { appBarLayout.children.first() }
    private var currentAnimator: ValueAnimator? = null
    /**
     * One listener is shared by every animator; the cast holds because ArgbEvaluator yields Int
     * colors.
     */
    private val animatorListener: ValueAnimator.AnimatorUpdateListener by lazy {
        ValueAnimator.AnimatorUpdateListener { childView.setBackgroundColor(it.animatedValue as Int) }
    }

    /** Indicates tint state, the flag is true when [colorTo] set as tint. */
    private var tinted = false

    /** To avoid start animation which has been run previously*/
    private var isCollapsed = false

    /** To avoid start animation which has been run previously*/
    private var isExpanded = false

    /**
     * Animates the color change as the user scrolls past the y threshold.
     *
     * Compares the old and new scroll positions and triggers the color animation accordingly.
     * This method checks whether the user is scrolling up or down relative to the y threshold
     * and starts the color transition.
     * It also expands or collapses the passed in [AppBarLayout]
     *
     * @param oldY The previous y position of the scroll.
     * @param newY The current y position of the scroll.
     */
    private fun animateColorOnScroll(oldY: Int, newY: Int) {
        // A move away from the threshold side already passed changes nothing. With threshold 200,
        // oldY 300 and newY 250 match neither branch, because 250 is still above 200.
        when {
            isScrollingUp(oldY, newY, yThreshold) -> {
                // The guard keeps repeated scroll events past the threshold from restarting the
                // same animation.
                if (!isExpanded) {
                    isExpanded = true
                    isCollapsed = false
                    // The running animator is cancelled first so two animators never write the
                    // background at once.
                    currentAnimator?.cancel()
                    currentAnimator = createColorAnimator().also { it.start() }
                    appBarLayout.setExpanded(true)
                    tinted = true
                }
            }

            isScrollingDown(oldY, newY, yThreshold) -> {
                if (!isCollapsed) {
                    isCollapsed = true
                    isExpanded = false
                    currentAnimator?.cancel()
                    currentAnimator = createColorAnimator(reverse = true).also { it.start() }
                    appBarLayout.setExpanded(false)
                    tinted = false
                }
            }
        }
    }

    /**
     * Creates a [ValueAnimator] for smooth color transition.
     * The [ValueAnimator] will transition between [colorFrom] and [colorTo].
     *
     * @param reverse Reverses the animation which animates from [colorTo] to [colorFrom].
     */
    private fun createColorAnimator(reverse: Boolean = false): ValueAnimator {
        val internalColorFrom = if (reverse) colorTo else colorFrom
        val internalColorTo = if (reverse) colorFrom else colorTo
        return ValueAnimator.ofObject(ArgbEvaluator(), internalColorFrom, internalColorTo).apply {
            duration = animationDurationMillis
            addUpdateListener(animatorListener)
        }
    }

    /**
     * Hidden scroll views neither load pages nor change colors.
     */
    override fun onScrollChange(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        if (scrollView.visibility == View.VISIBLE) {
            // The parent class handles endless paging before the color logic runs.
            super.onScrollChange(scrollView, scrollX, scrollY, oldScrollX, oldScrollY)
            animateColorOnScroll(oldY = oldScrollY, newY = scrollY)
        }
    }

    /**
     * Sets tint to the given child view, without animation.
     *
     * @param value Indicates tint state, true means tinted in color colorTo
     * */
    fun applyTint(value: Boolean) {
        // A running color animation is cancelled so it does not overwrite the color set here.
        currentAnimator?.cancel()
        currentAnimator = null
        // The flags are updated here as well, so the next scroll in the same direction does not
        // animate again.
        if (value) {
            isExpanded = true
            isCollapsed = false
            childView.setBackgroundColor(colorTo)
            appBarLayout.setExpanded(true)
        } else {
            isCollapsed = true
            isExpanded = false
            childView.setBackgroundColor(colorFrom)
            appBarLayout.setExpanded(false)
        }
        tinted = value
    }

    /** Sets tinted state */
    fun setTinted(value: Boolean) {
        // Only the flag changes; the background color and the expand/collapse guards stay as they
        // are.
        tinted = value
    }

    /** Returns tint state */
    fun isTinted() = tinted

    /**
     * Trigger detection on scroll-up.
     */
    private fun isScrollingUp(oldY: Int, newY: Int, threshold: Int): Boolean {
        // Example: with threshold 200, moving from 150 to 250 returns true, and moving from 250 to
        // 300 also returns true.
        return oldY < newY && newY > threshold
    }

    /**
     * Trigger detection on scroll-down.
     */
    private fun isScrollingDown(oldY: Int, newY: Int, threshold: Int): Boolean {
        // Both comparisons are strict, so a newY exactly equal to the threshold triggers neither
        // direction.
        return oldY > newY && newY < threshold
    }

    /** The color shown when not tinted. */
    fun getColorFrom(): Int {
        return colorFrom
    }

    /** The color shown when tinted. */
    fun getColorTo(): Int {
        return colorTo
    }
}
