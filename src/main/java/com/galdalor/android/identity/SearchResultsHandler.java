/*
 * Two-argument callback that appends a loaded batch of payment orders to the view model's item
 * list and publishes the new state. The boolean is stored as the selected flag and also passed to
 * ItemsViewState. The state receives a copy made by toList, so later appends to the backing list
 * leave a published state unchanged.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultsHandler extends Lambda implements Function2 {
    final PaymentOrderViewModel owner;

    public SearchResultsHandler(PaymentOrderViewModel paymentOrderViewModel) {
        super(2);
        this.owner = paymentOrderViewModel;
    }

    public final void onResultsLoaded(@NotNull List<PaymentOrderViewData> result, boolean z) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Results are appended and never replace earlier ones, so the same orders loaded twice
        // appear twice.
        PaymentOrderViewModel.getItems(this.owner).addAll(result);
        PaymentOrderViewModel.setSelected(this.owner, z);
        this.owner.getViewState().setValue(new ItemsViewState(CollectionsKt.toList(PaymentOrderViewModel.getItems(this.owner)), z));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onResultsLoaded((List<PaymentOrderViewData>) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }
}
