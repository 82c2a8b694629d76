/*
 * Immutable value pairing a deferred title text with a URL string, both required non-null at
 * construction and in copy. Equality and hash code use both fields, so two items are equal exactly
 * when their titles and urls are equal.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LegalInformationItem {
    @NotNull
    private final DeferredText title;
    @NotNull
    private final String url;

    public LegalInformationItem(@NotNull DeferredText title, @NotNull String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.url = url;
    }

    /**
     * Each set bit in n replaces the matching argument with the item's own field before copy: bit
     * 1 for the title, bit 2 for the url. For example, n = 2 with a new title yields the new title
     * and the old url. The trailing Object is not used.
     */
    public static LegalInformationItem copyWithDefaults(LegalInformationItem item, DeferredText deferredText, String url, int n, Object o) {
        if ((n & 1) != 0) {
            deferredText = item.title;
        }
        if ((n & 2) != 0) {
            url = item.url;
        }
        return item.copy(deferredText, url);
    }

    @NotNull
    public final DeferredText getTitle() {
        return this.title;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @NotNull
    public final LegalInformationItem copy(@NotNull DeferredText title, @NotNull String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        return new LegalInformationItem(title, url);
    }

    /**
     * Returns the same field as getTitle.
     */
    @NotNull
    public final DeferredText getTitleValue() {
        return this.title;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof LegalInformationItem)) {
                return false;
            } else {
                LegalInformationItem item = (LegalInformationItem) other;
                if (!Intrinsics.areEqual(this.title, item.title)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.url, item.url);
                }
            }
        }
    }

    /**
     * Returns the same field as getUrl.
     */
    @NotNull
    public final String getUrlValue() {
        return this.url;
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the title's hash plus the url's hash, so any two items equal under
        // equals get the same value.
        return this.title.hashCode() * 31 + this.url.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "LegalInformationItem(title=" + this.title + ", url=" + this.url + ")";
    }
}
