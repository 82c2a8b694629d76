/*
 * Immutable holder for nine non-null banner settings, eight strings and a Function0, with value
 * semantics. Equality, hashing, the text form and the positional componentN accessors all walk the
 * fields in constructor order, projectName first and localeProvider last. New variants come from
 * copy, or from copy$default, where a bitmask picks which fields keep this instance's value. Both
 * the constructor and copy reject null for every argument, so each getter can return its field
 * without a check.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsBannerParameters {
    /**
     * Fields are declared alphabetically, but the constructor, copy, componentN, hashCode, equals
     * and toString all use the constructor's parameter order, so go by that list when matching
     * positions.
     */
    @NotNull
    private final String appName;
    @NotNull
    private final String appVersion;
    @NotNull
    private final String baseDeepLinkUrl;
    @NotNull
    private final String baseTargetUrl;
    @NotNull
    private final String campaignSpaceDimensions;
    @NotNull
    private final String campaignSpaceName;
    /**
     * Stored and returned as the function object itself; nothing in this class invokes it, so
     * callers decide when to get a value from it.
     */
    @NotNull
    private final Function0 localeProvider;
    @NotNull
    private final String projectName;
    @NotNull
    private final String screenName;

    /**
     * Bit i of mask (value 1 << i) makes the i-th constructor parameter keep this instance's value
     * instead of the matching argument. Example: mask 5 sets bits 1 and 4, so projectName and
     * appVersion are kept and the other seven come from the arguments, which must then pass the
     * null checks in copy; mask 511 keeps all nine fields.
     */
    public static AccountsBannerParameters copy$default(AccountsBannerParameters accountsBannerParameters, String projectName, String appName, String appVersion, String screenName, String campaignSpaceName, String campaignSpaceDimensions, String baseTargetUrl, String baseDeepLinkUrl, Function0 localeProvider, int mask, Object marker) {
        return accountsBannerParameters.copy((mask & 1) != 0 ? accountsBannerParameters.projectName : projectName, (mask & 2) != 0 ? accountsBannerParameters.appName : appName, (mask & 4) != 0 ? accountsBannerParameters.appVersion : appVersion, (mask & 8) != 0 ? accountsBannerParameters.screenName : screenName, (mask & 16) != 0 ? accountsBannerParameters.campaignSpaceName : campaignSpaceName, (mask & 32) != 0 ? accountsBannerParameters.campaignSpaceDimensions : campaignSpaceDimensions, (mask & 64) != 0 ? accountsBannerParameters.baseTargetUrl : baseTargetUrl, (mask & 128) != 0 ? accountsBannerParameters.baseDeepLinkUrl : baseDeepLinkUrl, (mask & 256) != 0 ? accountsBannerParameters.localeProvider : localeProvider);
    }

    @NotNull
    public final String getProjectName() {
        return this.projectName;
    }

    @NotNull
    public final String getAppName() {
        return this.appName;
    }

    @NotNull
    public final String getAppVersion() {
        return this.appVersion;
    }

    @NotNull
    public final String getScreenName() {
        return this.screenName;
    }

    @NotNull
    public final String getCampaignSpaceName() {
        return this.campaignSpaceName;
    }

    @NotNull
    public final String getCampaignSpaceDimensions() {
        return this.campaignSpaceDimensions;
    }

    @NotNull
    public final String getBaseTargetUrl() {
        return this.baseTargetUrl;
    }

    @NotNull
    public final String getBaseDeepLinkUrl() {
        return this.baseDeepLinkUrl;
    }

    @NotNull
    public final Function0 getLocaleProvider() {
        return this.localeProvider;
    }

    /**
     * Builds a new instance rather than changing this one; each argument is null-checked here and
     * then checked again by the constructor.
     */
    @NotNull
    public final AccountsBannerParameters copy(@NotNull String projectName, @NotNull String appName, @NotNull String appVersion, @NotNull String screenName, @NotNull String campaignSpaceName, @NotNull String campaignSpaceDimensions, @NotNull String baseTargetUrl, @NotNull String baseDeepLinkUrl, @NotNull Function0 localeProvider) {
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(campaignSpaceName, "campaignSpaceName");
        Intrinsics.checkNotNullParameter(campaignSpaceDimensions, "campaignSpaceDimensions");
        Intrinsics.checkNotNullParameter(baseTargetUrl, "baseTargetUrl");
        Intrinsics.checkNotNullParameter(baseDeepLinkUrl, "baseDeepLinkUrl");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        return new AccountsBannerParameters(projectName, appName, appVersion, screenName, campaignSpaceName, campaignSpaceDimensions, baseTargetUrl, baseDeepLinkUrl, localeProvider);
    }

    @Override
    @NotNull
    public String toString() {
        // Lists all nine fields in constructor order; localeProvider appears through its own
        // toString, not through any value it produces.
        return "AccountsBannerParameters(projectName=" + this.projectName + ", appName=" + this.appName + ", appVersion=" + this.appVersion + ", screenName=" + this.screenName + ", campaignSpaceName=" + this.campaignSpaceName + ", campaignSpaceDimensions=" + this.campaignSpaceDimensions + ", baseTargetUrl=" + this.baseTargetUrl + ", baseDeepLinkUrl=" + this.baseDeepLinkUrl + ", localeProvider=" + this.localeProvider + ')';
    }

    @Override
    public int hashCode() {
        // Fold with multiplier 31 in constructor order: h = ((h1*31 + h2)*31 + h3)...*31 + h9,
        // with h1 the hash of projectName, and int overflow wraps silently. With only two fields
        // hashing to 1 and 2, the first step would give 1*31 + 2 = 33. No null guard is needed
        // because the constructor rejects nulls.
        return (((((((((((((((this.projectName.hashCode() * 31) + this.appName.hashCode()) * 31) + this.appVersion.hashCode()) * 31) + this.screenName.hashCode()) * 31) + this.campaignSpaceName.hashCode()) * 31) + this.campaignSpaceDimensions.hashCode()) * 31) + this.baseTargetUrl.hashCode()) * 31) + this.baseDeepLinkUrl.hashCode()) * 31) + this.localeProvider.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null and any other type are unequal.
        if (!(obj instanceof AccountsBannerParameters)) {
            return false;
        }
        AccountsBannerParameters accountsBannerParameters = (AccountsBannerParameters) obj;
        // Compares fields in constructor order and stops at the first difference. localeProvider
        // counts as well, so two sets with identical strings are equal only when their providers
        // are equal by the provider's own equals.
        if (!Intrinsics.areEqual(this.projectName, accountsBannerParameters.projectName) || !Intrinsics.areEqual(this.appName, accountsBannerParameters.appName) || !Intrinsics.areEqual(this.appVersion, accountsBannerParameters.appVersion) || !Intrinsics.areEqual(this.screenName, accountsBannerParameters.screenName) || !Intrinsics.areEqual(this.campaignSpaceName, accountsBannerParameters.campaignSpaceName) || !Intrinsics.areEqual(this.campaignSpaceDimensions, accountsBannerParameters.campaignSpaceDimensions) || !Intrinsics.areEqual(this.baseTargetUrl, accountsBannerParameters.baseTargetUrl) || !Intrinsics.areEqual(this.baseDeepLinkUrl, accountsBannerParameters.baseDeepLinkUrl) || !Intrinsics.areEqual(this.localeProvider, accountsBannerParameters.localeProvider)) {
            return false;
        }
        return true;
    }

    /**
     * component1 to component9 return the fields in constructor order, so component1 lines up with
     * mask bit 1 of copy$default and component9 with bit 256.
     */
    @NotNull
    public final String component1() {
        return this.projectName;
    }

    @NotNull
    public final String component2() {
        return this.appName;
    }

    @NotNull
    public final String component3() {
        return this.appVersion;
    }

    @NotNull
    public final String component4() {
        return this.screenName;
    }

    @NotNull
    public final String component5() {
        return this.campaignSpaceName;
    }

    @NotNull
    public final String component6() {
        return this.campaignSpaceDimensions;
    }

    @NotNull
    public final String component7() {
        return this.baseTargetUrl;
    }

    @NotNull
    public final String component8() {
        return this.baseDeepLinkUrl;
    }

    @NotNull
    public final Function0 component9() {
        return this.localeProvider;
    }

    /**
     * Each checkNotNullParameter throws, naming the parameter, before any field is assigned, so a
     * null argument stops construction.
     */
    public AccountsBannerParameters(@NotNull String projectName, @NotNull String appName, @NotNull String appVersion, @NotNull String screenName, @NotNull String campaignSpaceName, @NotNull String campaignSpaceDimensions, @NotNull String baseTargetUrl, @NotNull String baseDeepLinkUrl, @NotNull Function0 localeProvider) {
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(campaignSpaceName, "campaignSpaceName");
        Intrinsics.checkNotNullParameter(campaignSpaceDimensions, "campaignSpaceDimensions");
        Intrinsics.checkNotNullParameter(baseTargetUrl, "baseTargetUrl");
        Intrinsics.checkNotNullParameter(baseDeepLinkUrl, "baseDeepLinkUrl");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        this.projectName = projectName;
        this.appName = appName;
        this.appVersion = appVersion;
        this.screenName = screenName;
        this.campaignSpaceName = campaignSpaceName;
        this.campaignSpaceDimensions = campaignSpaceDimensions;
        this.baseTargetUrl = baseTargetUrl;
        this.baseDeepLinkUrl = baseDeepLinkUrl;
        this.localeProvider = localeProvider;
    }
}
