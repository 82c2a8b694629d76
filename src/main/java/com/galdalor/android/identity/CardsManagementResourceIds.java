/*
 * Hands out the integer IDs of every string and plurals resource in the cards management module's
 * generated R class. Each ID is copied into a private static final int when the class initialises.
 * Each public getter returns one of those ints unchanged, so nothing here changes after start-up
 * and the getters may be called in any order. Callers reach the getters through the static
 * instance field and turn the int into text themselves, using getString for the @StringRes entries
 * and getQuantityString for the five @PluralsRes entries. The fields are grouped by resource-name
 * prefix in roughly screen order, and the getters further down follow a different order.
 */
package com.galdalor.android.identity;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the string and plurals resource IDs used by the cards management journey.
 */
public final class CardsManagementResourceIds {

    /**
     * The only object the rest of the code can obtain, because the constructor is private. Every
     * getter is an instance method, so callers write CardsManagementResourceIds.instance.getX()
     * even though every value lives in a static field. It is declared before the static ints, so
     * in textual initialisation order it is built first. The empty constructor reads none of them,
     * which keeps that order harmless.
     */
    public static final @NotNull
    CardsManagementResourceIds instance = new CardsManagementResourceIds();

    @StringRes
    private final static int cardsManagement_cardView_labels_validThru =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_cardView_labels_validThru;

    @StringRes
    private final static int cardsManagement_cardView_labels_undefined =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_cardView_labels_undefined;

    /**
     * Fields are grouped by name prefix (cardView, details, edgeCase, entercvv, changePin,
     * confirmPin, requestpin, replacecard, activateCard, spending limits, travel). The getters
     * below follow another order, so locate a field's getter by its name rather than by its
     * position.
     */
    @StringRes
    private final static int cardsManagement_cardView_labels_accessibilityCardIdentifier =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_cardView_labels_accessibilityCardIdentifier;

    /**
     * This is a different resource from the travel notice card selection cardTypeCredit further
     * down. The two have different IDs, so editing the text of one leaves the other unchanged.
     */
    @StringRes
    private final static int cardsManagement_cardView_labels_cardTypeCredit =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_cardView_labels_cardTypeCredit;

    /**
     * Pairs with the credit label above. Nothing in this class maps a card type to an ID, so the
     * caller chooses between the two.
     */
    @StringRes
    private final static int cardsManagement_cardView_labels_cardTypeDebit =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_cardView_labels_cardTypeDebit;

    @StringRes
    private final static int cardsManagement_details_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_labels_title;

    @StringRes
    private final static int cardsManagement_details_labels_more =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_labels_more;

    @StringRes
    private final static int cardsManagement_details_labels_travelNotice =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_labels_travelNotice;

    /**
     * The edgeCase group holds texts for three conditions: loading failed, empty list and not
     * connected. Each has its own title and subtitle. notConnected also has a message, and both
     * failing cases have their own retry button ID, so the two retry captions can differ.
     */
    @StringRes
    private final static int cardsManagement_edgeCase_labels_loadingFailed_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_edgeCase_labels_loadingFailed_title;

    @StringRes
    private final static int cardsManagement_edgeCase_labels_loadingFailed_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_edgeCase_labels_loadingFailed_subtitle;

    @StringRes
    private final static int cardsManagement_edgeCase_buttons_loadingFailed_retry =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_edgeCase_buttons_loadingFailed_retry;

    @StringRes
    private final static int cardsManagement_edgeCase_labels_emptyList_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_edgeCase_labels_emptyList_title;

    @StringRes
    private final static int cardsManagement_edgeCase_labels_emptyList_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_edgeCase_labels_emptyList_subtitle;

    @StringRes
    private final static int cardsManagement_edgeCase_labels_notConnected_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_edgeCase_labels_notConnected_title;

    @StringRes
    private final static int cardsManagement_edgeCase_labels_notConnected_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_edgeCase_labels_notConnected_subtitle;

    @StringRes
    private final static int cardsManagement_edgeCase_labels_notConnected_message =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_edgeCase_labels_notConnected_message;

    /**
     * The only edgeCase entry named after an action rather than a screen state. It has a message
     * ID only, with no title or button in this group.
     */
    @StringRes
    private final static int cardsManagement_edgeCase_labels_pushCardToGoogleWalletFailed_message =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_edgeCase_labels_pushCardToGoogleWalletFailed_message;

    @StringRes
    private final static int cardsManagement_edgeCase_buttons_notConnected_retry =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_edgeCase_buttons_notConnected_retry;

    /**
     * The four bannerView states (locked, cancelled, inactive, blocked) each have one title ID and
     * no subtitle. The details alert group further down gives every state both a title and a
     * subtitle, and adds a damagedCard state that has no banner here.
     */
    @StringRes
    private final static int cardsManagement_cardView_bannerView_locked_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_cardView_bannerView_locked_labels_title;

    @StringRes
    private final static int cardsManagement_cardView_bannerView_cancelled_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_cardView_bannerView_cancelled_labels_title;

    @StringRes
    private final static int cardsManagement_cardView_bannerView_inactive_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_cardView_bannerView_inactive_labels_title;

    @StringRes
    private final static int cardsManagement_cardView_bannerView_blocked_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_cardView_bannerView_blocked_labels_title;

    @StringRes
    private final static int cardsManagement_details_supportSectionContent_labels_title_text =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_supportSectionContent_labels_title_text;

    @StringRes
    private final static int cardsManagement_details_supportSectionContent_buttons_link_text =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_supportSectionContent_buttons_link_text;

    /**
     * The lockUnlockView group shares one title and one subtitle for both directions. Its error
     * view, however, has separate failedToLock and failedToUnlock titles, so the caller must pick
     * the error title by the action that failed.
     */
    @StringRes
    private final static int cardsManagement_details_lockUnlockView_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_lockUnlockView_labels_title;

    @StringRes
    private final static int cardsManagement_details_lockUnlockView_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_lockUnlockView_labels_subtitle;

    /**
     * The extra underscore before title in this name is unlike its joined-word siblings. The
     * getter drops it and becomes getDetailsLockUnlockViewErrorViewLabelsFailedCallUsTitle.
     */
    @StringRes
    private final static int cardsManagement_details_lockUnlockView_errorView_labels_failedCallUs_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_lockUnlockView_errorView_labels_failedCallUs_title;

    @StringRes
    private final static int cardsManagement_details_lockUnlockView_errorView_labels_failedToUnlockTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_lockUnlockView_errorView_labels_failedToUnlockTitle;

    @StringRes
    private final static int cardsManagement_details_lockUnlockView_errorView_labels_failedToLockTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_lockUnlockView_errorView_labels_failedToLockTitle;

    @StringRes
    private final static int cardsManagement_details_lockUnlockView_errorView_labels_callUsMessage =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_lockUnlockView_errorView_labels_callUsMessage;

    @StringRes
    private final static int cardsManagement_details_lockUnlockView_errorView_buttons_call =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_lockUnlockView_errorView_buttons_call;

    @StringRes
    private final static int cardsManagement_details_lockUnlockView_spinnerView_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_lockUnlockView_spinnerView_labels_title;

    /**
     * The changePinView, requestPinView and replaceCardView title and subtitle pairs carry the
     * details_ prefix. The flows they name have their own, separately prefixed groups further down
     * (changePin, requestpin, replacecard), so changing one does not change the other.
     */
    @StringRes
    private final static int cardsManagement_details_changePinView_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_changePinView_labels_title;

    @StringRes
    private final static int cardsManagement_details_changePinView_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_changePinView_labels_subtitle;

    @StringRes
    private final static int cardsManagement_details_requestPinView_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_requestPinView_labels_title;

    @StringRes
    private final static int cardsManagement_details_requestPinView_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_requestPinView_labels_subtitle;

    @StringRes
    private final static int cardsManagement_details_replaceCardView_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_replaceCardView_labels_title;

    @StringRes
    private final static int cardsManagement_details_replaceCardView_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_replaceCardView_labels_subtitle;

    /**
     * Each alert state (damaged, cancelled, locked, inactive, blocked) has its own title and
     * subtitle IDs. The caller selects the pair by the card's state, since this class holds no
     * card data.
     */
    @StringRes
    private final static int cardsManagement_details_alert_damagedCard_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_alert_damagedCard_labels_title;

    @StringRes
    private final static int cardsManagement_details_alert_damagedCard_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_alert_damagedCard_labels_subtitle;

    @StringRes
    private final static int cardsManagement_details_alert_cancelledCard_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_alert_cancelledCard_labels_title;

    @StringRes
    private final static int cardsManagement_details_alert_cancelledCard_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_alert_cancelledCard_labels_subtitle;

    @StringRes
    private final static int cardsManagement_details_alert_lockedCard_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_alert_lockedCard_labels_title;

    @StringRes
    private final static int cardsManagement_details_alert_lockedCard_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_alert_lockedCard_labels_subtitle;

    @StringRes
    private final static int cardsManagement_details_alert_inactiveCard_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_alert_inactiveCard_labels_title;

    @StringRes
    private final static int cardsManagement_details_alert_inactiveCard_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_alert_inactiveCard_labels_subtitle;

    /**
     * The only alert with a link ID in addition to its title and subtitle.
     */
    @StringRes
    private final static int cardsManagement_details_alert_inactiveCard_labels_link =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_alert_inactiveCard_labels_link;

    @StringRes
    private final static int cardsManagement_details_alert_blockedCard_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_alert_blockedCard_labels_title;

    @StringRes
    private final static int cardsManagement_details_alert_blockedCard_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_alert_blockedCard_labels_subtitle;

    /**
     * Most screen groups in this class have their own navigation back or close content description
     * rather than sharing one. A screen's spoken label can therefore be changed without touching
     * the others.
     */
    @StringRes
    private final static int cardsManagement_details_navigation_back_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_navigation_back_contentDescription;

    @StringRes
    private final static int cardsManagement_details_preselectedCard_labels_cardNotFound =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_preselectedCard_labels_cardNotFound;

    @StringRes
    private final static int cardsManagement_details_spendingLimitOption_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_spendingLimitOption_labels_title;

    @StringRes
    private final static int cardsManagement_details_spendingLimitOption_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_spendingLimitOption_labels_subtitle;

    @StringRes
    private final static int cardsManagement_details_refreshCardList_labels_refreshCardListFailed =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_refreshCardList_labels_refreshCardListFailed;

    /**
     * The visible label and its content description are two separate IDs, so the spoken text can
     * be edited independently of the shown one.
     */
    @StringRes
    private final static int cardsManagement_details_addedToWallet_labels_label =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_addedToWallet_labels_label;

    @StringRes
    private final static int cardsManagement_details_addedToWallet_labels_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_addedToWallet_labels_contentDescription;

    @StringRes
    private final static int cardsManagement_details_inlineAlerts_report_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_inlineAlerts_report_title;

    @StringRes
    private final static int cardsManagement_details_inlineAlerts_report_message =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_details_inlineAlerts_report_message;

    /**
     * The enter-CVV step exists twice, under changepin and under requestpin. Each copy has the
     * same six resources: title, cvvCode, message, description, a no-digits string and a
     * digits-entered plural. Only the navigation back description at the end of the group is
     * shared by both.
     */
    @StringRes
    private final static int cardsManagement_entercvv_changepin_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_entercvv_changepin_labels_title;

