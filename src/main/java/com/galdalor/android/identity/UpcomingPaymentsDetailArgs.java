/*
 * Supplies the Koin parameters for the upcoming-payment detail screen: a navigation controller
 * provider for the screen, and the detail state currently held by the screen's view model.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.payments.upcoming.view.details.UpcomingPaymentsDetailScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpcomingPaymentsDetailArgs extends Lambda implements Function0 {
    final UpcomingPaymentsDetailScreen screen;

    public UpcomingPaymentsDetailArgs(UpcomingPaymentsDetailScreen upcomingPaymentsDetailScreen) {
        super(0);
        this.screen = upcomingPaymentsDetailScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // Order matters: the provider is first and the state second, and lookups by position read
        // them in this order.
        Object[] parameters = new Object[2];
        parameters[0] = new DetailNavControllerProvider(this.screen);
        Object value = UpcomingPaymentsDetailScreen.getScreenViewModelOf(this.screen).getDetailState().getValue();
        // The state is read only when the parameters are requested, so invoking this before the
        // view model has a detail state throws IllegalStateException.
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
        parameters[1] = value;
        return DefinitionParametersKt.parametersOf(parameters);
    }
}
