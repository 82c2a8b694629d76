/*
 * Carries the travel destinations chosen when leaving the destination-selection step, and passes
 * them between Android components as a Parcelable. Equality, hashing and parceling all depend only
 * on the destinations list. The Builder starts from an empty list and builds without checks, so an
 * empty result is allowed. Writing puts the count first and then each destination, so the reading
 * side in CREATOR must consume them in that order.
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

public final class TravelNoticeDetailsSelectDestinationsExitParams implements Parcelable {

    @NotNull
    public static final Creator<TravelNoticeDetailsSelectDestinationsExitParams> CREATOR;

    /**
     * Stored as passed in, without copying.
     */
    @NotNull
    private final List<TravelDestination> destinations;

    public TravelNoticeDetailsSelectDestinationsExitParams(@NotNull List<TravelDestination> destinations) {
        Intrinsics.checkNotNullParameter(destinations, "destinations");
        this.destinations = destinations;
    }

    @NotNull
    public final List<TravelDestination> getDestinations() {
        return this.destinations;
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
            if (!(object instanceof TravelNoticeDetailsSelectDestinationsExitParams)) {
                return false;
            } else {
                TravelNoticeDetailsSelectDestinationsExitParams other = (TravelNoticeDetailsSelectDestinationsExitParams) object;
                // areEqual delegates to List.equals, so two params holding equal destinations in
                // the same order are equal.
                if (!Intrinsics.areEqual(destinations, other.destinations)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        return destinations.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "TravelNoticeDetailsScreenOnSelectDestinationsExitParams(destinations=" + destinations + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Example: two destinations write the int 2, then each destination writes its own content.
        out.writeInt(destinations.size());
        Iterator iterator = destinations.iterator();
        while (iterator.hasNext()) {
            ((TravelDestination) iterator.next()).writeToParcel(out, flags);
        }
    }

    static {
        Creator<TravelNoticeDetailsSelectDestinationsExitParams> creator = new TravelNoticeDetailsSelectDestinationsExitParamsCreator();
        CREATOR = creator;
    }

    public static final class Builder {

        @NotNull
        private List<TravelDestination> destinations;

        public Builder() {
            // Defaults to an empty list, so calling build before setDestinations yields params
            // with no destinations.
            destinations = CollectionsKt.emptyList();
        }

        @NotNull
        public final TravelNoticeDetailsSelectDestinationsExitParams build() {
            TravelNoticeDetailsSelectDestinationsExitParams travelNoticeDetailsScreenOnSelectDestinationsExitParams = new TravelNoticeDetailsSelectDestinationsExitParams(this.destinations);
            return travelNoticeDetailsScreenOnSelectDestinationsExitParams;
        }

        @NotNull
        public final List<TravelDestination> getDestinations() {
            return this.destinations;
        }

        public final void setDestinations(@NotNull List<TravelDestination> destinations) {
            // Null is rejected here, and the default is non-null, so build never receives a null
            // list.
            Intrinsics.checkNotNullParameter(destinations, "<set-?>");
            this.destinations = destinations;
        }
    }
}
