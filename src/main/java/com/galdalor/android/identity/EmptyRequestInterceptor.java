package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * A stateless singleton. create ignores params after the null check and always returns
 * ThemeColors.getBackground().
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

        return ThemeColors.getBackground();
    }
}
