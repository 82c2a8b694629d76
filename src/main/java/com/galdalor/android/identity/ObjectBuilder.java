/*
 * Builds an AccountDetailsFieldEditorConfiguration by running a caller-supplied initializer on a
 * new builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObjectBuilder {
    @NotNull
    public static final AccountDetailsFieldEditorConfiguration build(@NotNull Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountDetailsFieldEditorConfiguration.Builder builder = new AccountDetailsFieldEditorConfiguration.Builder();
        // The initializer's return value is ignored. Only its changes to the builder affect the
        // built result.
        initializer.invoke(builder);
        return builder.build();
    }
}
