/*
 * Parcelable entry parameters for the travel notice details screen, wrapping a non-null list of
 * card items. A Builder collects the list, and build rejects a missing one. Equality, hash and
 * string form all come from the list alone. writeToParcel writes the item count followed by each
 * card, and CREATOR is the Creator used to read instances back.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeDetailsScreenEntryParams implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<TravelNoticeDetailsScreenEntryParams> CREATOR = new ItemListCreator();
    @NotNull
    private final List<CardItem2> cardItems;

    public TravelNoticeDetailsScreenEntryParams(@NotNull List<CardItem2> list) {
        Intrinsics.checkNotNullParameter(list, "cardItems");
        // The list is stored as given, so later changes the caller makes to it show through
        // getCardItems.
        this.cardItems = list;
    }

    @NotNull
    public final List<CardItem2> getCardItems() {
        return this.cardItems;
    }

    public static final class Builder {
        @Nullable
        private List<CardItem2> cardItems;

        @Nullable
        public final List<CardItem2> getCardItems() {
            return this.cardItems;
        }

        public final void setCardItems(@Nullable List<CardItem2> list) {
            this.cardItems = list;
        }

        @NotNull
        public final TravelNoticeDetailsScreenEntryParams build() {
            List<CardItem2> list = this.cardItems;
            // Calling build before setCardItems, or after setting null, throws
            // IllegalArgumentException.
            if (list != null) {
                return new TravelNoticeDetailsScreenEntryParams(list);
            }
            throw new IllegalArgumentException("TravelNoticeDetailsScreenEntryParams.cardItems must not be null".toString());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravelNoticeDetailsScreenEntryParams)) {
            return false;
        }
        // Two params are equal when their lists are equal, which under the List contract means the
        // same items in the same order.
        return Intrinsics.areEqual(this.cardItems, ((TravelNoticeDetailsScreenEntryParams) obj).cardItems);
    }

    @Override
    public int hashCode() {
        return this.cardItems.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "TravelNoticeDetailsScreenEntryParams(cardItems=" + this.cardItems + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The count is written first, then each item in list order; for example, two cards give
        // the int 2 followed by each card's own parcel data.
        parcel.writeInt(this.cardItems.size());
        Iterator it = this.cardItems.iterator();
        while (it.hasNext()) {
            ((CardItem2) it.next()).writeToParcel(parcel, flags);
        }
    }
}
