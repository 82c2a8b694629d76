/*
 * Creates a LoansContainer by running the initializer on a fresh LoansContainer.Builder and
 * building it afterwards; a null initializer throws first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilder11 {
    public static final LoansContainer build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        LoansContainer.Builder builder = new LoansContainer.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
