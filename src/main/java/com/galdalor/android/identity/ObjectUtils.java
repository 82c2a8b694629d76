/*
 * Two static helpers: one names an object's runtime class, and the other tests a Configuration for
 * night mode.
 */
package com.galdalor.android.identity;

import android.content.res.Configuration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObjectUtils {

    @NotNull
    public static final String getClassName(@Nullable Object value) {
        String simpleName;
        if (value == null) {
            // A null argument gives the literal text "null" rather than throwing.
            simpleName = "null";
        } else {
            simpleName = value.getClass().getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "this.javaClass.simpleName");
        }
        return simpleName;
    }

    public static final boolean isNightMode(@NotNull Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "<this>");
        // The mask drops the UI-type bits that share uiMode. Only UI_MODE_NIGHT_YES gives true, so
        // an undefined night mode counts as day.
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
