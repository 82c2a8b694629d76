/*
 * Stacks SummaryStackItem rows vertically in a LinearLayout and keeps a list of the items next to
 * the child views. Each row's view comes from the item itself. Its width, height and gravity come
 * from the style that the item's theme attribute resolves to. verticalRowSpacing is read from the
 * view's style at construction and split into equal top and bottom margins for each row. Changing
 * it rebuilds every row view from the list. Rows can be replaced all at once, inserted, or removed
 * by matching a child's tag.
 */
package com.galdalor.android.design.header

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import com.galdalor.android.design.R
import com.galdalor.android.identity.SummaryStackItem

public class SummaryStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.summaryStackViewStyle,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kept in the same order as the child views it produced, so a later rebuild recreates the rows
     * in that order.
     */
    private val rows = mutableListOf<SummaryStackItem>()

    /**
     * Changing the spacing recreates every row view so existing rows get the new margins. A copy
     * of rows is passed because setSummaryStackRows clears rows before adding its argument back.
     */
    public var verticalRowSpacing = 0
        set(value) {
            field = value
            setSummaryStackRows(rows.toList())
        }

    init {
        // The TypedArray is recycled as soon as loadStyleAttributes has read the spacing out of
        // it.
        loadStyleAttributes(context, attrs, defStyleAttr).recycle()
    }

    /**
     * An atIndex of -1 appends. Any other value inserts at that position in both the list and the
     * child views, so it must lie within 0 to the current size or the list insert throws.
     */
    public fun addRow(summaryStackRow: SummaryStackItem, atIndex: Int = -1): View {
        if (atIndex == -1) {
            this.rows.add(summaryStackRow)
        } else {
            this.rows.add(atIndex, summaryStackRow)
        }
        return addRowView(summaryStackRow, atIndex).also {
            invalidate()
        }
    }

    private fun addRowView(row: SummaryStackItem, atIndex: Int = -1): View {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(row.attrResId, typedValue, true)
        var rowLayoutParams: LayoutParams? = null
        // obtainStyledAttributes expects the attribute array in ascending order, so the array is
        // sorted and each value's position is found with indexOf rather than assumed.
        val layoutDimensionsId = intArrayOf(
            android.R.attr.layout_width,
            android.R.attr.layout_height,
            android.R.attr.layout_gravity,
        ).sortedArray()
        val body = context.obtainStyledAttributes(
            typedValue.resourceId,
            layoutDimensionsId,
        ).apply {
            // Use 0 in case the dimension is not set
            val layoutWidth = this.getDimensionOrInt(
                layoutDimensionsId.indexOf(android.R.attr.layout_width),
            )
            val layoutHeight = this.getDimensionOrInt(
                layoutDimensionsId.indexOf(android.R.attr.layout_height),
            )
            // Use 0 in case the gravity is not set
            val layoutGravity = this.getInteger(
                layoutDimensionsId.indexOf(android.R.attr.layout_gravity),
                0,
            )
            rowLayoutParams = LayoutParams(layoutWidth, layoutHeight).also {
                it.gravity = layoutGravity
                // Spacing is halved per side with integer division. For example, a spacing of 9 px
                // gives 4 px above and 4 px below, so neighbouring rows end up 8 px apart.
                it.topMargin = verticalRowSpacing / 2
                it.bottomMargin = verticalRowSpacing / 2
            }
        }
        body.recycle()
        val newView = row.createView(this)

        addView(newView, atIndex, rowLayoutParams)
        return newView
    }

    /**
     * Attempts to fetch the dimension as a [Float], in case the defined value is an int, it will
     * catch an exception and fallback to [TypedArray.getInt].
     */
    private fun TypedArray.getDimensionOrInt(index: Int): Int {
        return try {
            this.getDimension(index, 0f).toInt()
        } catch (e: UnsupportedOperationException) {
            // layout_width and layout_height may hold match_parent or wrap_content, which are
            // integer enum values rather than dimensions. getInt then returns those raw values,
            // and LayoutParams accepts them directly.
            this.getInt(index, 0)
        }
    }

    private fun loadStyleAttributes(context: Context, attrs: AttributeSet?, defStyle: Int): TypedArray {
        return context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SummaryStackView,
            defStyle,
            0,
        ).also {
            verticalRowSpacing = it.getDimensionPixelSize(
                R.styleable.SummaryStackView_verticalRowSpacing,
                verticalRowSpacing,
            )
        }
    }

    private fun addRows(list: List<SummaryStackItem>) {
        list.forEach {
            addRowView(it)
        }
    }

    public fun setSummaryStackRows(summaryStackRows: List<SummaryStackItem>) {
        // The list is refilled before the views are rebuilt because addRows walks rows itself.
        rows.clear()
        rows.addAll(summaryStackRows)
        removeAllViews()
        addRows(rows)
        invalidate()
    }

    /**
     * Methods for adding and removing rows
     */
    public fun removeRow(summaryStackRow: SummaryStackItem) {
        rows.remove(summaryStackRow)
        // The view is found by a tag equal to the item, so only a view tagged with its item is
        // removed. The item leaves rows either way.
        val view = findViewWithTag<View>(summaryStackRow)
        if (view != null) {
            removeView(view)
            invalidate()
        }
    }
}
