package com.galdalor.android.design.avatar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.galdalor.android.design.R
import com.galdalor.android.identity.IconResource
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * This is a customizable avatar component that can present a [MaterialCardView].
 * The avatar style can be customized through a material theme overlay. The
 * style can then be set via the app theme or directly on the avatar.
 *
 * ### Backbase theme attributes will globally style any AvatarView:
 * - [R.attr.avatarStyle]
 *
 * ### Style attributes:
 * - [R.attr.emptyIcon] the icon to use in case the avatar has empty content.
 * Default: AttributeDrawable(R.attr.iconPermIdentity)
 *
 * - [R.attr.iconColor] the color to use in case the avatar has
 * an icon set. Default: None
 *
 * - [R.attr.emptyIconColor] the color to use in case the avatar has
 * empty content. Default: None
 *
 * - [R.attr.emptyIconPadding] the padding to use in case the avatar has
 * empty content. Default: None
 *
 * ### Example:
 * ```xml
 * <com.galdalor.android.design.avatar.AvatarView
 *     android:id="@+id/avatarView"
 *     ... />
 * ```
 *
 * Kotlin
 * ```kotlin
 * avatarView.emptyIcon = iconResource.loadDrawable(context)
 * avatarView.iconColor = TextColor.AttributeColor(R.attr.colorPrimary).resolve(context)
 * avatarView.emptyIconColor = TextColor.ColorResource(R.color.white).resolve(context)
 * avatarView.emptyIconPadding = 0
 * ```
 *
 */
public class AvatarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = R.attr.avatarStyle
) : MaterialCardView(
    context,
    attributeSet,
    defStyle
) {

    private var avatarImage = ShapeableImageView(context)

    /**
     * Built from the card's own attribute set and default style, so text attributes in the XML
     * also reach the initials view.
     */
    private val initialsText = MaterialTextView(context, attributeSet, defStyle)

    /**
     * @see [R.attr.drawable]
     */
    public var icon: Drawable? = null
        set(value) {
            field = value
            if (value != null)
                initialsText.visibility = INVISIBLE
            setAvatarDrawable(value)
        }

    /**
     * @see [R.attr.iconColor]
     */
    @ColorInt
    public var iconColor: Int = 0
        set(value) {
            field = value
            // Only an icon currently on screen is re-tinted. The empty icon keeps emptyIconColor,
            // and initials mode (null drawable) is left alone.
            if (avatarImage.drawable != emptyIcon && avatarImage.drawable != null) {
                setAvatarDrawable(icon)
            }
        }

    /**
     * @see [R.attr.emptyIconColor]
     */
    @set:ColorInt
    public var emptyIconColor: Int = 0
        set(value) {
            field = value
            // Re-applies only while the empty icon is showing. Otherwise the value waits for the
            // next time the empty icon is shown.
            if (avatarImage.drawable == emptyIcon) {
                setAvatarDrawable(emptyIcon)
            }
        }

    /**
     * @see [R.attr.emptyIconPadding]
     */
    public var emptyIconPadding: Int = 0
        set(value) {
            field = value
            if (avatarImage.drawable == emptyIcon) {
                setAvatarDrawable(emptyIcon)
            }
        }

    /**
     * @see [R.attr.emptyIcon]
     */
    public var emptyIcon: Drawable? = IconResource.Attribute(R.attr.iconPermIdentity).loadDrawable(context)
        set(value) {
            field = value
            if (icon == null && initials.isEmpty()) {
                if (value != null)
                    initialsText.visibility = INVISIBLE
                setAvatarDrawable(value)
            }
        }

    /**
     * @see [R.attr.initials]
     */
    public var initials: String = ""
        set(value) {
            // Throws IllegalArgumentException for three or more characters. An empty string is
            // allowed and shows the empty icon.
            require(value.length <= 2) {
                "Maximum two characters allowed."
            }
            field = value
            initialsText.text = value
            if (value.isEmpty()) {
                setAvatarDrawable(emptyIcon)
            } else {
                initialsText.visibility = VISIBLE
                setAvatarDrawable(null)
            }
        }

    init {
        // The initials are added first. Each later setAvatarDrawable adds the image view after
        // them, so the image is drawn on top.
        addView(initialsText)
        context.theme.obtainStyledAttributes(attributeSet, R.styleable.AvatarView, 0, 0).apply {
            try {
                // Order matters. icon comes after initials so an XML drawable hides the initials
                // text. iconColor comes after icon because its setter only redraws when a drawable
                // is shown.
                emptyIcon = getDrawable(R.styleable.AvatarView_emptyIcon) ?: emptyIcon
                emptyIconColor = getColor(R.styleable.AvatarView_emptyIconColor, 0)
                emptyIconPadding = getDimension(R.styleable.AvatarView_emptyIconPadding, 0f).toInt()
                initials = getString(R.styleable.AvatarView_initials).orEmpty()
                icon = getDrawable(R.styleable.AvatarView_drawable)
                iconColor = getColor(R.styleable.AvatarView_iconColor, 0)
                // With neither an icon nor initials, the avatar falls back to the empty icon.
                if (icon == null && initials.isEmpty()) {
                    setAvatarDrawable(emptyIcon)
                }
            } finally {
                // Runs even when the initials setter throws on an over-long value.
                recycle()
            }
        }
    }

    /**
     * Swaps in a new image view on every call and sets padding and tint again each time. A
     * drawable that is the same instance as emptyIcon gets the empty padding and color. A null
     * drawable with a null emptyIcon also takes that path.
     */
    private fun setAvatarDrawable(drawable: Drawable?) {
        removeView(avatarImage)
        avatarImage = ShapeableImageView(context).apply {
            setImageDrawable(drawable)
        }
        addView(avatarImage)
        if (drawable == emptyIcon) {
            setIconPadding(emptyIconPadding)
            // With the default color 0, setColorFilter(int) uses SRC_ATOP with a transparent
            // source, which leaves the image untinted.
            avatarImage.setColorFilter(emptyIconColor)
        } else {
            setIconPadding(0)
            avatarImage.setColorFilter(iconColor)
        }
    }

    private fun setIconPadding(padding: Int) = avatarImage.setPadding(padding, padding, padding, padding)
}