    @StringRes
    private final static int cardsManagement_entercvv_changepin_labels_cvvCode =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_entercvv_changepin_labels_cvvCode;

    @StringRes
    private final static int cardsManagement_entercvv_changepin_labels_message =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_entercvv_changepin_labels_message;

    @StringRes
    private final static int cardsManagement_entercvv_changepin_labels_description =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_entercvv_changepin_labels_description;

    /**
     * A plain string that sits next to the digits-entered plural below. This class only hands out
     * IDs, so which of the two is used for a given count is decided by the caller.
     */
    @StringRes
    private final static int cardsManagement_entercvv_changepin_contentDescription_cvvInput_noDigitsEntered =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_entercvv_changepin_contentDescription_cvvInput_noDigitsEntered;

    /**
     * A plurals ID, not a string ID. Resolve it with getQuantityString(id, count, count): the
     * first count picks the locale's quantity category and the second fills any format argument.
     * In English, for example, a count of 1 selects the one item and a count of 3 the other item.
     */
    @PluralsRes
    private final static int cardsManagement_entercvv_changepin_contentDescription_cvvInput_digitsEntered =
            com.galdalor.android.retail.journey.cardsmanagement.R.plurals.cardsManagement_entercvv_changepin_contentDescription_cvvInput_digitsEntered;

    @StringRes
    private final static int cardsManagement_entercvv_requestpin_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_entercvv_requestpin_labels_title;

    @StringRes
    private final static int cardsManagement_entercvv_requestpin_labels_cvvCode =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_entercvv_requestpin_labels_cvvCode;

    @StringRes
    private final static int cardsManagement_entercvv_requestpin_labels_message =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_entercvv_requestpin_labels_message;

    @StringRes
    private final static int cardsManagement_entercvv_requestpin_labels_description =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_entercvv_requestpin_labels_description;

    @StringRes
    private final static int cardsManagement_entercvv_requestpin_contentDescription_cvvInput_noDigitsEntered =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_entercvv_requestpin_contentDescription_cvvInput_noDigitsEntered;

    /**
     * The request-PIN copy of the digits-entered plural. It is its own plurals resource, so its
     * quantity items are edited separately from the change-PIN one above.
     */
    @PluralsRes
    private final static int cardsManagement_entercvv_requestpin_contentDescription_cvvInput_digitsEntered =
            com.galdalor.android.retail.journey.cardsmanagement.R.plurals.cardsManagement_entercvv_requestpin_contentDescription_cvvInput_digitsEntered;

    @StringRes
    private final static int cardsManagement_entercvv_navigation_back_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_entercvv_navigation_back_contentDescription;

    /**
     * The new-PIN entry (changePin) and its confirmation step (confirmPin) each have their own
     * no-digits string and digits-entered plural, mirroring the two CVV groups above.
     */
    @StringRes
    private final static int cardsManagement_changePin_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_changePin_labels_title;

    @StringRes
    private final static int cardsManagement_changePin_labels_message =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_changePin_labels_message;

    @StringRes
    private final static int cardsManagement_changePin_labels_description =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_changePin_labels_description;

    @StringRes
    private final static int cardsManagement_changePin_contentDescription_pinInput_noDigitsEntered =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_changePin_contentDescription_pinInput_noDigitsEntered;

    /**
     * The third of the five plurals. Like the others, its getter returns a bare int, so nothing at
     * the call site shows that it needs getQuantityString.
     */
    @PluralsRes
    private final static int cardsManagement_changePin_contentDescription_pinInput_digitsEntered =
            com.galdalor.android.retail.journey.cardsmanagement.R.plurals.cardsManagement_changePin_contentDescription_pinInput_digitsEntered;

    @StringRes
    private final static int cardsManagement_changePin_navigation_back_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_changePin_navigation_back_contentDescription;

    @StringRes
    private final static int cardsManagement_confirmPin_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_confirmPin_labels_title;

    @StringRes
    private final static int cardsManagement_confirmPin_labels_message =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_confirmPin_labels_message;

    /**
     * The confirm step has two button caption IDs, confirm and retry request. They are plain
     * strings with no link between them, so the caller decides which to show.
     */
    @StringRes
    private final static int cardsManagement_confirmPin_buttons_confirmButtonCaption =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_confirmPin_buttons_confirmButtonCaption;

    @StringRes
    private final static int cardsManagement_confirmPin_buttons_retryRequestButtonCaption =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_confirmPin_buttons_retryRequestButtonCaption;

    /**
     * The confirm step has two error texts, pinCodeDoesNotMatch and failedToChangePin. The caller
     * must choose the ID matching the failure; nothing here relates them.
     */
    @StringRes
    private final static int cardsManagement_confirmPin_errorView_labels_pinCodeDoesNotMatchErrorMessage =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_confirmPin_errorView_labels_pinCodeDoesNotMatchErrorMessage;

    @StringRes
    private final static int cardsManagement_confirmPin_errorView_labels_failedToChangePinErrorMessage =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_confirmPin_errorView_labels_failedToChangePinErrorMessage;

    @StringRes
    private final static int cardsManagement_confirmPin_contentDescription_pinInput_noDigitsEntered =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_confirmPin_contentDescription_pinInput_noDigitsEntered;

    /**
     * The fourth plural, for the confirmation input. The same getQuantityString rule as the other
     * plurals applies.
     */
    @PluralsRes
    private final static int cardsManagement_confirmPin_contentDescription_pinInput_digitsEntered =
            com.galdalor.android.retail.journey.cardsmanagement.R.plurals.cardsManagement_confirmPin_contentDescription_pinInput_digitsEntered;

    @StringRes
    private final static int cardsManagement_confirmPin_navigation_back_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_confirmPin_navigation_back_contentDescription;

    /**
     * The change PIN, request PIN, replace card, activate card and travel notice success screens
     * each have their own title, subtitle, done and close description IDs. All except the replace
     * card screen also have a screen title. Identical-looking texts on different success screens
     * are therefore separate resources.
     */
    @StringRes
    private final static int cardsManagement_changePin_successScreen_labels_screenTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_changePin_successScreen_labels_screenTitle;

    @StringRes
    private final static int cardsManagement_changePin_successScreen_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_changePin_successScreen_labels_title;

    @StringRes
    private final static int cardsManagement_changePin_successScreen_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_changePin_successScreen_labels_subtitle;

    @StringRes
    private final static int cardsManagement_changePin_successScreen_buttons_done =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_changePin_successScreen_buttons_done;

    @StringRes
    private final static int cardsManagement_changePin_successScreen_navigation_close_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_changePin_successScreen_navigation_close_contentDescription;

    /**
     * These fields use lowercase requestpin, while the success-screen group below uses requestPin.
     * They are distinct R members, yet both getter families are spelled RequestPin, so check the
     * field name when wiring a getter.
     */
    @StringRes
    private final static int cardsManagement_requestpin_requestPinScreen_labels_screenTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_requestpin_requestPinScreen_labels_screenTitle;

    @StringRes
    private final static int cardsManagement_requestpin_requestPinScreen_labels_deliveryAddress =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_requestpin_requestPinScreen_labels_deliveryAddress;

    @StringRes
    private final static int cardsManagement_requestpin_requestPinScreen_labels_deliveryTimeTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_requestpin_requestPinScreen_labels_deliveryTimeTitle;

    @StringRes
    private final static int cardsManagement_requestpin_requestPinScreen_labels_deliveryTime =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_requestpin_requestPinScreen_labels_deliveryTime;

    @StringRes
    private final static int cardsManagement_requestpin_requestPinScreen_labels_failedToRequestPin =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_requestpin_requestPinScreen_labels_failedToRequestPin;

    /**
     * This noAddress title, subtitle and link-text trio is separate from the one in the
     * replacecard address confirmation group, with different IDs.
     */
    @StringRes
    private final static int cardsManagement_requestpin_requestPinScreen_labels_noAddressTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_requestpin_requestPinScreen_labels_noAddressTitle;

    @StringRes
    private final static int cardsManagement_requestpin_requestPinScreen_labels_noAddressSubtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_requestpin_requestPinScreen_labels_noAddressSubtitle;

    @StringRes
    private final static int cardsManagement_requestpin_requestPinScreen_labels_noAddressLinkText =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_requestpin_requestPinScreen_labels_noAddressLinkText;

    @StringRes
    private final static int cardsManagement_requestpin_requestPinScreen_buttons_requestNewPin =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_requestpin_requestPinScreen_buttons_requestNewPin;

    @StringRes
    private final static int cardsManagement_requestpin_requestPinScreen_navigation_back_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_requestpin_requestPinScreen_navigation_back_contentDescription;

    @StringRes
    private final static int cardsManagement_requestPin_successScreen_labels_screenTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_requestPin_successScreen_labels_screenTitle;

    @StringRes
    private final static int cardsManagement_requestPin_successScreen_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_requestPin_successScreen_labels_title;

    @StringRes
    private final static int cardsManagement_requestPin_successScreen_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_requestPin_successScreen_labels_subtitle;

    @StringRes
    private final static int cardsManagement_requestPin_successScreen_buttons_done =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_requestPin_successScreen_buttons_done;

    @StringRes
    private final static int cardsManagement_requestPin_successScreen_navigation_close_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_requestPin_successScreen_navigation_close_contentDescription;

    /**
     * Each replacement reason (lost, stolen, damaged) has a title and subtitle here. Each also has
     * a matching screenTitle in the address confirmation group below, which adds a fourth screen
     * title named default.
     */
    @StringRes
    private final static int cardsManagement_replacecard_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_labels_title;

    @StringRes
    private final static int cardsManagement_replacecard_labels_description =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_labels_description;

    @StringRes
    private final static int cardsManagement_replacecard_lostcard_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_lostcard_labels_title;

    @StringRes
    private final static int cardsManagement_replacecard_lostcard_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_lostcard_labels_subtitle;

    @StringRes
    private final static int cardsManagement_replacecard_stolencard_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_stolencard_labels_title;

    @StringRes
    private final static int cardsManagement_replacecard_stolencard_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_stolencard_labels_subtitle;

    @StringRes
    private final static int cardsManagement_replacecard_damagedcard_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_damagedcard_labels_title;

    @StringRes
    private final static int cardsManagement_replacecard_damagedcard_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_damagedcard_labels_subtitle;

    @StringRes
    private final static int cardsManagement_replacecard_selectreason_navigation_back_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_selectreason_navigation_back_contentDescription;

    /**
     * Several address confirmation names omit the labels_ segment, for example
     * cancelledcard_title, activecard_title and screenTitle_lost. Their getters, such as
     * getReplaceCardAddressConfirmationCancelledCardTitle, have no Labels part either, so follow
     * the field name rather than a pattern.
     */
    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_deliveryaddress_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_deliveryaddress_labels_title;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_deliverytime_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_deliverytime_labels_title;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_deliverytime_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_deliverytime_labels_subtitle;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_buttons_orderNewCard =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_buttons_orderNewCard;

    /**
     * Two title and subtitle pairs, one for a cancelled card and one for an active card. This
     * class holds no card state, so the caller picks the pair.
     */
    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_cancelledcard_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_cancelledcard_title;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_cancelledcard_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_cancelledcard_subtitle;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_screenTitle_lost =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_screenTitle_lost;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_screenTitle_stolen =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_screenTitle_stolen;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_screenTitle_damaged =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_screenTitle_damaged;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_screenTitle_default =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_screenTitle_default;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_activecard_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_activecard_title;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_activecard_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_activecard_subtitle;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_labels_noAddressTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_labels_noAddressTitle;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_labels_noAddressSubtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_labels_noAddressSubtitle;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_labels_noAddressLinkText =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_labels_noAddressLinkText;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_labels_failedToReplaceCard =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_labels_failedToReplaceCard;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_navigation_back_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_navigation_back_contentDescription;

