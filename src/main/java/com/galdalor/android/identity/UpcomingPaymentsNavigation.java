/*
 * Holds one qualifier, created once at class load and named with the UpcomingPaymentsJourney class
 * name followed by -default-nav-actions; getDefaultNavActions returns that same instance on every
 * call.
 */
package com.galdalor.android.identity;


import org.koin.core.qualifier.Qualifier;
import com.galdalor.android.retail.journey.payments.upcoming.UpcomingPaymentsJourney;

import org.jetbrains.annotations.NotNull;

public abstract class UpcomingPaymentsNavigation {
    @NotNull
    private static final Qualifier DEFAULT_NAV_ACTIONS_KEY;

    @NotNull
    public static final Qualifier getDefaultNavActions() {
        return DEFAULT_NAV_ACTIONS_KEY;
    }

    static {
        Qualifier qualifier = Qualifiers.named(UpcomingPaymentsJourney.class.getName() + "-default-nav-actions");
        DEFAULT_NAV_ACTIONS_KEY = qualifier;
    }
}
