package com.galdalor.android.identity

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText

/**
 * The usage bar of the account usage card: one coloured segment per [ChartBar], each as wide as its
 * share of the whole.
 */
class AccountUsageChartController(private val context: Context) {

    val view: LinearLayout = LinearLayout(context).apply {
        id = View.generateViewId()
        orientation = LinearLayout.HORIZONTAL
    }

    /** Adds the bar to [layout] below [anchor] (or at the top when there is none), [margin] apart. */
    fun attachBelow(layout: ConstraintLayout, anchor: View?, margin: DeferredDimension?) {
        layout.addView(view, belowParams(anchor, margin, DeferredDimension.Constant(BAR_HEIGHT_DP, DeferredDimension.Constant.Unit.DP)))
    }

    fun setBars(bars: List<ChartBar>) {
        view.removeAllViews()
        bars.filter { it.percentage > 0 }.forEach { bar ->
            view.addView(
                View(context).apply { setBackgroundColor(bar.color) },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, bar.percentage.toFloat()),
            )
        }
    }

    fun setDescription(description: DeferredText?) {
        view.contentDescription = description?.resolve(context)
    }

    fun setVisible(isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun belowParams(anchor: View?, margin: DeferredDimension?, height: DeferredDimension) =
        ConstraintLayout.LayoutParams(0, height.resolveAsOffset(context)).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            if (anchor != null) topToBottom = anchor.id else topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = margin?.resolveAsOffset(context) ?: 0
        }

    private companion object {
        const val BAR_HEIGHT_DP = 8f
    }
}
