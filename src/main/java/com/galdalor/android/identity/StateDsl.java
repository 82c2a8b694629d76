/*
 * Creates a ReplaceCardAddressConfirmationScreenConfiguration by passing a new Builder to the
 * initializer to set up, then building it; whatever the initializer returns is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class StateDsl {
    public static final ReplaceCardAddressConfirmationScreenConfiguration buildState(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ReplaceCardAddressConfirmationScreenConfiguration.Builder builder = new ReplaceCardAddressConfirmationScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
