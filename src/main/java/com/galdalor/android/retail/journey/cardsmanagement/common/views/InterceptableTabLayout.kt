package com.galdalor.android.retail.journey.cardsmanagement.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.tabs.TabLayout

/**
 * Subclass of [TabLayout] that can intercept touch events when [TabLayout.isEnabled] is set to false
 */
internal class InterceptableTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TabLayout(context, attrs) {
    /**
     * Returns true while disabled, so touches stop here and never reach the tabs.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = !isEnabled
}
