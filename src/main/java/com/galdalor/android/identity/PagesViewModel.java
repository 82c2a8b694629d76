/*
 * A view model that loads and refreshes account data in coroutines. loadAccounts launches a
 * LoadAccountsCoroutine and refreshAccount launches a CardActivationCheckCoroutine. Each is
 * started in viewModelScope on the dispatcher taken from DispatcherScope2 and is given this view
 * model. The static accessor methods return the private dependencies and the accounts channel to
 * code that holds the view model but cannot read those fields directly. markRefreshed records the
 * time of the last refresh.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineStart;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class PagesViewModel extends ViewModel {
    @NotNull
    private final AppConfiguration configuration;
    /**
     * The only dependency that may be null; the constructor checks the other four and not this
     * one.
     */
    @Nullable
    private final LoanSource cache;
    @NotNull
    private final NetworkReader networkReader;
    @NotNull
    private final JourneyDataRefreshTracker journeyDataRefreshTracker;
    @NotNull
    private final DispatcherScope2 dispatcherWrapper;
    private long lastRefreshTime;
    @NotNull
    private final Channel accountsFlow;

    public PagesViewModel(@NotNull AppConfiguration appConfiguration, @Nullable LoanSource loanSource, @NotNull NetworkReader networkReader2, @NotNull JourneyDataRefreshTracker journeyDataRefreshTracker2, @NotNull DispatcherScope2 dispatcherScope2) {
        Intrinsics.checkNotNullParameter(appConfiguration, "configuration");
        Intrinsics.checkNotNullParameter(networkReader2, "networkReader");
        Intrinsics.checkNotNullParameter(journeyDataRefreshTracker2, "journeyDataRefreshTracker");
        Intrinsics.checkNotNullParameter(dispatcherScope2, "dispatcherWrapper");
        this.configuration = appConfiguration;
        this.cache = loanSource;
        this.networkReader = networkReader2;
        this.journeyDataRefreshTracker = journeyDataRefreshTracker2;
        this.dispatcherWrapper = dispatcherScope2;
        // Capacity 0 with SUSPEND makes a rendezvous channel: each send waits until a receiver
        // takes the value, so nothing is buffered and nothing is dropped.
        this.accountsFlow = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    }

    public static final LoanSource access$getCache(PagesViewModel pagesViewModel) {
        return pagesViewModel.cache;
    }

    public static final AppConfiguration access$getConfiguration(PagesViewModel pagesViewModel) {
        return pagesViewModel.configuration;
    }

    public static final JourneyDataRefreshTracker access$getJourneyDataRefreshTracker(PagesViewModel pagesViewModel) {
        return pagesViewModel.journeyDataRefreshTracker;
    }

    public static final NetworkReader access$getNetworkReader(PagesViewModel pagesViewModel) {
        return pagesViewModel.networkReader;
    }

    public static final Channel access$getAccountsFlow(PagesViewModel pagesViewModel) {
        return pagesViewModel.accountsFlow;
    }

    /**
     * Applies default arguments. When bit 1 of the mask is set, the query is replaced by null, and
     * a non-null obj is rejected. For example, mask 1 with any query calls loadAccounts(null),
     * while mask 0 passes the query through unchanged.
     */
    public static void loadAccounts$default(PagesViewModel pagesViewModel, SearchQuery searchQuery, int i, Object obj) {
        if (obj == null) {
            if ((i & 1) != 0) {
                searchQuery = null;
            }
            pagesViewModel.loadAccounts(searchQuery);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadAccounts");
    }

    @NotNull
    public final SourceFlow getAccounts() {
        // Every call returns the same channel object, so all callers share it. Because it is a
        // rendezvous channel, each value sent reaches only one receiver.
        return this.accountsFlow;
    }

    public final void loadAccounts(@Nullable SearchQuery searchQuery) {
        // Each call starts a new, independent coroutine. Overlapping calls are not merged, and all
        // of them are cancelled when viewModelScope is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.dispatcherWrapper.getDispatcher(), CoroutineStart.DEFAULT, new LoadAccountsCoroutine(this, searchQuery, null));
    }

    public final void refreshAccount(@NotNull AccountViewHolderModel accountViewHolderModel, boolean z) {
        Intrinsics.checkNotNullParameter(accountViewHolderModel, "model");
        // The model must be non-null. The flag is handed to the coroutine unchanged.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.dispatcherWrapper.getDispatcher(), CoroutineStart.DEFAULT, new CardActivationCheckCoroutine(this, accountViewHolderModel, z, null));
    }

    @MainThread
    public final void markRefreshed() {
        this.lastRefreshTime = System.currentTimeMillis();
    }
}
