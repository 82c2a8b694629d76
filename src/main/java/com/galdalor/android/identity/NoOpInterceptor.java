package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. Use INSTANCE; the constructor is private. The child loans section shows the
 * parent loan overview's no-internet configuration.
 */
public final class NoOpInterceptor implements SectionConfigurationProvider {
    @NotNull
    public static final NoOpInterceptor INSTANCE = new NoOpInterceptor();

    private NoOpInterceptor() {
    }

    @Override
    @NotNull
    public ErrorSectionConfiguration create(@NotNull ParentLoanOverviewSectionErrorConfigurationProviderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return params.getConfiguration().getParentLoanOverview().getAllSectionsNoInternetConfiguration();
    }
}
