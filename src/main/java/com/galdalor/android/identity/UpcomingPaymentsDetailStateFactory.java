/*
 * Supplies Koin definition parameters. On each invoke it wraps the captured detail screen in a new
 * UpcomingPaymentsDetailScreenHolder and returns it as the sole parameter, so a definition
 * resolved with these parameters receives that holder.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.payments.upcoming.view.details.UpcomingPaymentsDetailScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpcomingPaymentsDetailStateFactory extends Lambda implements Function0 {

    final UpcomingPaymentsDetailScreen screen;

    public UpcomingPaymentsDetailStateFactory(UpcomingPaymentsDetailScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(new UpcomingPaymentsDetailScreenHolder(this.screen));
    }
}
