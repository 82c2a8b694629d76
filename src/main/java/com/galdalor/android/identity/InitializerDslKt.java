/*
 * Builds AddMoneySuccessEntryParams by running the initializer on a new Builder and returning its
 * build result; the initializer must not be null.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializerDslKt {
    public static final AddMoneySuccessEntryParams build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AddMoneySuccessEntryParams.Builder builder = new AddMoneySuccessEntryParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
