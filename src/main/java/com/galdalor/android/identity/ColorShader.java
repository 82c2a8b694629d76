/*
 * Turns one hex color into lighter shades by mixing it with white, or brightens it by adding a
 * fixed amount to every channel. The singleton keeps no state apart from the white reference
 * color.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.color.UsercentricsShadedColor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ColorShader {

    @NotNull
    public static final ColorShader INSTANCE = new ColorShader();

    @NotNull
    private static final Color2 WHITE = new Color2(255, 255, 255);

    private ColorShader() {
    }

    private final String tint(Color2 color2, double d) {
        int i = 1;
        // The expression reduces to d, so d is the weight of the base color and d2 = 1 - d is the
        // weight of white. For example, a channel of 100 at d 0.8 mixes to about 100*0.8 + 255*0.2
        // = 131 before flooring.
        double selectivity = ((d * 2) - i + i) / 2.0;
        double d2 = i - selectivity;
        double floor = Math.floor((color2.getRedComponent() * selectivity) + (WHITE.getRedComponent() * d2));
        double floor2 = Math.floor((color2.getBlueComponent() * selectivity) + (WHITE.getBlueComponent() * d2));
        return new Color2(
                (int) floor,
                (int) Math.floor((color2.getGreenComponent() * selectivity) + (WHITE.getGreenComponent() * d2)),
                (int) floor2).toHex();
    }

    @NotNull
    public final UsercentricsShadedColor buildShades(@NotNull String baseHexColor) {
        Intrinsics.checkNotNullParameter(baseHexColor, "baseHexColor");
        Color2 b = Color2.Companion.fromHex(baseHexColor);
        // The first entry is the base round-tripped through fromHex and toHex. The three tints
        // follow with falling base weight (0.8, 0.16, 0.02), so each one is closer to white than
        // the last.
        return new UsercentricsShadedColor(b.toHex(), tint(b, 0.8d), tint(b, 0.16d), tint(b, 0.02d));
    }

    @NotNull
    public final String brighten(@NotNull String baseHexColor, double d) {
        Intrinsics.checkNotNullParameter(baseHexColor, "baseHexColor");
        Color2 b = Color2.Companion.fromHex(baseHexColor);
        // d is a fraction of 255 added to every channel and capped at 255. At d 0.1 a channel of
        // 100 becomes 125 after the int cast, and a channel of 240 becomes 255.
        return new Color2(
                (int) Math.min(255.0d, b.getRedComponent() + (d * 255)),
                (int) Math.min(255.0d, b.getGreenComponent() + (d * 255)),
                (int) Math.min(255.0d, b.getBlueComponent() + (d * 255))).toHex();
    }
}
