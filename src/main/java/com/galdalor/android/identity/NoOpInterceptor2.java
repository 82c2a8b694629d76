/*
 * Section error-configuration provider whose result depends only on the configuration inside
 * params: it walks getConfiguration, then getParentLoanOverview, then the all-sections no-internet
 * entry, reading nothing else from params.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. create always returns the parent loan overview's no-internet
 * configuration (for the summary section).
 */
public final class NoOpInterceptor2 implements SectionConfigurationProvider {

    @NotNull
    public static final NoOpInterceptor2 INSTANCE = new NoOpInterceptor2();

    private NoOpInterceptor2() {
    }

    @Override
    @NotNull
    public ErrorSectionConfiguration create(@NotNull ParentLoanOverviewSectionErrorConfigurationProviderParams parentLoanOverviewSectionErrorConfigurationProviderParams) {
        // Null params throws here, before any getter runs.
        Intrinsics.checkNotNullParameter(parentLoanOverviewSectionErrorConfigurationProviderParams, "params");
        return parentLoanOverviewSectionErrorConfigurationProviderParams.getConfiguration().getParentLoanOverview().getAllSectionsNoInternetConfiguration();
    }
}
