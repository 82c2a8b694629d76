/*
 * Supplies, through the single shared instance, an accounts banner configuration. Its parameters
 * are fixed literals except for the two URLs and a name supplier built from the locale manager.
 * The private constructor keeps instance as the only object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsWidgetFactory {
    @NotNull
    public static final AccountsWidgetFactory instance = new AccountsWidgetFactory();

    private AccountsWidgetFactory() {
    }

    @NotNull
    public final AccountsBannerConfig createAccountsWidget(@NotNull AppLocaleManager languageHandler,
                                                           @NotNull String baseUrl,
                                                           @NotNull String baseDeepLinkUrl) {
        // Every argument is checked first, so a null from a Java caller fails here with an
        // exception naming the parameter, before any builder is created.
        Intrinsics.checkNotNullParameter(languageHandler, "languageHandler");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(baseDeepLinkUrl, "baseDeepLinkUrl");

        return new AccountsBannerConfig.Builder().setAccountsBannerParameters(
                new AccountsBannerParameters("examplebank",
                        "YOUR_APP_ID",
                        "1", "accounts",
                        "widget-campaign-space-accounts-_-mobile-app-1", "350x300",
                        baseUrl, baseDeepLinkUrl, new NameSupplier(languageHandler)
                )).build();
    }
}
