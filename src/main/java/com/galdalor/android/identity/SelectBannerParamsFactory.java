package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.engagementclient1.api.SelectBannerApiParams;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SelectBannerParamsFactory {
    @NotNull
    public final SelectBannerApiParams.SelectBanner createSelectBannerParams(@NotNull AccountsBannerParameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        GetBannerRequest bannerRequest = BannerRequestFactory.create(new BannerRequestInitializer(parameters));
        // The banner name is three parts joined by dots. For example, app "retail", screen "home"
        // and space "top" give "retail.home.top".
        String name = bannerRequest.getAppName() + "." + bannerRequest.getScreenName() + "." + bannerRequest.getCampaignSpaceName();
        return SelectBannerApiParams.a.a(new SelectBannerInitializer(name, bannerRequest, parameters));
    }
}
