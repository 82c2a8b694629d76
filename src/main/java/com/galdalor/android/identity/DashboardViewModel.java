/*
 * View model for a card screen with a passcode pad, built on PinEntryViewModel's digit buffer.
 * Each addDigit or deleteDigit updates the buffer in the superclass and then publishes
 * EnteredPasscodeDigit with the buffer. submit publishes Idle and then either reports that the
 * code is incomplete or starts a DashboardLoader on the IO dispatcher within viewModelScope.
 * reload clears the digits and publishes InitialState again. Card images, card view state and card
 * content come from the images provider and configuration for the single card held here, and
 * screen-event handling is forwarded to observability.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.galdalor.android.design.card.PaymentCardView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class DashboardViewModel extends PinEntryViewModel implements ResultHandler3, SingleCardViewModel {
    @NotNull
    private final CardItem2 card;
    @NotNull
    private final ChoiceSource cardsUseCase;
    @NotNull
    private final CardsManagementConfiguration configuration;
    @NotNull
    private final CardImagesProvider cardImagesController;
    @NotNull
    private final DispatchedScope ioDispatcherWrapper;
    @NotNull
    private final EnabledCheck networkReader;
    private final ResultHandler3 observability;
    /**
     * Only UI state source; observers get it read-only through getStateLiveData.
     */
    @NotNull
    private final MutableLiveData<DashboardUiState> state;

    public DashboardViewModel(@NotNull CardItem2 card, int pinLength, @NotNull ChoiceSource cardsUseCase, @NotNull DispatchedScope ioDispatcherWrapper, @NotNull EnabledCheck networkReader, @NotNull CardsManagementConfiguration configuration, @NotNull ResultHandler3 observability, @NotNull CardImagesProvider cardImagesController) {
        super(pinLength);
        Intrinsics.checkNotNull(card, "card");
        Intrinsics.checkNotNull(cardsUseCase, "cardsUseCase");
        Intrinsics.checkNotNull(ioDispatcherWrapper, "ioDispatcherWrapper");
        Intrinsics.checkNotNull(networkReader, "networkReader");
        Intrinsics.checkNotNull(configuration, "configuration");
        Intrinsics.checkNotNull(observability, "observability");
        Intrinsics.checkNotNull(cardImagesController, "cardImagesController");
        this.card = card;
        this.cardsUseCase = cardsUseCase;
        this.ioDispatcherWrapper = ioDispatcherWrapper;
        this.networkReader = networkReader;
        this.configuration = configuration;
        this.cardImagesController = cardImagesController;
        this.observability = observability;
        // getBuffer already works here because super(pinLength) has run, so the first state
        // carries the empty buffer.
        this.state = new MutableLiveData<>(new DashboardUiState.InitialState(getBuffer()));
    }

    /**
     * Static accessors open the private members and reload to code outside this class, such as
     * helpers that only get a DashboardViewModel reference.
     */
    public static final void access$reload(DashboardViewModel dashboardViewModel) {
        dashboardViewModel.reload();
    }

    public static final CardItem2 access$getCard(DashboardViewModel dashboardViewModel) {
        return dashboardViewModel.card;
    }

    public static final ChoiceSource access$getCardsUseCase(DashboardViewModel dashboardViewModel) {
        return dashboardViewModel.cardsUseCase;
    }

    public static final CardsManagementConfiguration access$getConfiguration(DashboardViewModel dashboardViewModel) {
        return dashboardViewModel.configuration;
    }

    public static final EnabledCheck access$getNetworkReader(DashboardViewModel dashboardViewModel) {
        return dashboardViewModel.networkReader;
    }

    public static final MutableLiveData access$getState(DashboardViewModel dashboardViewModel) {
        return dashboardViewModel.state;
    }

    /**
     * The PIN is cleared before the state is posted, so the new InitialState carries an empty
     * buffer; postValue, unlike setValue, may be called from a background thread.
     */
    private final void reload() {
        clearPin();
        this.state.postValue(new DashboardUiState.InitialState(getBuffer()));
    }

    @Override
    @NotNull
    public CoroutineScope loadCardImages(@NotNull CardSize size) {
        Intrinsics.checkNotNull(size, "size");
        // Always requests the BACK side of this view model's own card at the requested size.
        return this.cardImagesController.loadCardImages(size, this.card, PaymentCardView.PaymentCardSide.BACK);
    }

    @Override
    @NotNull
    public LiveData<ScreenEvent> cardState() {
        // View state is looked up by the card's id in the images provider.
        return this.cardImagesController.getCardViewState(this.card.getId());
    }

    @Override
    @NotNull
    public PaymentCardContent currentCardContent() {
        // With mask 4 only the third provider parameter falls back to its default, so null goes in
        // its place while configuration and card are passed as given.
        return CardProvider.provide$default(this.configuration.getCardsManagementUiDataMapper().getItemProvider(), this.configuration, this.card, null, 4, null);
    }

    @Override
    public void addDigit(char digit) {
        super.addDigit(digit);
        // The superclass changes the buffer first, so the published state already includes the new
        // digit.
        this.state.setValue(new DashboardUiState.EnteredPasscodeDigit(getBuffer()));
    }

    @Override
    public void deleteDigit() {
        super.deleteDigit();
        this.state.setValue(new DashboardUiState.EnteredPasscodeDigit(getBuffer()));
    }

    public final void submit() {
        // Idle is published in both branches; with a short buffer NotFullCvvCodeEnteredError
        // follows it straight away, so active observers receive both values in turn.
        this.state.setValue(DashboardUiState.Idle.INSTANCE);
        if (getBuffer().isFull()) {
            // Each submit with a full buffer starts a new loader in viewModelScope, on the
            // dispatcher from ioDispatcherWrapper.io().
            new DashboardLoader(this).launchIn(ViewModelKt.getViewModelScope(this), this.ioDispatcherWrapper.io());
        } else {
            this.state.setValue(DashboardUiState.NotFullCvvCodeEnteredError.INSTANCE);
        }
    }

    @NotNull
    public final LiveData<DashboardUiState> getStateLiveData() {
        return this.state;
    }

    @Override
    public void handle(@NotNull CoroutineScope scope, @NotNull String screenName) {
        Intrinsics.checkNotNull(scope, "scope");
        Intrinsics.checkNotNull(screenName, "screenName");
        // Forwards unchanged to the observability handler passed to the constructor.
        this.observability.handle(scope, screenName);
    }
}
