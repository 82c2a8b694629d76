package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. create uses its params only for the null check and always returns
 * ThemeColors.getError().
 */
public final class NoOpInterceptor2 implements SectionConfigurationProvider {

    @NotNull
    public static final NoOpInterceptor2 INSTANCE = new NoOpInterceptor2();

    private NoOpInterceptor2() {
    }

    @Override
    @NotNull
    public ErrorSectionConfiguration create(@NotNull ParentLoanOverviewSectionErrorConfigurationProviderParams parentLoanOverviewSectionErrorConfigurationProviderParams) {
        Intrinsics.checkNotNullParameter(parentLoanOverviewSectionErrorConfigurationProviderParams, "params");
        return ThemeColors.getError();
    }
}
