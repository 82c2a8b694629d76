package com.galdalor.android.retail.journey.accounts_and_transactions.favourite.swipe

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A favourite row: its first child is the action shown behind (unfavourite), its last child the row itself, which
 * slides aside to show the action when the row is open.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var isOpened = false
        private set

    fun open() {
        isOpened = true
        mainView()?.let { it.translationX = -(getChildAt(0)?.width ?: 0).toFloat() }
    }

    fun close() {
        isOpened = false
        mainView()?.translationX = 0f
    }

    private fun mainView() = if (childCount > 1) getChildAt(childCount - 1) else null
}
