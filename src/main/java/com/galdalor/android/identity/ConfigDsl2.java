/*
 * Builds a DetailsScreenActionItem in builder style: a fresh Builder is handed to the caller's
 * initializer, which fills it in, and build() then turns it into the item.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl2 {
    public static final DetailsScreenActionItem build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        DetailsScreenActionItem.Builder builder = new DetailsScreenActionItem.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
