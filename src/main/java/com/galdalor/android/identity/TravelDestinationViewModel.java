/*
 * View model for the travel destination screen that exposes a LiveData state starting at Loading.
 * load resets the state to Loading and launches ReviewLoader in the view model scope, using the
 * dispatcher from ioDispatcherWrapper. The static accessors expose the private fields, including
 * the mutable state, to code outside the class. Observability calls are passed unchanged to the
 * injected handler.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TravelDestinationViewModel extends ViewModel implements ObservabilityHandler {
    @NotNull
    private final TravelNoticeVisualizationScreenEntryParams entryParams;
    @NotNull
    private final TravelDestinationUseCase travelDestinationUseCase;
    @NotNull
    private final DispatchedScope ioDispatcherWrapper;
    @NotNull
    private final EnabledCheck networkReader;
    @NotNull
    private final CardsManagementConfiguration configuration;
    private final boolean isEnabled;
    private final ObservabilityHandler observability;
    @NotNull
    private final MutableLiveData<TravelDestinationState> stateLiveData;

    public TravelDestinationViewModel(@NotNull TravelNoticeVisualizationScreenEntryParams entryParams, @NotNull TravelDestinationUseCase travelDestinationUseCase, @NotNull DispatchedScope ioDispatcherWrapper, @NotNull EnabledCheck networkReader, @NotNull CardsManagementConfiguration configuration, boolean isEnabled, @NotNull ObservabilityHandler observability) {
        Intrinsics.checkNotNullParameter(entryParams, "entryParams");
        Intrinsics.checkNotNullParameter(travelDestinationUseCase, "travelDestinationUseCase");
        Intrinsics.checkNotNullParameter(ioDispatcherWrapper, "ioDispatcherWrapper");
        Intrinsics.checkNotNullParameter(networkReader, "networkReader");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(observability, "observability");
        this.entryParams = entryParams;
        this.travelDestinationUseCase = travelDestinationUseCase;
        this.ioDispatcherWrapper = ioDispatcherWrapper;
        this.networkReader = networkReader;
        this.configuration = configuration;
        this.isEnabled = isEnabled;
        this.observability = observability;
        // Because the initial value is Loading, observers see a state before load is ever called.
        this.stateLiveData = new MutableLiveData<>(TravelDestinationState.Loading.INSTANCE);
    }

    public static final CardsManagementConfiguration accessConfiguration(TravelDestinationViewModel viewModel) {
        return viewModel.configuration;
    }

    public static final TravelNoticeVisualizationScreenEntryParams accessEntryParams(TravelDestinationViewModel viewModel) {
        return viewModel.entryParams;
    }

    public static final EnabledCheck accessNetworkReader(TravelDestinationViewModel viewModel) {
        return viewModel.networkReader;
    }

    public static final boolean accessIsEnabled(TravelDestinationViewModel viewModel) {
        return viewModel.isEnabled;
    }

    public static final TravelDestinationUseCase accessTravelDestinationUseCase(TravelDestinationViewModel viewModel) {
        return viewModel.travelDestinationUseCase;
    }

    /**
     * Returns the mutable LiveData as a raw type, so holders can set new states; getState exposes
     * the same object only as LiveData.
     */
    public static final MutableLiveData accessStateLiveData(TravelDestinationViewModel viewModel) {
        return viewModel.stateLiveData;
    }

    @NotNull
    public final LiveData<TravelDestinationState> getState() {
        return this.stateLiveData;
    }

    public final void load() {
        // LiveData.setValue must run on the main thread, so load has to be called from there.
        this.stateLiveData.setValue(TravelDestinationState.Loading.INSTANCE);
        // Each call launches a new loader and ignores the returned job, so earlier loaders are not
        // cancelled here.
        CoroutineLaunch.launchDefault(ViewModelKt.getViewModelScope(this), this.ioDispatcherWrapper.dispatcher(), null, new ReviewLoader(this, null), 2, null);
    }

    @Override
    public void handle(@NotNull CoroutineScope scope, @NotNull String screenName) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // The handler was null-checked in the constructor, so this call needs no guard.
        this.observability.handle(scope, screenName);
    }
}
