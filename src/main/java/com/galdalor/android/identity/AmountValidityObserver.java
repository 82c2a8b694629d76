/*
 * One-argument callback that ignores the Long it receives and sets the captured MediatorLiveData
 * to what TransactionFilterViewModel.checkFilterChanged reports for the captured view model.
 * invoke casts its argument to Long and returns Unit.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmountValidityObserver extends Lambda implements Function1 {
    final MediatorLiveData<Boolean> $this_apply;
    final TransactionFilterViewModel this$0;

    public AmountValidityObserver(MediatorLiveData<Boolean> mediatorLiveData, TransactionFilterViewModel transactionFilterViewModel) {
        super(1);
        this.$this_apply = mediatorLiveData;
        this.this$0 = transactionFilterViewModel;
    }

    public final void updateAmountState(Long value) {
        this.$this_apply.setValue(TransactionFilterViewModel.checkFilterChanged(this.this$0));
    }

    @Override
    public Object invoke(Object obj) {
        updateAmountState((Long) obj);
        return Unit.INSTANCE;
    }
}
