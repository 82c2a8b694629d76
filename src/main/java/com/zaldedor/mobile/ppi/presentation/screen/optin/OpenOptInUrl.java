package com.zaldedor.mobile.ppi.presentation.screen.optin;

import com.galdalor.android.identity.qa9;

import org.jetbrains.annotations.NotNull;

/**
 * Opt-in navigation event holding the URL to open, fixed once constructed.
 */
public final class OpenOptInUrl extends PpiOptInViewModel.OptInNavigation {
    @NotNull
    private final String url;

    public OpenOptInUrl(@NotNull String url) {
        super(null);
        qa9.p(url, "url");
        this.url = url;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }
}
