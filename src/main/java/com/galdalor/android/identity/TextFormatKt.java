/*
 * Builds a display label for a country.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextFormatKt {
    @NotNull
    public static final String formatDisplayName(@NotNull Country country, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(country, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The label is the resolved resource text followed by a space and the value of h in
        // parentheses.
        return new DeferredText.Resource(country.j()).b(context) + " (" + country.h() + ")";
    }
}
