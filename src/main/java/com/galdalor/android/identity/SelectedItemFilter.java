/*
 * A one-argument function that tells whether a travel notice overview item is the one selected in
 * the owning view model, by comparing the item's id with the selected id.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedItemFilter extends Lambda implements Function1 {
    final TravelNoticeViewModel2 owner;

    public SelectedItemFilter(TravelNoticeViewModel2 travelNoticeViewModel) {
        super(1);
        this.owner = travelNoticeViewModel;
    }

    @NotNull
    public final Boolean matches(@NotNull TravelNoticeOverviewItem travelNoticeOverviewItem) {
        Intrinsics.checkNotNullParameter(travelNoticeOverviewItem, "it");
        // areEqual accepts nulls, so if both ids are null the item counts as selected.
        return Intrinsics.areEqual(travelNoticeOverviewItem.getItemIdValue(), TravelNoticeViewModel2.getSelectedTravelNoticeId(this.owner));
    }

    @Override
    public Object invoke(Object obj) {
        return matches((TravelNoticeOverviewItem) obj);
    }
}
