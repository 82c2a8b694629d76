/*
 * Immutable value pairing a non-null banner string with a non-null target URL string, with
 * equality, hashing and a string form all taken from both fields. Both values are null-checked in
 * the constructor and again in copy, so no instance holds a null field. copy returns a new
 * instance and leaves this one unchanged, and copy$default fills any omitted argument from an
 * existing instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsBannerData {
    @NotNull
    private final String banner;
    @NotNull
    private final String targetUrl;

    public AccountsBannerData(@NotNull String banner, @NotNull String targetUrl) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        Intrinsics.checkNotNullParameter(targetUrl, "targetUrl");
        this.banner = banner;
        this.targetUrl = targetUrl;
    }

    /**
     * Each set bit in mask takes that argument from the source instance instead of the one passed:
     * bit 1 for banner, bit 2 for targetUrl. For mask 2, the passed banner is kept and targetUrl
     * comes from the source. The trailing Object is never read.
     */
    public static AccountsBannerData copy$default(AccountsBannerData accountsBannerData, String banner, String targetUrl, int mask, Object obj) {
        if ((mask & 1) != 0) {
            banner = accountsBannerData.banner;
        }
        if ((mask & 2) != 0) {
            targetUrl = accountsBannerData.targetUrl;
        }
        return accountsBannerData.copy(banner, targetUrl);
    }

    @NotNull
    public final String component1() {
        return this.banner;
    }

    @NotNull
    public final String component2() {
        return this.targetUrl;
    }

    @NotNull
    public final AccountsBannerData copy(@NotNull String banner, @NotNull String targetUrl) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        Intrinsics.checkNotNullParameter(targetUrl, "targetUrl");
        return new AccountsBannerData(banner, targetUrl);
    }

    @NotNull
    public final String getBanner() {
        return this.banner;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountsBannerData)) {
            return false;
        }
        AccountsBannerData accountsBannerData = (AccountsBannerData) obj;
        if (!Intrinsics.areEqual(this.banner, accountsBannerData.banner)) {
            return false;
        }
        return Intrinsics.areEqual(this.targetUrl, accountsBannerData.targetUrl);
    }

    @NotNull
    public final String getTargetUrl() {
        return this.targetUrl;
    }

    @Override
    public int hashCode() {
        // Computes banner hash times 31 plus the targetUrl hash, which matches equals because
        // equals compares the same two fields.
        return (this.banner.hashCode() * 31) + this.targetUrl.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "AccountsBannerData(banner=" + this.banner + ", targetUrl=" + this.targetUrl + ")";
    }
}
