/*
 * Holds one required AccountsBannerParameters value, created directly or through the nested
 * Builder. The builder keeps the parameters nullable until build, which refuses to create a config
 * while none has been set.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsBannerConfig {

    @NotNull
    private final AccountsBannerParameters accountsBannerParameters;

    public AccountsBannerConfig(@NotNull AccountsBannerParameters accountsBannerParameters) {
        // Kotlin's null check throws on null, so a constructed config never holds null parameters.
        Intrinsics.checkNotNullParameter(accountsBannerParameters, "accountsBannerParameters");
        this.accountsBannerParameters = accountsBannerParameters;
    }

    @NotNull
    public final AccountsBannerParameters getAccountsBannerParameters() {
        return this.accountsBannerParameters;
    }

    public static final class Builder {

        @Nullable
        private AccountsBannerParameters accountsBannerParameters = null;

        @NotNull
        public final Builder setAccountsBannerParameters(@NotNull AccountsBannerParameters accountsBannerParameters) {
            Intrinsics.checkNotNullParameter(accountsBannerParameters, "accountsBannerParameters");
            this.accountsBannerParameters = accountsBannerParameters;
            // Returning the builder lets calls chain, e.g. new
            // Builder().setAccountsBannerParameters(p).build().
            return this;
        }

        @NotNull
        public final AccountsBannerConfig build() {
            // Read into a local so the null check and the constructor call see the same value.
            AccountsBannerParameters accountsBannerParameters = this.accountsBannerParameters;
            if (accountsBannerParameters != null) {
                return new AccountsBannerConfig(accountsBannerParameters);
            }
            // Reached when build is called before setAccountsBannerParameters.
            throw new IllegalArgumentException("The AccountsBannerParameters must not be null!".toString());
        }

        @Nullable
        public final AccountsBannerParameters getAccountsBannerParameters() {
            return this.accountsBannerParameters;
        }
    }
}
