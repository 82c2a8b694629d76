/*
 * A function that sets a MediatorLiveData to the result of
 * TransactionFilterViewModel.checkFilterChanged every time it is called.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LiveDataUpdater extends Lambda implements Function1 {
    final MediatorLiveData<Boolean> liveData;
    final TransactionFilterViewModel viewModel;

    public LiveDataUpdater(MediatorLiveData<Boolean> liveData, TransactionFilterViewModel viewModel) {
        super(1);
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    /**
     * The Long argument is ignored and the new value comes only from the view model's filter
     * state. LiveData.setValue must run on the main thread.
     */
    public final void onUpdate(Long value) {
        liveData.setValue(TransactionFilterViewModel.checkFilterChanged(viewModel));
    }

    @Override
    public Object invoke(Object o) {
        this.onUpdate((Long) o);
        return Unit.INSTANCE;
    }
}
