/*
 * Holds the state of linking external accounts and refreshing them, publishing progress through
 * two LiveData streams: a link state and a fetch state. Public actions check the network reader
 * where needed, set an immediate state, then launch a coroutine in viewModelScope that carries
 * this view model. Those coroutine objects reach the private fields through the static accessors
 * below. Their work is cancelled along with the scope when the view model is cleared.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking.FastLinkResponse;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking.Sites;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class ExternalAccountLinkViewModel
extends ViewModel {
    @NotNull
    private final FlowIdRepository aggregationUseCase;
    @NotNull
    private final NetworkReader networkReader;
    /**
     * Read and written only through the static accessors, which code holding this instance, such
     * as the coroutine objects, can call.
     */
    private String lastResponse;
    /**
     * Each mutable LiveData is kept private and exposed through the read-only field right after
     * it, which is the same object cast to LiveData.
     */
    @NotNull
    private final MutableLiveData<ExternalAccountAggregationState> mutableLinkState;
    @NotNull
    private final LiveData<ExternalAccountAggregationState> linkState;
    @NotNull
    private final MutableLiveData<ChoiceState> mutableFetchState;
    @NotNull
    private final LiveData<ChoiceState> fetchState;

    public ExternalAccountLinkViewModel(@NotNull FlowIdRepository aggregationUseCase, @NotNull NetworkReader networkReader) {
        Intrinsics.checkNotNullParameter(aggregationUseCase, "externalAccountAggregationUseCase");
        Intrinsics.checkNotNullParameter(networkReader, "networkReader");
        this.aggregationUseCase = aggregationUseCase;
        this.networkReader = networkReader;
        this.mutableLinkState = new MutableLiveData();
        this.linkState = (LiveData)this.mutableLinkState;
        this.mutableFetchState = new MutableLiveData();
        this.fetchState = (LiveData)this.mutableFetchState;
    }

    /**
     * These static accessors hand private fields to code outside the instance, such as the
     * coroutine objects this class builds with a reference to itself.
     */
    public static final FlowIdRepository getAggregationUseCase(ExternalAccountLinkViewModel externalAccountLinkViewModel) {
        return externalAccountLinkViewModel.aggregationUseCase;
    }

    public static final String getLastResponse(ExternalAccountLinkViewModel externalAccountLinkViewModel) {
        return externalAccountLinkViewModel.lastResponse;
    }

    public static final NetworkReader getNetworkReader(ExternalAccountLinkViewModel externalAccountLinkViewModel) {
        return externalAccountLinkViewModel.networkReader;
    }

    public static final MutableLiveData getMutableLinkState(ExternalAccountLinkViewModel externalAccountLinkViewModel) {
        return externalAccountLinkViewModel.mutableLinkState;
    }

    public static final MutableLiveData getMutableFetchState(ExternalAccountLinkViewModel externalAccountLinkViewModel) {
        return externalAccountLinkViewModel.mutableFetchState;
    }

    public static final void setLastResponse(ExternalAccountLinkViewModel externalAccountLinkViewModel, String value) {
        externalAccountLinkViewModel.lastResponse = value;
    }

    /**
     * Launches SyncLinkedSitesAction without a readiness check and without setting any state
     * first. A null list is passed on as it is.
     */
    public final void submitSites(@Nullable List<Sites> list) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncLinkedSitesAction(this, list, null));
    }

    @NotNull
    public final FastLinkResponse parseFastLinkResponse(@NotNull String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Parsing is synchronous and delegated entirely to the repository.
        return this.aggregationUseCase.parseResponse(response);
    }

    public final void refreshAccount(@NotNull String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // When the reader is ready, the fetch state is set synchronously with setValue, which must
        // run on the main thread, before the coroutine starts. Otherwise Cancelled2 is posted with
        // postValue, which may be called from any thread and is delivered later.
        if (this.networkReader.isReady()) {
            this.mutableFetchState.setValue(ChoiceState.Denied.INSTANCE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStateContinuation(this, accountId, null));
            return;
        }
        this.mutableFetchState.postValue(ChoiceState.Cancelled2.INSTANCE);
    }

    public final void refreshArrangement(@NotNull String arrangementId) {
        Intrinsics.checkNotNullParameter(arrangementId, "arrangementId");
        // Follows the same pattern as refreshAccount, but the arrangement id goes to
        // AuthStatusUpdater.
        if (this.networkReader.isReady()) {
            this.mutableFetchState.setValue(ChoiceState.Denied.INSTANCE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthStatusUpdater(this, arrangementId, null));
            return;
        }
        this.mutableFetchState.postValue(ChoiceState.Cancelled2.INSTANCE);
    }

    public final void fetchAccounts() {
        // Launches SendFlowIdCoroutine with no readiness check and no prior state change.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendFlowIdCoroutine(this, null));
    }

    @NotNull
    public final LiveData<ExternalAccountAggregationState> getLinkState() {
        return this.linkState;
    }

    @NotNull
    public final LiveData<ChoiceState> getFetchState() {
        return this.fetchState;
    }

    public final void linkAccounts() {
        // When ready, Loading is set before LinkAccountsCoroutine starts, so observers see it
        // first. When not ready, Failure is posted and no coroutine runs.
        if (this.networkReader.isReady()) {
            this.mutableLinkState.setValue(ExternalAccountAggregationState.Loading.INSTANCE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkAccountsCoroutine(this, null));
            return;
        }
        this.mutableLinkState.postValue(ExternalAccountAggregationState.Failure.INSTANCE);
    }

    public final void reloadLinkState() {
        // Uses the same readiness gate as linkAccounts, but launches FetchResultLambda instead.
        if (this.networkReader.isReady()) {
            this.mutableLinkState.setValue(ExternalAccountAggregationState.Loading.INSTANCE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchResultLambda(this, null));
            return;
        }
        this.mutableLinkState.postValue(ExternalAccountAggregationState.Failure.INSTANCE);
    }
}
