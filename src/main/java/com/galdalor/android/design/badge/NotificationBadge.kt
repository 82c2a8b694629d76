package com.galdalor.android.design.badge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.galdalor.android.design.R
import com.google.android.material.chip.Chip
import kotlin.properties.Delegates

/**
 * Notification badge view that displays a number or text in a colored chip.
 *
 * The [maxCount] property can be used to limit the maximum number shown,
 * when the count exceeds the limit, a "+" postfix will be appended. The style
 * can be set from the theme as an optional argument or from XML with [R.attr.notificationBadgeViewStyle].
 *
 * **Example:**
 * ```
 *     <com.galdalor.android.design.badge.NotificationBadge
 *        android:id="@+id/notificationBadgeView"
 *        android:layout_width="wrap_content"
 *        android:layout_height="wrap_content"
 *        />
 * ```
 */
public class NotificationBadge @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = R.attr.notificationBadgeViewStyle
) : Chip(context, attributeSet, defStyle) {

    /**
     * This enum defines styles for the [NotificationBadge] component.
     */
    public enum class DisplayMode {
        /**
         * Show the [text] instead of the [counter].
         */
        TEXT,

        /**
         * Show the [counter] instead of any raw text shown.
         */
        COUNTER,
    }

    /**
     * Setting the counter switches the [DisplayMode] to [DisplayMode.COUNTER].
     */
    public var counter: Int? by Delegates.observable<Int?>(null) { _, _, _ ->
        displayMode = DisplayMode.COUNTER
        // Any assignment, even the same value, switches to COUNTER and re-renders.
        updateDisplay()
    }

    /**
     * This property limits the highest counter value which is shown. If the value
     * is exceeded, then a "+" postfix will be appended. If this property is not set,
     * then the counter is displayed fully.
     */
    public var maxCount: Int? by Delegates.observable<Int?>(null) { _, _, _ ->
        updateDisplay()
    }

    private var displayMode: DisplayMode = DisplayMode.TEXT

    /**
     * The current text label of this badge. Setting it will not update the [counter]
     * of the badge, however [DisplayMode] will be switched to [DisplayMode.TEXT].
     */
    public var text: String? by Delegates.observable<String?>(null) { _, _, _ ->
        displayMode = DisplayMode.TEXT
        // Only the display mode changes. The stored counter is kept and shows again once counter
        // is set.
        updateDisplay()
    }

    /**
     * Examples: counter 5 with max 99 gives "5". Counter 99 with max 99 gives "99", and 150 with
     * max 99 gives "99+". A null counter gives null text.
     */
    private fun formatCounter(counter: Int?, maxCount: Int?): String? {
        return when {
            counter == null -> {
                null
            }
            maxCount == null -> {
                counter.toString()
            }
            counter > maxCount -> {
                "$maxCount+"
            }
            else -> {
                counter.toString()
            }
        }
    }

    private fun showCounter() {
        // Forced left-to-right so "99+" keeps the plus after the digits inside RTL text.
        textDirection = View.TEXT_DIRECTION_LTR
        setText(formatCounter(counter, maxCount))
    }

    private fun showText() {
        // Labels follow the surrounding text direction.
        textDirection = View.TEXT_DIRECTION_INHERIT
        setText(text)
    }

    private fun updateDisplay() {
        when (displayMode) {
            DisplayMode.TEXT -> {
                showText()
            }
            DisplayMode.COUNTER -> {
                showCounter()
            }
        }
    }
}
