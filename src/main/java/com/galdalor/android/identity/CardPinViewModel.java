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

/**
 * Drives card PIN entry. It publishes PasscodeState for digit changes and loading, and navigation
 * through result.
 */
public final class CardPinViewModel extends PinEntryViewModel implements ResultHandler3, CardImagesOwner {
    private final ResultHandler3 observability;

    @NotNull
    private final MutableLiveData<NavigationEvent2> resultData;

    @NotNull
    private final ConfirmPinScreenArgs screenArgs;

    @NotNull
    private final MutableLiveData<PasscodeState> stateData;

    @NotNull
    private final CardImagesProvider cardImagesController;
    @NotNull
    private final CardsManagementConfiguration configuration;
    @NotNull
    private final EnabledCheck networkReader;
    @NotNull
    private final DispatchedScope ioDispatcherWrapper;

    @NotNull
    private final SessionTimer useCase;

    public CardPinViewModel(@NotNull ConfirmPinScreenArgs screenArgs, int pinLength, @NotNull SessionTimer useCase, @NotNull EnabledCheck networkReader, @NotNull DispatchedScope ioDispatcherWrapper, @NotNull CardsManagementConfiguration configuration, @NotNull ResultHandler3 observability, @NotNull CardImagesProvider cardImagesController) {
        super(pinLength);
        Intrinsics.checkNotNullParameter(screenArgs, "screenArgs");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(networkReader, "networkReader");
        Intrinsics.checkNotNullParameter(ioDispatcherWrapper, "ioDispatcherWrapper");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(observability, "observability");
        Intrinsics.checkNotNullParameter(cardImagesController, "cardImagesController");
        this.screenArgs = screenArgs;
        this.useCase = useCase;
        this.networkReader = networkReader;
        this.ioDispatcherWrapper = ioDispatcherWrapper;
        this.configuration = configuration;
        this.cardImagesController = cardImagesController;
        this.observability = observability;
        this.resultData = new MutableLiveData<>();
        // Starts in InitialState so observers get a state as soon as they subscribe, before any
        // digit is entered.
        this.stateData = new MutableLiveData<>(new PasscodeState.InitialState(getBuffer()));
    }

    /**
     * These static accessors give code outside this class read access to its private fields.
     */
    public static final CardsManagementConfiguration configurationOf(CardPinViewModel viewModel) {
        return viewModel.configuration;
    }

    public static final EnabledCheck networkReaderOf(CardPinViewModel viewModel) {
        return viewModel.networkReader;
    }

    public static final ConfirmPinScreenArgs screenArgsOf(CardPinViewModel viewModel) {
        return viewModel.screenArgs;
    }

    public static final SessionTimer useCaseOf(CardPinViewModel viewModel) {
        return viewModel.useCase;
    }

    public static final MutableLiveData resultDataOf(CardPinViewModel viewModel) {
        return viewModel.resultData;
    }

    public static final MutableLiveData stateDataOf(CardPinViewModel viewModel) {
        return viewModel.stateData;
    }

    @Override
    @NotNull
    public PaymentCardContent getPaymentFlow() {
        // The card content is built from the card in the screen args, using the mapper held by the
        // configuration.
        return CardProvider.toPaymentCardContent(this.configuration.getCardsManagementUiDataMapper().getPaymentCardUiDataMapper(), this.configuration, this.screenArgs.getCard(), null, 4, null);
    }

    @Override // com.galdalor.android.identity.PinEntryViewModel
    public void addDigit(char c) {
        // The base class updates the buffer first, so the published state carries the digits after
        // the change.
        super.addDigit(c);
        this.stateData.setValue(new PasscodeState.EnteredPasscodeDigit(getBuffer()));
    }

    @Override // com.galdalor.android.identity.PinEntryViewModel
    public void deleteDigit() {
        super.deleteDigit();
        this.stateData.setValue(new PasscodeState.EnteredPasscodeDigit(getBuffer()));
    }

    public final void submitPayment(@NotNull CardItem2 card, @NotNull char[] enteredCvv, @NotNull char[] newPin) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(enteredCvv, "enteredCvv");
        Intrinsics.checkNotNullParameter(newPin, "newPin");
        // Loading is set on the calling thread before the work is launched, so the UI shows
        // progress before any result arrives.
        this.stateData.setValue(new PasscodeState.Loading(getBuffer()));
        // The job runs on the IO dispatcher in the view-model scope, so it is cancelled when the
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcherWrapper.io(), CoroutineStart.DEFAULT, new PasscodeVerifier(this, newPin, card, enteredCvv, null));
    }

    @NotNull
    public final LiveData<NavigationEvent2> getResult() {
        return this.resultData;
    }

    @NotNull
    public final LiveData<PasscodeState> getState() {
        return this.stateData;
    }

    public final void navigateBack() {
        // Each back request gets a new NavigationEvent2, so repeated presses are separate values.
        this.resultData.setValue(new NavigationEvent2(NavigateBack.INSTANCE));
    }

    @Override // com.galdalor.android.identity.ResultHandler3
    public void handle(@NotNull CoroutineScope scope, @NotNull String screenName) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.observability.handle(scope, screenName);
    }

    @Override // com.galdalor.android.identity.CardImagesOwner
    @NotNull
    public ScreenScope createCardImage(@NotNull CardSize size) {
        Intrinsics.checkNotNullParameter(size, "size");
        // Images are always created for the front side of the card in the screen args.
        return this.cardImagesController.createCardImage(size, this.screenArgs.getCard(), PaymentCardView.PaymentCardSide.FRONT);
    }

    @Override // com.galdalor.android.identity.CardImagesOwner
    @NotNull
    public LiveData<ScreenEvent> getCardImages() {
        return this.cardImagesController.getCardImages(this.screenArgs.getCard().getId());
    }
}
