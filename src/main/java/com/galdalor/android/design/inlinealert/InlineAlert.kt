package com.galdalor.android.design.inlinealert

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.core.view.isVisible

import com.galdalor.android.design.R
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.InlineAlertTypeStyles
import com.galdalor.deferredresources.DeferredDimension
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.textview.MaterialTextView

/**
 * InlineAlert is a customizable view that extends MaterialCardView and provides a variety of configurable features
 * such as an icon, a title, a body text, a dismiss action, and a link.
 *
 * The view is fully customizable and theme-ready.
 */
public class InlineAlert @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = R.attr.inlineAlertStyle,
) : MaterialCardView(context, attributeSet, defStyle) {

    /**
     * Types available for [InlineAlert].
     */
    @Deprecated(message = "Types are deprecated in favor of using styles.")
    public enum class Type {

        /** Indicates the view is an info alert. */
        INFO,

        /** Indicates the view is a success alert. */
        SUCCESS,

        /** Indicates the view is a warning alert. */
        WARNING,

        /** Indicates the view is a danger alert. */
        DANGER,
    }

    /**
     * This is a property initializer placed before init, so the value is ready when the setters in
     * init call updateTitlePadding. The dimension is truncated to whole pixels.
     */
    private val titlePadding = resources.getDimension(R.dimen.bds_inline_alert_title_padding).toInt()

    /**
     * Gets/Sets the title. An empty title hides the title view.
     */
    public var title: CharSequence = ""
        set(value) {
            field = value
            titleView.text = value
            if (value.isNotEmpty()) {
                titleView.visibility = VISIBLE
            } else {
                titleView.visibility = GONE
            }
        }

    /**
     * Gets/Sets the subtitle. An empty subtitle hides the subtitle view.
     */
    public var subtitle: CharSequence = ""
        set(value) {
            field = value
            subtitleView.text = value
            if (value.isNotEmpty()) {
                subtitleView.visibility = VISIBLE
            } else {
                subtitleView.visibility = GONE
            }
            // Bottom padding depends on whether the subtitle and link are shown, so this setter
            // and the link setter recompute it. The title setter does not.
            updateTitlePadding()
        }

    /** The alert's body: its subtitle, under the name the user profile's form screens set it by. */
    public var bodyText: CharSequence
        get() = subtitle
        set(value) { subtitle = value }

    /**
     * Gets/Sets the underlined link text. An empty text hides the link.
     */
    public var linkText: CharSequence = ""
        set(value) {
            field = value
            val underlinedText = SpannableString(value)
            // The underline spans the whole text.
            underlinedText.setSpan(UnderlineSpan(), 0, underlinedText.length, 0)
            linkView.text = underlinedText
            if (value.isNotEmpty()) {
                linkView.visibility = VISIBLE
            } else {
                linkView.visibility = GONE
            }
            updateTitlePadding()
        }

    /**
     * Gets/Sets the type under which the [InlineAlert] is displayed.
     */
    @Deprecated(message = "Types are deprecated in favor of using styles.")
    public var alertType: Type = Type.INFO
        set(value) {
            field = value
            when (value) {
                Type.INFO -> InlineAlertTypeStyles.applyInfoStyle(this)
                Type.SUCCESS -> InlineAlertTypeStyles.applySuccessStyle(this)
                Type.WARNING -> InlineAlertTypeStyles.applyWarningStyle(this)
                Type.DANGER -> InlineAlertTypeStyles.applyDangerStyle(this)
            }
        }

    /**
     * Gets/Sets whether the dismiss action is shown.
     */
    public var showDismissAction: Boolean = true
        set(value) {
            field = value
            dismissContainer.visibility = if (value) VISIBLE else GONE
        }

    /**
     * Sets a content description describing the action performed on the Dismiss action.
     */
    public var dismissActionContentDescription: String = ""
        set(value) {
            field = value
            dismissContainer.contentDescription = value
        }

    /**
     * Gets/Sets whether the icon of [InlineAlert] is visible.
     */
    public var isIconVisible: Boolean = true
        get() = iconContainer.visibility == VISIBLE
        set(value) {
            // The getter reads iconContainer's visibility, so callers see the container's actual
            // state rather than this field.
            field = value
            iconContainer.visibility = if (value) VISIBLE else GONE
        }

    private lateinit var iconContainer: FrameLayout
    private lateinit var iconView: IconView
    private lateinit var titleView: MaterialTextView
    private lateinit var subtitleView: MaterialTextView
    private lateinit var dismissIconView: IconView
    private lateinit var dismissContainer: FrameLayout
    private lateinit var linkView: BackbaseButton

    init {
        LayoutInflater.from(context).inflate(R.layout.inline_alert_view, this, true)

        iconContainer = findViewById<FrameLayout>(R.id.alertIconViewContainer)!!
        iconView = findViewById<IconView>(R.id.alertIconView)!!
        titleView = findViewById<MaterialTextView>(R.id.titleView)!!
        subtitleView = findViewById<MaterialTextView>(R.id.subtitleView)!!
        dismissIconView = findViewById<IconView>(R.id.dismissIconView)!!
        dismissContainer = findViewById<FrameLayout>(R.id.dismissIconViewContainer)!!
        linkView = findViewById<BackbaseButton>(R.id.linkView)!!

        val typedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.InlineAlert, defStyle, 0)
        try {

            // Order matters here. linkText is set after subtitle, so its updateTitlePadding call
            // runs last and sees both final visibilities.
            title = typedArray.getString(R.styleable.InlineAlert_title).orEmpty()
            subtitle = typedArray.getString(R.styleable.InlineAlert_subtitle).orEmpty()
            linkText = typedArray.getString(R.styleable.InlineAlert_linkText).orEmpty()
            dismissActionContentDescription =
                typedArray.getString(R.styleable.InlineAlert_dismissContentDescription).orEmpty()
            // The stored integer is used as an index into Type.values(), and a value outside 0..3
            // throws. Without the attribute it stays at the INFO ordinal.
            @Suppress("DEPRECATION")
            alertType =
                Type.values()[typedArray.getInteger(R.styleable.InlineAlert_alertType, alertType.ordinal)]
            // The default here is false, unlike the property's true, so without the attribute the
            // dismiss action is hidden.
            showDismissAction =
                typedArray.getBoolean(R.styleable.InlineAlert_showDismissAction, false)
            isIconVisible = typedArray.getBoolean(R.styleable.InlineAlert_isIconVisible, true)

            // Default theme attributes
            radius = typedArray.getDimension(
                R.styleable.InlineAlert_cornerRadius,
                DeferredDimension.Attribute(R.attr.radiusMedium).resolveExact(context),
            )

            // The icon is replaced only when a drawable is present. Otherwise the layout's own
            // icon stays.
            typedArray.getDrawable(R.styleable.InlineAlert_icon)?.let { iconView.icon = it }

            // This runs after alertType, so colors given in the style or XML are applied after the
            // type's style.
            applyStyleColors(typedArray)
        } finally {
            typedArray.recycle()
        }

        // Turned off so the card does not inset its content to keep it clear of the rounded
        // corners. The padding calls below then remove any remaining padding.
        preventCornerOverlap = false
        setPadding(0, 0, 0, 0)
        this.setContentPadding(0, 0, 0, 0)

        // Apply the card radius to all corners with rounded corners
        val resetRadius = CornerFamily.ROUNDED

        // radius here is the value just read, or the theme's medium radius when none was given.
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setAllCorners(
                resetRadius,
                radius,
            )
            .build()
    }

    private fun applyStyleColors(typedArray: TypedArray) {
        typedArray.getColorStateList(R.styleable.InlineAlert_backgroundTint)
            ?.let { tba -> setCardBackgroundColor(tba) }
        // Only the default color of the list is used, so state-dependent colors do not reach the
        // icons. The dismiss icon gets the same color.
        typedArray.getColorStateList(R.styleable.InlineAlert_iconColor)?.let { tba ->
            iconView.iconColor = tba.defaultColor
            dismissIconView.iconColor = tba.defaultColor
        }
        // android:textColor takes precedence. The separate title, subtitle and link colors are
        // read only when it is absent.
        typedArray.getColorStateList(R.styleable.InlineAlert_android_textColor)?.let { tba ->
            titleView.setTextColor(tba)
            subtitleView.setTextColor(tba)
            linkView.setTextColor(tba)
        } ?: run {
            typedArray.getColorStateList(R.styleable.InlineAlert_titleColor)
                ?.let { tba -> titleView.setTextColor(tba) }
            typedArray.getColorStateList(R.styleable.InlineAlert_subtitleColor)
                ?.let { tba -> subtitleView.setTextColor(tba) }
            typedArray.getColorStateList(R.styleable.InlineAlert_linkColor)
                ?.let { tba -> linkView.setTextColor(tba) }
        }
    }

    private fun setBottomPadding(view: View, bottomPadding: Int) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
    }

    private fun updateTitlePadding() {
        when {
            // With a link shown, the title and subtitle both get zero bottom padding.
            linkView.isVisible -> {
                setBottomPadding(titleView, 0)
                setBottomPadding(subtitleView, 0)
            }
            // Without a link, the subtitle takes the link view's bottom padding as its own. For
            // example, 12px on the link gives 12px under the subtitle.
            subtitleView.isVisible -> {
                setBottomPadding(titleView, 0)
                setBottomPadding(subtitleView, linkView.paddingBottom)
            }
            else -> {
                // With only the title left, it gets titlePadding, and the hidden subtitle keeps
                // whatever padding it had.
                setBottomPadding(titleView, titlePadding)
            }
        }
    }

    /**
     * Sets the [Drawable] to be set as the icon of [InlineAlert].
     *
     * @param icon The drawable to be set as the icon.
     */
    public fun setIcon(icon: Drawable) {
        iconView.icon = icon
    }

    /**
     * Sets the icon tint of the [InlineAlert].
     *
     * @param color The [TextColor] to be set as the icon tint.
     */
    public fun setIconColor(color: TextColor) {
        // The TextColor is resolved to a single Int now. IconView tints only vector icons with it,
        // and only while tinting is enabled.
        iconView.iconColor = color.resolveColor(context)
    }

    /**
     * Sets the subtitle text color of the [InlineAlert].
     *
     * @param color The [TextColor] to be set as the subtitle text color.
     */
    public fun setSubtitleColor(color: TextColor) {
        subtitleView.setTextColor(color.resolveColor(context))
    }

    /**
     * Sets the title text color of the [InlineAlert].
     *
     * @param color The [TextColor] to be set as the title text color.
     */
    public fun setTitleColor(color: TextColor) {
        titleView.setTextColor(color.resolveColor(context))
    }

    /**
     * Sets the link text color of the [InlineAlert].
     *
     * @param color The [TextColor] to be set as the link text color.
     */
    public fun setLinkColor(color: TextColor) {
        linkView.setTextColor(color.resolveColor(context))
    }

    /**
     * Sets the title/subtitle/link text colour from [TextColor].
     *
     * @param color The [TextColor] to be set as text colour.
     */
    @Deprecated(message = "Use setTitleColor, setSubtitleColor or setLinkColor")
    public fun setTextColor(color: TextColor) {
        val colorInt: Int = color.resolveColor(context)
        titleView.setTextColor(colorInt)
        subtitleView.setTextColor(colorInt)
        linkView.setTextColor(colorInt)
    }

    /**
     * Sets the click listener for the dismiss action.
     *
     * @param clickListener A lambda function to be executed when the dismiss
     * action is clicked.
     */
    public fun setOnDismissClickListener(clickListener: () -> Unit) {
        // Each call replaces the previous listener on the dismiss container.
        dismissContainer.setOnClickListener { clickListener.invoke() }
    }

    /**
     * Sets the click listener for the link.
     *
     * @param clickListener A lambda function to be executed when the link is clicked.
     */
    public fun setOnLinkClickListener(clickListener: () -> Unit) {
        linkView.setOnClickListener { clickListener.invoke() }
    }

    /**
     * Set the style of the [InlineAlert] using a custom style.
     *
     * Only the icon and the colors of the style are applied.
     *
     * @param styleResId An attribute resource id that resolves to the style to be applied to current [InlineAlert].
     */
    public fun setStyle(@AttrRes styleResId: Int) {
        val typedValue = TypedValue()

        // resolveRefs is true, so typedValue.data holds the style resource that the attribute
        // finally points to.
        context.theme.resolveAttribute(styleResId, typedValue, true)

        // The style is read directly rather than through an AttributeSet, so only the icon and
        // colors change. Text, type, radius and visibility are left as they are.
        context.obtainStyledAttributes(typedValue.data, R.styleable.InlineAlert).apply {
            getDrawable(R.styleable.InlineAlert_icon)?.let { iconView.icon = it }
            applyStyleColors(this)

            recycle()
        }
    }
}
