/*
 * Immutable configuration for a full-screen error view, holding a title and subtitle for a loading
 * failure and for a missing connection, plus a two-argument function that provides the error
 * image. Every constructor and copy argument is checked for null. copy$default fills unchanged
 * values from an existing instance by mask bits, and equals, hashCode and toString all cover the
 * same five fields in constructor order. Several getters come in pairs that return the same field.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenErrorViewConfiguration {
    @NotNull
    private final DeferredText noInternetSubtitle;
    @NotNull
    private final DeferredText noInternetTitle;
    /**
     * Compared with its own equals in equals, so for function objects without an override two
     * configurations match only when they share the same provider instance.
     */
    @NotNull
    private final Function2 errorImageProvider;
    @NotNull
    private final DeferredText sharedLoadingFailedSubtitle;
    @NotNull
    private final DeferredText sharedLoadingFailedTitle;

    /**
     * Parameters arrive in a different order from the fields above: loading-failed title,
     * no-internet title, loading-failed subtitle, no-internet subtitle, then the image provider,
     * whose null check reports the name errorImageProvider.
     */
    public FullScreenErrorViewConfiguration(@NotNull DeferredText sharedLoadingFailedTitle, @NotNull DeferredText noInternetTitle, @NotNull DeferredText sharedLoadingFailedSubtitle, @NotNull DeferredText noInternetSubtitle, @NotNull Function2 imageProvider) {
        Intrinsics.checkNotNullParameter(sharedLoadingFailedTitle, "sharedLoadingFailedTitle");
        Intrinsics.checkNotNullParameter(noInternetTitle, "noInternetTitle");
        Intrinsics.checkNotNullParameter(sharedLoadingFailedSubtitle, "sharedLoadingFailedSubtitle");
        Intrinsics.checkNotNullParameter(noInternetSubtitle, "noInternetSubtitle");
        Intrinsics.checkNotNullParameter(imageProvider, "errorImageProvider");
        this.sharedLoadingFailedTitle = sharedLoadingFailedTitle;
        this.noInternetTitle = noInternetTitle;
        this.sharedLoadingFailedSubtitle = sharedLoadingFailedSubtitle;
        this.noInternetSubtitle = noInternetSubtitle;
        this.errorImageProvider = imageProvider;
    }

    /**
     * A set mask bit keeps the current value: 1 the loading-failed title, 2 the no-internet title,
     * 4 the loading-failed subtitle, 8 the no-internet subtitle, 16 the image provider. For
     * example mask 5 keeps both loading-failed texts and takes the other three from the arguments;
     * the last argument is unused.
     */
    public static FullScreenErrorViewConfiguration copy$default(FullScreenErrorViewConfiguration fullScreenErrorViewConfiguration, DeferredText sharedLoadingFailedTitle, DeferredText noInternetTitle, DeferredText sharedLoadingFailedSubtitle, DeferredText noInternetSubtitle, Function2 errorImageProvider, int mask, Object obj) {
        return fullScreenErrorViewConfiguration.copy((mask & 1) != 0 ? fullScreenErrorViewConfiguration.sharedLoadingFailedTitle : sharedLoadingFailedTitle, (mask & 2) != 0 ? fullScreenErrorViewConfiguration.noInternetTitle : noInternetTitle, (mask & 4) != 0 ? fullScreenErrorViewConfiguration.sharedLoadingFailedSubtitle : sharedLoadingFailedSubtitle, (mask & 8) != 0 ? fullScreenErrorViewConfiguration.noInternetSubtitle : noInternetSubtitle, (mask & 16) != 0 ? fullScreenErrorViewConfiguration.errorImageProvider : errorImageProvider);
    }

    @NotNull
    public final DeferredText getSharedLoadingFailedTitle() {
        return this.sharedLoadingFailedTitle;
    }

    @NotNull
    public final DeferredText getNoInternetTitle() {
        return this.noInternetTitle;
    }

    @NotNull
    public final DeferredText getSharedLoadingFailedSubtitle() {
        return this.sharedLoadingFailedSubtitle;
    }

    @NotNull
    public final DeferredText getNoInternetSubtitle() {
        return this.noInternetSubtitle;
    }

    @NotNull
    public final Function2 getErrorImageProvider() {
        return this.errorImageProvider;
    }

    @NotNull
    public final FullScreenErrorViewConfiguration copy(@NotNull DeferredText sharedLoadingFailedTitle, @NotNull DeferredText noInternetTitle, @NotNull DeferredText sharedLoadingFailedSubtitle, @NotNull DeferredText noInternetSubtitle, @NotNull Function2 errorImageProvider) {
        Intrinsics.checkNotNullParameter(sharedLoadingFailedTitle, "sharedLoadingFailedTitle");
        Intrinsics.checkNotNullParameter(noInternetTitle, "noInternetTitle");
        Intrinsics.checkNotNullParameter(sharedLoadingFailedSubtitle, "sharedLoadingFailedSubtitle");
        Intrinsics.checkNotNullParameter(noInternetSubtitle, "noInternetSubtitle");
        Intrinsics.checkNotNullParameter(errorImageProvider, "errorImageProvider");
        return new FullScreenErrorViewConfiguration(sharedLoadingFailedTitle, noInternetTitle, sharedLoadingFailedSubtitle, noInternetSubtitle, errorImageProvider);
    }

    /**
     * Returns the same field as getErrorImageProvider.
     */
    @NotNull
    public final Function2 getImageProvider() {
        return this.errorImageProvider;
    }

    /**
     * Starts from the loading-failed title's hash and multiplies by 31 before adding each next
     * field, so configurations that are equal always hash alike.
     */
    public int hashCode() {
        int result = this.sharedLoadingFailedTitle.hashCode();
        result = result * 31 + this.noInternetTitle.hashCode();
        result = result * 31 + this.sharedLoadingFailedSubtitle.hashCode();
        result = result * 31 + this.noInternetSubtitle.hashCode();
        return result * 31 + this.errorImageProvider.hashCode();
    }

    /**
     * Checks the loading-failed title first and then the other four fields, stopping at the first
     * mismatch; areEqual treats two nulls as equal.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenErrorViewConfiguration)) {
            return false;
        }
        FullScreenErrorViewConfiguration other = (FullScreenErrorViewConfiguration) obj;
        if (Intrinsics.areEqual(this.sharedLoadingFailedTitle, other.sharedLoadingFailedTitle)) {
            return Intrinsics.areEqual(this.noInternetTitle, other.noInternetTitle)
                    && Intrinsics.areEqual(this.sharedLoadingFailedSubtitle, other.sharedLoadingFailedSubtitle)
                    && Intrinsics.areEqual(this.noInternetSubtitle, other.noInternetSubtitle)
                    && Intrinsics.areEqual(this.errorImageProvider, other.errorImageProvider);
        }
        return false;
    }

    @NotNull
    public String toString() {
        DeferredText deferredText = this.sharedLoadingFailedTitle;
        DeferredText deferredText2 = this.noInternetTitle;
        DeferredText deferredText3 = this.sharedLoadingFailedSubtitle;
        DeferredText deferredText4 = this.noInternetSubtitle;
        Function2 function2 = this.errorImageProvider;
        return "FullScreenErrorViewConfiguration(sharedLoadingFailedTitle=" + deferredText + ", noInternetTitle=" + deferredText2 + ", sharedLoadingFailedSubtitle=" + deferredText3 + ", noInternetSubtitle=" + deferredText4 + ", errorImageProvider=" + function2 + ")";
    }

    /**
     * Same field as getNoInternetSubtitle; the three getters below likewise mirror their
     * counterparts without the Text suffix.
     */
    @NotNull
    public final DeferredText getNoInternetSubtitleText() {
        return this.noInternetSubtitle;
    }

    @NotNull
    public final DeferredText getNoInternetTitleText() {
        return this.noInternetTitle;
    }

    @NotNull
    public final DeferredText getSharedLoadingFailedSubtitleText() {
        return this.sharedLoadingFailedSubtitle;
    }

    @NotNull
    public final DeferredText getSharedLoadingFailedTitleText() {
        return this.sharedLoadingFailedTitle;
    }
}
