/*
 * Holds the state of a travel notice review screen in LiveData that starts Idle, and starts
 * background work through two coroutine blocks. loadNotices and reloadAll each set a state first
 * and then launch a block in the view-model scope on the dispatcher from ioDispatcherWrapper. The
 * static access methods give coroutine code reach to the private use cases, configuration, network
 * reader, flag and mutable state. handle only forwards to the observability handler.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class TravelNoticeViewModel extends ViewModel implements ResultHandler3 {

    @NotNull
    private final TravelNoticeReviewScreenEntryParams entryParams;

    @NotNull
    private final SuspendingDataSource travelNoticeUseCase;

    @NotNull
    private final TravelDestinationUseCase travelDestinationUseCase;

    @NotNull
    private final DispatchedScope ioDispatcherWrapper;

    @NotNull
    private final EnabledCheck networkReader;

    @NotNull
    private final CardsManagementConfiguration configuration;

    private final boolean flag;
    private final ResultHandler3 observability;

    @NotNull
    private final MutableLiveData<TravelNoticeState> state;

    public TravelNoticeViewModel(@NotNull TravelNoticeReviewScreenEntryParams entryParams, @NotNull SuspendingDataSource travelNoticeUseCase, @NotNull TravelDestinationUseCase travelDestinationUseCase, @NotNull DispatchedScope ioDispatcherWrapper, @NotNull EnabledCheck networkReader, @NotNull CardsManagementConfiguration configuration, boolean flag, @NotNull ResultHandler3 observability) {
        Intrinsics.checkNotNullParameter(entryParams, "entryParams");
        Intrinsics.checkNotNullParameter(travelNoticeUseCase, "travelNoticeUseCase");
        Intrinsics.checkNotNullParameter(travelDestinationUseCase, "travelDestinationUseCase");
        Intrinsics.checkNotNullParameter(ioDispatcherWrapper, "ioDispatcherWrapper");
        Intrinsics.checkNotNullParameter(networkReader, "networkReader");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(observability, "observability");
        this.entryParams = entryParams;
        this.travelNoticeUseCase = travelNoticeUseCase;
        this.travelDestinationUseCase = travelDestinationUseCase;
        this.ioDispatcherWrapper = ioDispatcherWrapper;
        this.networkReader = networkReader;
        this.configuration = configuration;
        this.flag = flag;
        this.observability = observability;
        // Starting at Idle means observers get a value before any load has run.
        this.state = new MutableLiveData<>(TravelNoticeState.Idle.INSTANCE);
    }

    public static final CardsManagementConfiguration access$getConfiguration$p(TravelNoticeViewModel travelNoticeViewModel) {
        return travelNoticeViewModel.configuration;
    }

    public static final TravelNoticeReviewScreenEntryParams access$getEntryParams$p(TravelNoticeViewModel travelNoticeViewModel) {
        return travelNoticeViewModel.entryParams;
    }

    public static final EnabledCheck access$getNetworkReader$p(TravelNoticeViewModel travelNoticeViewModel) {
        return travelNoticeViewModel.networkReader;
    }

    /**
     * Exposes the constructor flag; no other member of this class reads it.
     */
    public static final boolean access$isFlagEnabled(TravelNoticeViewModel travelNoticeViewModel) {
        return travelNoticeViewModel.flag;
    }

    public static final TravelDestinationUseCase access$getTravelDestinationUseCase$p(TravelNoticeViewModel travelNoticeViewModel) {
        return travelNoticeViewModel.travelDestinationUseCase;
    }

    public static final SuspendingDataSource access$getTravelNoticeUseCase$p(TravelNoticeViewModel travelNoticeViewModel) {
        return travelNoticeViewModel.travelNoticeUseCase;
    }

    /**
     * Hands out the MutableLiveData itself, not the read-only view that getState returns, so the
     * holder can set the state.
     */
    public static final MutableLiveData access$get_state$p(TravelNoticeViewModel travelNoticeViewModel) {
        return travelNoticeViewModel.state;
    }

    public final void loadNotices() {
        // LiveData.setValue throws unless called on the main thread, so loadNotices has to be
        // called there; Loading is set before the launch so observers see it before any result.
        this.state.setValue(TravelNoticeState.Loading.INSTANCE);
        // Runs in the view-model scope, so the block is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcherWrapper.getDispatcher(), CoroutineStart.DEFAULT, new kvi(this, null));
    }

    @NotNull
    public final LiveData<TravelNoticeState> getState() {
        // Typed as LiveData so callers cannot set values through it.
        return this.state;
    }

    public final void reloadAll() {
        // Unlike loadNotices, Idle rather than Loading is set before this launch; the same
        // main-thread rule for setValue applies.
        this.state.setValue(TravelNoticeState.Idle.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcherWrapper.getDispatcher(), CoroutineStart.DEFAULT, new nvi(this, null));
    }

    @Override
    public void handle(@NotNull CoroutineScope scope, @NotNull String screenName) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // Forwards unchanged to the observability handler.
        this.observability.handle(scope, screenName);
    }
}
