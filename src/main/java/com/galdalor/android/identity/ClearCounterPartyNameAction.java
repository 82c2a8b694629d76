/*
 * Shared one-argument function that sets a CounterPartyNameFilterOption builder's counterparty
 * name to null; getClearer on that option passes it to the config builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearCounterPartyNameAction extends Lambda implements Function1 {
    public static final ClearCounterPartyNameAction INSTANCE = new ClearCounterPartyNameAction();

    public ClearCounterPartyNameAction() {
        super(1);
    }

    public final void clear(@NotNull CounterPartyNameFilterOption.Builder build) {
        Intrinsics.checkNotNullParameter(build, "$this$CounterPartyNameFilterOption");
        build.setCounterPartyName(null);
    }

    @Override
    public Object invoke(Object builder) {
        // A non-Builder argument throws ClassCastException; Unit is returned because the function
        // contract needs a value.
        clear((CounterPartyNameFilterOption.Builder) builder);
        return Unit.INSTANCE;
    }
}
