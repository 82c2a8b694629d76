package com.galdalor.android.identity

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import com.galdalor.android.retail.journey.accounts_and_transactions.account_usage.LinearChartView

/**
 * The usage bar of the account usage card: the journey's [LinearChartView], one rounded coloured segment per
 * [ChartBar], each as wide as its share of the whole.
 */
class AccountUsageChartController(private val context: Context) {

    private val chart = LinearChartView(context).apply { id = View.generateViewId() }

    val view: View get() = chart

    /** Adds the bar to [layout] below [anchor] (or at the top when there is none), [margin] apart. */
    fun attachBelow(layout: ConstraintLayout, anchor: View?, margin: DeferredDimension?) {
        layout.addView(view, belowParams(anchor, margin, DeferredDimension.Constant(BAR_HEIGHT_DP, DeferredDimension.Constant.Unit.DP)))
    }

    fun setBars(bars: List<ChartBar>) {
        chart.setBars(bars)
        chart.invalidate()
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
