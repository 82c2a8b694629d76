/*
 * Drives a request-PIN screen. loadCards and submitCvv first publish a loading state. They then
 * either launch a coroutine in the view model scope on the IO dispatcher or publish an error state
 * at once. The coroutine bodies come from RequestPinScreenHelpersKt and receive this view model,
 * and the static access$ helpers expose its private fields and mapToState outside the class.
 * mapToState turns a successful address lookup into either Content holding one formatted address
 * or the inline alert. handle passes screen observability through to the injected handler.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * Publishes RequestPinState through LiveData. It starts IO-dispatcher work only when networkReader
 * reports connectivity.
 */
public final class CardsJourneyViewModel extends ViewModel implements ResultHandler3 {

    @NotNull
    private final CardsManagementConfiguration configuration;

    @NotNull
    private final ChoiceSource cardsUseCase;

    @NotNull
    private final CardDetailsSource userUseCase;

    @NotNull
    private final DispatchedScope ioDispatcherWrapper;

    @NotNull
    private final EnabledCheck networkReader;

    /**
     * Target that handle delegates to; the constructor rejects null for it like the annotated
     * fields.
     */
    private final ResultHandler3 observability;

    /**
     * Backing store behind getState; it is written with setValue, which LiveData only allows on
     * the main thread, so loadCards and submitCvv must be called there.
     */
    @NotNull
    private final MutableLiveData<RequestPinState> mutableState;

    public CardsJourneyViewModel(
            @NotNull CardsManagementConfiguration configuration,
            @NotNull ChoiceSource cardsUseCase,
            @NotNull CardDetailsSource userUseCase,
            @NotNull DispatchedScope ioDispatcherWrapper,
            @NotNull EnabledCheck networkReader,
            @NotNull ResultHandler3 observability
    ) {
        super();
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(cardsUseCase, "cardsUseCase");
        Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
        Intrinsics.checkNotNullParameter(ioDispatcherWrapper, "ioDispatcherWrapper");
        Intrinsics.checkNotNullParameter(networkReader, "networkReader");
        Intrinsics.checkNotNullParameter(observability, "observability");
        this.configuration = configuration;
        this.cardsUseCase = cardsUseCase;
        this.userUseCase = userUseCase;
        this.ioDispatcherWrapper = ioDispatcherWrapper;
        this.networkReader = networkReader;
        this.observability = observability;
        // Starts with no value, so observers receive nothing until loadCards or submitCvv
        // publishes a state.
        this.mutableState = new MutableLiveData<>();
    }

    /**
     * These static helpers read private members for callers outside the class and add no logic of
     * their own.
     */
    public static final ChoiceSource access$getCardsUseCase$p(CardsJourneyViewModel viewModel) {
        return viewModel.cardsUseCase;
    }

    public static final CardsManagementConfiguration access$getConfiguration$p(CardsJourneyViewModel viewModel) {
        return viewModel.configuration;
    }

    public static final CardDetailsSource access$getUserUseCase$p(CardsJourneyViewModel viewModel) {
        return viewModel.userUseCase;
    }

    public static final MutableLiveData access$getMutableState$p(CardsJourneyViewModel viewModel) {
        return viewModel.mutableState;
    }

    public static final RequestPinState access$mapToState(CardsJourneyViewModel viewModel,
            ChoiceResult.ResultSuccess result) {
        return viewModel.mapToState(result);
    }

    /**
     * Finds the first address whose primary flag equals TRUE; null or FALSE flags are skipped, and
     * an empty list or no primary leaves address null.
     */
    private final RequestPinState mapToState(ChoiceResult.ResultSuccess result) {
        Iterator addressIterator = ((Iterable) result.getData()).iterator();
        Object address;
        do {
            if (!addressIterator.hasNext()) {
                address = null;
                break;
            }

            address = addressIterator.next();
        } while (!Intrinsics.areEqual(((PostalAddress3) address).getPrimary(), Boolean.TRUE));

        PostalAddress3 firstPrimary = (PostalAddress3) address;
        // With no primary address the information counts as complete, which sends the result to
        // InlineAlert.
        boolean addressInfoIncomplete = firstPrimary != null ? firstPrimary.isIncomplete() : false;
        RequestPinState resultState;
        // Content only when the list is non-empty and the first primary address is incomplete;
        // e.g. [A(primary=true, incomplete=true), B] gives Content(format(A)), while
        // [A(primary=true, incomplete=false)] or [] gives InlineAlert.
        if (!((List) result.getData()).isEmpty() && addressInfoIncomplete) {
            List matchedAddresses = new ArrayList();
            for (Object element : (Iterable) result.getData()) {
                Boolean isPrimary = ((PostalAddress3) element).getPrimary();
                if (isPrimary != null ? isPrimary.booleanValue() : false) {
                    matchedAddresses.add(element);
                }
            }

            // Prefer a primary address; otherwise fall back to the first one in the list.
            resultState = !matchedAddresses.isEmpty()
                    ? new RequestPinState.Content(this.configuration.getPostalAddressFormatter()
                            .format((PostalAddress3) kotlin.collections.CollectionsKt.first(matchedAddresses)))
                    : new RequestPinState.Content(this.configuration.getPostalAddressFormatter()
                            .format((PostalAddress3) kotlin.collections.CollectionsKt.first((List) result.getData())));
        } else {
            resultState = RequestPinState.InlineAlert.INSTANCE;
        }

        return resultState;
    }

    /**
     * Loading is set first, so even offline the UI passes through Loading before LoadingError
     * replaces it.
     */
    public final void loadCards() {
        this.mutableState.setValue(RequestPinState.Loading.INSTANCE);
        if (this.networkReader.isEnabled()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcherWrapper.io(), CoroutineStart.DEFAULT, RequestPinScreenHelpersKt.loadDeliveryAddress(this));
        } else {
            this.mutableState.setValue(RequestPinState.LoadingError.INSTANCE);
        }
    }

    @NotNull
    public final LiveData<RequestPinState> getState() {
        return this.mutableState;
    }

    /**
     * The card and entered CVV go to the requestPin coroutine; offline, PinRequestError is
     * published and no coroutine starts.
     */
    public final void submitCvv(@NotNull CardItem2 card, @NotNull char[] enteredCvv) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(enteredCvv, "enteredCvv");
        this.mutableState.setValue(RequestPinState.PinRequestLoading.INSTANCE);
        if (this.networkReader.isEnabled()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcherWrapper.io(), CoroutineStart.DEFAULT, RequestPinScreenHelpersKt.requestPin(this, card, enteredCvv));
        } else {
            this.mutableState.setValue(RequestPinState.PinRequestError.INSTANCE);
        }
    }

    /**
     * Passes scope and screen name unchanged to the injected observability handler after the null
     * checks.
     */
    @Override
    public void handle(@NotNull CoroutineScope scope, @NotNull String screenName) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.observability.handle(scope, screenName);
    }

    /** The error state's try again: loads the delivery address again. */
    public final void retry() {
        loadCards();
    }
}
