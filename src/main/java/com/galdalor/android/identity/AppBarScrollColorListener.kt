/*
 * Recolors the app bar's first child and expands or collapses the AppBarLayout as a
 * NestedScrollView scrolls, while the superclass receives every visible scroll event for next-page
 * prefetching. Scrolling down past yThreshold animates from startColor to endColor and expands the
 * bar. Scrolling up below it animates back and collapses the bar. Two flags stop each transition
 * from restarting on every scroll event, and applyExpanded sets either end state at once without
 * animation.
 */
package com.galdalor.android.identity

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View

import androidx.core.view.children
import androidx.core.widget.NestedScrollView

import com.galdalor.android.retail.accountstatements.R
import com.galdalor.android.retail.journey.accountstatements.common.list.NestedScrollViewEndlessScrollListener as PrefetchScrollListener
import com.google.android.material.appbar.AppBarLayout

class AppBarScrollColorListener(
    private val appBarLayout: AppBarLayout,
    private val yThresholdDelegate: Lazy<Int>,
    private val durationMs: Long = 350,
    val startColor: Int,
    val endColor: Int,
    loadNextPage: () -> Unit
) : PrefetchScrollListener(
    R.dimen.account_statement_list_prefetch_distance,
    loadNextPage
) {

    /**
     * expanded is only written here, and isExpanded exposes it without touching colors or the bar.
     */
    private var expanded = false
    /**
     * Guards the upward transition and starts false, so the first upward scroll below the
     * threshold runs the reverse animation even if the downward one never ran.
     */
    private var collapsed = false

    /**
     * Guards the downward transition so it fires once per crossing.
     */
    private var secondaryColorActive = false
    private var colorAnimator: ValueAnimator? = null

    /**
     * Read lazily, so the threshold is resolved on the first scroll event.
     */
    private val yThreshold: Int by yThresholdDelegate
    var isExpanded: Boolean
        get() = expanded
        set(value) {
            expanded = value
        }

    /**
     * Throws NoSuchElementException on first use if the app bar has no children.
     */
    private val backgroundView: View by lazy { appBarLayout.children.first() }
    private val animatorListener: ValueAnimator.AnimatorUpdateListener by lazy {
        ValueAnimator.AnimatorUpdateListener {
            backgroundView.setBackgroundColor(it.animatedValue as Int)
        }
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // A hidden scroll view triggers neither prefetching nor recoloring.
        if (v.visibility == View.VISIBLE) {
            super.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            updateColorForScroll(oldScrollY, scrollY)
        }
    }

    private fun updateColorForScroll(
        oldScrollY: Int,
        scrollY: Int
    ) {
        // With yThreshold 120, moving from 100 to 150 takes this branch, while moving from 150 to
        // 100 takes the next one. No movement, or landing exactly on 120, does nothing.
        if (oldScrollY < scrollY && scrollY > yThreshold) {
            if (!secondaryColorActive) {
                secondaryColorActive = true
                collapsed = false
                // Cancelling the running animator stops two animators from writing the background
                // at the same time.
                colorAnimator?.cancel()

                colorAnimator = createColorAnimator().apply { start() }
                appBarLayout.setExpanded(true)
                expanded = true
            }
        } else if (oldScrollY > scrollY && scrollY < yThreshold && !collapsed) {
            collapsed = true
            secondaryColorActive = false
            colorAnimator?.cancel()

            colorAnimator = createColorAnimator(reverse = true).apply { start() }
            appBarLayout.setExpanded(false)
            expanded = false
        }
    }

    /**
     * ArgbEvaluator blends each color channel separately over durationMs, and reverse swaps the
     * endpoints.
     */
    private fun createColorAnimator(reverse: Boolean = false): ValueAnimator {
        return ValueAnimator.ofObject(
            ArgbEvaluator(),
            if (reverse) endColor else startColor,
            if (reverse) startColor else endColor,
        ).apply {
            duration = durationMs
            addUpdateListener(animatorListener)
        }
    }

    // Applies the final color immediately, without animation.
    fun applyExpanded(value: Boolean) {
        // Cancelling first keeps a running animation from overwriting the color set below.
        colorAnimator?.cancel()
        if (value) {
            secondaryColorActive = true
            collapsed = false

            backgroundView.setBackgroundColor(endColor)
            appBarLayout.setExpanded(true)
        } else {
            collapsed = true
            secondaryColorActive = false

            backgroundView.setBackgroundColor(startColor)
            appBarLayout.setExpanded(false)
        }

        expanded = value
    }
}
