/*
 * Resolves theme attributes for a Context: resolveColorAttr reads an attribute into a TypedValue
 * and returns its data, and getProgressDrawable builds the small progress spinner drawable from
 * the theme and tints it with the theme's primary color.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.core.content.res.TypedArrayKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextThemeUtils {
    /**
     * Writes into the caller's TypedValue, so its type can be checked afterward; the returned int
     * is only the data field, which is a color only when the attribute resolves to one.
     */
    @ColorInt
    public static final int resolveColorAttr(@NotNull Context context, @AttrRes int attr, @NotNull TypedValue typedValue, boolean resolveRefs) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(typedValue, "typedValue");
        context.getTheme().resolveAttribute(attr, typedValue, resolveRefs);
        return typedValue.data;
    }

    /**
     * Mask bit 2 supplies a fresh TypedValue and bit 4 sets resolveRefs to true, so 6 applies both.
     */
    public static int resolveColorAttr$default(Context context, int attr, TypedValue typedValue, boolean resolveRefs, int mask, Object obj) {
        if ((mask & 2) != 0) {
            typedValue = new TypedValue();
        }
        if ((mask & 4) != 0) {
            resolveRefs = true;
        }
        return resolveColorAttr(context, attr, typedValue, resolveRefs);
    }

    @NotNull
    public static final Drawable getProgressDrawable(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.progressBarStyleSmall, typedValue, false);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.data, new int[]{android.R.attr.indeterminateDrawable});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(p…ressBarStyle, attributes)");
        // Throws when index 0 holds no drawable, that is when the progress style defines no
        // indeterminate drawable.
        Drawable drawableOrThrow = TypedArrayKt.getDrawableOrThrow(obtainStyledAttributes, 0);
        // The TypedArray is recycled only after the drawable has been read from it.
        obtainStyledAttributes.recycle();
        // Mask 6 is 2 plus 4, so the null TypedValue is replaced by a new one and resolveRefs
        // becomes true despite the false passed.
        drawableOrThrow.setTint(resolveColorAttr$default(context, com.galdalor.engagementchannels.core.R.attr.colorPrimary, null, false, 6, null));
        return drawableOrThrow;
    }
}
