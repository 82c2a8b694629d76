package com.galdalor.android.design.icon

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.galdalor.android.design.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Default style icon view that supports both [VectorDrawable] and [Bitmap].
 */
public class IconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.iconStyle,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Sets the original backgroudTint of the icon background container
     * Has no effect if the drawable is a Bitmap.
     */
    internal var originalBackgroundTintList: ColorStateList? = null
        set(value) {
            field = value
            // Re-running prepareIcon applies the new background tint right away when an icon is
            // already set.
            icon?.let { prepareIcon(it) }
        }

    /**
     * Gets/Sets background [ColorStateList] if the drawable is a [Bitmap].
     * Has no effect if the drawable is a [VectorDrawable].
     */
    public var bitmapBackgroundTint: ColorStateList? = null

    /**
     * Gets/sets padding of the icon if the drawable is a [Bitmap].
     * Has no effect if the drawable is a [VectorDrawable].
     *
     * @param value int value that will override all of the padding attribute
     */
    public var bitmapPadding: Int = 0
        set(value) {
            field = value
            // Only a non-vector icon takes this padding here. The setPadding override below also
            // uses it in place of any padding requested while the icon is not a vector.
            icon?.let { if (!isVectorDrawable(it)) setPadding(value, value, value, value) }
        }

    /**
     * Gets/Sets icon to be displayed. For [VectorDrawable], apply [iconColor]
     */
    @set:JvmName("setIconDrawable")
    public var icon: Drawable? = null
        set(value) {
            // Assigned before prepareIcon so the padding and tint overrides see the new icon. A
            // null icon clears the image view, while a null result from prepareIcon leaves it
            // showing its previous drawable.
            field = value
            if (value == null) iconImageView.setImageDrawable(null)
            value?.let {
                prepareIcon(it)?.let { preparedIcon -> iconImageView.setImageDrawable(preparedIcon) }
            }
        }

    /** Sets [icon], for callers that set it by method. */
    public fun setIcon(icon: Drawable?) {
        this.icon = icon
    }

    /**
     * Gets/Sets icon color. Should be applied only if the drawable is a [VectorDrawable]
     */
    @ColorInt
    public var iconColor: Int? = null
        set(value) {
            field = value
            if (isVectorTintingEnabled) {
                // A null color or a non-vector icon leaves the current image as it is. The tinted
                // copy is displayed, while icon keeps the untinted drawable.
                icon?.let { icon -> if (isVectorDrawable(icon)) value?.let { color -> iconImageView.setImageDrawable(tintDrawable(icon, color)) } }
            }
        }

    /**
     * Enables / Disables whether the vector icon should be tinted to one color.
     *
     * If enabled, the vector icons will be tinted by the [iconColor] property, else, the icon
     * will use the original vector colors.
     */
    public var isVectorTintingEnabled: Boolean = true
        set(value) {
            field = value
            // Re-preparing from the stored icon applies or removes the tint. With tinting off,
            // prepareIcon returns the untinted icon.
            icon?.let { icon -> prepareIcon(icon)?.let { icon -> iconImageView.setImageDrawable(icon) } }
        }

    private lateinit var iconImageView: ShapeableImageView

    private var iconPadding = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.icon_view, this, true)
        iconImageView = findViewById<ShapeableImageView>(R.id.icon)!!

        // Theme styled attributes
        val themeStyledAttributeIntArray =
            intArrayOf(
                android.R.attr.layout_height,
                android.R.attr.layout_width,
                android.R.attr.padding,
                android.R.attr.backgroundTint,
            ).sortedArray()

        // The combined ids are sorted as the lookup requires, so every entry, including the
        // R.styleable.IconView_* ones, is found by indexOf.
        val iconViewAttributeIntArray =
            (R.styleable.IconView + themeStyledAttributeIntArray).sortedArray()

        fun styleableIndex(index: Int) = iconViewAttributeIntArray.indexOf(R.styleable.IconView[index])

        val typedArray = context.theme.obtainStyledAttributes(attrs, iconViewAttributeIntArray, defStyle, 0)
        try {

            // Without the attribute, iconColor stays null, so vector icons keep their own colors
            // instead of being tinted with 0.
            if (typedArray.hasValue(styleableIndex(R.styleable.IconView_iconColor))) {
                iconColor = typedArray.getColor(styleableIndex(R.styleable.IconView_iconColor), 0)
            }
            isVectorTintingEnabled = typedArray.getBoolean(styleableIndex(R.styleable.IconView_vectorTintingEnabled), isVectorTintingEnabled)
            originalBackgroundTintList = typedArray.getColorStateList(iconViewAttributeIntArray.indexOf(android.R.attr.backgroundTint))
            bitmapBackgroundTint = typedArray.getColorStateList(styleableIndex(R.styleable.IconView_bitmapBackgroundTint))
            iconPadding = typedArray.getDimension(iconViewAttributeIntArray.indexOf(android.R.attr.padding), 0f).toInt()

            // Read after the tint lists and colors so that setting the icon prepares it with them.
            icon =
                try {
                    typedArray.getDrawable(styleableIndex(R.styleable.IconView_icon))
                } catch (e: Resources.NotFoundException) {
                    // If the plain lookup cannot load the resource, AppCompatResources retries
                    // with the same id and can also inflate vector drawables.
                    AppCompatResources.getDrawable(context, typedArray.getResourceId(styleableIndex(R.styleable.IconView_icon), 0))
                }

            // Set after the icon so a bitmap icon gets this padding immediately.
            bitmapPadding = typedArray.getDimension(styleableIndex(R.styleable.IconView_bitmapPadding), 0f).toInt()
            val backgroundRadius = typedArray.getDimension(styleableIndex(R.styleable.IconView_backgroundRadius), 0f)

            // Get the smallest size of height and width to be used as a base to measure the corner radius threshold
            val size: Int = try {
                with(
                    context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_height)),
                ) {
                    // A missing attribute yields WRAP_CONTENT. Each array is recycled as soon as
                    // its single value is read.
                    val sizeHeight = try { getDimensionPixelSize(0, WRAP_CONTENT) } finally { recycle() }
                    with(
                        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_width)),
                    ) {
                        val sizeWidth = try { getDimensionPixelSize(0, WRAP_CONTENT) } finally { recycle() }
                        minOf(sizeWidth, sizeHeight)
                    }
                }
            } catch (ex: UnsupportedOperationException) {
                // The layout size cannot be read as a dimension, fall back to the icon size
                minOf(icon?.intrinsicHeight ?: 0, icon?.intrinsicWidth ?: 0)
            }

            // Material cornerSize must be within [0,0.5f]
            val shapeAppearanceModel = if (size > 0 && backgroundRadius / size < 0.5f) {
                ShapeAppearanceModel.builder().setAllCornerSizes(RelativeCornerSize(backgroundRadius / size)).build()
            } else {
                ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 0f).build()
            }

            iconImageView.shapeAppearanceModel = shapeAppearanceModel
            // The container background gets the radius in pixels, independent of the fraction
            // above.
            setBackgroundWithRadius(backgroundRadius)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Makes a copy of the drawable and tints it to a particular color.
     * Must only be applied to vector drawables.
     */
    private fun tintDrawable(drawable: Drawable, @ColorInt color: Int) = drawable.constantState?.newDrawable()?.mutate()?.apply { DrawableCompat.setTint(this, color) }

    private fun isVectorDrawable(drawable: Drawable) = drawable is VectorDrawable || drawable is VectorDrawableCompat

    private fun prepareIcon(icon: Drawable): Drawable? {
        // For non-vector icons the override ignores these values and uses bitmapPadding. It also
        // applies the same background tint that is chosen below.
        setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        var preparedIcon: Drawable? = icon
        val tba =
            if (isVectorDrawable(icon)) {
                if (isVectorTintingEnabled) {
                    // tintDrawable works on a mutated copy, so the drawable state shared by the
                    // resource is not tinted. With no constant state it returns null, and the
                    // caller keeps the old image.
                    iconColor?.let { preparedIcon = tintDrawable(icon, it) }
                }
                originalBackgroundTintList
            } else bitmapBackgroundTint
        setBackgroundTintList(tba)
        return preparedIcon
    }

    private fun setBackgroundWithRadius(radius: Float) {
        val background =
            GradientDrawable().apply {
                cornerRadius = radius
            }
        setBackground(background)
        // Where ViewCompat delegates to the view's own setBackgroundTintList, the override below
        // copies the current tint into the fill of the new GradientDrawable.
        ViewCompat.setBackgroundTintList(this, backgroundTintList)
    }

    override fun setBackgroundTintList(tintList: ColorStateList?) {
        // The tint list is also used as the GradientDrawable's fill color, so the rounded
        // background shows it.
        super.setBackgroundTintList(tintList)
        (background as? GradientDrawable)?.setColor(tintList)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // icon is a property with a custom setter, so it gets no smart cast and needs !!. Without
        // a vector icon, including when there is no icon, the passed values are replaced by
        // bitmapPadding.
        if (icon != null && isVectorDrawable(icon!!)) {
            setBackgroundTintList(originalBackgroundTintList)
            super.setPadding(left, top, right, bottom)
        } else {
            setBackgroundTintList(bitmapBackgroundTint)
            super.setPadding(bitmapPadding, bitmapPadding, bitmapPadding, bitmapPadding)
        }
    }
}
