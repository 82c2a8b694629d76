/*
 * A two-argument predicate that approves every launch, whatever payment data and journey
 * configuration it is given. PaymentOptionSelectionConfigurer hands its shared instance to a
 * payment option selection as the launch condition.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysLaunchCondition extends Lambda implements Function2 {
    public static final AlwaysLaunchCondition INSTANCE = new AlwaysLaunchCondition();

    public AlwaysLaunchCondition() {
        // Arity 2 matches the two parameters that invoke takes.
        super(2);
    }

    @NotNull
    public final Boolean invoke(@NotNull PaymentData data, @NotNull PaymentJourneyConfiguration configuration) {
        Intrinsics.checkNotNullParameter(data, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(configuration, "<anonymous parameter 1>");
        // Both arguments are only checked for null, so the answer never depends on them.
        return true;
    }

    @Override
    public Object invoke(Object data, Object configuration) {
        // The generic entry point casts before delegating, so an argument of the wrong type throws
        // ClassCastException here.
        return this.invoke((PaymentData)data, (PaymentJourneyConfiguration)configuration);
    }
}