    /**
     * The fee section has a title plus two alternative texts, noCharge and possibleCharge, each
     * with its own ID for the caller to choose between.
     */
    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_replacementfee_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_replacementfee_labels_title;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_replacementfee_labels_noCharge =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_replacementfee_labels_noCharge;

    @StringRes
    private final static int cardsManagement_replacecard_addressconfirmation_replacementfee_labels_possibleCharge =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_addressconfirmation_replacementfee_labels_possibleCharge;

    @StringRes
    private final static int cardsManagement_replacecard_success_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_success_labels_title;

    @StringRes
    private final static int cardsManagement_replacecard_success_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_success_labels_subtitle;

    @StringRes
    private final static int cardsManagement_replacecard_success_buttons_done =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_success_buttons_done;

    @StringRes
    private final static int cardsManagement_replacecard_success_navigation_close_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_success_navigation_close_contentDescription;

    /**
     * The activation CVV screen has two error texts that the PIN screens lack: one for an
     * incomplete CVV and one for a failed activation. It also has a content description for its
     * activate button next to the visible caption.
     */
    @StringRes
    private final static int cardsManagement_activateCard_activateCardCvvScreen_labels_screenTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_activateCard_activateCardCvvScreen_labels_screenTitle;

    @StringRes
    private final static int cardsManagement_activateCard_activateCardCvvScreen_labels_message =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_activateCard_activateCardCvvScreen_labels_message;

    @StringRes
    private final static int cardsManagement_activateCard_activateCardCvvScreen_labels_description =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_activateCard_activateCardCvvScreen_labels_description;

    @StringRes
    private final static int cardsManagement_activateCard_activateCardCvvScreen_labels_cvvCode =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_activateCard_activateCardCvvScreen_labels_cvvCode;

    @StringRes
    private final static int cardsManagement_activateCard_activateCardCvvScreen_buttons_activateCard =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_activateCard_activateCardCvvScreen_buttons_activateCard;

    @StringRes
    private final static int cardsManagement_activateCard_activateCardCvvScreen_buttons_activateCard_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_activateCard_activateCardCvvScreen_buttons_activateCard_contentDescription;

    @StringRes
    private final static int cardsManagement_activateCard_activateCardCvvScreen_labels_notFullCvvCodeEnteredErrorMessage =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_activateCard_activateCardCvvScreen_labels_notFullCvvCodeEnteredErrorMessage;

    @StringRes
    private final static int cardsManagement_activateCard_activateCardCvvScreen_labels_failedToActivateCardErrorMessage =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_activateCard_activateCardCvvScreen_labels_failedToActivateCardErrorMessage;

    @StringRes
    private final static int cardsManagement_activateCard_activateCardCvvScreen_contentDescription_cvvInput_noDigitsEntered =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_activateCard_activateCardCvvScreen_contentDescription_cvvInput_noDigitsEntered;

    /**
     * The last of the five plurals, for the activation CVV input. It needs getQuantityString like
     * the others.
     */
    @PluralsRes
    private final static int cardsManagement_activateCard_activateCardCvvScreen_contentDescription_cvvInput_digitsEntered =
            com.galdalor.android.retail.journey.cardsmanagement.R.plurals.cardsManagement_activateCard_activateCardCvvScreen_contentDescription_cvvInput_digitsEntered;

    @StringRes
    private final static int cardsManagement_activateCard_activateCardCvvScreen_navigation_back_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_activateCard_activateCardCvvScreen_navigation_back_contentDescription;

    @StringRes
    private final static int cardsManagement_activateCard_successScreen_labels_screenTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_activateCard_successScreen_labels_screenTitle;

    @StringRes
    private final static int cardsManagement_activateCard_successScreen_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_activateCard_successScreen_labels_title;

    @StringRes
    private final static int cardsManagement_activateCard_successScreen_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_activateCard_successScreen_labels_subtitle;

    @StringRes
    private final static int cardsManagement_activateCard_successScreen_buttons_done =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_activateCard_successScreen_buttons_done;

    @StringRes
    private final static int cardsManagement_activateCard_successScreen_navigation_close_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_activateCard_successScreen_navigation_close_contentDescription;

    /**
     * The only common_views resource here. It carries no screen name, unlike the per-screen back
     * descriptions, so one edit changes it wherever a caller uses it.
     */
    @StringRes
    private final static int cardsManagement_common_views_passcodeKeyboard_deleteButton_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_common_views_passcodeKeyboard_deleteButton_contentDescription;

    /**
     * The three limit channels (atm, pos, online) appear in three groups: selection options here
     * with title and subtitle, option details, and option update. Each group has its own ID per
     * channel, so a channel's text must be edited in each group separately.
     */
    @StringRes
    private final static int cardsManagement_spendingLimitsSelectLimitOption_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_title;

    @StringRes
    private final static int cardsManagement_spendingLimitsSelectLimitOption_navigation_back_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsSelectLimitOption_navigation_back_contentDescription;

    @StringRes
    private final static int cardsManagement_spendingLimitsSelectLimitOption_labels_spendingLimitOptionsDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_spendingLimitOptionsDescription;

    @StringRes
    private final static int cardsManagement_spendingLimitsSelectLimitOption_labels_options_atmTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_atmTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitsSelectLimitOption_labels_options_atmSubtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_atmSubtitle;

    @StringRes
    private final static int cardsManagement_spendingLimitsSelectLimitOption_labels_options_posTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_posTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitsSelectLimitOption_labels_options_posSubtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_posSubtitle;

    @StringRes
    private final static int cardsManagement_spendingLimitsSelectLimitOption_labels_options_onlineTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_onlineTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitsSelectLimitOption_labels_options_onlineSubtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsSelectLimitOption_labels_options_onlineSubtitle;

    @StringRes
    private final static int cardsManagement_spendingLimitOptionDetails_labels_atmSpendingLimitOptionTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitOptionDetails_labels_atmSpendingLimitOptionTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitOptionDetails_labels_posSpendingLimitOptionTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitOptionDetails_labels_posSpendingLimitOptionTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitOptionDetails_labels_onlineSpendingLimitOptionTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitOptionDetails_labels_onlineSpendingLimitOptionTitle;

    /**
     * Daily, weekly and monthly titles appear in both the details and update groups. Details also
     * has fallbackLimitTitle and maxLimitSpecificationTitle, and update has genericFrequencyTitle;
     * none of these has a counterpart in the other group.
     */
    @StringRes
    private final static int cardsManagement_spendingLimitOptionDetails_labels_dailyLimitTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitOptionDetails_labels_dailyLimitTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitOptionDetails_labels_weeklyLimitTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitOptionDetails_labels_weeklyLimitTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitOptionDetails_labels_monthlyLimitTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitOptionDetails_labels_monthlyLimitTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitOptionDetails_labels_fallbackLimitTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitOptionDetails_labels_fallbackLimitTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitOptionDetails_labels_maxLimitSpecificationTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitOptionDetails_labels_maxLimitSpecificationTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitOptionDetails_navigation_back_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitOptionDetails_navigation_back_contentDescription;

    @StringRes
    private final static int cardsManagement_spendingLimitsLimitOptionUpdate_labels_atmSpendingLimitOptionTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsLimitOptionUpdate_labels_atmSpendingLimitOptionTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitsLimitOptionUpdate_labels_posSpendingLimitOptionTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsLimitOptionUpdate_labels_posSpendingLimitOptionTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitsLimitOptionUpdate_labels_onlineSpendingLimitOptionTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsLimitOptionUpdate_labels_onlineSpendingLimitOptionTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitsLimitOptionUpdate_labels_dailyLimitTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsLimitOptionUpdate_labels_dailyLimitTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitsLimitOptionUpdate_labels_weeklyLimitTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsLimitOptionUpdate_labels_weeklyLimitTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitsLimitOptionUpdate_labels_monthlyLimitTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsLimitOptionUpdate_labels_monthlyLimitTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitsLimitOptionUpdate_labels_genericFrequencyTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsLimitOptionUpdate_labels_genericFrequencyTitle;

    @StringRes
    private final static int cardsManagement_spendingLimitsLimitOptionUpdate_buttons_update_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsLimitOptionUpdate_buttons_update_title;

    /**
     * This group names its accessibility text closeButtonAccessibilityLabel under buttons_close,
     * instead of navigation_*_contentDescription as the other screens do. Its getter therefore
     * repeats Close: getSpendingLimitsLimitOptionUpdateButtonsCloseCloseButtonAccessibilityLabel.
     */
    @StringRes
    private final static int cardsManagement_spendingLimitsLimitOptionUpdate_buttons_close_closeButtonAccessibilityLabel =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsLimitOptionUpdate_buttons_close_closeButtonAccessibilityLabel;

    @StringRes
    private final static int cardsManagement_spendingLimitsLimitOptionUpdate_labels_maximumLimitSubtitleWithValue =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsLimitOptionUpdate_labels_maximumLimitSubtitleWithValue;

    /**
     * There are three validation messages. minimumAmountErrorMessage has no WithValue suffix,
     * while the minimum-input and maximum-input ones do. The snackbar error below is a fourth,
     * separate ID.
     */
    @StringRes
    private final static int cardsManagement_spendingLimitsLimitOptionUpdate_errors_validation_minimumAmountErrorMessage =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsLimitOptionUpdate_errors_validation_minimumAmountErrorMessage;

    @StringRes
    private final static int cardsManagement_spendingLimitsLimitOptionUpdate_errors_validation_minimumInputAmountErrorMessageWithValue =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsLimitOptionUpdate_errors_validation_minimumInputAmountErrorMessageWithValue;

    @StringRes
    private final static int cardsManagement_spendingLimitsLimitOptionUpdate_errors_validation_maximumInputAmountErrorMessageWithValue =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsLimitOptionUpdate_errors_validation_maximumInputAmountErrorMessageWithValue;

    @StringRes
    private final static int cardsManagement_spendingLimitsLimitOptionUpdate_errors_snackbar =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_spendingLimitsLimitOptionUpdate_errors_snackbar;

    /**
     * Destination selection sits under travel_ rather than travelNotice_, so its getters start
     * with getTravelDestinationSelectionScreen instead of getTravelNotice.
     */
    @StringRes
    private final static int cardsManagement_travel_destinationSelectionScreen_labels_screenTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travel_destinationSelectionScreen_labels_screenTitle;

    @StringRes
    private final static int cardsManagement_travel_destinationSelectionScreen_labels_menu_done =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travel_destinationSelectionScreen_labels_menu_done;

    @StringRes
    private final static int cardsManagement_travel_destinationSelectionScreen_navigation_back_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travel_destinationSelectionScreen_navigation_back_contentDescription;

    @StringRes
    private final static int cardsManagement_travel_destinationSelectionScreen_navigation_done_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travel_destinationSelectionScreen_navigation_done_contentDescription;

