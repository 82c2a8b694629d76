/*
 * Color string helpers. One formats an int as a #RRGGBB string. Another parses a hex string, with
 * or without a leading #, into a color int and returns null with a logged error on failure. A
 * third prefixes a hex string with a two-digit alpha value.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import android.graphics.Color;

import androidx.annotation.ColorInt;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ColorUtils3 {
    @NotNull
    public static final String toHexString(int i) {
        StringCompanion stringCompanionObject = StringCompanion.INSTANCE;
        // Masks off the alpha byte, so 0xFF123456 formats as #123456.
        int value = 16777215 & i;
        String format = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    @ColorInt
    @Nullable
    public static final Integer parseColorOrNull(@NotNull String $this$parseColorOrNull) {
        Integer num;
        Intrinsics.checkNotNullParameter($this$parseColorOrNull, "<this>");
        try {
            num = Integer.valueOf(parseColor($this$parseColorOrNull));
        } catch (Throwable t) {
            // Any failure, including an unparseable string, is logged and turned into null rather
            // than thrown.
            LoggerHolder.INSTANCE.getLogger().error("Error when parsing color with HEX<" + $this$parseColorOrNull + ">", t);
            num = null;
        }
        return num;
    }

    @ColorInt
    private static final int parseColor(String $this$parseColor) {
        // Adds the missing #, so "FF0000" and "#FF0000" parse to the same color.
        if (StringsKt.startsWith($this$parseColor, "#", false)) {
            return Color.parseColor($this$parseColor);
        }
        return Color.parseColor("#" + $this$parseColor);
    }

    @NotNull
    public static final String withAlpha(@NotNull String $this$withAlpha, double alpha) {
        String sb;
        Intrinsics.checkNotNullParameter($this$withAlpha, "<this>");
        // Long.toHexString gives lowercase digits. Example: alpha 0.04 gives 255 * 0.04 = 10.2,
        // which rounds to 10, giving "a", padded below to "0a".
        String hexAlpha = Long.toHexString(MathUtils.roundToLong(255 * alpha));
        if (hexAlpha.length() == 1) {
            hexAlpha = "0".concat(hexAlpha);
        }
        // An empty input string throws StringIndexOutOfBoundsException here.
        if ($this$withAlpha.charAt(0) == '#') {
            StringBuilder builder = StringBuilders.newBuilder(hexAlpha);
            // The leading # is dropped and the rest is appended after the alpha digits, e.g.
            // "#FF0000" with "0a" gives "0aFF0000".
            String substring = $this$withAlpha.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            builder.append(substring);
            sb = builder.toString();
        } else {
            sb = ParcelHelper.concat(hexAlpha, $this$withAlpha);
        }
        return sb;
    }
}
