/*
 * Navigation2 subtype carrying a URL string. The constructor rejects null through
 * checkNotNullParameter, and getUrl returns the stored string.
 */
package com.zaldedor.mobile.ui.legal;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LegalDocumentUrl extends LegalInformationViewModel.Navigation2 {
    @NotNull
    private final String url;

    public LegalDocumentUrl(@NotNull String url) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }
}
