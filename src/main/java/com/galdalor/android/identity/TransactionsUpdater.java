/*
 * Reacts to a new ContactSearchUiState by combining it with the view model's current products and
 * posting the resulting view state to the mediator LiveData.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsUpdater extends Lambda implements Function1 {
    final AllProductsViewModel this_transform;
    final MediatorLiveData<AllProductsViewModel.ViewState> $this_apply;

    public TransactionsUpdater(AllProductsViewModel allProductsViewModel, MediatorLiveData<AllProductsViewModel.ViewState> mediatorLiveData) {
        super(1);
        this.this_transform = allProductsViewModel;
        this.$this_apply = mediatorLiveData;
    }

    public final void updateTransactions(ContactSearchUiState transactionsUiState) {
        AllProductsViewModel.AllProductsContainer productLiveData =
                (AllProductsViewModel.AllProductsContainer) AllProductsViewModel.readProducts(this.this_transform).getValue();
        // While products have no value, updates are dropped rather than queued, so a view state
        // appears only once both inputs exist.
        if (productLiveData != null) {
            MutableLiveData viewStateLiveData = this.$this_apply;
            AllProductsViewModel viewModel = this.this_transform;
            Intrinsics.checkNotNullExpressionValue(transactionsUiState, "transactionsUiState");
            // postValue hands the value over to the main thread, so this can run on any thread. If
            // several posts happen before the hand-over, only the last one is delivered.
            viewStateLiveData.postValue(AllProductsViewModel.readViewState(viewModel, productLiveData, transactionsUiState));
        }

    }

    @Override
    public Object invoke(Object value) {
        this.updateTransactions((ContactSearchUiState) value);
        return Unit.INSTANCE;
    }
}
