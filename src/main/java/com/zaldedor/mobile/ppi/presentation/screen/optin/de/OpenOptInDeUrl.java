/*
 * A navigation event of the de opt-in view model that holds a non-null URL string exposed through
 * getUrl.
 */
package com.zaldedor.mobile.ppi.presentation.screen.optin.de;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OpenOptInDeUrl extends PpiOptInViewModel.Navigation {
    @NotNull
    private final String url;

    public OpenOptInDeUrl(@NotNull String url) {
        // A null url fails here, with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }
}
