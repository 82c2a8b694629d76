/*
 * Builds two lookup tables once, at class initialization. They map an enum ordinal to a fixed
 * branch number for RenderingFormat and ParameterNameRenderingPolicy. A switch can index them with
 * ordinal() and match on those numbers; for example, HTML maps to 2 and NONE to 3. Slots never
 * assigned stay 0.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public abstract class RenderingFormatSwitchMaps {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy;

    static {
        int[] formatMap = new int[RenderingFormat.values().length];
        // Each assignment has its own catch, so a constant missing at run time leaves only its
        // slot at 0 and the remaining entries still get filled.
        try {
            formatMap[RenderingFormat.PLAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[RenderingFormat.HTML.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat = formatMap;
        int[] policyMap = new int[ParameterNameRenderingPolicy.values().length];
        try {
            policyMap[ParameterNameRenderingPolicy.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            policyMap[ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            policyMap[ParameterNameRenderingPolicy.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy = policyMap;
    }
}
