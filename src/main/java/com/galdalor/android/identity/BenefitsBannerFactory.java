package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton.
 */
public final class BenefitsBannerFactory {
    @NotNull
    public static final BenefitsBannerFactory INSTANCE = new BenefitsBannerFactory();

    private BenefitsBannerFactory() {
    }

    @NotNull
    public final BannerContent buildBenefitsBanner() {
        return new BannerContent.Builder().withImage(new IconResource.ResourceIcon(com.zaldedor.mobile.R.drawable.benefits_banner, false, null, 6, null)).withText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.benefits_screen_title, null, 2, null)).build();
    }
}
