package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.PreserveAspectRatio
import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG

/**
 * Options for rendering SVG.
 */
class SvgRenderOptions {

    /**
     * Scaling that will be performed on the SVG root object.
     */
    var preserveAspectRatio: com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.PreserveAspectRatio? =
        null

    /**
     * Clip path.
     *
     * @return clip path
     */
    var clipPath: ClipPath? = null

    /**
     * Class name (CSS).
     *
     * @return class name
     * @see SvgRenderOptions.withStyleClass
     */
    var styleClass: String? = null

    /**
     * Clip rectangular area.
     *
     * @return rectangular view area which is limited to draw
     */
    var clipRect: SVG.a? = null

    /**
     * Fill color of the SVG.
     *
     * @return color
     * @see SvgRenderOptions.withFillColor
     */
    var fillColor: String? = null

    /**
     * Override viewbox on the root SVG element.
     *
     * @return new view box
     * @see SvgRenderOptions.withViewBox
     */
    var viewBox: SVG.a? = null

    constructor()

    /**
     * Copies the options of [other], except its style class.
     *
     * @param other options to copy, or null for empty options
     */
    constructor(other: SvgRenderOptions?) {
        // A null source leaves every option null, the same as the no-argument constructor.
        if (other == null) {
            return
        }
        // Every option except styleClass is copied; styleClass stays null, so hasStyleClass
        // returns false on the copy.
        this.preserveAspectRatio = other.preserveAspectRatio
        clipPath = other.clipPath
        clipRect = other.clipRect
        fillColor = other.fillColor
        viewBox = other.viewBox
    }

    /**
     * Has clip path items.
     *
     * @return true - has items, false - no items
     */
    fun hasClipPathItems(): Boolean {
        // A clip path with zero items counts the same as no clip path.
        return clipPath != null && clipPath!!.itemCount() > 0
    }

    /**
     * Has preserve aspect ratio.
     *
     * @return true - exists, false - absent
     */
    fun hasPreserveAspectRatio(): Boolean {
        return preserveAspectRatio != null
    }

    /**
     * Has style class.
     *
     * @return true - exists, false - absent
     */
    fun hasStyleClass(): Boolean {
        return styleClass != null
    }

    /**
     * Has fill color.
     *
     * @return true - exists, false - absent
     */
    fun hasFillColor(): Boolean {
        return fillColor != null
    }

    /**
     * Has clip rectangular area.
     *
     * @return true - exists, false - absent
     */
    fun hasClipRect(): Boolean {
        return clipRect != null
    }

    /**
     * Has viewbox.
     *
     * @return true - exists, false - absent
     */
    fun hasViewBox(): Boolean {
        return viewBox != null
    }

    /**
     * Set the style class (CSS).
     *
     * @param styleClass style class (comma separated)
     * @return self
     */
    fun withStyleClass(styleClass: String?): SvgRenderOptions {
        // Passing null clears the class, and hasStyleClass then returns false.
        this.styleClass = styleClass
        return this
    }

    /**
     * Set fill color of the SVG.
     *
     * @param color the color
     * @return self
     */
    fun withFillColor(color: String?): SvgRenderOptions {
        // Passing null clears the fill color, and hasFillColor then returns false.
        fillColor = color
        return this
    }

    /**
     * Override viewbox on the root SVG element.
     *
     * @param minX left of the viewbox
     * @param minY top of the viewbox
     * @param width width of the viewbox
     * @param height height of the viewbox
     * @return self
     */
    fun withViewBox(minX: Float, minY: Float, width: Float, height: Float): SvgRenderOptions {
        // Replaces any earlier view box; the four values are stored as given, for example (0, 0,
        // 24, 24).
        viewBox = SVG.a(minX, minY, width, height)
        return this
    }

    companion object {
        /**
         * Create.
         *
         * @return new options
         */
        fun create(): SvgRenderOptions {
            // Same as the no-argument constructor: every option starts null.
            return SvgRenderOptions()
        }
    }
}
