/*
 * Static helpers that read styled attributes from a TypedArray. The color and drawable resolvers
 * first load the attribute's resource id through AppCompatResources, and fall back to the array's
 * own value when there is no reference or that load yields null. Other helpers resolve dimensions
 * that point at theme attributes, compute pixel text sizes from a text appearance, and compare the
 * configured font scale against fixed thresholds.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public final class ThemeAttributeResolver {
    private static final float FONT_SCALE_1_3 = 1.3F;
    private static final float FONT_SCALE_2_0 = 2.0F;

    private ThemeAttributeResolver() {
    }

    @Nullable
    public static ColorStateList resolveColorStateList(@NonNull Context context, @NonNull TypedArray a, @StyleableRes int attr) {
        // A resource id of 0 means the attribute holds an inline value rather than a reference, so
        // only the array's getColorStateList can read it. That call returns null when the
        // attribute is unset.
        if (a.hasValue(attr)) {
            int vall = a.getResourceId(attr, 0);
            if (vall != 0) {
                ColorStateList test = AppCompatResources.getColorStateList(context, vall);
                if (test != null) {
                    return test;
                }
            }
        }
        return a.getColorStateList(attr);
    }

    @Nullable
    public static ColorStateList resolveTintColorStateList(@NonNull Context context, @NonNull TintTypedArray a, @StyleableRes int attr) {
        // Uses the same lookup order as resolveColorStateList, for AppCompat's TintTypedArray.
        if (a.hasValue(attr)) {
            int vall = a.getResourceId(attr, 0);
            if (vall != 0) {
                ColorStateList test = AppCompatResources.getColorStateList(context, vall);
                if (test != null) {
                    return test;
                }
            }
        }

        return a.getColorStateList(attr);
    }

    private static int getComplexUnit(TypedValue tv) {
        return tv.getComplexUnit();
    }

    public static int resolveDimensionPixelSize(@NonNull Context context, @NonNull TypedArray a, @StyleableRes int attr, int defaultVal) {
        TypedValue v = new TypedValue();
        if (a.getValue(attr, v)) {
            // 2 equals TypedValue.TYPE_ATTRIBUTE, where data holds the referenced attribute id
            // rather than a dimension.
            if (v.type == 2) {
                // The value points to a theme attribute; resolve it against the current theme
                int[] id = {v.data};
                TypedArray v_a = context.getTheme().obtainStyledAttributes(id);
                int res = v_a.getDimensionPixelSize(0, defaultVal);
                // The TypedArray is recycled after reading. defaultVal comes back when the theme
                // lacks the attribute.
                v_a.recycle();
                return res;

            }

        }

        return a.getDimensionPixelSize(attr, defaultVal);
    }

    @Nullable
    public static Drawable resolveDrawable(@NonNull Context context, @NonNull TypedArray a, @StyleableRes int attr) {
        if (a.hasValue(attr)) {
            int vall = a.getResourceId(attr, 0);
            if (vall != 0) {
                Drawable test = AppCompatResources.getDrawable(context, vall);
                if (test != null) {
                    return test;
                }
            }
        }

        return a.getDrawable(attr);
    }

    @StyleableRes
    public static int resolveAttrIndex(@NonNull TypedArray a, @StyleableRes int attr, @StyleableRes int defaultIndex) {
        // Returns attr itself when it has a value, so callers read the preferred index and
        // otherwise fall back to defaultIndex.
        return a.hasValue(attr) ? attr : defaultIndex;
    }

    @Nullable
    public static ThemeAttributeValue resolveAttrToObject(@NonNull Context context, @NonNull TypedArray a, @StyleableRes int attr) {
        // Only a reference produces a result. Inline values and unset attributes both return null,
        // unlike the other resolvers, which fall back to the array.
        if (a.hasValue(attr)) {
            int vall = a.getResourceId(attr, 0);
            if (vall != 0) {
                return new ThemeAttributeValue(context, vall);
            }
        }
        return null;
    }

    public static int getTextSizePixels(@NonNull Context context, @StyleRes int textAppearanceId, int defaultVal) {
        // 0 means no text appearance, so the default is returned without touching resources.
        if (textAppearanceId == 0) {
            return defaultVal;
        }

        TypedArray a = context.obtainStyledAttributes(textAppearanceId, com.google.android.material.R.styleable.TextAppearance);
        TypedValue tv = new TypedValue();
        boolean hasValue = a.getValue(com.google.android.material.R.styleable.TextAppearance_android_textSize, tv);
        a.recycle();

        if (!hasValue) {
            return defaultVal;
        }

        // SP values are scaled by display density alone, so 14sp at density 2.0 gives 28 px
        // whatever the font scale is. Every other unit goes through complexToDimensionPixelSize,
        // which rounds and keeps any nonzero size at least 1 px.
        if (getComplexUnit(tv) == TypedValue.COMPLEX_UNIT_SP) {
            float sp = TypedValue.complexToFloat(tv.data);
            float scale = context.getResources().getDisplayMetrics().density;
            return Math.round(sp * scale);
        }

        return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
    }

    public static boolean isLargeFontScale(@NonNull Context context) {
        // Both thresholds are inclusive: a scale of 1.3 counts as large, and 2.0 counts as both
        // large and extra large.
        return context.getResources().getConfiguration().fontScale >= FONT_SCALE_1_3;
    }

    public static boolean isExtraLargeFontScale(@NonNull Context context) {
        return context.getResources().getConfiguration().fontScale >= FONT_SCALE_2_0;
    }
}
