/*
 * Consent handler that forwards a user's consent choice to the ad mediation SDK. It reports any
 * failure through the base handler and returns whether the call went through.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import com.ironsource.mediationsdk.IronSource;

import org.jetbrains.annotations.NotNull;

public final class IronSourceConsentHandler extends BaseConsentHandler {
    @NotNull
    private final String name;
    @NotNull
    private final ConsentLogger logger;

    public IronSourceConsentHandler(@NotNull String name, @NotNull ConsentLogger logger) {
        super(name, logger);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.name = name;
        this.logger = logger;
    }

    @Override
    public boolean setConsent(boolean consent, boolean applyPolicies) {
        try {
            // The SDK class is looked up first, so an absent SDK ends in the catch block, which
            // reports the error and returns false.
            Class.forName("com.ironsource.mediationsdk.IronSource");
            if (applyPolicies) {
                // The flag is inverted here: consent true stores "false" for do_not_sell, and
                // consent false stores "true".
                IronSource.setMetaData("do_not_sell", String.valueOf(!consent));
            } else {
                IronSource.setConsent(consent);
            }
            return true;
        } catch (Exception e) {
            this.reportError(e);
        }

        return false;
    }

    @Override
    @NotNull
    public ConsentLogger getLogger() {
        return logger;
    }

    @Override
    @NotNull
    public String getName() {
        return name;
    }
}
