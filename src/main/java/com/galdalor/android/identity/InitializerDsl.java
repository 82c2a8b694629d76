/*
 * Builds a TransactionsUiDataMapper by creating a new Builder, letting the initializer configure
 * it and then calling build(); a null initializer is rejected before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializerDsl {

    public static final TransactionsUiDataMapper build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        TransactionsUiDataMapper.Builder builder = new TransactionsUiDataMapper.Builder();
        initializer.invoke(builder);
        return builder.build();
    }

}