    /**
     * Destination selection and notice details each have a discard dialog with a title, a message
     * and two action texts. The names differ: discardActionText and keepItActionText here,
     * discardButtonText and keepItButtonText in the details group. They are separate resources.
     */
    @StringRes
    private final static int cardsManagement_travel_destinationSelectionScreen_labels_discardDialog_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travel_destinationSelectionScreen_labels_discardDialog_title;

    @StringRes
    private final static int cardsManagement_travel_destinationSelectionScreen_labels_discardDialog_message =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travel_destinationSelectionScreen_labels_discardDialog_message;

    @StringRes
    private final static int cardsManagement_travel_destinationSelectionScreen_labels_discardDialog_discardActionText =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travel_destinationSelectionScreen_labels_discardDialog_discardActionText;

    @StringRes
    private final static int cardsManagement_travel_destinationSelectionScreen_labels_discardDialog_keepItActionText =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travel_destinationSelectionScreen_labels_discardDialog_keepItActionText;

    /**
     * The travel notice list screen has its own empty-list title and subtitle, separate from the
     * edgeCase emptyList pair. Deletion has four IDs of its own (the action label, the
     * confirmation dialog, a deleting label and a success label) plus a separate error dialog with
     * a title, message and positive button.
     */
    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeScreen_labels_screenTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_screenTitle;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeScreen_labels_emptyList_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_emptyList_title;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeScreen_labels_emptyList_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_emptyList_subtitle;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeScreen_labels_createNewNotice =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_createNewNotice;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeScreen_labels_deleteConfirmationDialog_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_deleteConfirmationDialog_title;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeScreen_labels_deleteConfirmationDialog_message =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_deleteConfirmationDialog_message;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeScreen_labels_deleteConfirmationDialog_keepItActionText =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_deleteConfirmationDialog_keepItActionText;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeScreen_labels_deleteConfirmationDialog_deleteActionText =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_deleteConfirmationDialog_deleteActionText;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeScreen_labels_deleteErrorDialog_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_deleteErrorDialog_title;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeScreen_labels_deleteErrorDialog_message =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_deleteErrorDialog_message;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeScreen_labels_deleteErrorDialog_positiveButtonText =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_deleteErrorDialog_positiveButtonText;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeScreen_labels_deleting =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_deleting;

    /**
     * The underscore between delete and success disappears in the getter, which is
     * getTravelNoticeTravelNoticeScreenLabelsDeleteSuccess.
     */
    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeScreen_labels_delete_success =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_delete_success;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeScreen_labels_delete =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_delete;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeScreen_navigation_back_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeScreen_navigation_back_contentDescription;

    /**
     * Each date field, departure and return, has title, placeholder and dialogTitle IDs. The
     * contact phone number has six: title, optional, placeholder, error, helper and allowedDigits.
     */
    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_screenTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_screenTitle;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_destinations_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_destinations_title;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_destinations_actionText =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_destinations_actionText;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_navigation_back_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_navigation_back_contentDescription;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_editSelectedDestinations_actionText =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_editSelectedDestinations_actionText;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_departureDate_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_departureDate_title;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_departureDate_placeholder =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_departureDate_placeholder;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_departureDate_dialogTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_departureDate_dialogTitle;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_returnDate_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_returnDate_title;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_returnDate_placeholder =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_returnDate_placeholder;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_returnDate_dialogTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_returnDate_dialogTitle;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_title;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_optional =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_optional;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_placeholder =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_placeholder;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_error =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_error;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_helper =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_helper;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_allowedDigits =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_allowedDigits;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_continue =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_continue;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_missingData =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_missingData;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_discardDialog_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_discardDialog_title;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_discardDialog_message =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_discardDialog_message;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_discardDialog_discardButtonText =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_discardDialog_discardButtonText;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_discardDialog_keepItButtonText =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_discardDialog_keepItButtonText;

    /**
     * The visualization group further down repeats every review label name except
     * createTravelNotice, including endingIn, selectedCards_title and the cardsAlertInformation
     * pair. They are separate resources, so editing review text leaves visualization text
     * unchanged.
     */
    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeReviewScreen_labels_screenTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_screenTitle;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeReviewScreen_navigation_back_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_navigation_back_contentDescription;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeReviewScreen_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_subtitle;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeReviewScreen_labels_destinations =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_destinations;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeReviewScreen_labels_departureDate =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_departureDate;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeReviewScreen_labels_returnDate =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_returnDate;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeReviewScreen_labels_contactPhoneNumber =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_contactPhoneNumber;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeReviewScreen_buttons_createTravelNotice =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_buttons_createTravelNotice;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeReviewScreen_labels_cardsAlertInformation_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_cardsAlertInformation_title;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeReviewScreen_labels_cardsAlertInformation_description =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_cardsAlertInformation_description;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeReviewScreen_labels_failedToChangePinErrorMessage =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_failedToChangePinErrorMessage;

    /**
     * One of three endingIn resources (review, card selection, visualization), each with its own
     * ID.
     */
    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeReviewScreen_labels_endingIn =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_endingIn;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeReviewScreen_labels_selectedCards_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_labels_selectedCards_title;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeSuccessScreen_labels_screenTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeSuccessScreen_labels_screenTitle;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeSuccessScreen_labels_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeSuccessScreen_labels_title;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeSuccessScreen_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeSuccessScreen_labels_subtitle;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeSuccessScreen_navigation_close_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeSuccessScreen_navigation_close_contentDescription;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeSuccessScreen_buttons_done =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeSuccessScreen_buttons_done;

    /**
     * Card selection has its own credit and debit type labels, separate from the cardView pair
     * near the top. It also has a selected and not-selected content description pair that the
     * caller picks by selection state.
     */
    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeCardSelection_labels_screenTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_screenTitle;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeCardSelection_navigation_back_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeCardSelection_navigation_back_contentDescription;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeCardSelection_labels_selectAllTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_selectAllTitle;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeCardSelection_labels_endingIn =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_endingIn;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeCardSelection_labels_reviewTravelNotice =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_reviewTravelNotice;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeCardSelection_labels_noCardsSelected =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_noCardsSelected;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeCardSelection_labels_cardTypeCredit =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_cardTypeCredit;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeCardSelection_labels_cardTypeDebit =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_cardTypeDebit;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeCardSelection_labels_contentDescription_cardSelected =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_contentDescription_cardSelected;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeCardSelection_labels_contentDescription_cardNotSelected =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeCardSelection_labels_contentDescription_cardNotSelected;

    /**
     * Mirrors the review group name for name, minus the create button. Every ID here differs from
     * its review twin.
     */
    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_screenTitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_screenTitle;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeVisualizationScreen_navigation_back_contentDescription =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_navigation_back_contentDescription;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_subtitle =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_subtitle;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_destinations =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_destinations;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_departureDate =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_departureDate;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_returnDate =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_returnDate;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_contactPhoneNumber =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_contactPhoneNumber;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_cardsAlertInformation_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_cardsAlertInformation_title;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_cardsAlertInformation_description =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_cardsAlertInformation_description;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_failedToChangePinErrorMessage =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_failedToChangePinErrorMessage;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_endingIn =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_endingIn;

    @StringRes
    private final static int cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_selectedCards_title =
            com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_selectedCards_title;

    /**
     * Private and empty, so no code outside this class can create an instance and the instance
     * field stays the only object. Keep it free of reads of the static ints: instance is created
     * before them in textual order, so if the R values are not compile-time constants, such a read
     * would see 0.
     */
    private CardsManagementResourceIds() {
    }

    /**
     * Every getter below is a plain read of one static field, with no lookup, caching or check.
     * The returned int becomes text only when passed to a Resources or Context lookup. Getter
     * names drop the cardsManagement_ prefix, remove the underscores and capitalise each segment.
     */
    public final int getCardViewBannerViewBlockedLabelsTitle() {
        return cardsManagement_cardView_bannerView_blocked_labels_title;
    }

    public final int getCardViewBannerViewCancelledLabelsTitle() {
        return cardsManagement_cardView_bannerView_cancelled_labels_title;
    }

    public final int getCardViewBannerViewInactiveLabelsTitle() {
        return cardsManagement_cardView_bannerView_inactive_labels_title;
    }

    public final int getCardViewBannerViewLockedLabelsTitle() {
        return cardsManagement_cardView_bannerView_locked_labels_title;
    }

    public final int getCardViewLabelsAccessibilityCardIdentifier() {
        return cardsManagement_cardView_labels_accessibilityCardIdentifier;
    }

    public final int getCardViewLabelsCardTypeCredit() {
        return cardsManagement_cardView_labels_cardTypeCredit;
    }

    public final int getCardViewLabelsCardTypeDebit() {
        return cardsManagement_cardView_labels_cardTypeDebit;
    }

    public final int getCardViewLabelsUndefined() {
        return cardsManagement_cardView_labels_undefined;
    }

    public final int getCardViewLabelsValidThru() {
        return cardsManagement_cardView_labels_validThru;
    }

    /**
     * Returns the content description ID, not the visible label, which comes from
     * getDetailsAddedToWalletLabelsLabel just below.
     */
    public final int getDetailsAddedToWalletLabelsContentDescription() {
        return cardsManagement_details_addedToWallet_labels_contentDescription;
    }

    public final int getDetailsAddedToWalletLabelsLabel() {
        return cardsManagement_details_addedToWallet_labels_label;
    }

    public final int getDetailsInlineAlertsReportTitle() {
        return cardsManagement_details_inlineAlerts_report_title;
    }

    public final int getDetailsInlineAlertsReportMessage() {
        return cardsManagement_details_inlineAlerts_report_message;
    }

    public final int getDetailsAlertBlockedCardLabelsSubtitle() {
        return cardsManagement_details_alert_blockedCard_labels_subtitle;
    }

    public final int getDetailsAlertBlockedCardLabelsTitle() {
        return cardsManagement_details_alert_blockedCard_labels_title;
    }

    public final int getDetailsAlertCancelledCardLabelsSubtitle() {
        return cardsManagement_details_alert_cancelledCard_labels_subtitle;
    }

    public final int getDetailsAlertCancelledCardLabelsTitle() {
        return cardsManagement_details_alert_cancelledCard_labels_title;
    }

    public final int getDetailsAlertDamagedCardLabelsSubtitle() {
        return cardsManagement_details_alert_damagedCard_labels_subtitle;
    }

    public final int getDetailsAlertDamagedCardLabelsTitle() {
        return cardsManagement_details_alert_damagedCard_labels_title;
    }

    /**
     * The only alert getter with a Link variant; the other alert states expose only a title and a
     * subtitle.
     */
    public final int getDetailsAlertInactiveCardLabelsLink() {
        return cardsManagement_details_alert_inactiveCard_labels_link;
    }

    public final int getDetailsAlertInactiveCardLabelsSubtitle() {
        return cardsManagement_details_alert_inactiveCard_labels_subtitle;
    }

    public final int getDetailsAlertInactiveCardLabelsTitle() {
        return cardsManagement_details_alert_inactiveCard_labels_title;
    }

    public final int getDetailsAlertLockedCardLabelsSubtitle() {
        return cardsManagement_details_alert_lockedCard_labels_subtitle;
    }

    public final int getDetailsAlertLockedCardLabelsTitle() {
        return cardsManagement_details_alert_lockedCard_labels_title;
    }

    public final int getDetailsChangePinViewLabelsSubtitle() {
        return cardsManagement_details_changePinView_labels_subtitle;
    }

