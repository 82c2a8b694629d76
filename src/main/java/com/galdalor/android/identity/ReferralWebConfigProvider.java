package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * The ReferralWebConfigProvider is an object that is used to provide a JourneyConfiguration object.
 * It contains a single function, getScreenConfig(), which returns a JourneyConfiguration object.
 */
public final class ReferralWebConfigProvider {

    /**
     * The single instance.
     */
    @NotNull
    public static final ReferralWebConfigProvider instance = new ReferralWebConfigProvider();

    /**
     * A private constructor for this{@link ReferralWebConfigProvider} class.
     */
    private ReferralWebConfigProvider() {
    }

    /**
     * Creates the common configuration with a white background.
     *
     * @return {@link BackgroundConfig}
     */
    private final BackgroundConfig createAppBarConfig() {
        // Gives the common journey configuration a fixed white background.
        return (new BackgroundConfig.Builder()).withBackgroundColor(
                new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.white)).build();
    }

    /**
     * Creates the error screen configuration with icons,texts,backgroundColor and
     * errorButton resources.
     *
     * @return {@link ErrorScreenConfiguration}
     */
    private final ErrorScreenConfiguration createErrorScreenConfig() {
        // One translation serves as both the title and the script title. The app background
        // follows the theme's colorBackground, while the screen background stays white. The
        // missing-app texts and the shared OK button label make up that error.
        return (new ErrorScreenConfiguration.Builder()).setNavigationIcon(new IconResource.Resource(
                com.galdalor.android.retail.app.common.R.drawable.ic_arrow_back)).setTitleText(new DeferredText.Resource(
                com.galdalor.zaldedor_translations.R.string.referral_web_screen_title)).setScriptTitle(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.referral_web_screen_title)).setScriptErrorText(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_error_backend_title)).setBackgroundColor(
                new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.white)).setAppBackgroundColor(
                new TextColor.AttributeColor(android.R.attr.colorBackground)).setErrorMissingAppTitle(
                new DeferredText.Resource(
                        com.galdalor.zaldedor_translations.R.string.referral_web_screen_error_missing_app_title)).setErrorMissingAppSubtitle(
                new DeferredText.Resource(
                        com.galdalor.zaldedor_translations.R.string.referral_web_screen_error_missing_app_subtitle)).setErrorMissingAppButton(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_ok)).build();
    }

    /**
     * Prepares and returns the {@link JourneyConfiguration}
     *
     * @return {@link JourneyConfiguration}
     */
    @NotNull
    public final JourneyConfiguration getScreenConfig() {
        // The background configuration goes to the common journey configuration and the error
        // screen to the web referral configuration. Each call builds new instances, so the
        // singleton keeps no state.
        return (new JourneyConfiguration.Builder()).withCommonJourneyConfiguration(
                this.createAppBarConfig()).withWebReferralConfiguration(
                this.createErrorScreenConfig()).build();
    }
}
