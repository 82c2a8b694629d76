/*
 * Lookup table from SvgStyleParser.Attribute ordinals to the case numbers 1 to 40 that a switch
 * over style attributes branches on. The numbering comes from the assignments below, independent
 * of each constant's ordinal, and each assignment is guarded on its own so one missing constant
 * cannot stop the table from being built.
 */
package com.galdalor.android.identity;

public abstract class SvgPropertySwitchMap {
    /**
     * Indexed by ordinal; a value of 0 means the attribute has no case number.
     */
    public static final int[] $SwitchMap$com$backbase$android$identity$SvgStyleParser$Attribute;

    static {
        // Sized from values().length, so every constant has a slot even if it is not listed here.
        int[] is = new int[SvgStyleParser.Attribute.values().length];
        // If a constant is absent at run time, NoSuchFieldError is caught and its slot simply
        // stays 0.
        try {
            // Fill properties take 1 to 3: fill, fill_rule and fill_opacity.
            is[SvgStyleParser.Attribute.fill.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.fill_rule.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.fill_opacity.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Stroke properties occupy 4 to 11, from stroke through stroke_dashoffset.
            is[SvgStyleParser.Attribute.stroke.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.stroke_opacity.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.stroke_width.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.stroke_linecap.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.stroke_linejoin.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.stroke_miterlimit.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.stroke_dasharray.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.stroke_dashoffset.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // General presentation attributes follow as 12 to 17: opacity, color, direction,
            // overflow, display and visibility.
            is[SvgStyleParser.Attribute.opacity.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.color.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.direction.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.overflow.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.display.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.visibility.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // Stop, solid and viewport colours and opacities share 18 to 21, with stop_opacity
            // placed after viewport_fill.
            is[SvgStyleParser.Attribute.stop_color.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.solid_color.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.viewport_fill.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.stop_opacity.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            // Clipping takes 22 to 24 and mask takes 25.
            is[SvgStyleParser.Attribute.clip.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.clip_path.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.clip_rule.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.mask.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            // solid_opacity, viewport_fill_opacity, vector_effect and image_rendering are 26 to
            // 29.
            is[SvgStyleParser.Attribute.solid_opacity.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.viewport_fill_opacity.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.vector_effect.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.image_rendering.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            // Markers run 30 to 33: the marker shorthand first, then start, mid and end.
            is[SvgStyleParser.Attribute.marker.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.marker_start.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.marker_mid.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.marker_end.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            // Text attributes close the table: text_anchor 34, the font shorthand 35, its
            // longhands 36 to 39, and text_decoration 40.
            is[SvgStyleParser.Attribute.text_anchor.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.font.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.font_family.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.font_size.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.font_weight.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.font_style.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            is[SvgStyleParser.Attribute.text_decoration.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot is written, so readers see the completed table.
        $SwitchMap$com$backbase$android$identity$SvgStyleParser$Attribute = is;
    }
}
