/*
 * Looks up a theme attribute in the context's theme, following references through to the end, and
 * returns the resolved resource id, or 0 when the theme does not define the attribute.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThemeAttributes2 {
    @StyleRes
    public static final int resolveStyleAttribute(@NotNull Context context, @AttrRes int attrRes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(attrRes, typedValue, true) ? typedValue.resourceId : 0;
    }
}
