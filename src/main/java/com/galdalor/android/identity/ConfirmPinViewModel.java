/*
 * Drives a PIN confirmation screen: digit edits go through the PinEntryViewModel buffer, and each
 * change is published as a PasscodeState on stateData. submitPayment sets a Loading state and then
 * hands the new PIN, CVV and card to a PasscodeVerifier. The verifier runs in a coroutine on the
 * IO dispatcher inside viewModelScope. Navigation results go out on resultData. Card content and
 * card images come from the configuration and the images provider, always for the card in the
 * screen args. Analytics calls are passed on to the injected ResultHandler3.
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

public final class ConfirmPinViewModel extends PinEntryViewModel implements ResultHandler3, SingleCardViewModel {
    /**
     * Receives every handle call, so screen tracking is done by the injected handler and not by
     * this class.
     */
    private final ResultHandler3 observability;

    @NotNull
    final MutableLiveData<SealedBase5> resultData;

    @NotNull
    private final ConfirmPinScreenArgs screenArgs;

    @NotNull
    final MutableLiveData<PasscodeState> stateData;

    @NotNull
    private final CardImagesProvider cardImagesController;
    @NotNull
    private final CardsManagementConfiguration configuration;
    @NotNull
    final EnabledCheck networkReader;
    @NotNull
    private final DispatchedScope ioDispatcherWrapper;

    @NotNull
    final SessionTimer useCase;

    public ConfirmPinViewModel(@NotNull ConfirmPinScreenArgs screenArgs, int pinLength, @NotNull SessionTimer useCase, @NotNull EnabledCheck networkReader, @NotNull DispatchedScope ioDispatcherWrapper, @NotNull CardsManagementConfiguration configuration, @NotNull ResultHandler3 observability, @NotNull CardImagesProvider cardImagesController) {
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
        this.stateData = new MutableLiveData<>(new PasscodeState.InitialState(getBuffer()));
    }

    /**
     * These static accessors hand private fields to code outside the class that needs them, given
     * the view model.
     */
    public static final CardsManagementConfiguration configurationOf(ConfirmPinViewModel viewModel) {
        return viewModel.configuration;
    }

    public static final EnabledCheck networkReaderOf(ConfirmPinViewModel viewModel) {
        return viewModel.networkReader;
    }

    public static final ConfirmPinScreenArgs screenArgsOf(ConfirmPinViewModel viewModel) {
        return viewModel.screenArgs;
    }

    public static final SessionTimer useCaseOf(ConfirmPinViewModel viewModel) {
        return viewModel.useCase;
    }

    public static final MutableLiveData resultDataOf(ConfirmPinViewModel viewModel) {
        return viewModel.resultData;
    }

    public static final MutableLiveData stateDataOf(ConfirmPinViewModel viewModel) {
        return viewModel.stateData;
    }

    @Override
    @NotNull
    public PaymentCardContent currentCardContent() {
        // Builds the card content from the item provider of the configuration's UI data mapper,
        // the configuration itself and the card from the screen args.
        return CardProvider.provide$default(this.configuration.getCardsManagementUiDataMapper().getItemProvider(), this.configuration, this.screenArgs.getCard(), null, 4, null);
    }

    @Override // com.galdalor.android.identity.PinEntryViewModel
    public void addDigit(char c) {
        // The superclass changes the buffer first, so the state published next carries the buffer
        // with the new digit.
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
        // Loading is set on the calling thread before the coroutine starts, so the screen shows
        // progress before verification begins.
        this.stateData.setValue(new PasscodeState.Loading(getBuffer()));
        // The coroutine runs on the IO dispatcher in viewModelScope, so it is cancelled when the
        // view model is cleared; PasscodeVerifier gets this view model so it can post results
        // back.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcherWrapper.io(), CoroutineStart.DEFAULT, (scope, continuation) -> new PasscodeVerifier(this, newPin, card, enteredCvv).verify(continuation));
    }

    @NotNull
    public final LiveData<SealedBase5> getResult() {
        return this.resultData;
    }

    @NotNull
    public final LiveData<PasscodeState> getState() {
        return this.stateData;
    }

    public final void navigateBack() {
        // Each back request sets the value again, so repeated presses each reach the observer.
        this.resultData.setValue(NavigateBack.INSTANCE);
    }

    @Override // com.galdalor.android.identity.ResultHandler3
    public void handle(@NotNull CoroutineScope scope, @NotNull String screenName) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.observability.handle(scope, screenName);
    }

    @Override // com.galdalor.android.identity.SingleCardViewModel
    @NotNull
    public CoroutineScope loadCardImages(@NotNull CardSize size) {
        Intrinsics.checkNotNullParameter(size, "size");
        // Images are always loaded for the front side of the screen args card.
        return this.cardImagesController.loadCardImages(size, this.screenArgs.getCard(), PaymentCardView.PaymentCardSide.FRONT);
    }

    @Override // com.galdalor.android.identity.SingleCardViewModel
    @NotNull
    public LiveData<ScreenEvent> cardState() {
        return this.cardImagesController.getCardViewState(this.screenArgs.getCard().getId());
    }

    /** The confirm PIN screen's names: its screen view, a key of its keyboard, a long press on delete and its back button. */
    public final void trackScreenView(@NotNull CoroutineScope scope, @NotNull String screenName) {
        handle(scope, screenName);
    }

    public final void enterDigit(@NotNull String digit) {
        // Only the first character of digit is used; an empty string throws
        // StringIndexOutOfBoundsException.
        addDigit(digit.charAt(0));
    }

    public final void clearDigits() {
        // After clearing, the state is EnteredPasscodeDigit with the empty buffer rather than
        // InitialState.
        clearPin();
        this.stateData.setValue(new PasscodeState.EnteredPasscodeDigit(getBuffer()));
    }

    public final void onBackClicked() {
        navigateBack();
    }
}
