/*
 * Builds ActivateCardCvvExitParams by letting the caller's init function configure a fresh
 * builder, then building it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitDslKt {
    public static final ActivateCardCvvExitParams buildInit(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ActivateCardCvvExitParams.Builder builder = new ActivateCardCvvExitParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
