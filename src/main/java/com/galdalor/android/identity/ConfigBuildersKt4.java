/*
 * Builds a CardReplacement by running the initializer on a new Builder and returning its build
 * result. A null initializer throws first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuildersKt4 {

    public static final CardReplacement build(Function1 initializer) {

        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CardReplacement.Builder builder = new CardReplacement.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
