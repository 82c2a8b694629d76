/*
 * Builds ReplaceCardNoAddressFoundExitParams by letting the given init function configure a fresh
 * Builder and then calling build on it. A null init fails the check before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReplaceCardNoAddressFoundExitParamsDslKt {
    public static final ReplaceCardNoAddressFoundExitParams build(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ReplaceCardNoAddressFoundExitParams.Builder builder = new ReplaceCardNoAddressFoundExitParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
