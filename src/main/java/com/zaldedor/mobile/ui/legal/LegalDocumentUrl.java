package com.zaldedor.mobile.ui.legal;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation event carrying a legal document URL string, stored exactly as given.
 */
public final class LegalDocumentUrl extends LegalInformationViewModel.Navigation {
    @NotNull
    private final String url;

    public LegalDocumentUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        super(null);
        this.url = url;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }
}
