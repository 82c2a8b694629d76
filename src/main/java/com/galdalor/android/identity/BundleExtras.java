/*
 * Reads screen arguments out of a Bundle, and also registers a back callback on an
 * OnBackInvokedDispatcher. Each getter pairs a fixed key with the Parcelable class it expects and
 * uses the class-typed Bundle.getParcelable overload. That overload returns null when the key is
 * missing or the stored value is not of that class. Callers receive the result as Object and must
 * cast it themselves. The keys must match the ones used where the bundles are filled, or every
 * lookup yields null.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.os.Parcelable;
import android.window.OnBackInvokedDispatcher;

public abstract class BundleExtras {
    public static Object getChangePinSuccessExtra(Bundle $this$changePinSuccessExtra) {
        return $this$changePinSuccessExtra.getParcelable("cardsmanagement_journey_change_pin_success_screen_extra_key", ChangePinSuccessScreenEntryParams.class);
    }

    public static Object getOtpChoiceArgument(Bundle $this$otpChoiceArgument) {
        return $this$otpChoiceArgument.getParcelable("argumentOtpChoice", OtpChoiceModel.class);
    }

    public static Object getOtpEntryDetailsArgument(Bundle $this$otpEntryDetailsArgument) {
        return $this$otpEntryDetailsArgument.getParcelable("argumentOtpEntryDetails", OtpEntryDetailsModel.class);
    }

    public static Object getConfirmPinScreenExtra(Bundle $this$confirmPinScreenExtra) {
        return $this$confirmPinScreenExtra.getParcelable("cardsmanagement_journey_confirm_pin_screen_extra_key", ConfirmPinScreenArgs.class);
    }

    public static Object getActivateCardCvvExtra(Bundle $this$activateCardCvvExtra) {
        return $this$activateCardCvvExtra.getParcelable("cardsmanagement_journey_activate_card_cvv_screen_extra_key", ActivateCardCvvScreenArgs.class);
    }

    /**
     * The caller chooses the key, and the only check is for Parcelable, so any parcelable stored
     * under that key is returned.
     */
    public static Object getParcelableByKey(Bundle $this$getParcelableByKey, String key) {
        return $this$getParcelableByKey.getParcelable(key, Parcelable.class);
    }

    /**
     * The first argument is the priority the dispatcher uses to order this callback against other
     * registered callbacks.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher $this$registerBackCallback, androidx.appcompat.app.a callback) {
        $this$registerBackCallback.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object getActivateCardSuccessExtra(Bundle $this$activateCardSuccessExtra) {
        return $this$activateCardSuccessExtra.getParcelable("cardsmanagement_journey_activate_card_success_screen_extra_key", ActivateCardSuccessScreenArgs.class);
    }

    /**
     * Like getParcelableByKey this takes the caller's key, but it returns only
     * DeferredDialogScreenModel values and null for anything else.
     */
    public static Object getTypedParcelableByKey(Bundle $this$getTypedParcelableByKey, String key) {
        return $this$getTypedParcelableByKey.getParcelable(key, DeferredDialogScreenModel.class);
    }

    public static Object getCreateBudgetSuccessExtra(Bundle $this$createBudgetSuccessExtra) {
        return $this$createBudgetSuccessExtra.getParcelable("financial_insights_journey_create_budget_success_screen_extra_key", CreateBudgetSuccessEntryParams.class);
    }

    /**
     * Although the key is a fixed one, the check is only against Parcelable, so no narrower type
     * is enforced for this extra.
     */
    public static Object getEditBudgetAmountExtra(Bundle $this$editBudgetAmountExtra) {
        return $this$editBudgetAmountExtra.getParcelable("financial_insights_journey_edit_budget_amount_screen_extra_key", Parcelable.class);
    }

    /**
     * Both CVV getters expect CvvScreenArgs but read different keys, so the check screen and the
     * request-PIN screen keep separate arguments.
     */
    public static Object getCvvCheckExtra(Bundle $this$cvvCheckExtra) {
        return $this$cvvCheckExtra.getParcelable("cardsmanagement_journey_cvv_check_screen_extra_key", CvvScreenArgs.class);
    }

    public static Object getCvvRequestPinExtra(Bundle $this$cvvRequestPinExtra) {
        return $this$cvvRequestPinExtra.getParcelable("cardsmanagement_journey_cvv_request_pin_screen_extra_key", CvvScreenArgs.class);
    }

    public static Object getInsightsScreenExtra(Bundle $this$insightsScreenExtra) {
        return $this$insightsScreenExtra.getParcelable("financialInsights_insights_screen_extra_key", InsightsScreenEntryParams.class);
    }

    /**
     * The keys follow no single scheme: some are plain names like this one and others carry a
     * journey prefix, so each key has to be copied exactly.
     */
    public static Object getBlockedScreenModel(Bundle $this$blockedScreenModel) {
        return $this$blockedScreenModel.getParcelable("blockedScreenModel", DialogScreenModel.class);
    }

    public static Object getCardDetailsArgs(Bundle $this$cardDetailsArgs) {
        return $this$cardDetailsArgs.getParcelable("extra_card_details_args", CardDetailsScreenArgs.class);
    }

    public static Object getCategoryDetailsExtra(Bundle $this$categoryDetailsExtra) {
        return $this$categoryDetailsExtra.getParcelable("financialInsights_categoryDetails_screen_extra_key", CategoryDetailsScreenEntryParams.class);
    }

    public static Object getChangePinExtra(Bundle $this$changePinExtra) {
        return $this$changePinExtra.getParcelable("cardsmanagement_journey_change_pin_screen_extra_key", ChangePinScreenArgs.class);
    }
}
