/*
 * Parcelable entry arguments for a travel notice overview screen: a list of card items and whether
 * the header can expand. writeToParcel writes the list size, each item in order, and then the flag
 * as an int; CREATOR must read them back in that same order. The nested Builder sets values one at
 * a time and refuses to build without card items.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeOverviewScreenEntryParams implements Parcelable {
    /**
     * Android reads this static field by name to rebuild instances from a parcel.
     */
    @NotNull
    public static final android.os.Parcelable.Creator<TravelNoticeOverviewScreenEntryParams> CREATOR = new AtiParcelableCreator();
    @NotNull
    private final List<CardItem2> cardItems;
    private final boolean headerExpandable;

    public TravelNoticeOverviewScreenEntryParams(@NotNull List<CardItem2> cardItems, boolean headerExpandable) {
        Intrinsics.checkNotNullParameter(cardItems, "cardItems");
        this.cardItems = cardItems;
        this.headerExpandable = headerExpandable;
    }

    @NotNull
    public final List<CardItem2> getCardItems() {
        return this.cardItems;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelNoticeOverviewScreenEntryParams)) {
            return false;
        }
        TravelNoticeOverviewScreenEntryParams travelnoticeoverviewscreenentryparams = (TravelNoticeOverviewScreenEntryParams) other;
        if (!Intrinsics.areEqual(this.cardItems, travelnoticeoverviewscreenentryparams.cardItems)) {
            return false;
        }
        return this.headerExpandable == travelnoticeoverviewscreenentryparams.headerExpandable;
    }

    @Override
    public int hashCode() {
        // The list hash times 31, plus the flag's hash. A list hashing to 2 with the flag true
        // gives 62 + 1231 = 1293, since Boolean.hashCode is 1231 for true and 1237 for false.
        return (Boolean.hashCode(this.headerExpandable) + (this.cardItems.hashCode() * 31));
    }

    public final boolean isHeaderExpandable() {
        return this.headerExpandable;
    }

    @Override
    @NotNull
    public String toString() {
        return "TravelNoticeOverviewScreenEntryParams(cardItems=" + this.cardItems + ", isHeaderExpandable=" + this.headerExpandable + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writes the list size, then each card item
        out.writeInt(this.cardItems.size());
        Iterator iterator = this.cardItems.iterator();
        while (iterator.hasNext()) {
            ((CardItem2) iterator.next()).writeToParcel(out, flags);
        }
        // The flag follows the items as 1 or 0, so a reader must consume exactly size items before
        // reading it.
        out.writeInt(this.headerExpandable ? 1 : 0);
    }

    public static final class Builder {
        @Nullable
        private List<CardItem2> cardItems;
        /**
         * Defaults to true, so a builder that never sets it produces an expandable header.
         */
        private boolean headerExpandable = true;

        @NotNull
        public final TravelNoticeOverviewScreenEntryParams build() {
            List<CardItem2> lCardItems = this.cardItems;
            if (lCardItems != null) {
                return new TravelNoticeOverviewScreenEntryParams(lCardItems, this.headerExpandable);
            }
            // Only a null list is rejected; an empty list builds normally.
            throw new IllegalArgumentException("TravelNoticeOverviewScreenEntryParams.cardItems must not be null".toString());
        }

        @Nullable
        public final List<CardItem2> getCardItems() {
            return this.cardItems;
        }

        public final boolean getHeaderExpandable() {
            return this.headerExpandable;
        }

        public final void setCardItems(@Nullable List<CardItem2> list) {
            this.cardItems = list;
        }

        public final void setHeaderExpandable(boolean headerExpandable) {
            this.headerExpandable = headerExpandable;
        }
    }
}
