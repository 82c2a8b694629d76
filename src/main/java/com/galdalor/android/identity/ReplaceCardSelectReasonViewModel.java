/*
 * View model for one card on the replace-card select-reason screen, exposing the card's
 * replacement reasons as live state. The reason list is computed once in the constructor from the
 * configuration's select-reasons provider. Card content comes from the configuration's item
 * provider, images and image state come from the images provider, and screen handling is forwarded
 * to the injected handler.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galdalor.android.design.card.PaymentCardView;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceCardSelectReasonViewModel extends ViewModel implements ResultHandler3, SingleCardViewModel {

    @NotNull
    private final CardItem2 card;

    @NotNull
    private final CardsManagementConfiguration configuration;

    @NotNull
    private final CardImagesProvider cardImagesController;

    /**
     * Receives every handle call made on this view model, which implements the same interface by
     * passing calls straight through.
     */
    private final ResultHandler3 observability;

    @NotNull
    private final MutableLiveData<ReplaceCardSelectReasonState> cardState;

    public ReplaceCardSelectReasonViewModel(@NotNull CardItem2 cardItem, @NotNull CardsManagementConfiguration cardsManagementConfiguration, @NotNull ResultHandler3 screenObservability, @NotNull CardImagesProvider cardImagesProvider) {
        Intrinsics.checkNotNullParameter(cardItem, "card");
        Intrinsics.checkNotNullParameter(cardsManagementConfiguration, "configuration");
        Intrinsics.checkNotNullParameter(screenObservability, "observability");
        Intrinsics.checkNotNullParameter(cardImagesProvider, "cardImagesController");
        this.card = cardItem;
        this.configuration = cardsManagementConfiguration;
        this.cardImagesController = cardImagesProvider;
        this.observability = screenObservability;
        // Reasons are worked out only here, from the card as passed in, and this class never
        // recomputes them afterwards.
        this.cardState = new MutableLiveData<>(new ReplaceCardSelectReasonState((List) cardsManagementConfiguration.getReplaceCardSelectReasonScreen().getUiDataMapper().getSelectCardReasonsProvider().invoke(cardItem)));
    }

    @Override
    public @NotNull PaymentCardContent currentCardContent() {
        // Builds content from the configuration's item provider on every call, and this class
        // keeps none of it.
        return CardProvider.provide$default(this.configuration.getCardsManagementUiDataMapper().getItemProvider(), this.configuration, this.card, null, 4, null);
    }

    @NotNull
    public final LiveData<ReplaceCardSelectReasonState> getCardState() {
        return this.cardState;
    }

    @Override
    public void handle(@NotNull CoroutineScope scope, @NotNull String screenName) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.observability.handle(scope, screenName);
    }

    @Override
    @NotNull
    public CoroutineScope loadCardImages(@NotNull CardSize cardSize) {
        Intrinsics.checkNotNullParameter(cardSize, "size");
        // Always asks for the front side of the card, at whatever size the caller passes.
        return this.cardImagesController.loadCardImages(cardSize, this.card, PaymentCardView.PaymentCardSide.FRONT);
    }

    @Override
    @NotNull
    public LiveData<ScreenEvent> cardState() {
        // Looks up image view state by this card's id alone.
        return this.cardImagesController.getCardViewState(this.card.getId());
    }
}
