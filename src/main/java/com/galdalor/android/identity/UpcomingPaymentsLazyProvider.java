/*
 * Supplies Koin definition parameters for the upcoming payments screen, passing a
 * NavControllerProvider13 over the screen as the only parameter.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.payments.upcoming.view.list.UpcomingPaymentsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpcomingPaymentsLazyProvider extends Lambda implements Function0 {
    final UpcomingPaymentsScreen screen;

    public UpcomingPaymentsLazyProvider(UpcomingPaymentsScreen upcomingPaymentsScreen) {
        super(0);
        this.screen = upcomingPaymentsScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // A new provider is created on every invocation rather than cached.
        return DefinitionParametersKt.parametersOf(new NavControllerProvider13(this.screen));
    }
}
