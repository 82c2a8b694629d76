/*
 * Converts between dp, sp and pixels using the display metrics of the given Context. The float
 * variants multiply or divide by the density, and the int variants call them and truncate the
 * result.
 */
package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class DimensionUtils {

    /**
     * Multiplies by density; for example, 16 dp at density 2.0 gives 32.0 px.
     */
    public static final float dpToPx(float $this$dpToPx, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return $this$dpToPx * context.getResources().getDisplayMetrics().density;
    }

    public static final int dpToPxInt(int $this$dpToPxInt, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The cast truncates toward zero; for example, 3 dp at density 2.75 gives 8.25 and returns
        // 8.
        return (int) dpToPx($this$dpToPxInt, context);
    }

    public static final float pxToDp(float $this$pxToDp, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Inverse of dpToPx: divides by density, so 32 px at density 2.0 gives 16.0 dp.
        return $this$pxToDp / context.getResources().getDisplayMetrics().density;
    }

    public static final int pxToDpInt(int $this$pxToDpInt, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (int) pxToDp($this$pxToDpInt, context);
    }

    public static final float spToPx(float $this$spToPx, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // scaledDensity includes the user's font scale, so sp results change with the system font
        // size, unlike dp.
        return $this$spToPx * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static final int spToPxInt(int $this$spToPxInt, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (int) spToPx($this$spToPxInt, context);
    }

}
