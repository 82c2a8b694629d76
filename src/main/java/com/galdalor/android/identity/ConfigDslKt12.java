/*
 * Builds RequestPinSuccessScreenEntryParams by handing a fresh Builder to the given configuration
 * function and then calling build; a null function is rejected first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDslKt12 {
    public static final RequestPinSuccessScreenEntryParams buildConfig(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        RequestPinSuccessScreenEntryParams.Builder builder = new RequestPinSuccessScreenEntryParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
