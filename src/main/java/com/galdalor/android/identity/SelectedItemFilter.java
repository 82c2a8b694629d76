package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Predicate matching the overview item whose id equals the selected travel notice id.
 */
public final class SelectedItemFilter extends LambdaBase implements SingleArgBlock {
    final TravelNoticeViewModel2 owner;

    public SelectedItemFilter(TravelNoticeViewModel2 travelNoticeViewModel) {
        this.owner = travelNoticeViewModel;
        super(1);
    }

    @NotNull
    public final Boolean matches(@NotNull TravelNoticeOverviewItem travelNoticeOverviewItem) {
        KtIntrinsics.checkParameterNotNull(travelNoticeOverviewItem, "it");
        // The selected id is read on every call, so a later selection change applies to later
        // calls.
        return KtIntrinsics.areEqual(travelNoticeOverviewItem.getItemIdValue(), TravelNoticeViewModel2.getSelectedTravelNoticeId(this.owner));
    }

    @Override
    public Object invoke(Object obj) {
        return matches((TravelNoticeOverviewItem) obj);
    }
}
