/*
 * An AppBarLayout behavior whose drag and nested-scroll handling can be switched off at runtime.
 * While the flag is false, touch events and the start of nested scrolls are refused, so the app
 * bar does not move. Setting the flag back to true returns to the default behavior.
 */
package com.galdalor.android.business.journey.common.view.collapse

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

/**
 * CoordinatorLayout uses the (Context, AttributeSet) constructor when a behavior is named in
 * layout XML.
 */
class BlockableAppBarLayoutBehavior(
    context: Context,
    attrs: AttributeSet,
) : AppBarLayout.Behavior(context, attrs) {

    private var scrollingEnabled = true

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int,
    ): Boolean {
        // The check short-circuits, so super is not consulted while scrolling is disabled, and the
        // app bar takes no part in that scroll.
        return scrollingEnabled &&
            super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        return scrollingEnabled && super.onTouchEvent(parent, child, ev)
    }

    fun isScrollingEnabled(): Boolean = scrollingEnabled

    fun setScrollingEnabled(scrollingEnabled: Boolean) {
        this.scrollingEnabled = scrollingEnabled
    }
}
