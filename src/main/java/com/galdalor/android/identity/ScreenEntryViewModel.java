/*
 * Backs a screen that shows the primary postal address, a replacement fee text and card alert
 * content, and sends a card replacement request on confirm. Screen state is held in a
 * MutableStateFlow that starts Empty and is exposed read-only, and one-off navigation events go
 * through a buffered channel exposed as a Flow. loadData and confirm check the network reader
 * before launching work on the IO dispatcher through blocks from ScreenEntryViewModelBlocks that
 * receive this instance. createResult turns a list of addresses and a fee result into the screen
 * state.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.galdalor.deferredresources.DeferredText;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScreenEntryViewModel extends ViewModel implements ResultHandler3 {

    @NotNull
    private final ReplaceCardAddressConfirmationParams entryParams;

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
     * Exposed through isFlagEnabled; nothing else in this class reads it.
     */
    private final boolean flag;
    /**
     * Target of handle, which forwards to it unchanged.
     */
    private final ResultHandler3 observability;

    @NotNull
    private final MutableStateFlow<ScreenState7> state;

    @NotNull
    private final Channel<ExitNavigationEvent> events;

    /**
     * Resolved on the first getStrings call, so the configuration is asked for the screen
     * configuration once per view model.
     */
    @NotNull
    private final Lazy strings$delegate;

    public ScreenEntryViewModel(@NotNull ReplaceCardAddressConfirmationParams screenEntryParams, @NotNull CardsManagementConfiguration configuration, @NotNull ChoiceSource cardsUseCase, @NotNull CardDetailsSource userUseCase, @NotNull DispatchedScope ioDispatcherWrapper, @NotNull EnabledCheck networkReader, boolean flag, @NotNull ResultHandler3 observability) {
        Intrinsics.checkNotNullParameter(screenEntryParams, "screenEntryParams");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(cardsUseCase, "cardsUseCase");
        Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
        Intrinsics.checkNotNullParameter(ioDispatcherWrapper, "ioDispatcherWrapper");
        Intrinsics.checkNotNullParameter(networkReader, "networkReader");
        Intrinsics.checkNotNullParameter(observability, "observability");
        this.entryParams = screenEntryParams;
        this.configuration = configuration;
        this.cardsUseCase = cardsUseCase;
        this.userUseCase = userUseCase;
        this.ioDispatcherWrapper = ioDispatcherWrapper;
        this.networkReader = networkReader;
        this.flag = flag;
        this.observability = observability;
        this.strings$delegate = LazyKt.lazy(() -> configuration.getReplaceCardAddressConfirmationScreen());
        this.state = StateFlowKt.MutableStateFlow(ScreenState7.Empty.INSTANCE);
        // Uses the default buffered capacity; when that fills, senders suspend rather than events
        // being dropped.
        this.events = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    }

    /**
     * Accessors let the launched coroutine code read these private fields.
     */
    public final ChoiceSource getCardsUseCase() {
        return this.cardsUseCase;
    }

    public static final CardsManagementConfiguration access$getConfiguration$p(ScreenEntryViewModel screenEntryViewModel) {
        return screenEntryViewModel.configuration;
    }

    public static final ReplaceCardAddressConfirmationParams access$getEntryParams$p(ScreenEntryViewModel screenEntryViewModel) {
        return screenEntryViewModel.entryParams;
    }

    public final CardDetailsSource getUserUseCase() {
        return this.userUseCase;
    }

    /**
     * Unlike getEvents and getState, this and getStateFlow hand out the mutable channel and flow,
     * so whoever holds them can send events and set state.
     */
    public final Channel<ExitNavigationEvent> getEventChannel() {
        return this.events;
    }

    public final MutableStateFlow<ScreenState7> getStateFlow() {
        return this.state;
    }

    /**
     * Public entry to resolveScreenState with the same arguments and result.
     */
    public final ScreenState7 createResult(List<PostalAddress3> list, ChoiceResult dataResult) {
        return resolveScreenState(list, dataResult);
    }

    public final boolean isFlagEnabled() {
        return this.flag;
    }

    private final ReplaceCardAddressConfirmationScreenConfiguration getStrings() {
        return (ReplaceCardAddressConfirmationScreenConfiguration) this.strings$delegate.getValue();
    }

    /**
     * Takes the first address whose getPrimary() is Boolean.TRUE, so a null primary flag counts as
     * not primary. Returns Failed2 when no address is primary or when that address is not
     * incomplete; otherwise builds Content from the reason title, the formatted primary address,
     * the fee text and the card alert content.
     */
    private final ScreenState7 resolveScreenState(List<PostalAddress3> list, ChoiceResult dataResult) {
        Object obj;
        PostalAddress3 postalAddress;
        DeferredText deferredText;
        DeferredText text;
        Iterator<PostalAddress3> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((PostalAddress3) obj).getPrimary(), Boolean.TRUE)) {
                break;
            }
        }
        PostalAddress3 primaryAddress = (PostalAddress3) obj;
        // Example: with A (primary false) and B (primary true, isIncomplete() true), B is chosen
        // and the method goes on; if B.isIncomplete() were false, Failed2 would be returned here.
        if (primaryAddress != null ? !primaryAddress.isIncomplete() : true) {
            return ScreenState7.Failed2.INSTANCE;
        }
        // The title comes from the mapper applied to the replacement reason in the entry params.
        DeferredText reasonText = (DeferredText) getStrings().getUiDataMapper().getScreenTitle().invoke(this.entryParams.getReplaceCardReason());
        PostalAddressFormatter postalAddressFormatter = this.configuration.getPostalAddressFormatter();
        // This second search repeats the first and cannot throw, because the check above already
        // returned when no address is primary.
        Iterator<PostalAddress3> it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            postalAddress = it2.next();
            if (Intrinsics.areEqual(postalAddress.getPrimary(), Boolean.TRUE)) {
                break;
            }
        }
        String formattedAddress = postalAddressFormatter.format(postalAddress);
        // A null dataResult gives no fee text. A ResultSuccess holding Fee2 gives the mapped fee.
        // Any other result gives the generic possible-charge text.
        if (dataResult != null) {
            if (dataResult instanceof ChoiceResult.ResultSuccess) {
                if (((ChoiceResult.ResultSuccess) dataResult).getData() instanceof Fee2) {
                    text = (DeferredText) getStrings().getUiDataMapper().getReplacementFeeContent().invoke(this.configuration, (Fee2) ((ChoiceResult.ResultSuccess) dataResult).getData());
                } else {
                    text = getStrings().getReplacementFeePossibleChargeText();
                }
            } else {
                text = getStrings().getReplacementFeePossibleChargeText();
            }
            deferredText = text;
        } else {
            deferredText = null;
        }
        // The alert content depends on both the card and the replacement reason from the entry
        // params.
        InlineAlertContent cardUiData = (InlineAlertContent) getStrings().getUiDataMapper().getInlineAlertContent().invoke(this.entryParams.getCard(), this.entryParams.getReplaceCardReason());
        return new ScreenState7.Content(reasonText, formattedAddress, deferredText, cardUiData);
    }

    /**
     * Default-argument bridge: bit value 2 in mask means the caller left out dataResult, which then
     * becomes null, e.g. mask = 2 gives null.
     */
    public static ScreenState7 resolveScreenState$default(ScreenEntryViewModel screenEntryViewModel, List list, ChoiceResult dataResult, int mask, Object obj) {
        if ((mask & 2) != 0) {
            dataResult = null;
        }
        return screenEntryViewModel.resolveScreenState(list, dataResult);
    }

    /**
     * Sets Idle first; with the reader enabled the load block runs on the IO dispatcher, otherwise
     * the state goes straight to Submitting and nothing is launched.
     */
    public final void loadData() {
        this.state.setValue(ScreenState7.Idle.INSTANCE);
        if (this.networkReader.isEnabled()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcherWrapper.io(), CoroutineStart.DEFAULT, ScreenEntryViewModelBlocks.loadData(this));
        } else {
            this.state.setValue(ScreenState7.Submitting.INSTANCE);
        }
    }

    @NotNull
    public final Flow<ExitNavigationEvent> getEvents() {
        // With receiveAsFlow, each event goes to one collector only and is not replayed to
        // collectors that start later.
        return FlowKt.receiveAsFlow(this.events);
    }

    @NotNull
    public final StateFlow<ScreenState7> getState() {
        // Read-only view of the same flow, so new collectors get the current state at once.
        return FlowKt.asStateFlow(this.state);
    }

    public final void navigateBack() {
        // An empty context means the block runs on the view-model scope's own dispatcher and is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ScreenEntryViewModelBlocks.navigateBack(this));
    }

    public final void navigateToNoAddressFound() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, StateSenderSuspendLambdaKt.sendNoAddressFound(this));
    }

    /**
     * When isEnabled() is false, only the close event is sent and the state is left unchanged. Otherwise
     * Dismissed is set before the params are built and the request is sent on the IO dispatcher.
     */
    public final void confirm() {
        if (!this.networkReader.isEnabled()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ScreenEntryViewModelBlocks.sendCloseEvent(this));
            return;
        }
        this.state.setValue(ScreenState7.Dismissed.INSTANCE);
        // The params are built on the calling thread from this view model before the request block
        // is launched on the IO dispatcher.
        OtpChoiceRequest replaceCardParams = ScreenEntryViewModelBlocks.buildReplaceCardParams(new CardReplaceParamsLambda(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcherWrapper.io(), CoroutineStart.DEFAULT, ScreenEntryViewModelBlocks.replaceCard(this, replaceCardParams));
    }

    @Override
    public void handle(@NotNull CoroutineScope scope, @NotNull String screenName) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // Forwards unchanged to the observability handler.
        this.observability.handle(scope, screenName);
    }
}
