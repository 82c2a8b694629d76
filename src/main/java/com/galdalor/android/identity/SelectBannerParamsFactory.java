/*
 * Turns accounts banner parameters into SelectBanner API params. It first assembles a
 * GetBannerRequest from the parameters and a Locale parsed from the provider's tag, then takes the
 * API space id, dimensions and locale tag from that request.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.engagementclient1.api.SelectBannerApiParams;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SelectBannerParamsFactory {
    @NotNull
    public final SelectBannerApiParams.SelectBanner createSelectBannerParams(@NotNull AccountsBannerParameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The locale provider gives the app's language tag, e.g. "de-AT".
        String languageTag = String.valueOf(parameters.getLocaleProvider().invoke());
        GetBannerRequest.Builder requestBuilder = new GetBannerRequest.Builder();
        requestBuilder.setAppName(parameters.getAppName());
        requestBuilder.setScreenName(parameters.getScreenName());
        requestBuilder.setCampaignSpaceName(parameters.getCampaignSpaceName());
        requestBuilder.setCampaignSpaceDimensions(parameters.getCampaignSpaceDimensions());
        requestBuilder.setAppLocale(Locale.forLanguageTag(languageTag));
        GetBannerRequest bannerRequest = requestBuilder.build();
        // The space id joins app, screen and campaign space names with dots, e.g.
        // "retail.accounts.topBanner".
        String name = bannerRequest.getAppName() + "." + bannerRequest.getScreenName() + "." + bannerRequest.getCampaignSpaceName();
        SelectBannerApiParams.SelectBanner.Builder builder = new SelectBannerApiParams.SelectBanner.Builder();
        builder.setSpaceId(name);
        builder.setDimensions(bannerRequest.getCampaignSpaceDimensions());
        // The tag goes through Locale and back, so the API receives the form Locale.toLanguageTag
        // produces, e.g. "de-AT".
        builder.setLocale(bannerRequest.getAppLocale().toLanguageTag());
        return builder.build();
    }
}