    public final int getDetailsChangePinViewLabelsTitle() {
        return cardsManagement_details_changePinView_labels_title;
    }

    public final int getDetailsLabelsMore() {
        return cardsManagement_details_labels_more;
    }

    public final int getDetailsLabelsTitle() {
        return cardsManagement_details_labels_title;
    }

    public final int getDetailsLabelsTravelNotice() {
        return cardsManagement_details_labels_travelNotice;
    }

    public final int getDetailsLockUnlockViewErrorViewButtonsCall() {
        return cardsManagement_details_lockUnlockView_errorView_buttons_call;
    }

    public final int getDetailsLockUnlockViewErrorViewLabelsCallUsMessage() {
        return cardsManagement_details_lockUnlockView_errorView_labels_callUsMessage;
    }

    public final int getDetailsLockUnlockViewErrorViewLabelsFailedCallUsTitle() {
        return cardsManagement_details_lockUnlockView_errorView_labels_failedCallUs_title;
    }

    /**
     * Pairs with getDetailsLockUnlockViewErrorViewLabelsFailedToUnlockTitle below. The caller
     * picks one by whether a lock or an unlock failed.
     */
    public final int getDetailsLockUnlockViewErrorViewLabelsFailedToLockTitle() {
        return cardsManagement_details_lockUnlockView_errorView_labels_failedToLockTitle;
    }

    public final int getDetailsLockUnlockViewErrorViewLabelsFailedToUnlockTitle() {
        return cardsManagement_details_lockUnlockView_errorView_labels_failedToUnlockTitle;
    }

    public final int getDetailsLockUnlockViewLabelsSubtitle() {
        return cardsManagement_details_lockUnlockView_labels_subtitle;
    }

    public final int getDetailsLockUnlockViewLabelsTitle() {
        return cardsManagement_details_lockUnlockView_labels_title;
    }

    public final int getDetailsLockUnlockViewSpinnerViewLabelsTitle() {
        return cardsManagement_details_lockUnlockView_spinnerView_labels_title;
    }

    public final int getDetailsNavigationBackContentDescription() {
        return cardsManagement_details_navigation_back_contentDescription;
    }

    public final int getDetailsPreselectedCardLabelsCardNotFound() {
        return cardsManagement_details_preselectedCard_labels_cardNotFound;
    }

    public final int getDetailsRefreshCardListLabelsRefreshCardListFailed() {
        return cardsManagement_details_refreshCardList_labels_refreshCardListFailed;
    }

    public final int getDetailsReplaceCardViewLabelsSubtitle() {
        return cardsManagement_details_replaceCardView_labels_subtitle;
    }

    public final int getDetailsReplaceCardViewLabelsTitle() {
        return cardsManagement_details_replaceCardView_labels_title;
    }

    public final int getDetailsRequestPinViewLabelsSubtitle() {
        return cardsManagement_details_requestPinView_labels_subtitle;
    }

    public final int getDetailsRequestPinViewLabelsTitle() {
        return cardsManagement_details_requestPinView_labels_title;
    }

    public final int getDetailsSpendingLimitOptionLabelsSubtitle() {
        return cardsManagement_details_spendingLimitOption_labels_subtitle;
    }

    public final int getDetailsSpendingLimitOptionLabelsTitle() {
        return cardsManagement_details_spendingLimitOption_labels_title;
    }

    public final int getDetailsSupportSectionContentButtonsLinkText() {
        return cardsManagement_details_supportSectionContent_buttons_link_text;
    }

    public final int getDetailsSupportSectionContentLabelsTitleText() {
        return cardsManagement_details_supportSectionContent_labels_title_text;
    }

    /**
     * The loading-failed and not-connected retry buttons have separate getters. Using one in place
     * of the other shows the other case's caption.
     */
    public final int getEdgeCaseButtonsLoadingFailedRetry() {
        return cardsManagement_edgeCase_buttons_loadingFailed_retry;
    }

    public final int getEdgeCaseButtonsNotConnectedRetry() {
        return cardsManagement_edgeCase_buttons_notConnected_retry;
    }

    public final int getEdgeCaseLabelsEmptyListSubtitle() {
        return cardsManagement_edgeCase_labels_emptyList_subtitle;
    }

    public final int getEdgeCaseLabelsEmptyListTitle() {
        return cardsManagement_edgeCase_labels_emptyList_title;
    }

    public final int getEdgeCaseLabelsLoadingFailedSubtitle() {
        return cardsManagement_edgeCase_labels_loadingFailed_subtitle;
    }

    public final int getEdgeCaseLabelsLoadingFailedTitle() {
        return cardsManagement_edgeCase_labels_loadingFailed_title;
    }

    public final int getEdgeCaseLabelsNotConnectedMessage() {
        return cardsManagement_edgeCase_labels_notConnected_message;
    }

    public final int getEdgeCaseLabelsNotConnectedSubtitle() {
        return cardsManagement_edgeCase_labels_notConnected_subtitle;
    }

    public final int getEdgeCaseLabelsNotConnectedTitle() {
        return cardsManagement_edgeCase_labels_notConnected_title;
    }

    public final int getEdgeCaseLabelsPushCardToGoogleWalletFailedMessage() {
        return cardsManagement_edgeCase_labels_pushCardToGoogleWalletFailed_message;
    }

    /**
     * Returns a plurals ID, so resolve it with getQuantityString(id, count, count). In English, a
     * count of 1 picks the one item and a count of 2 picks the other item.
     */
    public final int getEntercvvChangePinContentDescriptionCvvInputDigitsEntered() {
        return cardsManagement_entercvv_changepin_contentDescription_cvvInput_digitsEntered;
    }

    /**
     * Returns a plain string ID paired with the plurals getter above. Which one to call for a
     * given count is up to the caller.
     */
    public final int getEntercvvChangePinContentDescriptionCvvInputNoDigitsEntered() {
        return cardsManagement_entercvv_changepin_contentDescription_cvvInput_noDigitsEntered;
    }

    /**
     * Entercvv getters spell ChangePin and RequestPin with capitals, though the fields use
     * lowercase changepin and requestpin.
     */
    public final int getEntercvvChangePinLabelsCvvCode() {
        return cardsManagement_entercvv_changepin_labels_cvvCode;
    }

    public final int getEntercvvChangePinLabelsDescription() {
        return cardsManagement_entercvv_changepin_labels_description;
    }

    public final int getEntercvvChangePinLabelsMessage() {
        return cardsManagement_entercvv_changepin_labels_message;
    }

    public final int getEntercvvChangePinLabelsTitle() {
        return cardsManagement_entercvv_changepin_labels_title;
    }

    /**
     * The single back description used by both enter-CVV variants; there is no ChangePin or
     * RequestPin form of this getter.
     */
    public final int getEntercvvNavigationBackContentDescription() {
        return cardsManagement_entercvv_navigation_back_contentDescription;
    }

    /**
     * The request-PIN copy of the digits-entered plural, which also needs getQuantityString.
     */
    public final int getEntercvvRequestPinContentDescriptionCvvInputDigitsEntered() {
        return cardsManagement_entercvv_requestpin_contentDescription_cvvInput_digitsEntered;
    }

    public final int getEntercvvRequestPinContentDescriptionCvvInputNoDigitsEntered() {
        return cardsManagement_entercvv_requestpin_contentDescription_cvvInput_noDigitsEntered;
    }

    public final int getEntercvvRequestPinLabelsCvvCode() {
        return cardsManagement_entercvv_requestpin_labels_cvvCode;
    }

    public final int getEntercvvRequestPinLabelsDescription() {
        return cardsManagement_entercvv_requestpin_labels_description;
    }

    public final int getEntercvvRequestPinLabelsMessage() {
        return cardsManagement_entercvv_requestpin_labels_message;
    }

    public final int getEntercvvRequestPinLabelsTitle() {
        return cardsManagement_entercvv_requestpin_labels_title;
    }

    /**
     * Getters for option details start with getSpendingLimitOptionDetails (singular Limit), while
     * the select and update groups start with getSpendingLimits (plural). These are three distinct
     * sets of IDs.
     */
    public final int getSpendingLimitOptionDetailsLabelsAtmSpendingLimitOptionTitle() {
        return cardsManagement_spendingLimitOptionDetails_labels_atmSpendingLimitOptionTitle;
    }

    public final int getSpendingLimitOptionDetailsLabelsDailyLimitTitle() {
        return cardsManagement_spendingLimitOptionDetails_labels_dailyLimitTitle;
    }

    /**
     * Exists only in the details group; the update group has no fallback title.
     */
    public final int getSpendingLimitOptionDetailsLabelsFallbackLimitTitle() {
        return cardsManagement_spendingLimitOptionDetails_labels_fallbackLimitTitle;
    }

    public final int getSpendingLimitOptionDetailsLabelsMaxLimitSpecificationTitle() {
        return cardsManagement_spendingLimitOptionDetails_labels_maxLimitSpecificationTitle;
    }

    public final int getSpendingLimitOptionDetailsLabelsMonthlyLimitTitle() {
        return cardsManagement_spendingLimitOptionDetails_labels_monthlyLimitTitle;
    }

    public final int getSpendingLimitOptionDetailsLabelsOnlineSpendingLimitOptionTitle() {
        return cardsManagement_spendingLimitOptionDetails_labels_onlineSpendingLimitOptionTitle;
    }

    public final int getSpendingLimitOptionDetailsLabelsPosSpendingLimitOptionTitle() {
        return cardsManagement_spendingLimitOptionDetails_labels_posSpendingLimitOptionTitle;
    }

    public final int getSpendingLimitOptionDetailsLabelsWeeklyLimitTitle() {
        return cardsManagement_spendingLimitOptionDetails_labels_weeklyLimitTitle;
    }

    public final int getSpendingLimitOptionDetailsNavigationBackContentDescription() {
        return cardsManagement_spendingLimitOptionDetails_navigation_back_contentDescription;
    }

    public final int getSpendingLimitsLimitOptionUpdateButtonsCloseCloseButtonAccessibilityLabel() {
        return cardsManagement_spendingLimitsLimitOptionUpdate_buttons_close_closeButtonAccessibilityLabel;
    }

    public final int getSpendingLimitsLimitOptionUpdateButtonsUpdateTitle() {
        return cardsManagement_spendingLimitsLimitOptionUpdate_buttons_update_title;
    }

    public final int getSpendingLimitsLimitOptionUpdateErrorsSnackbar() {
        return cardsManagement_spendingLimitsLimitOptionUpdate_errors_snackbar;
    }

    /**
     * The WithValue suffix from the field name is kept in the getter, as it is for the
     * minimum-input getter below.
     */
    public final int getSpendingLimitsLimitOptionUpdateErrorsValidationMaximumInputAmountErrorMessageWithValue() {
        return cardsManagement_spendingLimitsLimitOptionUpdate_errors_validation_maximumInputAmountErrorMessageWithValue;
    }

    /**
     * The only minimum-amount message without the WithValue suffix. It is separate from
     * getSpendingLimitsLimitOptionUpdateErrorsValidationMinimumInputAmountErrorMessageWithValue.
     */
    public final int getSpendingLimitsLimitOptionUpdateErrorsValidationMinimumAmountErrorMessage() {
        return cardsManagement_spendingLimitsLimitOptionUpdate_errors_validation_minimumAmountErrorMessage;
    }

