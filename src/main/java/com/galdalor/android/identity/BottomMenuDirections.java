/*
 * Static factory of navigation directions for leaving the bottom menu screen. Destinations without
 * arguments are wrapped in ActionOnlyNavDirections holding just an action id from the app's R.id
 * table. The card secure display, spend alerts and transaction code destinations get their own
 * direction classes, which carry their single required argument. The last four methods forward to
 * the app-wide NavGraphDirections, so global actions are reached through the same class. Each call
 * builds a fresh object, and the class keeps no state.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galdalor.android.card_management_extension_idemia.ui.csd.CardSecureDisplayJourneyParams;

public final class BottomMenuDirections {
    /**
     * The private constructor keeps this holder of static factories from being instantiated.
     */
    private BottomMenuDirections() {
    }

    @NonNull
    public static NavDirections toAuthenticationJourney() {
        // ActionOnlyNavDirections carries no argument bundle, so the destination receives nothing
        // from this call.
        return new ActionOnlyNavDirections(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_authenticationJourney);
    }

    @NonNull
    public static NavDirections toBenefitsJourney() {
        return new ActionOnlyNavDirections(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_benefitsJourney);
    }

    @NonNull
    public static ActionBottomMenuScreenToCardSecureDisplay toCardSecureDisplay(@NonNull CardSecureDisplayJourneyParams cardSecureDisplayJourneyParams) {
        // The params object is handed on as the action's argument; the trailing 0 is passed to
        // that constructor unchanged.
        return new ActionBottomMenuScreenToCardSecureDisplay(cardSecureDisplayJourneyParams, 0);
    }

    @NonNull
    public static NavDirections toContactForm() {
        return new ActionOnlyNavDirections(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_contactForm);
    }

    @NonNull
    public static NavDirections toDocumentsJourney() {
        return new ActionOnlyNavDirections(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_documentsJourney);
    }

    @NonNull
    public static NavDirections toLegalInformation() {
        return new ActionOnlyNavDirections(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_legalInformationScreen);
    }

    @NonNull
    public static NavDirections toOobaJourney() {
        return new ActionOnlyNavDirections(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_oobaJourney);
    }

    @NonNull
    public static NavDirections toPaymentAuthorization() {
        return new ActionOnlyNavDirections(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_paymentAuthorization);
    }

    @NonNull
    public static NavDirections toPpiJourney() {
        return new ActionOnlyNavDirections(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_ppiJourney);
    }

    @NonNull
    public static NavDirections toPrivacySettings() {
        return new ActionOnlyNavDirections(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_privacySettingsScreen);
    }

    @NonNull
    public static NavDirections toSddConfigurationGraph() {
        return new ActionOnlyNavDirections(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_sddConfigurationGraph);
    }

    @NonNull
    public static NavDirections toSddMenuSubNavigationGraph() {
        return new ActionOnlyNavDirections(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_sddMenuSubNavigationGraph);
    }

    @NonNull
    public static NavDirections toSddActivationScreen() {
        // Unlike the graph-level sdd actions above, this action id names a screen inside the sdd
        // sub journey.
        return new ActionOnlyNavDirections(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_sddSubJourney_sddActivationScreen);
    }

    @NonNull
    public static ActionBottomMenuScreenToSpendAlertsJourney toSpendAlertsJourney(@NonNull String str) {
        // The string becomes the action's required argument; @NonNull marks that null is not
        // expected here.
        return new ActionBottomMenuScreenToSpendAlertsJourney(str, 0);
    }

    @NonNull
    public static NavDirections toStatementsJourney() {
        return new ActionOnlyNavDirections(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_statementsJourney);
    }

    @NonNull
    public static BottomMenuScreenToTransactionCodeJourneyDirections toTransactionCodeJourney(@NonNull String str) {
        // Same pattern as spend alerts: the string is the single argument of the returned
        // directions object, and the 0 is forwarded as it is.
        return new BottomMenuScreenToTransactionCodeJourneyDirections(str, 0);
    }

    @NonNull
    public static NavDirections toUserProfile() {
        return new ActionOnlyNavDirections(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_userProfile);
    }

    @NonNull
    public static NavDirections toFirstGlobalAction() {
        // These four global actions add no logic here; whatever NavGraphDirections returns is
        // passed straight back.
        return com.zaldedor.mobile.NavGraphDirections.firstGlobalAction();
    }

    @NonNull
    public static NavDirections toSecondGlobalAction() {
        return com.zaldedor.mobile.NavGraphDirections.secondGlobalAction();
    }

    @NonNull
    public static NavDirections toThirdGlobalAction() {
        return com.zaldedor.mobile.NavGraphDirections.thirdGlobalAction();
    }

    @NonNull
    public static NavDirections toFourthGlobalAction() {
        return com.zaldedor.mobile.NavGraphDirections.fourthGlobalAction();
    }

}
