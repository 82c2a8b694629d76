package com.galdalor.android.retail.journey.locale_selector

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A UI component used to display a locale item in a locale selector list.
 *
 * This view can display:
 * - An icon.
 * - Two text elements (primary and secondary).
 * - A selection indicator.
 * - A bottom separator.
 *
 * Additionally, this view is checkable and can be used as a selectable element.
 */
public class LocaleItemView : ConstraintLayout, Checkable {

    /**
     * Every constructor assigns these after inflating, because the lookups only find views the
     * layout has already added to this view.
     */
    private val iconView: ImageView
    private val primaryDisplayNameView: TextView
    private val secondaryDisplayNameView: TextView
    private val selectionIndicator: View
    private val bottomSeparator: View

    public constructor(context: Context) : super(context) {
        // Inflating with this view as root attaches the layout's children directly to this view.
        View.inflate(this.context, R.layout.rlsj_locale_item_view, this)

        iconView = findViewById(R.id.rslj_localeItemView_iconView)!!
        primaryDisplayNameView = findViewById(R.id.rslj_localeItemView_primaryDisplayNameView)!!
        secondaryDisplayNameView = findViewById(R.id.rslj_localeItemView_secondaryDisplayNameView)!!
        selectionIndicator = findViewById(R.id.rslj_localeItemView_selectionIndicator)!!
        bottomSeparator = findViewById(R.id.rslj_localeItemView_bottomSeparator)!!
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(this.context, R.layout.rlsj_locale_item_view, this)

        iconView = findViewById(R.id.rslj_localeItemView_iconView)!!
        primaryDisplayNameView = findViewById(R.id.rslj_localeItemView_primaryDisplayNameView)!!
        secondaryDisplayNameView = findViewById(R.id.rslj_localeItemView_secondaryDisplayNameView)!!
        selectionIndicator = findViewById(R.id.rslj_localeItemView_selectionIndicator)!!
        bottomSeparator = findViewById(R.id.rslj_localeItemView_bottomSeparator)!!
    }

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        View.inflate(this.context, R.layout.rlsj_locale_item_view, this)

        iconView = findViewById(R.id.rslj_localeItemView_iconView)!!
        primaryDisplayNameView = findViewById(R.id.rslj_localeItemView_primaryDisplayNameView)!!
        secondaryDisplayNameView = findViewById(R.id.rslj_localeItemView_secondaryDisplayNameView)!!
        selectionIndicator = findViewById(R.id.rslj_localeItemView_selectionIndicator)!!
        bottomSeparator = findViewById(R.id.rslj_localeItemView_bottomSeparator)!!
    }

    /**
     * The icon drawable; the icon view is hidden while no drawable is set.
     */
    public var icon: Drawable?
        get() = iconView.drawable
        set(value) {
            iconView.setImageDrawable(value)
            // Reads the drawable back from the ImageView, so a null value hides the icon with GONE
            // and frees its space.
            iconView.visibility = if (icon == null) View.GONE else View.VISIBLE
        }

    /**
     * Getter and setter for the primary text of this view's text view widget, identified by
     * [R.id.rslj_localeItemView_primaryDisplayNameView].
     *
     * **Note:** For more information, see [TextView.getText] and [TextView.setText] respectively.
     */
    public var primaryText: CharSequence
        get() = primaryDisplayNameView.text
        set(value) {
            primaryDisplayNameView.text = value
        }

    /**
     * Getter and setter for the secondary text of this view's text view widget, identified by
     * [R.id.rslj_localeItemView_secondaryDisplayNameView].
     *
     * **Note:** For more information, see [TextView.getText] and [TextView.setText] respectively.
     * Also, the visibility of the [secondaryDisplayNameView] will switch to [View.GONE] if the
     * given [value] is empty, otherwise the visibility will be [View.VISIBLE].
     */
    public var secondaryText: CharSequence
        get() = secondaryDisplayNameView.text
        set(value) {
            secondaryDisplayNameView.run {
                text = value
                // An empty text hides the view with GONE, so a single-line item takes no space for
                // the secondary text.
                visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
            }
        }

    /**
     * Getter and setter for controlling the visibility of the [bottomSeparator].
     */
    public var isBottomSeparatorVisible: Boolean
        get() = bottomSeparator.visibility == VISIBLE
        set(value) {
            // INVISIBLE keeps the separator's space, so row height does not change when it is
            // hidden. The getter reports true only for VISIBLE.
            bottomSeparator.visibility = if (value) VISIBLE else INVISIBLE
        }

    /**
     * The checked state has no separate field. It is exactly whether the selection indicator is
     * VISIBLE.
     */
    override fun isChecked(): Boolean {
        return selectionIndicator.visibility == View.VISIBLE
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        // Copies the checked state into the event so accessibility services announce it.
        event.isChecked = isChecked
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Every item is always reported as checkable, with its current state.
        info.isCheckable = true
        info.isChecked = isChecked
    }

    override fun setChecked(checked: Boolean) {
        // INVISIBLE rather than GONE keeps the indicator's space, so text does not shift when the
        // selection changes.
        selectionIndicator.visibility = if (checked) View.VISIBLE else View.INVISIBLE
    }

    override fun toggle() {
        // Goes through the isChecked property, so toggling updates only the indicator visibility.
        isChecked = !isChecked
    }
}
