/*
 * Lookup tables that map SvgParser enum constants to dense case numbers for switch statements over
 * element and attribute types. Each array is indexed by a constant's ordinal() and holds that
 * constant's case number, starting at 1. A slot with no assigned case keeps the default 0. Both
 * tables are filled once, in the static initializer: element types first, then attribute types.
 */
package com.galdalor.android.identity;

public abstract class SvgSwitchMaps {
    /**
     * Element-type table with 31 entries, numbered 1 to 31 in the order they are listed below. A
     * switch reads table[type.ordinal()] and branches on that number.
     */
    public static final int[] $SwitchMap$com$backbase$android$identity$SvgParser$ElementType;
    /**
     * Attribute-type table, filled the same way with case numbers 1 to 20.
     */
    public static final int[] $SwitchMap$com$backbase$android$identity$SvgParser$AttributeType;

    static {
        // Sized by the enum's constant count at class load. Any constant that is not listed below
        // keeps slot value 0, a number that no case uses.
        int[] elementMap = new int[SvgParser.ElementType.values().length];
        // Each assignment sits in its own try block. A constant missing from the enum at run time
        // then raises NoSuchFieldError for that entry alone, which is skipped while the rest of
        // the table still fills.
        try {
            // Example: if svg has ordinal 0, this sets elementMap[0] = 1. Case numbers follow this
            // listing, not the ordinals.
            elementMap[SvgParser.ElementType.svg.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.g.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.a.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.defs.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.use.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.path.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.rect.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.circle.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.ellipse.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.line.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.polyline.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.polygon.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.text.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.tspan.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.tref.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // The enum constant is named SWITCH in capitals. It takes case 16, right after tref's
            // 15.
            elementMap[SvgParser.ElementType.SWITCH.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.symbol.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.marker.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.linearGradient.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.radialGradient.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.stop.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.title.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.desc.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.clipPath.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.textPath.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.pattern.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.image.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.view.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.mask.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.style.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SvgParser.ElementType.solidColor.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot has been set, so the static field never refers to a
        // partly filled array.
        $SwitchMap$com$backbase$android$identity$SvgParser$ElementType = elementMap;
        // Same pattern for attribute types: a new array sized by AttributeType.values().length.
        int[] attributeMap = new int[SvgParser.AttributeType.values().length];
        try {
            attributeMap[SvgParser.AttributeType.x.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.y.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.width.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.height.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.rx.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.ry.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.refX.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.refY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.markerWidth.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.markerHeight.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.markerUnits.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.orient.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.patternUnits.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.patternContentUnits.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.patternTransform.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.href.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.maskUnits.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.maskContentUnits.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            // The attribute constant style gets case 19 here, separate from the element constant
            // style's 30, because the two tables are numbered independently.
            attributeMap[SvgParser.AttributeType.style.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[SvgParser.AttributeType.CLASS.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$identity$SvgParser$AttributeType = attributeMap;
    }
}