    public final int getSpendingLimitsLimitOptionUpdateErrorsValidationMinimumInputAmountErrorMessageWithValue() {
        return cardsManagement_spendingLimitsLimitOptionUpdate_errors_validation_minimumInputAmountErrorMessageWithValue;
    }

    public final int getSpendingLimitsLimitOptionUpdateLabelsAtmSpendingLimitOptionTitle() {
        return cardsManagement_spendingLimitsLimitOptionUpdate_labels_atmSpendingLimitOptionTitle;
    }

    public final int getSpendingLimitsLimitOptionUpdateLabelsDailyLimitTitle() {
        return cardsManagement_spendingLimitsLimitOptionUpdate_labels_dailyLimitTitle;
    }

    /**
     * Update group only; the details group has no generic frequency title.
     */
    public final int getSpendingLimitsLimitOptionUpdateLabelsGenericFrequencyTitle() {
        return cardsManagement_spendingLimitsLimitOptionUpdate_labels_genericFrequencyTitle;
    }

    public final int getSpendingLimitsLimitOptionUpdateLabelsMaximumLimitSubtitleWithValue() {
        return cardsManagement_spendingLimitsLimitOptionUpdate_labels_maximumLimitSubtitleWithValue;
    }

    public final int getSpendingLimitsLimitOptionUpdateLabelsMonthlyLimitTitle() {
        return cardsManagement_spendingLimitsLimitOptionUpdate_labels_monthlyLimitTitle;
    }

    public final int getSpendingLimitsLimitOptionUpdateLabelsOnlineSpendingLimitOptionTitle() {
        return cardsManagement_spendingLimitsLimitOptionUpdate_labels_onlineSpendingLimitOptionTitle;
    }

    public final int getSpendingLimitsLimitOptionUpdateLabelsPosSpendingLimitOptionTitle() {
        return cardsManagement_spendingLimitsLimitOptionUpdate_labels_posSpendingLimitOptionTitle;
    }

    public final int getSpendingLimitsLimitOptionUpdateLabelsWeeklyLimitTitle() {
        return cardsManagement_spendingLimitsLimitOptionUpdate_labels_weeklyLimitTitle;
    }

    public final int getSpendingLimitsSelectLimitOptionLabelsOptionsAtmSubtitle() {
        return cardsManagement_spendingLimitsSelectLimitOption_labels_options_atmSubtitle;
    }

    public final int getSpendingLimitsSelectLimitOptionLabelsOptionsAtmTitle() {
        return cardsManagement_spendingLimitsSelectLimitOption_labels_options_atmTitle;
    }

    public final int getSpendingLimitsSelectLimitOptionLabelsOptionsOnlineSubtitle() {
        return cardsManagement_spendingLimitsSelectLimitOption_labels_options_onlineSubtitle;
    }

    public final int getSpendingLimitsSelectLimitOptionLabelsOptionsOnlineTitle() {
        return cardsManagement_spendingLimitsSelectLimitOption_labels_options_onlineTitle;
    }

    public final int getSpendingLimitsSelectLimitOptionLabelsOptionsPosSubtitle() {
        return cardsManagement_spendingLimitsSelectLimitOption_labels_options_posSubtitle;
    }

    public final int getSpendingLimitsSelectLimitOptionLabelsOptionsPosTitle() {
        return cardsManagement_spendingLimitsSelectLimitOption_labels_options_posTitle;
    }

    public final int getSpendingLimitsSelectLimitOptionLabelsSpendingLimitOptionsDescription() {
        return cardsManagement_spendingLimitsSelectLimitOption_labels_spendingLimitOptionsDescription;
    }

    public final int getSpendingLimitsSelectLimitOptionLabelsTitle() {
        return cardsManagement_spendingLimitsSelectLimitOption_labels_title;
    }

    public final int getSpendingLimitsSelectLimitOptionNavigationBackContentDescription() {
        return cardsManagement_spendingLimitsSelectLimitOption_navigation_back_contentDescription;
    }

    /**
     * Travel destination selection getters have no TravelNotice prefix, because their fields sit
     * under travel_ rather than travelNotice_.
     */
    public final int getTravelDestinationSelectionScreenLabelsDiscardDialogDiscardActionText() {
        return cardsManagement_travel_destinationSelectionScreen_labels_discardDialog_discardActionText;
    }

    public final int getTravelDestinationSelectionScreenLabelsDiscardDialogKeepItActionText() {
        return cardsManagement_travel_destinationSelectionScreen_labels_discardDialog_keepItActionText;
    }

    public final int getTravelDestinationSelectionScreenLabelsDiscardDialogMessage() {
        return cardsManagement_travel_destinationSelectionScreen_labels_discardDialog_message;
    }

    public final int getTravelDestinationSelectionScreenLabelsDiscardDialogTitle() {
        return cardsManagement_travel_destinationSelectionScreen_labels_discardDialog_title;
    }

    public final int getTravelDestinationSelectionScreenLabelsMenuDone() {
        return cardsManagement_travel_destinationSelectionScreen_labels_menu_done;
    }

    public final int getTravelDestinationSelectionScreenLabelsScreenTitle() {
        return cardsManagement_travel_destinationSelectionScreen_labels_screenTitle;
    }

    public final int getTravelDestinationSelectionScreenNavigationBackContentDescription() {
        return cardsManagement_travel_destinationSelectionScreen_navigation_back_contentDescription;
    }

    public final int getTravelDestinationSelectionScreenNavigationDoneContentDescription() {
        return cardsManagement_travel_destinationSelectionScreen_navigation_done_contentDescription;
    }

    /**
     * A credit label separate from getCardViewLabelsCardTypeCredit. Changing every credit label
     * means editing both resources.
     */
    public final int getTravelNoticeTravelNoticeCardSelectionLabelsCardTypeCredit() {
        return cardsManagement_travelNotice_travelNoticeCardSelection_labels_cardTypeCredit;
    }

    public final int getTravelNoticeTravelNoticeCardSelectionLabelsCardTypeDebit() {
        return cardsManagement_travelNotice_travelNoticeCardSelection_labels_cardTypeDebit;
    }

    public final int getTravelNoticeTravelNoticeCardSelectionLabelsContentDescriptionCardNotSelected() {
        return cardsManagement_travelNotice_travelNoticeCardSelection_labels_contentDescription_cardNotSelected;
    }

    /**
     * Pairs with the not-selected getter just above. The caller picks by each card's selection
     * state, since this class holds none.
     */
    public final int getTravelNoticeTravelNoticeCardSelectionLabelsContentDescriptionCardSelected() {
        return cardsManagement_travelNotice_travelNoticeCardSelection_labels_contentDescription_cardSelected;
    }

    public final int getTravelNoticeTravelNoticeCardSelectionLabelsEndingIn() {
        return cardsManagement_travelNotice_travelNoticeCardSelection_labels_endingIn;
    }

    public final int getTravelNoticeTravelNoticeCardSelectionLabelsNoCardsSelected() {
        return cardsManagement_travelNotice_travelNoticeCardSelection_labels_noCardsSelected;
    }

    public final int getTravelNoticeTravelNoticeCardSelectionLabelsReviewTravelNotice() {
        return cardsManagement_travelNotice_travelNoticeCardSelection_labels_reviewTravelNotice;
    }

    public final int getTravelNoticeTravelNoticeCardSelectionLabelsScreenTitle() {
        return cardsManagement_travelNotice_travelNoticeCardSelection_labels_screenTitle;
    }

    public final int getTravelNoticeTravelNoticeCardSelectionLabelsSelectAllTitle() {
        return cardsManagement_travelNotice_travelNoticeCardSelection_labels_selectAllTitle;
    }

    public final int getTravelNoticeTravelNoticeCardSelectionNavigationBackContentDescription() {
        return cardsManagement_travelNotice_travelNoticeCardSelection_navigation_back_contentDescription;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsContactPhoneNumberAllowedDigits() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_allowedDigits;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsContactPhoneNumberError() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_error;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsContactPhoneNumberHelper() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_helper;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsContactPhoneNumberOptional() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_optional;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsContactPhoneNumberPlaceholder() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_placeholder;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsContactPhoneNumberTitle() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_contactPhoneNumber_title;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsContinue() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_continue;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsDepartureDateDialogTitle() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_departureDate_dialogTitle;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsDepartureDatePlaceholder() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_departureDate_placeholder;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsDepartureDateTitle() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_departureDate_title;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsDestinationsActionText() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_destinations_actionText;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsDestinationsTitle() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_destinations_title;
    }

