package com.zaldedor.mobile.ui.legal;

import com.galdalor.android.identity.qa9;

import org.jetbrains.annotations.NotNull;

/**
 * Navigation event carrying a legal document URL string, stored exactly as given.
 */
public final class LegalDocumentUrl extends LegalInformationViewModel.Navigation {
    @NotNull
    private final String url;

    public LegalDocumentUrl(@NotNull String url) {
        qa9.p(url, "url");
        super(null);
        this.url = url;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }
}
