package com.galdalor.android.design.badge

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.galdalor.android.design.R
import com.galdalor.android.design.color.ColorVariant
import com.galdalor.android.identity.BooleanValueSource
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.resolve
import com.google.android.material.textview.MaterialTextView

/**
 * Badge view to display a label inside a colored background, based on the badge type.
 *
 * The badge style can be customized through a material theme overlay. The
 * style can then be set via the app theme or directly on the badge.
 *
 * ### Backbase theme attributes will globally style any Badge:
 * - [R.attr.badgeViewStyle]
 *
 * ### Style attributes:
 * - [R.attr.badgeType]: badge style to be shown. It can be one of the following
 * - [Type.NEUTRAL]
 * - [Type.INFO]
 * - [Type.WARNING]
 * - [Type.SUCCESS]
 * - [Type.DANGER]
 *
 * Default: [Type.NEUTRAL]
 *
 * **Example:**
 *
 * ```xml
 * <com.galdalor.android.design.badge.Badge
 *     android:id="@+id/badgeView"
 *     ... />
 * ```
 */
public class Badge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.badgeViewStyle
) : MaterialTextView(context, attrs, defStyleAttr) {

    /**
     * This enum defines styles for the [Badge] component. Specific colors will be calculated
     * from the used theme. [Type] can either be used with the [R.attr.badgeType] attribute, or
     * by setting the [Badge.badgeType] property.
     */
    public enum class Type {
        /**
         * A neutral type is mapped to a neutral background and text color. It can be used
         * without context of the value it displays, it CAN NOT be used in a flow only
         * when you are selecting between 2 options e.g.something can or cannot be done.
         */
        NEUTRAL,

        /**
         * An info type is mapped to the [R.attr.colorInfo] color. It should be used when there
         * are several options so we are not stating that something is positive, it should
         * NOT be used to indicate any type of progress.
         */
        INFO,

        /**
         * A warning type is mapped to the [R.attr.colorWarning] color. It should be used to highlight
         * that the button/interaction will perform an action that should be double-checked by
         * the user. Example: in case of an undo button in a list, this button should have a
         * warning color indicated that after deletion the item cannot be recovered.
         */
        WARNING,

        /**
         * A success type is mapped to the [R.attr.colorSuccess] color. It should be used only to display
         * information about some successful result (save, update, invite, publish an item, etc.).
         */
        SUCCESS,

        /**
         * A danger type is mapped to the [R.attr.colorDanger] color. It should be used only to display
         * information about some non-successful result (delete, cancel, etc.). It indicates
         * that the button will perform a destructive or irreversible action.
         */
        DANGER,
    }

    /**
     * This property is used to change the style at runtime or to read the current style.
     */
    public var badgeType: Type = Type.NEUTRAL
        set(value) {
            field = value
            updateColors()
        }

    init {
        // Always reads with badgeViewStyle as the default style attribute, not the defStyleAttr
        // passed to the constructor.
        context.theme.obtainStyledAttributes(
            /* set = */ attrs,
            /* attrs = */ R.styleable.BadgeView,
            /* defStyleAttr = */ R.attr.badgeViewStyle,
            /* defStyleRes = */ 0
        ).apply {
            try {
                // The attribute value is used as an index into Type.values(), so the XML enum
                // values must follow the declaration order. An out-of-range value throws
                // ArrayIndexOutOfBoundsException. The default is the current ordinal, 0 (NEUTRAL).
                // The setter runs even without the attribute, so colors are always painted once.
                badgeType = Type.values()[getInteger(R.styleable.BadgeView_badgeType, badgeType.ordinal)]
            } finally {
                recycle()
            }
        }
    }

    /**
     * A light theme uses the lightest variant of the status color for the fill. A dark theme uses
     * the darkest.
     */
    private fun resolveBackgroundColor(isLightTheme: Boolean, @AttrRes attribute: Int): Int {
        val colorVariant = if (isLightTheme) ColorVariant.LIGHTEST else ColorVariant.DARKEST
        return TextColor.AttributeColor(attribute).resolve(context, colorVariant)
    }

    /**
     * For contrast, a light theme takes the darkest variant of the same status color. A dark theme
     * uses the default text color whatever the status.
     */
    private fun resolveTextColor(isLightTheme: Boolean, @AttrRes attribute: Int): Int =
        if (isLightTheme) {
            TextColor.AttributeColor(attribute).resolve(context, ColorVariant.DARKEST)
        } else {
            TextColor.ColorResource(R.color.bds_textDefault).resolve(context, ColorVariant.DEFAULT)
        }

    private fun applyColors(textColor: Int, backgroundColor: Int) {
        // Any other background, such as one from a style, is replaced by a plain GradientDrawable.
        // An existing GradientDrawable keeps its shape and corners, and only its fill color
        // changes.
        if (background !is GradientDrawable) {
            background = GradientDrawable()
        }
        (background as GradientDrawable).setColor(backgroundColor)
        setTextColor(textColor)
    }

    private fun updateColors() {
        // The theme is checked on every update, so a type change re-resolves colors against the
        // current context.
        val isLightTheme = BooleanValueSource.Attribute(R.attr.isLightTheme).isEnabled(context)
        when (badgeType) {
            Type.INFO -> applyColors(
                textColor = resolveTextColor(isLightTheme, R.attr.colorInfo),
                backgroundColor = resolveBackgroundColor(isLightTheme, R.attr.colorInfo)
            )
            Type.SUCCESS -> applyColors(
                textColor = resolveTextColor(isLightTheme, R.attr.colorSuccess),
                backgroundColor = resolveBackgroundColor(isLightTheme, R.attr.colorSuccess)
            )
            Type.WARNING -> applyColors(
                textColor = resolveTextColor(isLightTheme, R.attr.colorWarning),
                backgroundColor = resolveBackgroundColor(isLightTheme, R.attr.colorWarning)
            )
            Type.DANGER -> applyColors(
                textColor = resolveTextColor(isLightTheme, R.attr.colorDanger),
                backgroundColor = resolveBackgroundColor(isLightTheme, R.attr.colorDanger)
            )
            else -> {
                // NEUTRAL, and any type without its own branch, uses fixed neutral colors instead
                // of a theme status attribute.
                val bgColor = if (isLightTheme) R.color.bds_neutral_50 else R.color.bds_neutral_70
                applyColors(
                    textColor = TextColor
                        .ColorResource(R.color.bds_textDefault)
                        .resolve(context, ColorVariant.DEFAULT),
                    backgroundColor = TextColor
                        .ColorResource(bgColor)
                        .resolve(context, ColorVariant.DEFAULT)
                )
            }
        }
    }
}
