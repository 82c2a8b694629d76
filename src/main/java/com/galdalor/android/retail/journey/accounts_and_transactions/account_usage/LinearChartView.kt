/*
 * Draws a horizontal stacked bar. setBars keeps only bars with a positive percentage, gives each
 * its own Paint and reverses their order. onDraw then lays them out as rounded rectangles from the
 * right edge leftward. Percentages scale the width left after two corner radii.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_usage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.galdalor.android.identity.ChartBar
import com.galdalor.android.identity.CornerRadiusProvider

internal class LinearChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val cornerRadius: Double by lazy(CornerRadiusProvider(context))

    private var bars: List<PaintableChartBar> = emptyList()

    /**
     * After reversing, the first input bar is drawn last, at the far left, on top of its
     * neighbour.
     */
    fun setBars(bars: List<ChartBar>) {
        this.bars = bars
            .filter { it.percentageValue > 0.0 }
            .map {
                val paint = Paint().apply {
                    color = it.colorValue
                }
                PaintableChartBar(paint, it.percentageValue)
            }
            .reversed()
    }

    override fun onDraw(canvas: Canvas) {
        // Example with width 200 and radius 10 gives a usable width of 180. A first bar of 0.5 is
        // 90 wide, and offset becomes 200 − (20 + 90) = 90, so it spans 90 to 200. A next bar of
        // 0.25 is 45 wide, offset becomes 45, and it spans 45 to 110.
        var calculatedWidth = width.toDouble() - (cornerRadius * 2.0)
        var offset = width.toDouble()
        var extraWidthForRoundedCorner = (cornerRadius * 2.0)
        for (bar in bars) {
            val barWidth = calculatedWidth * bar.percentage
            offset -= (extraWidthForRoundedCorner + barWidth)
            canvas.drawRoundRect(
                offset.toFloat(),
                0f,
                (cornerRadius * 2.0 + barWidth + offset).toFloat(),
                height.toFloat(),
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                bar.paint
            )
            // Only the first bar pays the extra 2r. Later bars reach 2r into the previous bar and
            // paint over its rounded left end.
            extraWidthForRoundedCorner = 0.0
        }
    }

    /**
     * The percentage is multiplied straight by the width, so 0.25 means a quarter of the usable
     * width.
     */
    data class PaintableChartBar(
        val paint: Paint,
        val percentage: Double,
    )
}
