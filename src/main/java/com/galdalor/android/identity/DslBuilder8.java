/*
 * Builds a confirm-PIN UI data mapper: it runs the initializer on a fresh builder, then calls
 * build once the initializer returns.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilder8 {
    public static final ConfirmPinUiDataMapper build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ConfirmPinUiDataMapper.Builder builder = new ConfirmPinUiDataMapper.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
