/*
 * A configuration lambda for the Recurring section of a schedule selector. It copies the recurring
 * header text from the enclosing ScheduleSelector.Builder into the section builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelector;
import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelectorSections;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleRecurringHeaderConfigurer extends Lambda implements Function1 {
    final ScheduleSelector.Builder builder;

    public ScheduleRecurringHeaderConfigurer(ScheduleSelector.Builder builder) {
        super(1);
        this.builder = builder;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point casts its argument. Anything other than a Recurring.Builder
        // throws ClassCastException.
        invoke((ScheduleSelectorSections.Recurring.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ScheduleSelectorSections.Recurring.Builder Recurring) {
        Intrinsics.checkNotNullParameter(Recurring, "$this$Recurring");
        // The header is read from the outer builder when invoke runs, not when this object is
        // created, so any header set on the builder before then is used.
        Recurring.setHeaderText(this.builder.getRecurringHeader());
    }
}
