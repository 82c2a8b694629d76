/*
 * Routes card-management menu choices to navigation targets. Three of the handlers fetch the
 * root-scope NavController from Koin and navigate with a generated action that carries the
 * arrangement id or the card, while navigateToCardDetails uses the NavController it is given.
 * Before the replace-card flow opens, the card's eligibility is checked, and an ineligible card
 * gets a dialog instead. For an eligible card, the card id goes to deactivateCard, and navigation
 * then uses a bundle built by replaceCardArguments. showCardStatusMessage only checks its
 * argument.
 */
package com.galdalor.android.identity;

import org.koin.java.KoinJavaComponent;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.galdalor.android.card_management_extension_idemia.ui.csd.CardSecureDisplayJourneyParams;
import com.zaldedor.mobile.common.utils.DialogPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CardManagementNavigator implements CardExtraOptionRouter {

    /**
     * Use case called with the card id just before navigating to the replace-card screen.
     */
    @NotNull
    private final CardManagementUseCase storeArrangementIdUseCase;

    /**
     * Decides whether navigateToCardDetails may open the replace-card flow.
     */
    @NotNull
    private final CardReplacementChecker checkCardEligibilityUseCase;

    public CardManagementNavigator(@NotNull CardManagementUseCase storeCardManagementArrangementIdUseCase,
            @NotNull CardReplacementChecker checkIsCardEligibleForReplacementUseCase) {
        Intrinsics.checkNotNullParameter(storeCardManagementArrangementIdUseCase, "storeCardManagementArrangementIdUseCase");
        Intrinsics.checkNotNullParameter(checkIsCardEligibleForReplacementUseCase, "checkIsCardEligibleForReplacementUseCase");
        this.storeArrangementIdUseCase = storeCardManagementArrangementIdUseCase;
        this.checkCardEligibilityUseCase = checkIsCardEligibleForReplacementUseCase;
    }

    @Override
    public void onCardTokenSelected(@NotNull String arrangementId) {
        Intrinsics.checkNotNullParameter(arrangementId, "arrangementId");
        // The NavController comes from the Koin root scope rather than from a parameter, so one
        // must be registered there before this runs, or the lookup throws.
        NavController controller = (NavController) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NavController.class), null, null);
        ActionBottomMenuScreenToSpendAlertsJourney action = new ActionBottomMenuScreenToSpendAlertsJourney(arrangementId, 0);
        Intrinsics.checkNotNullExpressionValue(action, "actionBottomMenuScreenTo\u2026rtsJourney(arrangementId)");
        controller.navigate(action);
    }

    @Override
    public void navigateToCardDetails(@NotNull CardItem2 cardItem, @NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(cardItem, "cardItem");
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Ineligible cards stop here: a DialogPresenter from Koin shows the not-available message,
        // and nothing is deactivated or navigated.
        if (!this.checkCardEligibilityUseCase.isReplaceable(cardItem)) {
            ((DialogPresenter) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null)).showCardReplacementNotAvailable();
            return;
        }
        // This runs before navigation, so the card id has already gone to deactivateCard even if
        // the navigate call later fails.
        this.storeArrangementIdUseCase.deactivateCard(cardItem.getId());
        int cardsManagementJourney_action_cardDetails_to_replaceCard = com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_action_cardDetails_to_replaceCard;
        ReplaceCardSelectReasonParams.Builder builder = new ReplaceCardSelectReasonParams.Builder();
        builder.setCard(cardItem);
        Unit unit = Unit.INSTANCE;
        // Navigates by action id with a bundle holding the params built from this card.
        navController.navigate(cardsManagementJourney_action_cardDetails_to_replaceCard, replaceCardArguments(builder.build()));
    }

    @Override
    public void onCardItemSelected(@NotNull CardItem2 cardItem) {
        Intrinsics.checkNotNullParameter(cardItem, "cardItem");
        NavController controller = (NavController) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NavController.class), null, null);
        // Wraps the card in CardSecureDisplayJourneyParams for the card secure display
        // destination.
        ActionBottomMenuScreenToCardSecureDisplay action = new ActionBottomMenuScreenToCardSecureDisplay(new CardSecureDisplayJourneyParams(cardItem), 0);
        Intrinsics.checkNotNullExpressionValue(action, "actionBottomMenuScreenTo\u2026  )\n                    )");
        controller.navigate(action);
    }

    @Override
    public void showCardStatusMessage(@NotNull String arrangementId, @Nullable String message) {
        Intrinsics.checkNotNullParameter(arrangementId, "arrangementId");
    }

    @Override
    public void dismissCardOption(@NotNull String arrangementId) {
        Intrinsics.checkNotNullParameter(arrangementId, "arrangementId");
        // Uses the same root-scope lookup as onCardTokenSelected; the action carries the
        // arrangement id to the transaction code journey.
        NavController controller = (NavController) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NavController.class), null, null);
        BottomMenuScreenToTransactionCodeJourneyDirections action = new BottomMenuScreenToTransactionCodeJourneyDirections(arrangementId, 0);
        Intrinsics.checkNotNullExpressionValue(action, "actionBottomMenuScreenTo\u2026odeJourney(arrangementId)");
        controller.navigate(action);
    }

    /**
     * The replace-card screen's arguments: the entry params under the key ReplaceCardSelectReasonScreen
     * reads (its EXTRA_KEY, as its createBundle stores them).
     */
    static Bundle replaceCardArguments(@NotNull ReplaceCardSelectReasonParams params) {
        // A fresh bundle with this single entry is built on each call, and the params travel in it
        // as a Parcelable.
        Bundle bundle = new Bundle();
        bundle.putParcelable("cardsmanagement_journey_replace_card_screen_extra_key", params);
        return bundle;
    }
}
