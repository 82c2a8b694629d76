/*
 * Singleton configuration block for UpcomingPaymentsAppConfiguration.Builder that leaves every
 * builder field untouched. UpcomingPaymentFormatter.getPaymentDateTextDefaults passes it to
 * ConfigBuilders9.build to obtain the configuration used when the caller omits one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyConfigBlockB
extends Lambda
implements Function1 {
    public static final EmptyConfigBlockB INSTANCE = new EmptyConfigBlockB();

    public EmptyConfigBlockB() {
        super(1);
    }

    public final void configure(@NotNull UpcomingPaymentsAppConfiguration.Builder builder) {
        // Nothing is configured here; invoke casts its argument to the builder and returns Unit.
        Intrinsics.checkNotNullParameter(builder, "$this$UpcomingPaymentsAppConfiguration");
    }

    @Override
    public Object invoke(Object object) {
        this.configure((UpcomingPaymentsAppConfiguration.Builder)object);
        return Unit.INSTANCE;
    }
}
