/*
 * A one-argument function that copies travel notice details into a review-exit params builder: the
 * ids of the card items, plus the destination ids, departure and return dates and contact phone
 * number. invoke casts its argument to the builder, applies the copy and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewExitParamsConfigurer extends Lambda implements Function1 {
    final TravelNoticeDetailsParams state;

    public ReviewExitParamsConfigurer(TravelNoticeDetailsParams travelNoticeDetailsParams) {
        super(1);
        this.state = travelNoticeDetailsParams;
    }

    public final void configureReviewExitParams(@NotNull TravelNoticeDetailsScreenOnReviewExitParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TravelNoticeDetailsScreenOnReviewExitParams");
        Iterable cardItems = state.getCardItems();
        // collectionSizeOrDefault gives the item count for a Collection and 10 otherwise; it is
        // used only to presize the list.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cardItems, 10));
        // Ids keep the iteration order of the items; an item that is not a CardItem2 throws
        // ClassCastException.
        for (CardItem2 cardItem : (Iterable<CardItem2>) cardItems) {
            arrayList.add(cardItem.getId());
        }
        builder.setCardIds(arrayList);
        builder.setDestinationIds(state.getDestinationIds());
        builder.setDepartureDate(state.getDepartureDate());
        builder.setReturnDate(state.getReturnDate());
        builder.setContactPhoneNumber(state.getContactPhoneNumber());
    }

    @Override
    public Object invoke(Object obj) {
        configureReviewExitParams((TravelNoticeDetailsScreenOnReviewExitParams.Builder) obj);
        return kotlin.Unit.INSTANCE;
    }
}
