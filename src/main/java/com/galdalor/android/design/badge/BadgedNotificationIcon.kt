package com.galdalor.android.design.badge

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import com.galdalor.android.design.R
import com.galdalor.android.design.icon.IconView

/**
 * View that displays a badge together with a notification icon.
 *
 * [setMaxCount] can be used to limit the maximum number shown,
 * when the count exceeds the limit, a "+" postfix will be appended. The style
 * can be set from the theme as an optional argument or from XML with [R.attr.badgedNotificationIconStyle]
 *
 * ### Style attributes:
 * - `badgeColor`
 * - `badgeCount`
 * - `badgeTextColor`
 * - `maxCount`
 * - `notificationIcon`
 * - `notificationIconColor`
 *
 * @see [R.styleable.BadgedNotificationIcon]
 *
 * **Example:**
 *
 * ```
 *   <com.galdalor.android.design.badge.BadgedNotificationIcon
 *        android:id="@+id/badgedNotificationIcon"
 *        android:layout_width="wrap_content"
 *        android:layout_height="wrap_content"
 *        app:badgeCount="9" />
 * ```
 */
public class BadgedNotificationIcon @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = R.attr.badgedNotificationIconStyle
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * These views are assigned in inflateViews, which init runs before any property setter touches
     * them.
     */
    private lateinit var badgeLarge: NotificationBadge
    private lateinit var badgeSmall: ImageView
    private lateinit var notificationIcon: IconView
    private var maxCount: Int = MAX_SINGLE_DIGIT

    /**
     * [NO_BADGE] shows the small badge without a count, 0 hides both badges.
     *
     * @see [R.attr.badgeCount]
     */
    public var badgeCount: Int = 0
        set(value) {
            // -1 (NO_BADGE) shows the small dot and 0 hides both. Any other value, negative ones
            // included, shows the large badge. For example, -5 shows "-5".
            field = value
            if (value != NO_BADGE) {
                if (value == 0) {
                    badgeLarge.visibility= INVISIBLE
                    badgeSmall.visibility = INVISIBLE
                } else {
                    badgeLarge.visibility = VISIBLE
                    badgeSmall.visibility = INVISIBLE
                    badgeLarge.counter = value
                }
            } else {
                badgeLarge.visibility = INVISIBLE
                badgeSmall.visibility = VISIBLE
            }
        }

    /**
     * Trimmed label, also used as the content description.
     */
    public var label: String? = null
        set(value) {
            // Null stays null. The trimmed value also becomes the content description.
            field = value?.trim()
            contentDescription = field
        }

    /**
     * @see [R.attr.notificationIcon]
     */
    public var notificationIconDrawable: Drawable? = null
        set(value) {
            field = value
            notificationIcon.icon = value
        }

    /**
     * @see [R.attr.notificationIconColor]
     */
    @ColorInt
    public var notificationIconColor: Int = 0
        set(value) {
            field = value
            notificationIcon.iconColor = value
        }

    /**
     * @see [R.attr.badgeColor]
     */
    @ColorInt
    public var badgeBackgroundColor: Int = 0
        set(value) {
            field = value
            badgeLarge.chipBackgroundColor = ColorStateList.valueOf(badgeBackgroundColor)
            badgeSmall.imageTintList = ColorStateList.valueOf(badgeBackgroundColor)
        }

    /**
     * @see [R.attr.badgeTextColor]
     */
    @ColorInt
    public var badgeTextColor: Int = 0
        set(value) {
            field = value
            badgeLarge.setTextColor(badgeTextColor)
        }

    /**
     * Inflation must come first because the setters called while reading attributes write to the
     * child views. applyStyles then pushes every value again, including defaults of 0 for
     * attributes that were absent, and applies maxCount.
     */
    init {
        inflateViews()
        readAttributes(attributeSet, defStyle)
        applyStyles()
    }

    private fun applyStyles() {
        badgeLarge.apply {
            chipBackgroundColor = ColorStateList.valueOf(badgeBackgroundColor)
            setTextColor(badgeTextColor)
        }

        badgeSmall.imageTintList = ColorStateList.valueOf(badgeBackgroundColor)
        notificationIcon.iconColor = notificationIconColor
        notificationIcon.icon = notificationIconDrawable
        setMaxCount(maxCount)
    }

    private fun readAttributes(attributeSet: AttributeSet?, defStyle: Int): TypedArray {
        val typedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.BadgedNotificationIcon, defStyle, 0)
        typedArray.apply {
            // Read here but handed to the badge only in applyStyles. For example, badgeCount 150
            // is shown as "150" until setMaxCount(99) turns it into "99+".
            maxCount = getInt(R.styleable.BadgedNotificationIcon_maxCount, maxCount)
            badgeCount = getInt(R.styleable.BadgedNotificationIcon_badgeCount, 0)
            // hasValue guards keep absent colors from going through the setters. The fields stay 0
            // and are applied once in applyStyles.
            if (hasValue(R.styleable.BadgedNotificationIcon_notificationIconColor)) {
                notificationIconColor = getColor(R.styleable.BadgedNotificationIcon_notificationIconColor, 0)
            }
            // Without an XML icon, the bundled notifications drawable is used.
            notificationIconDrawable = getDrawable(R.styleable.BadgedNotificationIcon_notificationIcon)
                ?: ResourcesCompat.getDrawable(resources, R.drawable.backbase_ic_notifications, context.theme)

            if (hasValue(R.styleable.BadgedNotificationIcon_badgeColor)) {
                badgeBackgroundColor = getColor(R.styleable.BadgedNotificationIcon_badgeColor, 0)
            }

            if (hasValue(R.styleable.BadgedNotificationIcon_badgeTextColor)) {
                badgeTextColor = getColor(R.styleable.BadgedNotificationIcon_badgeTextColor, 0)
            }
            recycle()
        }
        return typedArray
    }

    private fun inflateViews() {
        val layoutInflater = LayoutInflater.from(context)
        val rootView = layoutInflater.inflate(R.layout.badged_notification_icon, this, true)
        // inflate with attachToRoot returns this view, so the whole control is pinned
        // left-to-right. The badges keep their placement under RTL locales.
        rootView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        badgeLarge = rootView.findViewById<NotificationBadge>(R.id.notification_badge_large)!!
        badgeSmall = rootView.findViewById<ImageView>(R.id.notification_badge_small)!!
        notificationIcon = rootView.findViewById<IconView>(R.id.notification_bell_icon)!!
    }

    /**
     * Set the maximum number you wish to show.
     *
     * @param maxCount: the max number to show, when the count exceeds
     * it, a "+" postfix will be appended
     */
    public fun setMaxCount(maxCount: Int?) {
        // Null removes the limit, and the counter is then shown in full.
        badgeLarge.maxCount = maxCount
    }

    public companion object {

        private const val MAX_SINGLE_DIGIT = 99
        public const val NO_BADGE: Int = -1
    }
}
