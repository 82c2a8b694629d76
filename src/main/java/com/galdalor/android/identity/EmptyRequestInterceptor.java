package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * A stateless singleton. create always returns the parent loan overview's failure configuration
 * (for the summary section).
 */
public final class EmptyRequestInterceptor implements SectionConfigurationProvider {
    @NotNull
    public static final EmptyRequestInterceptor INSTANCE;

    static {
        INSTANCE = new EmptyRequestInterceptor();
    }

    private EmptyRequestInterceptor() {
    }

    @Override
    @NotNull
    public ErrorSectionConfiguration create(@NotNull ParentLoanOverviewSectionErrorConfigurationProviderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");

        return params.getConfiguration().getParentLoanOverview().getAllSectionsFailureConfiguration();
    }
}
