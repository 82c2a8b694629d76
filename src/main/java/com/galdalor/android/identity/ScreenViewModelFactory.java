/*
 * Each call builds a new LoggerHolder2 from the host dependencies. It uses an ApiClientConfig made
 * from the overlay state's current value, the cookie store and the banner settings' logger, plus
 * the consent service, settings and logger.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ScreenViewModelFactory extends LambdaBase implements Function0 {
    final UsercentricsDependencies host;

    public ScreenViewModelFactory(UsercentricsDependencies host) {
        super(0);
        this.host = host;
    }

    @Override
    @NotNull
    public final LoggerHolder2 invoke() {
        // The overlay value is read at invoke time, so each call sees the latest state.
        ApiClientConfig apiClientConfig = new ApiClientConfig(
                host.getOverlayState().getValue(),
                host.getCookieStore(),
                host.getBannerState().getSettings().getLogger()
        );
        return new LoggerHolder2(apiClientConfig, host.getConsentService(), host.getSettings(), host.getLogger());
    }
}
