/*
 * Carries the cards and travel notice produced when leaving the travel notice overview, as a
 * Parcelable. equals, hashCode and parceling use both fields. Unlike the constructor, the Builder
 * requires at least one card and a non-null notice. Parceling writes the card count, each card and
 * then the notice, so the reading side in CREATOR must consume them in the same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeOverviewExitParams implements Parcelable {

    @NotNull
    public static final Creator<TravelNoticeOverviewExitParams> CREATOR;

    @NotNull
    private final List<CardItem2> cardItems;

    @NotNull
    private final TravelNotice2 travelNotice;


    /**
     * Only null is checked here, so an empty card list is accepted even though the Builder's build
     * rejects it.
     */
    public TravelNoticeOverviewExitParams(@NotNull List<CardItem2> cardItems, @NotNull TravelNotice2 travelNotice) {
        Intrinsics.checkNotNullParameter(cardItems, "cardItems");
        Intrinsics.checkNotNullParameter(travelNotice, "travelNotice");
        this.cardItems = cardItems;
        this.travelNotice = travelNotice;
    }

    @NotNull
    public final List<CardItem2> getCardItems() {
        return this.cardItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof TravelNoticeOverviewExitParams)) {
                return false;
            } else {
                TravelNoticeOverviewExitParams other = (TravelNoticeOverviewExitParams) object;
                if (!Intrinsics.areEqual(cardItems, other.cardItems)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(travelNotice, other.travelNotice)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 times the card-list hash plus the notice hash; for example,
        // hashes 2 and 5 give 67.
        int result = cardItems.hashCode() * 31;
        return result + travelNotice.hashCode();
    }

    @NotNull
    public final TravelNotice2 getTravelNotice() {
        return this.travelNotice;
    }

    @Override
    @NotNull
    public String toString() {
        List list = cardItems;
        TravelNotice2 travelNotice2 = travelNotice;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TravelNoticeOverviewOnVisualizationExitParams(cardItems=");
        stringBuilder.append(list);
        stringBuilder.append(", travelNotice=");
        stringBuilder.append(travelNotice2);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Example: two cards write the int 2, then the first card, the second card and finally the
        // notice.
        out.writeInt(cardItems.size());
        Iterator iterator = cardItems.iterator();
        while (iterator.hasNext()) {
            ((CardItem2) iterator.next()).writeToParcel(out, flags);
        }
        travelNotice.writeToParcel(out, flags);
    }

    static {
        Creator<TravelNoticeOverviewExitParams> creator = new TravelNoticeOverviewExitParamsCreator();
        CREATOR = creator;
    }

    public static final class Builder {

        @NotNull
        private List<CardItem2> cardItems;

        /**
         * Stays nullable while building, and build throws if it is still null.
         */
        @Nullable
        private TravelNotice2 travelNotice;

        public Builder() {
            // Starts empty, so build fails unless setCardItems supplies at least one card.
            cardItems = CollectionsKt.emptyList();
        }

        @NotNull
        public final TravelNoticeOverviewExitParams build() {
            List<CardItem2> cardItems = this.cardItems;
            // The card check runs first, so with no cards and no notice the RuntimeException about
            // cards is the one thrown.
            if (cardItems.isEmpty()) {
                throw new RuntimeException("The TravelNoticeOverviewOnVisualizeExitParams.cardIds should not be empty");
            }
            TravelNotice2 travelNotice = this.travelNotice;
            if (travelNotice == null) {
                // IllegalArgumentException is a subtype of RuntimeException, so catching
                // RuntimeException covers both build failures.
                throw new IllegalArgumentException("The TravelNoticeOverviewOnVisualizeExitParams.travelNotice should not be null".toString());
            }
            TravelNoticeOverviewExitParams travelNoticeOverviewOnVisualizationExitParams = new TravelNoticeOverviewExitParams(cardItems, travelNotice);
            return travelNoticeOverviewOnVisualizationExitParams;
        }

        @NotNull
        public final List<CardItem2> getCardItems() {
            return this.cardItems;
        }

        @Nullable
        public final TravelNotice2 getTravelNotice() {
            return this.travelNotice;
        }

        public final void setCardItems(@NotNull List<CardItem2> cardItems) {
            Intrinsics.checkNotNullParameter(cardItems, "<set-?>");
            this.cardItems = cardItems;
        }

        /**
         * Accepts null; the check is deferred to build.
         */
        public final void setTravelNotice(@Nullable TravelNotice2 travelNotice) {
            this.travelNotice = travelNotice;
        }
    }
}
