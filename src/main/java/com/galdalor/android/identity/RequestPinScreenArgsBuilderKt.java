/*
 * Builder DSL entry point: creates a RequestPinScreenArgs.Builder, lets init configure it, then
 * returns its build result; the value init returns is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestPinScreenArgsBuilderKt {
    public static final RequestPinScreenArgs build(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        RequestPinScreenArgs.Builder builder = new RequestPinScreenArgs.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
