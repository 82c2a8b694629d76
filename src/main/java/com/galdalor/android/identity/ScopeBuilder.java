/*
 * Creates ConfirmPinExitParams by handing a new builder to the init block and returning that
 * builder's build() result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScopeBuilder {

    public final static ConfirmPinExitParams build(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ConfirmPinExitParams.Builder builder = new ConfirmPinExitParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
