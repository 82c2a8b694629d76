/*
 * Builds CategoryDetailsExitParams by running the initializer on a new Builder and returning the
 * built result; a null initializer fails before any builder is made.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsDsl5 {

    @NotNull
    public static final CategoryDetailsExitParams build(@NotNull Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CategoryDetailsExitParams.Builder builder = new CategoryDetailsExitParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
