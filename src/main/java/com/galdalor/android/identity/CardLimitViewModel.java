/*
 * Backs a screen that edits one card spending limit. The constructor takes the edit-limit screen
 * settings from the cards configuration and the text mappers from those settings, and the state
 * LiveData starts at Initial. createSummary builds the screen's labels and current amount from
 * those mappers. updateLimit launches the update coroutine on the io dispatcher with the amount
 * and this view model, while showLoading and cancel move the state to Loading and Completed.
 * handle forwards to the injected handler.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;
import java.util.Currency;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CardLimitViewModel extends ViewModel implements ResultHandler3 {
    @NotNull
    private final CardSpendingLimit cardLimit;
    @NotNull
    private final CardsManagementConfiguration configuration;
    @NotNull
    private final DispatchedScope ioDispatcher;

    @NotNull
    private final EnabledCheck networkReader;
    /**
     * Receives every handle call made on this view model, and is used nowhere else in the class.
     */
    private final ResultHandler3 observability;
    @NotNull
    private final SpendingLimitsEditLimitScreenConfiguration limitConfig;
    @NotNull
    private final ThemeConfiguration textProvider;
    @NotNull
    private final ChoiceSource useCase;
    @NotNull
    private final MutableLiveData<ViewState2> mutableState;
    /**
     * Same object as mutableState, typed as read-only LiveData for observers.
     */
    @NotNull
    private final LiveData<ViewState2> state;
    /**
     * Kotlin Lazy whose ErrorOnToast value is built on the first read through currentUiState and
     * reused after that.
     */
    @NotNull
    private final Lazy lazyuiState$delegate;

    public CardLimitViewModel(@NotNull CardSpendingLimit cardSpendingLimit, @NotNull CardsManagementConfiguration cardsManagementConfiguration, @NotNull DispatchedScope dispatchedScope, @NotNull EnabledCheck enabledCheck, @NotNull ChoiceSource choiceSource, @NotNull ResultHandler3 screenEventHandler) {
        // Every argument is checked before any field is assigned, so a null throws at once with
        // the quoted name in the message; some of those names differ from the Java parameter
        // names.
        Intrinsics.checkNotNullParameter(cardSpendingLimit, "cardLimit");
        Intrinsics.checkNotNullParameter(cardsManagementConfiguration, "configuration");
        Intrinsics.checkNotNullParameter(dispatchedScope, "ioDispatcherWrapper");
        Intrinsics.checkNotNullParameter(enabledCheck, "networkReader");
        Intrinsics.checkNotNullParameter(choiceSource, "useCase");
        Intrinsics.checkNotNullParameter(screenEventHandler, "observability");
        this.cardLimit = cardSpendingLimit;
        this.configuration = cardsManagementConfiguration;
        this.ioDispatcher = dispatchedScope;
        this.networkReader = enabledCheck;
        this.useCase = choiceSource;
        this.observability = screenEventHandler;
        // limitConfig and textProvider are fetched once here, and every later method uses the
        // objects returned at construction.
        this.limitConfig = cardsManagementConfiguration.getSpendingLimitsEditLimitScreen();
        this.textProvider = this.limitConfig.getUiDataMapper();
        // The initial value goes in through the constructor, so observers see Initial before any
        // update.
        MutableLiveData<ViewState2> mutableLiveData = new MutableLiveData<>(ViewState2.Initial.INSTANCE);
        this.mutableState = mutableLiveData;
        this.state = mutableLiveData;
        // ErrorOnToastProvider is given this view model, and it only runs when the lazy is first
        // read.
        this.lazyuiState$delegate = LazyKt.lazy(new ErrorOnToastProvider(this));
    }

    /**
     * Static accessors that return a private field of the given instance, or call its private
     * method, for code outside the class.
     */
    public static final CardSpendingLimit access$getCardLimit$p(CardLimitViewModel viewModel) {
        return viewModel.cardLimit;
    }

    public static final CardsManagementConfiguration access$getConfiguration$p(CardLimitViewModel viewModel) {
        return viewModel.configuration;
    }

    public static final ViewState2.ErrorOnToast access$currentUiState(CardLimitViewModel viewModel) {
        return viewModel.currentUiState();
    }

    public static final EnabledCheck access$getNetworkReader$p(CardLimitViewModel viewModel) {
        return viewModel.networkReader;
    }

    public static final SpendingLimitsEditLimitScreenConfiguration access$getLimitConfig$p(CardLimitViewModel viewModel) {
        return viewModel.limitConfig;
    }

    public static final ThemeConfiguration access$getTextProvider$p(CardLimitViewModel viewModel) {
        return viewModel.textProvider;
    }

    public static final ChoiceSource access$getUseCase$p(CardLimitViewModel viewModel) {
        return viewModel.useCase;
    }

    public static final MutableLiveData access$getMutableState$p(CardLimitViewModel viewModel) {
        return viewModel.mutableState;
    }

    /**
     * Unchecked cast: if the lazy value is not a ViewState2.ErrorOnToast, this throws
     * ClassCastException.
     */
    private final ViewState2.ErrorOnToast currentUiState() {
        return (ViewState2.ErrorOnToast) this.lazyuiState$delegate.getValue();
    }

    /** What the screen and the update (SpendingLimitUpdateCoroutine) read. */
    @NotNull
    public final CardSpendingLimit getCardLimit() {
        return this.cardLimit;
    }

    /**
     * Static overload that returns the same field as the instance getter.
     */
    public static final CardSpendingLimit getCardLimit(CardLimitViewModel viewModel) {
        return viewModel.cardLimit;
    }

    @NotNull
    public final CardsManagementConfiguration getConfiguration() {
        return this.configuration;
    }

    @NotNull
    public final EnabledCheck getNetworkReader() {
        return this.networkReader;
    }

    @NotNull
    public final SpendingLimitsEditLimitScreenConfiguration getLimitConfig() {
        return this.limitConfig;
    }

    @NotNull
    public final ThemeConfiguration getTextProvider() {
        return this.textProvider;
    }

    @NotNull
    public final ChoiceSource getUseCase() {
        return this.useCase;
    }

    @NotNull
    public final MutableLiveData<ViewState2> getMutableState() {
        return this.mutableState;
    }

    @NotNull
    public final ViewState2.ErrorOnToast getUiState() {
        return currentUiState();
    }

    /** The screen's close: Completed closes it. */
    public final void cancel() {
        // LiveData requires setValue to run on the main thread, and it delivers the value
        // synchronously.
        this.mutableState.setValue(ViewState2.Completed.INSTANCE);
    }

    @NotNull
    public final LiveData<ViewState2> getState() {
        return this.state;
    }

    @NotNull
    public final EditLimitSummary createSummary() {
        // The channel text and the limit title are formatted with the edit-limit settings, but the
        // description formatter gets the whole cards configuration.
        ThemeConfiguration uiDataMapper = this.textProvider;
        SpendingLimitsEditLimitScreenConfiguration spendingLimitsChannelConfig = this.limitConfig;
        String channel = this.cardLimit.getChannel();
        DeferredText channelText = uiDataMapper.getChannelFormatter().format(channel, spendingLimitsChannelConfig);
        ThemeConfiguration uiDataMapper2 = this.textProvider;
        SpendingLimitsEditLimitScreenConfiguration spendingLimitsEditLimitScreenConfiguration = this.limitConfig;
        CardSpendingLimit card = this.cardLimit;
        DeferredText limitTitle = uiDataMapper2.getLimitTitleFormatter().format(card, spendingLimitsEditLimitScreenConfiguration);
        ThemeConfiguration uiDataMapper3 = this.textProvider;
        CardSpendingLimit card2 = this.cardLimit;
        CardsManagementConfiguration cfg = this.configuration;
        DeferredText limitDescription = uiDataMapper3.getLimitDescriptionFormatter().format(card2, cfg);
        // The amount's value is cast to BigDecimal, and any other type throws ClassCastException.
        BigDecimal value = (BigDecimal) this.cardLimit.getAmount().getValue();
        Currency instance = this.cardLimit.getAmount().getCurrency();
        DeferredText limitUpdateAction = this.limitConfig.getUpdateButtonTitle();
        IconResource limitNavigationIcon = this.limitConfig.getNavigationIcon();
        DeferredText limitNavigationIconDescription = this.limitConfig.getNavigationIconContentDescription();
        // A null currency fails here, before the summary is built.
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(cardLimit.amount.currencyCode)");
        return new EditLimitSummary(channelText, limitTitle, value, instance, limitDescription, limitUpdateAction, limitNavigationIcon, limitNavigationIconDescription);
    }

    public final void showLoading() {
        // postValue may be called from any thread. Observers get the value later on the main
        // thread, so a setValue made before that delivery is then overwritten by Loading.
        this.mutableState.postValue(ViewState2.Loading.INSTANCE);
    }

    public final void updateLimit(@Nullable BigDecimal amount) {
        // The update runs in viewModelScope on the io dispatcher, so it is cancelled when the view
        // model is cleared. A null amount is passed on unchecked.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcher.io(), CoroutineStart.DEFAULT, SpendingLimitsEditLimitHelpersKt.spendingLimitUpdate(amount, this));
    }

    @Override
    public void handle(@NotNull CoroutineScope scope, @NotNull String screenName) {
        // Arguments are null-checked here as well, so a null fails in this class rather than in
        // the delegate.
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.observability.handle(scope, screenName);
    }
}
