/*
 * Function0 that returns the UpcomingPaymentsAppConfiguration captured at construction, the same
 * instance on every invoke.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantProvider8 extends Lambda implements Function0 {

    final UpcomingPaymentsAppConfiguration value;

    public ConstantProvider8(UpcomingPaymentsAppConfiguration value) {
        super(0);
        this.value = value;
    }

    @NotNull
    public final UpcomingPaymentsAppConfiguration invoke() {
        return value;
    }
}
