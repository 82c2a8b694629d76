/*
 * Builds the banner content for the benefits screen through one shared instance, pairing a
 * drawable image with the benefits screen title string.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class BenefitsBannerFactory {
    @NotNull
    public static final BenefitsBannerFactory INSTANCE = new BenefitsBannerFactory();

    private BenefitsBannerFactory() {
    }

    @NotNull
    public final BannerContent buildBenefitsBanner() {
        // Each call returns a newly built BannerContent made from the same image and title
        // resources.
        return new BannerContent.Builder().withImage(new IconResource.Resource(com.zaldedor.mobile.R.drawable.benefits_banner)).withText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.benefits_screen_title)).build();
    }
}
