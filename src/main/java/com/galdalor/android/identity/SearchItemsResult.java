/*
 * Parcelable value holding a list of SearchItem destinations. Equality and hashing follow the
 * list, and a Builder starts from an empty list. writeToParcel writes the items in list order
 * after a list-size step, so whatever reads the parcel must consume them the same way.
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

public final class SearchItemsResult implements Parcelable {

    @NotNull
    private final List<SearchItem> destinations;

    public SearchItemsResult(@NotNull List<SearchItem> destinations) {
        Intrinsics.checkNotNullParameter(destinations, "destinations");
        // The list is stored without a copy, so later changes the caller makes to it are visible
        // here.
        this.destinations = destinations;
    }

    @NotNull
    public final List<SearchItem> getDestinations() {
        return destinations;
    }

    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchItemsResult)) {
            return false;
        }
        final SearchItemsResult other = (SearchItemsResult) o;
        // Two results are equal when their lists hold equal items in the same order.
        if (!Intrinsics.areEqual(this.destinations, other.destinations)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return destinations.hashCode();
    }

    @NotNull
    public String toString() {
        // The printed label names a different type than this class, so logs show that name.
        return ListJoinHelper.join("TravelDestinationSelectionScreenExitParams(destinations=", destinations, ")");
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The returned iterator drives the writes, one writeToParcel per item with the caller's
        // flags.
        final Iterator iterator = ParcelReaders.writeListSizeIterator(destinations, out);
        while (iterator.hasNext()) {
            ((SearchItem) iterator.next()).writeToParcel(out, flags);
        }
    }

    /**
     * The Parcelable framework looks up this static field to recreate instances.
     */
    @NotNull
    public static final Parcelable.Creator<SearchItemsResult> CREATOR = new SearchItemsCreator();

    /**
     * Mutable builder; build hands over the current list without copying it, so results built in
     * sequence can share one list.
     */
    public static final class Builder {

        @NotNull
        private List<SearchItem> destinations;

        public Builder() {
            // Starts empty, so build without setDestinations yields a result with no destinations.
            this.destinations = CollectionsKt.emptyList();
        }

        @NotNull
        public final SearchItemsResult build() {
            return new SearchItemsResult(destinations);
        }

        @NotNull
        public final List<SearchItem> getDestinations() {
            return destinations;
        }

        public final void setDestinations(@NotNull List<SearchItem> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            destinations = list;
        }
    }
}
