/*
 * Wraps a single url as a PredefinedUiServiceContent value, with equality, hashing and copying all
 * based on that url alone.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PredefinedUiHyperlinkContent extends PredefinedUiServiceContent {
    @NotNull
    private final String url;

    public PredefinedUiHyperlinkContent(@NotNull String url) {
        super(null);
        qa9.p(url, "url");
        this.url = url;
    }

    /**
     * Default-argument form of copy: when bit 0 of i is set the current url replaces str, so i=1
     * copies unchanged and i=0 uses str; obj is ignored.
     */
    public static PredefinedUiHyperlinkContent copy$default(PredefinedUiHyperlinkContent predefinedUiHyperlinkContent, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = predefinedUiHyperlinkContent.url;
        }
        return predefinedUiHyperlinkContent.copy(str);
    }

    @NotNull
    public final String component1() {
        return this.url;
    }

    @NotNull
    public final PredefinedUiHyperlinkContent copy(@NotNull String url) {
        qa9.p(url, "url");
        return new PredefinedUiHyperlinkContent(url);
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PredefinedUiHyperlinkContent)) {
            return false;
        }
        // Only the url decides equality, matching hashCode below.
        if (!qa9.g(this.url, ((PredefinedUiHyperlinkContent) other).url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Uses the label PredefinedUIHyperlinkServiceContent, not the class name, giving text such
        // as PredefinedUIHyperlinkServiceContent(url=x).
        return StringBuilders.appendAndClose(new StringBuilder("PredefinedUIHyperlinkServiceContent(url="), this.url, ')');
    }
}
