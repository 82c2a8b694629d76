/*
 * Builds EnterCvvChangePinScreenArgs in DSL style: a fresh Builder is handed to init to configure,
 * and build() is called once init returns.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderDsl2 {
    public static final EnterCvvChangePinScreenArgs build(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        EnterCvvChangePinScreenArgs.Builder builder = new EnterCvvChangePinScreenArgs.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
