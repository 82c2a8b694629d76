/*
 * Lazily resolves a DashboardJourneyConfiguration through the Koin container on the first
 * getKoinInstance call and caches it for every later call.
 */
package com.galdalor.android.identity;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class KoinHolder implements KoinAware {
    @NotNull
    private final Lazy koinLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ConfigurationInjector(this, null, null));

    @NotNull
    public final DashboardJourneyConfiguration getKoinInstance() {
        return (DashboardJourneyConfiguration) this.koinLazy.getValue();
    }

    @Override
    @NotNull
    public KoinInstance getKoin() {
        return KoinAwareDefaults.getKoin(this);
    }
}
