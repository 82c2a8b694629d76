/*
 * Builds a SpendingLimitsFrequencyOption for a limit id: a Builder seeded with that id is passed
 * to init to configure, then built. Both arguments must be non-null.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LimitDsl {
    public static final SpendingLimitsFrequencyOption buildLimit(String limitId, Function1 init) {
        Intrinsics.checkNotNullParameter(limitId, "limitId");
        Intrinsics.checkNotNullParameter(init, "init");
        SpendingLimitsFrequencyOption.Builder builder = new SpendingLimitsFrequencyOption.Builder(limitId);
        init.invoke(builder);
        return builder.build();
    }
}
