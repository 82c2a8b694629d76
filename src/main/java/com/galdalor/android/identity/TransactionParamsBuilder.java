/*
 * A builder block that fills a TransactionGetRequestParameters.Builder from a
 * PocketTransactionsViewModel: the pocket's arrangement id, the paging from and size values, and
 * the state and direction values.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionParamsBuilder extends Lambda implements Function1 {
    final PocketTransactionsViewModel viewModel;

    public TransactionParamsBuilder(PocketTransactionsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void configure(@NotNull TransactionGetRequestParameters.Builder $this$TransactionGetRequestParameters) {
        Intrinsics.checkNotNullParameter($this$TransactionGetRequestParameters, "$this$TransactionGetRequestParameters");
        // getPocket() is read on each call, so the arrangement id comes from whichever pocket the
        // view model holds at that moment.
        $this$TransactionGetRequestParameters.setArrangementId(viewModel.getPocket().getArrangementId());
        // from is set from the page count and size from the page size, so paging follows the view
        // model's counters at the time the block runs.
        $this$TransactionGetRequestParameters.setFrom(PocketTransactionsViewModel.getPageCount(viewModel));
        $this$TransactionGetRequestParameters.setSize(PocketTransactionsViewModel.getPageSize(viewModel));
        // State and direction come from the accessors named getEmptyLabel and getHeaderLabel, and
        // their values are passed on unchanged.
        $this$TransactionGetRequestParameters.setState(PocketTransactionsViewModel.getEmptyLabel(viewModel));
        $this$TransactionGetRequestParameters.setDirection(PocketTransactionsViewModel.getHeaderLabel(viewModel));
    }

    @Override
    public Object invoke(Object o) {
        this.configure((TransactionGetRequestParameters.Builder) o);
        return Unit.INSTANCE;
    }
}
