/*
 * Chooses the schedule sections offered for a payment. Immediate and LaterDate are always present.
 * Recurring is added unless the builder's exclude-recurring function returns true for the given
 * PaymentData. Every section's configurator receives the same builder.
 */
package com.galdalor.android.identity;

import kotlin.collections.SetsKt;
import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelector;
import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelectorSections;
import com.galdalor.android.retail.journey.payments.configuration.ScheduleSelectorSectionsKt;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleSectionsProvider extends Lambda implements Function1 {

    final ScheduleSelector.Builder builder;

    public ScheduleSectionsProvider(ScheduleSelector.Builder builder) {
        super(1);
        this.builder = builder;
    }

    @Override
    public Object invoke(Object value) {
        return invoke((PaymentData) value);
    }

    @NotNull
    public final Set<ScheduleSelectorSections> invoke(@NotNull PaymentData paymentData) {
        Intrinsics.checkNotNullParameter(paymentData, "paymentData");
        // mutableSetOf keeps insertion order, so the sections come out as Immediate, LaterDate,
        // then Recurring.
        Set<ScheduleSelectorSections> sections = SetsKt.mutableSetOf(new ScheduleSelectorSections[]{ScheduleSelectorSectionsKt.Immediate(new ImmediateSectionConfigurator(builder)), ScheduleSelectorSectionsKt.LaterDate(new LaterDateConfigurator2(builder))});
        ScheduleSelector.Builder builder = this.builder;
        // The function's result is unboxed, so it must return a non-null Boolean. For a payment,
        // false gives three sections and true gives two.
        boolean excludeRecurrence = (Boolean) builder.getExcludeRecurringOption().invoke(paymentData);
        if (!excludeRecurrence) {            
            sections.add(ScheduleSelectorSectionsKt.Recurring(new ScheduleRecurringHeaderConfigurer(builder)));            
        }
        return sections;
    }
}
