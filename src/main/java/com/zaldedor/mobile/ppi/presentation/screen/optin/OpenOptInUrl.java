/*
 * An opt-in navigation event carrying a non-null URL string. The superclass is built with null
 * before the URL is checked.
 */
package com.zaldedor.mobile.ppi.presentation.screen.optin;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OpenOptInUrl extends PpiOptInViewModel.OptInNavigation {
    @NotNull
    private final String url;

    public OpenOptInUrl(@NotNull String url) {
        super(null);
        // A null url throws here, so getUrl never returns null.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }
}
