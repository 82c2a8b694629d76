package com.zaldedor.mobile.sdd.screen.mandate;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class that wraps a [url] that will be opened
 */
public final class UrlOpened extends MandateViewModel.OpenPdf {
    private final String url;

    /**
     * Carries a URL for the UI to open instead of a local file.
     */
    public UrlOpened(@NotNull String url) {
        super(null);

        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }
}
