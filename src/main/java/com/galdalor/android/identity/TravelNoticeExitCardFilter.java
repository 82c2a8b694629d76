/*
 * Fills a travel-notice review-exit params builder from a selectable list view model. The card
 * items become the listed cards whose ids are among the selected ids. Destination ids, the
 * departure and return dates, and the contact phone number are copied from the model's entry
 * params. invoke adapts configure to the one-argument function interface and returns Unit.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeExitCardFilter extends Lambda implements Function1 {
    final SelectableListViewModel viewModel;

    public TravelNoticeExitCardFilter(SelectableListViewModel selectableListViewModel) {
        super(1);
        this.viewModel = selectableListViewModel;
    }

    public final void configure(@NotNull TravelNoticeCardSelectionScreenOnReviewExitParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TravelNoticeCardSelectionScreenOnReviewExitParams");
        Iterable iterableItemsOf = SelectableListViewModel.getItemsOf(this.viewModel);
        SelectableListViewModel selectableListViewModel = this.viewModel;
        ArrayList arrayList = new ArrayList();
        // The filter keeps list order, not selection order. For example, with items A, B, C and
        // selected ids {C, A}, the result is [A, C].
        Iterator it = iterableItemsOf.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Every item is cast to CardItem2, so an item of another type fails here. Matching
            // relies on the selected-id collection's contains check.
            if (selectableListViewModel.getSelectedIds().contains(((CardItem2) next).getId())) {
                arrayList.add(next);
            }
        }
        // If nothing is selected, the builder receives an empty list rather than null.
        builder.setCardItems(arrayList);
        // The entry params are fetched again for each setter, so all four values come from
        // whatever the model returns at this point.
        builder.setDestinationIds(SelectableListViewModel.getEntryParamsOf(this.viewModel).getDestinationIds());
        builder.setDepartureDate(SelectableListViewModel.getEntryParamsOf(this.viewModel).getDepartureDate());
        builder.setReturnDate(SelectableListViewModel.getEntryParamsOf(this.viewModel).getReturnDate());
        builder.setContactPhoneNumber(SelectableListViewModel.getEntryParamsOf(this.viewModel).getContactPhoneNumber());
    }

    @Override // com.galdalor.android.identity.Function1
    public Object invoke(Object p0) {
        configure((TravelNoticeCardSelectionScreenOnReviewExitParams.Builder) p0);
        return Unit.INSTANCE;
    }
}
