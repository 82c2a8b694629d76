/*
 * Builder lambda that sets the later-date section's header text from the enclosing
 * ScheduleSelector builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelector;
import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelectorSections;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaterDateConfigurator2 extends Lambda implements Function1 {
    /**
     * getLaterHeader is read each time the lambda runs, so a header set on this builder before
     * then is the one used.
     */
    final ScheduleSelector.Builder builder;

    public LaterDateConfigurator2(ScheduleSelector.Builder builder) {
        super(1);
        this.builder = builder;
    }

    @Override
    public Object invoke(Object o) {
        // Casts its argument, so anything other than a LaterDate builder fails with
        // ClassCastException.
        invoke((ScheduleSelectorSections.LaterDate.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ScheduleSelectorSections.LaterDate.Builder LaterDate) {
        Intrinsics.checkNotNullParameter(LaterDate, "$this$LaterDate");
        LaterDate.setHeaderText(this.builder.getLaterHeader());
    }
}