    /**
     * The details-screen discard dialog uses ButtonText names, while destination selection uses
     * ActionText names for the same two actions.
     */
    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsDiscardDialogDiscardButtonText() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_discardDialog_discardButtonText;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsDiscardDialogKeepItButtonText() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_discardDialog_keepItButtonText;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsDiscardDialogMessage() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_discardDialog_message;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsDiscardDialogTitle() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_discardDialog_title;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsEditSelectedDestinationsActionText() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_editSelectedDestinations_actionText;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsMissingData() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_missingData;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsReturnDateDialogTitle() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_returnDate_dialogTitle;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsReturnDatePlaceholder() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_returnDate_placeholder;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsReturnDateTitle() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_returnDate_title;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenLabelsScreenTitle() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_labels_screenTitle;
    }

    public final int getTravelNoticeTravelNoticeDetailsScreenNavigationBackContentDescription() {
        return cardsManagement_travelNotice_travelNoticeDetailsScreen_navigation_back_contentDescription;
    }

    /**
     * The only review getter with no visualization counterpart.
     */
    public final int getTravelNoticeTravelNoticeReviewScreenButtonsCreateTravelNotice() {
        return cardsManagement_travelNotice_travelNoticeReviewScreen_buttons_createTravelNotice;
    }

    public final int getTravelNoticeTravelNoticeReviewScreenLabelsCardsAlertInformationDescription() {
        return cardsManagement_travelNotice_travelNoticeReviewScreen_labels_cardsAlertInformation_description;
    }

    public final int getTravelNoticeTravelNoticeReviewScreenLabelsCardsAlertInformationTitle() {
        return cardsManagement_travelNotice_travelNoticeReviewScreen_labels_cardsAlertInformation_title;
    }

    public final int getTravelNoticeTravelNoticeReviewScreenLabelsContactPhoneNumber() {
        return cardsManagement_travelNotice_travelNoticeReviewScreen_labels_contactPhoneNumber;
    }

    public final int getTravelNoticeTravelNoticeReviewScreenLabelsDepartureDate() {
        return cardsManagement_travelNotice_travelNoticeReviewScreen_labels_departureDate;
    }

    public final int getTravelNoticeTravelNoticeReviewScreenLabelsDestinations() {
        return cardsManagement_travelNotice_travelNoticeReviewScreen_labels_destinations;
    }

    /**
     * The review screen's endingIn ID. Card selection and visualization return their own from
     * separate getters.
     */
    public final int getTravelNoticeTravelNoticeReviewScreenLabelsEndingIn() {
        return cardsManagement_travelNotice_travelNoticeReviewScreen_labels_endingIn;
    }

    public final int getTravelNoticeTravelNoticeReviewScreenLabelsFailedToChangePinErrorMessage() {
        return cardsManagement_travelNotice_travelNoticeReviewScreen_labels_failedToChangePinErrorMessage;
    }

    public final int getTravelNoticeTravelNoticeReviewScreenLabelsReturnDate() {
        return cardsManagement_travelNotice_travelNoticeReviewScreen_labels_returnDate;
    }

    public final int getTravelNoticeTravelNoticeReviewScreenLabelsScreenTitle() {
        return cardsManagement_travelNotice_travelNoticeReviewScreen_labels_screenTitle;
    }

    public final int getTravelNoticeTravelNoticeReviewScreenLabelsSelectedCardsTitle() {
        return cardsManagement_travelNotice_travelNoticeReviewScreen_labels_selectedCards_title;
    }

    public final int getTravelNoticeTravelNoticeReviewScreenLabelsSubtitle() {
        return cardsManagement_travelNotice_travelNoticeReviewScreen_labels_subtitle;
    }

    public final int getTravelNoticeTravelNoticeReviewScreenNavigationBackContentDescription() {
        return cardsManagement_travelNotice_travelNoticeReviewScreen_navigation_back_contentDescription;
    }

    public final int getTravelNoticeTravelNoticeScreenLabelsCreateNewNotice() {
        return cardsManagement_travelNotice_travelNoticeScreen_labels_createNewNotice;
    }

    public final int getTravelNoticeTravelNoticeScreenLabelsDelete() {
        return cardsManagement_travelNotice_travelNoticeScreen_labels_delete;
    }

    /**
     * The four confirmation-dialog getters (title, message, keep it, delete) and the three
     * error-dialog getters below are separate sets. An error dialog built from confirmation IDs
     * would show the wrong texts.
     */
    public final int getTravelNoticeTravelNoticeScreenLabelsDeleteConfirmationDialogDeleteActionText() {
        return cardsManagement_travelNotice_travelNoticeScreen_labels_deleteConfirmationDialog_deleteActionText;
    }

    public final int getTravelNoticeTravelNoticeScreenLabelsDeleteConfirmationDialogKeepItActionText() {
        return cardsManagement_travelNotice_travelNoticeScreen_labels_deleteConfirmationDialog_keepItActionText;
    }

    public final int getTravelNoticeTravelNoticeScreenLabelsDeleteConfirmationDialogMessage() {
        return cardsManagement_travelNotice_travelNoticeScreen_labels_deleteConfirmationDialog_message;
    }

    public final int getTravelNoticeTravelNoticeScreenLabelsDeleteConfirmationDialogTitle() {
        return cardsManagement_travelNotice_travelNoticeScreen_labels_deleteConfirmationDialog_title;
    }

    public final int getTravelNoticeTravelNoticeScreenLabelsDeleteErrorDialogMessage() {
        return cardsManagement_travelNotice_travelNoticeScreen_labels_deleteErrorDialog_message;
    }

    public final int getTravelNoticeTravelNoticeScreenLabelsDeleteErrorDialogPositiveButtonText() {
        return cardsManagement_travelNotice_travelNoticeScreen_labels_deleteErrorDialog_positiveButtonText;
    }

    public final int getTravelNoticeTravelNoticeScreenLabelsDeleteErrorDialogTitle() {
        return cardsManagement_travelNotice_travelNoticeScreen_labels_deleteErrorDialog_title;
    }

    public final int getTravelNoticeTravelNoticeScreenLabelsDeleteSuccess() {
        return cardsManagement_travelNotice_travelNoticeScreen_labels_delete_success;
    }

    public final int getTravelNoticeTravelNoticeScreenLabelsDeleting() {
        return cardsManagement_travelNotice_travelNoticeScreen_labels_deleting;
    }

    public final int getTravelNoticeTravelNoticeScreenLabelsEmptyListSubtitle() {
        return cardsManagement_travelNotice_travelNoticeScreen_labels_emptyList_subtitle;
    }

    public final int getTravelNoticeTravelNoticeScreenLabelsEmptyListTitle() {
        return cardsManagement_travelNotice_travelNoticeScreen_labels_emptyList_title;
    }

    public final int getTravelNoticeTravelNoticeScreenLabelsScreenTitle() {
        return cardsManagement_travelNotice_travelNoticeScreen_labels_screenTitle;
    }

    public final int getTravelNoticeTravelNoticeScreenNavigationBackContentDescription() {
        return cardsManagement_travelNotice_travelNoticeScreen_navigation_back_contentDescription;
    }

    public final int getTravelNoticeTravelNoticeSuccessScreenButtonsDone() {
        return cardsManagement_travelNotice_travelNoticeSuccessScreen_buttons_done;
    }

    public final int getTravelNoticeTravelNoticeSuccessScreenLabelsScreenTitle() {
        return cardsManagement_travelNotice_travelNoticeSuccessScreen_labels_screenTitle;
    }

    public final int getTravelNoticeTravelNoticeSuccessScreenLabelsSubtitle() {
        return cardsManagement_travelNotice_travelNoticeSuccessScreen_labels_subtitle;
    }

    public final int getTravelNoticeTravelNoticeSuccessScreenLabelsTitle() {
        return cardsManagement_travelNotice_travelNoticeSuccessScreen_labels_title;
    }

    public final int getTravelNoticeTravelNoticeSuccessScreenNavigationCloseContentDescription() {
        return cardsManagement_travelNotice_travelNoticeSuccessScreen_navigation_close_contentDescription;
    }

    /**
     * Visualization getters return IDs distinct from their review namesakes above, though each
     * name differs only in the ReviewScreen or VisualizationScreen part.
     */
    public final int getTravelNoticeTravelNoticeVisualizationScreenLabelsCardsAlertInformationDescription() {
        return cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_cardsAlertInformation_description;
    }

    public final int getTravelNoticeTravelNoticeVisualizationScreenLabelsCardsAlertInformationTitle() {
        return cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_cardsAlertInformation_title;
    }

    public final int getTravelNoticeTravelNoticeVisualizationScreenLabelsContactPhoneNumber() {
        return cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_contactPhoneNumber;
    }

    public final int getTravelNoticeTravelNoticeVisualizationScreenLabelsDepartureDate() {
        return cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_departureDate;
    }

    public final int getTravelNoticeTravelNoticeVisualizationScreenLabelsDestinations() {
        return cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_destinations;
    }

    public final int getTravelNoticeTravelNoticeVisualizationScreenLabelsEndingIn() {
        return cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_endingIn;
    }

    public final int getTravelNoticeTravelNoticeVisualizationScreenLabelsFailedToChangePinErrorMessage() {
        return cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_failedToChangePinErrorMessage;
    }

    public final int getTravelNoticeTravelNoticeVisualizationScreenLabelsReturnDate() {
        return cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_returnDate;
    }

    public final int getTravelNoticeTravelNoticeVisualizationScreenLabelsScreenTitle() {
        return cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_screenTitle;
    }

    public final int getTravelNoticeTravelNoticeVisualizationScreenLabelsSelectedCardsTitle() {
        return cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_selectedCards_title;
    }

    public final int getTravelNoticeTravelNoticeVisualizationScreenLabelsSubtitle() {
        return cardsManagement_travelNotice_travelNoticeVisualizationScreen_labels_subtitle;
    }

    public final int getTravelNoticeTravelNoticeVisualizationScreenNavigationBackContentDescription() {
        return cardsManagement_travelNotice_travelNoticeVisualizationScreen_navigation_back_contentDescription;
    }

    public final int getActivateCardActivateCardCvvScreenButtonsActivateCard() {
        return cardsManagement_activateCard_activateCardCvvScreen_buttons_activateCard;
    }

    /**
     * A content description for the activate button, separate from the visible caption returned by
     * getActivateCardActivateCardCvvScreenButtonsActivateCard.
     */
    public final int getActivateCardActivateCardCvvScreenButtonsActivateCardContentDescription() {
        return cardsManagement_activateCard_activateCardCvvScreen_buttons_activateCard_contentDescription;
    }

    /**
     * The activation screen's plurals ID, resolved with getQuantityString like the other
     * digits-entered getters.
     */
    public final int getActivateCardActivateCardCvvScreenContentDescriptionCvvInputDigitsEntered() {
        return cardsManagement_activateCard_activateCardCvvScreen_contentDescription_cvvInput_digitsEntered;
    }

    public final int getActivateCardActivateCardCvvScreenContentDescriptionCvvInputNoDigitsEntered() {
        return cardsManagement_activateCard_activateCardCvvScreen_contentDescription_cvvInput_noDigitsEntered;
    }

    public final int getActivateCardActivateCardCvvScreenLabelsCvvCode() {
        return cardsManagement_activateCard_activateCardCvvScreen_labels_cvvCode;
    }

    public final int getActivateCardActivateCardCvvScreenLabelsDescription() {
        return cardsManagement_activateCard_activateCardCvvScreen_labels_description;
    }

    public final int getActivateCardActivateCardCvvScreenLabelsFailedToActivateCardErrorMessage() {
        return cardsManagement_activateCard_activateCardCvvScreen_labels_failedToActivateCardErrorMessage;
    }

    public final int getActivateCardActivateCardCvvScreenLabelsMessage() {
        return cardsManagement_activateCard_activateCardCvvScreen_labels_message;
    }

    /**
     * Paired with getActivateCardActivateCardCvvScreenLabelsFailedToActivateCardErrorMessage
     * above. The caller picks by whether the input was incomplete or the activation failed.
     */
    public final int getActivateCardActivateCardCvvScreenLabelsNotFullCvvCodeEnteredErrorMessage() {
        return cardsManagement_activateCard_activateCardCvvScreen_labels_notFullCvvCodeEnteredErrorMessage;
    }

    public final int getActivateCardActivateCardCvvScreenLabelsScreenTitle() {
        return cardsManagement_activateCard_activateCardCvvScreen_labels_screenTitle;
    }

    public final int getActivateCardActivateCardCvvScreenNavigationBackContentDescription() {
        return cardsManagement_activateCard_activateCardCvvScreen_navigation_back_contentDescription;
    }

    public final int getActivateCardSuccessScreenButtonsDone() {
        return cardsManagement_activateCard_successScreen_buttons_done;
    }

    public final int getActivateCardSuccessScreenLabelsScreenTitle() {
        return cardsManagement_activateCard_successScreen_labels_screenTitle;
    }

    public final int getActivateCardSuccessScreenLabelsSubtitle() {
        return cardsManagement_activateCard_successScreen_labels_subtitle;
    }

    public final int getActivateCardSuccessScreenLabelsTitle() {
        return cardsManagement_activateCard_successScreen_labels_title;
    }

    public final int getActivateCardSuccessScreenNavigationCloseContentDescription() {
        return cardsManagement_activateCard_successScreen_navigation_close_contentDescription;
    }

    /**
     * The change-PIN input's plurals ID. The confirmation input has its own, from
     * getConfirmPinContentDescriptionPinInputDigitsEntered.
     */
    public final int getChangePinContentDescriptionPinInputDigitsEntered() {
        return cardsManagement_changePin_contentDescription_pinInput_digitsEntered;
    }

    public final int getChangePinContentDescriptionPinInputNoDigitsEntered() {
        return cardsManagement_changePin_contentDescription_pinInput_noDigitsEntered;
    }

    public final int getChangePinLabelsDescription() {
        return cardsManagement_changePin_labels_description;
    }

    public final int getChangePinLabelsMessage() {
        return cardsManagement_changePin_labels_message;
    }

    public final int getChangePinLabelsTitle() {
        return cardsManagement_changePin_labels_title;
    }

    public final int getChangePinNavigationBackContentDescription() {
        return cardsManagement_changePin_navigation_back_contentDescription;
    }

    public final int getChangePinSuccessScreenButtonsDone() {
        return cardsManagement_changePin_successScreen_buttons_done;
    }

    public final int getChangePinSuccessScreenLabelsScreenTitle() {
        return cardsManagement_changePin_successScreen_labels_screenTitle;
    }

    public final int getChangePinSuccessScreenLabelsSubtitle() {
        return cardsManagement_changePin_successScreen_labels_subtitle;
    }

    public final int getChangePinSuccessScreenLabelsTitle() {
        return cardsManagement_changePin_successScreen_labels_title;
    }

    public final int getChangePinSuccessScreenNavigationCloseContentDescription() {
        return cardsManagement_changePin_successScreen_navigation_close_contentDescription;
    }

    /**
     * The single keyboard delete description, with no screen name in its getter.
     */
    public final int getCommonViewsPasscodeKeyboardDeleteButtonContentDescription() {
        return cardsManagement_common_views_passcodeKeyboard_deleteButton_contentDescription;
    }

    public final int getConfirmPinButtonsConfirmButtonCaption() {
        return cardsManagement_confirmPin_buttons_confirmButtonCaption;
    }

    public final int getConfirmPinButtonsRetryRequestButtonCaption() {
        return cardsManagement_confirmPin_buttons_retryRequestButtonCaption;
    }

    /**
     * The confirmation input's plurals ID, which needs getQuantityString with the count of digits
     * entered.
     */
    public final int getConfirmPinContentDescriptionPinInputDigitsEntered() {
        return cardsManagement_confirmPin_contentDescription_pinInput_digitsEntered;
    }

    public final int getConfirmPinContentDescriptionPinInputNoDigitsEntered() {
        return cardsManagement_confirmPin_contentDescription_pinInput_noDigitsEntered;
    }

    public final int getConfirmPinErrorViewLabelsFailedToChangePinErrorMessage() {
        return cardsManagement_confirmPin_errorView_labels_failedToChangePinErrorMessage;
    }

    /**
     * The mismatch error. The failed-change error above is a different ID, and the caller chooses
     * between them.
     */
    public final int getConfirmPinErrorViewLabelsPinCodeDoesNotMatchErrorMessage() {
        return cardsManagement_confirmPin_errorView_labels_pinCodeDoesNotMatchErrorMessage;
    }

    public final int getConfirmPinLabelsMessage() {
        return cardsManagement_confirmPin_labels_message;
    }

    public final int getConfirmPinLabelsTitle() {
        return cardsManagement_confirmPin_labels_title;
    }

    public final int getConfirmPinNavigationBackContentDescription() {
        return cardsManagement_confirmPin_navigation_back_contentDescription;
    }

    /**
     * Address confirmation getters write ActiveCard, CancelledCard, DeliveryAddress, DeliveryTime
     * and ReplacementFee with capitals, while the fields spell them in lowercase, for example
     * activecard.
     */
    public final int getReplaceCardAddressConfirmationActiveCardSubtitle() {
        return cardsManagement_replacecard_addressconfirmation_activecard_subtitle;
    }

    public final int getReplaceCardAddressConfirmationActiveCardTitle() {
        return cardsManagement_replacecard_addressconfirmation_activecard_title;
    }

    public final int getReplaceCardAddressConfirmationButtonsOrderNewCard() {
        return cardsManagement_replacecard_addressconfirmation_buttons_orderNewCard;
    }

    public final int getReplaceCardAddressConfirmationCancelledCardSubtitle() {
        return cardsManagement_replacecard_addressconfirmation_cancelledcard_subtitle;
    }

    public final int getReplaceCardAddressConfirmationCancelledCardTitle() {
        return cardsManagement_replacecard_addressconfirmation_cancelledcard_title;
    }

    public final int getReplaceCardAddressConfirmationDeliveryAddressLabelsTitle() {
        return cardsManagement_replacecard_addressconfirmation_deliveryaddress_labels_title;
    }

    public final int getReplaceCardAddressConfirmationDeliveryTimeLabelsSubtitle() {
        return cardsManagement_replacecard_addressconfirmation_deliverytime_labels_subtitle;
    }

    public final int getReplaceCardAddressConfirmationDeliveryTimeLabelsTitle() {
        return cardsManagement_replacecard_addressconfirmation_deliverytime_labels_title;
    }

    public final int getReplaceCardAddressConfirmationLabelsFailedToReplaceCard() {
        return cardsManagement_replacecard_addressconfirmation_labels_failedToReplaceCard;
    }

    public final int getReplaceCardAddressConfirmationLabelsNoAddressLinkText() {
        return cardsManagement_replacecard_addressconfirmation_labels_noAddressLinkText;
    }

    public final int getReplaceCardAddressConfirmationLabelsNoAddressSubtitle() {
        return cardsManagement_replacecard_addressconfirmation_labels_noAddressSubtitle;
    }

    public final int getReplaceCardAddressConfirmationLabelsNoAddressTitle() {
        return cardsManagement_replacecard_addressconfirmation_labels_noAddressTitle;
    }

    public final int getReplaceCardAddressConfirmationNavigationBackContentDescription() {
        return cardsManagement_replacecard_addressconfirmation_navigation_back_contentDescription;
    }

    public final int getReplaceCardAddressConfirmationReplacementFeeLabelsNoCharge() {
        return cardsManagement_replacecard_addressconfirmation_replacementfee_labels_noCharge;
    }

    public final int getReplaceCardAddressConfirmationReplacementFeeLabelsPossibleCharge() {
        return cardsManagement_replacecard_addressconfirmation_replacementfee_labels_possibleCharge;
    }

    public final int getReplaceCardAddressConfirmationReplacementFeeLabelsTitle() {
        return cardsManagement_replacecard_addressconfirmation_replacementfee_labels_title;
    }

    /**
     * One of four screen-title IDs (damaged, default, lost, stolen). The caller maps the
     * replacement reason to one of them, since this class holds no reason.
     */
    public final int getReplaceCardAddressConfirmationScreenTitleDamaged() {
        return cardsManagement_replacecard_addressconfirmation_screenTitle_damaged;
    }

    public final int getReplaceCardAddressConfirmationScreenTitleDefault() {
        return cardsManagement_replacecard_addressconfirmation_screenTitle_default;
    }

    public final int getReplaceCardAddressConfirmationScreenTitleLost() {
        return cardsManagement_replacecard_addressconfirmation_screenTitle_lost;
    }

    public final int getReplaceCardAddressConfirmationScreenTitleStolen() {
        return cardsManagement_replacecard_addressconfirmation_screenTitle_stolen;
    }

    public final int getReplaceCardDamagedCardLabelsSubtitle() {
        return cardsManagement_replacecard_damagedcard_labels_subtitle;
    }

    public final int getReplaceCardDamagedCardLabelsTitle() {
        return cardsManagement_replacecard_damagedcard_labels_title;
    }

    public final int getReplaceCardLabelsDescription() {
        return cardsManagement_replacecard_labels_description;
    }

    public final int getReplaceCardLabelsTitle() {
        return cardsManagement_replacecard_labels_title;
    }

    public final int getReplaceCardLostCardLabelsSubtitle() {
        return cardsManagement_replacecard_lostcard_labels_subtitle;
    }

    public final int getReplaceCardLostCardLabelsTitle() {
        return cardsManagement_replacecard_lostcard_labels_title;
    }

    /**
     * The back description of the select-reason screen; its field is the only one under
     * replacecard_selectreason.
     */
    public final int getReplaceCardSelectReasonNavigationBackContentDescription() {
        return cardsManagement_replacecard_selectreason_navigation_back_contentDescription;
    }

    public final int getReplaceCardStolenCardLabelsSubtitle() {
        return cardsManagement_replacecard_stolencard_labels_subtitle;
    }

    public final int getReplaceCardStolenCardLabelsTitle() {
        return cardsManagement_replacecard_stolencard_labels_title;
    }

    /**
     * The replace card success getters have no ScreenTitle variant, unlike the other success
     * screens.
     */
    public final int getReplaceCardSuccessButtonsDone() {
        return cardsManagement_replacecard_success_buttons_done;
    }

    public final int getReplaceCardSuccessLabelsSubtitle() {
        return cardsManagement_replacecard_success_labels_subtitle;
    }

    public final int getReplaceCardSuccessLabelsTitle() {
        return cardsManagement_replacecard_success_labels_title;
    }

    public final int getReplaceCardSuccessNavigationCloseContentDescription() {
        return cardsManagement_replacecard_success_navigation_close_contentDescription;
    }

    /**
     * RequestPinRequestPinScreen getters read the lowercase requestpin fields, while the
     * RequestPinSuccessScreen getters below read the camel-case requestPin fields.
     */
    public final int getRequestPinRequestPinScreenButtonsRequestNewPin() {
        return cardsManagement_requestpin_requestPinScreen_buttons_requestNewPin;
    }

    public final int getRequestPinRequestPinScreenLabelsDeliveryAddress() {
        return cardsManagement_requestpin_requestPinScreen_labels_deliveryAddress;
    }

    public final int getRequestPinRequestPinScreenLabelsDeliveryTime() {
        return cardsManagement_requestpin_requestPinScreen_labels_deliveryTime;
    }

    public final int getRequestPinRequestPinScreenLabelsDeliveryTimeTitle() {
        return cardsManagement_requestpin_requestPinScreen_labels_deliveryTimeTitle;
    }

    public final int getRequestPinRequestPinScreenLabelsFailedToRequestPin() {
        return cardsManagement_requestpin_requestPinScreen_labels_failedToRequestPin;
    }

    public final int getRequestPinRequestPinScreenLabelsNoAddressLinkText() {
        return cardsManagement_requestpin_requestPinScreen_labels_noAddressLinkText;
    }

    public final int getRequestPinRequestPinScreenLabelsNoAddressSubtitle() {
        return cardsManagement_requestpin_requestPinScreen_labels_noAddressSubtitle;
    }

    public final int getRequestPinRequestPinScreenLabelsNoAddressTitle() {
        return cardsManagement_requestpin_requestPinScreen_labels_noAddressTitle;
    }

    public final int getRequestPinRequestPinScreenLabelsScreenTitle() {
        return cardsManagement_requestpin_requestPinScreen_labels_screenTitle;
    }

    public final int getRequestPinRequestPinScreenNavigationBackContentDescription() {
        return cardsManagement_requestpin_requestPinScreen_navigation_back_contentDescription;
    }

    /**
     * The request PIN success screen's done caption, separate from the done captions of the change
     * PIN, replace card, activate card and travel notice success screens.
     */
    public final int getRequestPinSuccessScreenButtonsDone() {
        return cardsManagement_requestPin_successScreen_buttons_done;
    }

    public final int getRequestPinSuccessScreenLabelsScreenTitle() {
        return cardsManagement_requestPin_successScreen_labels_screenTitle;
    }

    public final int getRequestPinSuccessScreenLabelsSubtitle() {
        return cardsManagement_requestPin_successScreen_labels_subtitle;
    }

    public final int getRequestPinSuccessScreenLabelsTitle() {
        return cardsManagement_requestPin_successScreen_labels_title;
    }

    public final int getRequestPinSuccessScreenNavigationCloseContentDescription() {
        return cardsManagement_requestPin_successScreen_navigation_close_contentDescription;
    }
}
