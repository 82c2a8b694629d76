/*
 * One-argument lambda that sets a LaterDate section's header text from the later-date header held
 * by a captured ScheduleSelector builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelector;
import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelectorSections;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LaterDateConfigurator extends Lambda implements Function1 {
    final ScheduleSelector.Builder builder;

    public LaterDateConfigurator(ScheduleSelector.Builder builder2) {
        super(1);
        this.builder = builder2;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to the LaterDate builder; any other argument throws ClassCastException.
        invoke((ScheduleSelectorSections.LaterDate.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ScheduleSelectorSections.LaterDate.Builder builder2) {
        Intrinsics.checkNotNullParameter(builder2, "$this$LaterDate");
        // The header is read when this runs, not at construction, so later changes to the captured
        // builder are picked up.
        builder2.setHeaderText(this.builder.getLaterHeader());
    }
}
