/*
 * Turns a banner selected by the engagement server into AccountsBannerData, pairing the creative's
 * Base64 content, decoded as UTF-8 HTML, with a deep link. mapBanner filters out non-HTML
 * creatives and returns null on any decoding failure. buildDeepLink picks the link: referral
 * banners point at the deep-link base plus the referral suffix when the referrals option is on.
 * Every other banner points at the target base plus the server's target endpoint.
 */
package com.galdalor.android.identity;

import android.util.Base64;

import com.galdalor.android.banners.domain.model.AccountsBannerType;
import com.galdalor.android.client.gen2.engagementclient1.model.SelectedBannerResource;
import com.galdalor.android.client.gen2.engagementclient1.model.SelectedCreativeResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * A class responsible for constructing [AccountsBannerData] based on the server response and the setup complete
 * handler configuration.
 */
public final class BannerUrlMapper {
    @NotNull
    private final AdvertisingPreferences setupHandler;

    public BannerUrlMapper(@NotNull AdvertisingPreferences setupCompleteHandler) {
        Intrinsics.checkNotNullParameter(setupCompleteHandler, "setupCompleteHandler");
        this.setupHandler = setupCompleteHandler;
    }

    private final String buildDeepLink(String fileName, String targetEndpoint, String baseTargetUrl, String baseDeepLinkUrl) {
        AccountsBannerType accountsBannerType;
        // The prefix check ignores case, so "Referral_x.html" also counts. It applies only while
        // setupHandler reports the referrals option as enabled.
        if (kotlin.text.StringsKt.startsWith(fileName, "referral", true) && this.setupHandler.isReferralsOption()) {
            accountsBannerType = AccountsBannerType.REFERRAL;
        } else {
            accountsBannerType = null;
        }
        String deepLink;
        if (accountsBannerType != null) {
            deepLink = baseDeepLinkUrl + "/api/engagement" + accountsBannerType.getDeepLinkSuffix();
            if (deepLink != null) {
                return deepLink;
            }
        }
        // Example: a target base B and endpoint "/offers" give B + "/api/engagement/offers".
        deepLink = baseTargetUrl + "/api/engagement" + targetEndpoint;
        return deepLink;
    }

    @Nullable
    public final AccountsBannerData mapBanner(@NotNull SelectedBannerResource response, @NotNull String baseTargetUrl, @NotNull String baseDeepLinkUrl) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(baseTargetUrl, "baseTargetUrl");
        Intrinsics.checkNotNullParameter(baseDeepLinkUrl, "baseDeepLinkUrl");
        SelectedCreativeResource creative = response.getCreative();
        // Only creatives whose filename contains "html" anywhere, matched case-sensitively, are
        // rendered; all others yield null.
        if (!creative.getFilename().contains("html")) {
            return null;
        }
        try {
            // Flag 2 is NO_WRAP, as the checked expression text states. Malformed Base64 throws,
            // and the catch below turns that into null.
            byte[] bytes = Base64.decode(creative.getContent(), 2);
            Intrinsics.checkNotNullExpressionValue(bytes, "decode(content, Base64.NO_WRAP)");
            return new AccountsBannerData(new String(bytes, Charsets.UTF_8), buildDeepLink(creative.getFilename(), response.getTargetUrl(), baseTargetUrl, baseDeepLinkUrl));
        } catch (Exception unused) {
            return null;
        }
    }
}
