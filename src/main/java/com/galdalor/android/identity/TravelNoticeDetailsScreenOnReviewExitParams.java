/*
 * Parcelable value holder for a travel notice's card ids, destination ids grouped by key,
 * departure and return dates, and an optional contact phone number. The nested Builder starts with
 * empty collections and null dates, is filled through setters, and build() validates it before
 * calling the public constructor. writeToParcel flattens the five fields in a fixed order that the
 * CREATOR must read back in the same order; equals, hashCode and toString cover all five fields.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class TravelNoticeDetailsScreenOnReviewExitParams implements Parcelable {

    @NotNull
    private final List<String> cardIds;

    @NotNull
    private final Map<String, List<String>> destinationIds;

    @Nullable
    private final String contactPhoneNumber;

    @NotNull
    private final LocalDate departureDate;

    @NotNull
    private final LocalDate returnDate;

    /**
     * Android reads this static field to rebuild instances from a Parcel.
     */
    @NotNull
    public static final Parcelable.Creator<TravelNoticeDetailsScreenOnReviewExitParams> CREATOR = new StatementFilterCreator();

    public static final class Builder {

        /**
         * Starts empty, so build() fails unless setCardIds supplies a non-empty list.
         */
        @NotNull
        private List<String> cardIds = CollectionsKt.emptyList();

        /**
         * Starts empty for the same reason; the wildcard type lets callers pass maps whose values
         * are any subtype of List<String>.
         */
        @NotNull
        private Map<String, ? extends List<String>> destinationIds = MapsKt.emptyMap();

        @Nullable
        private String contactPhoneNumber;

        @Nullable
        private LocalDate departureDate;

        @Nullable
        private LocalDate returnDate;

        @NotNull
        public final List<String> getCardIds() {
            return this.cardIds;
        }

        @NotNull
        public final Map<String, List<String>> getDestinationIds() {
            // An unchecked cast of the same map object, not a copy, to the narrower declared type.
            return (Map<String, List<String>>) (Map) this.destinationIds;
        }

        @Nullable
        public final String getContactPhoneNumber() {
            return this.contactPhoneNumber;
        }

        @Nullable
        public final LocalDate getDepartureDate() {
            return this.departureDate;
        }

        @Nullable
        public final LocalDate getReturnDate() {
            return this.returnDate;
        }

        public final void setCardIds(@NotNull List<String> list) {
            // Rejects null with a Kotlin null-check error; an empty list is accepted here and
            // refused only by build().
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            this.cardIds = list;
        }

        public final void setDestinationIds(@NotNull Map<String, ? extends List<String>> map) {
            Intrinsics.checkNotNullParameter(map, "<set-?>");
            this.destinationIds = map;
        }

        /**
         * No check here: null is allowed and passes into the built object unchanged.
         */
        public final void setContactPhoneNumber(@Nullable String contactPhoneNumber) {
            this.contactPhoneNumber = contactPhoneNumber;
        }

        public final void setDepartureDate(@Nullable LocalDate localDate) {
            this.departureDate = localDate;
        }

        public final void setReturnDate(@Nullable LocalDate localDate) {
            this.returnDate = localDate;
        }

        public Builder() {
        }

        @NotNull
        public final TravelNoticeDetailsScreenOnReviewExitParams build() {
            // The checks run in a fixed order and the first failure throws: empty cardIds, then
            // empty destinationIds (both RuntimeException), then a null departureDate, then a null
            // returnDate (both IllegalArgumentException). For example, a builder with only cardIds
            // set fails on destinationIds. The collections are handed on as the same objects, not
            // copies.
            List<String> list = this.cardIds;
            if (list.isEmpty()) {
                throw new RuntimeException("The TravelNoticeDetailsScreenOnReviewExitParams.cardIds should not be empty");
            }
            Map map = this.destinationIds;
            if (map.isEmpty()) {
                throw new RuntimeException("The TravelNoticeDetailsScreenOnReviewExitParams.destinationIds should not be empty");
            }
            LocalDate localDate = this.departureDate;
            if (localDate == null) {
                throw new IllegalArgumentException("The TravelNoticeDetailsScreenOnReviewExitParams.departureDate should not be null".toString());
            }
            LocalDate localDate2 = this.returnDate;
            if (localDate2 != null) {
                return new TravelNoticeDetailsScreenOnReviewExitParams(list, map, localDate, localDate2, this.contactPhoneNumber);
            }
            throw new IllegalArgumentException("The TravelNoticeDetailsScreenOnReviewExitParams.returnDate should not be null".toString());
        }
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Public, so it can be called directly; it refuses null for the four required values but,
     * unlike build(), accepts empty collections.
     */
    public TravelNoticeDetailsScreenOnReviewExitParams(@NotNull List<String> list, @NotNull Map<String, ? extends List<String>> map, @NotNull LocalDate localDate, @NotNull LocalDate localDate2, @Nullable String contactPhoneNumber) {
        Intrinsics.checkNotNullParameter(list, "cardIds");
        Intrinsics.checkNotNullParameter(map, "destinationIds");
        Intrinsics.checkNotNullParameter(localDate, "departureDate");
        Intrinsics.checkNotNullParameter(localDate2, "returnDate");
        this.cardIds = list;
        this.destinationIds = (Map<String, List<String>>) (Map) map;
        this.departureDate = localDate;
        this.returnDate = localDate2;
        this.contactPhoneNumber = contactPhoneNumber;
    }

    @NotNull
    public final List<String> getCardIds() {
        return this.cardIds;
    }

    @NotNull
    public final Map<String, List<String>> getDestinationIds() {
        return this.destinationIds;
    }

    @Nullable
    public final String getContactPhoneNumber() {
        return this.contactPhoneNumber;
    }

    @NotNull
    public final LocalDate getDepartureDate() {
        return this.departureDate;
    }

    @NotNull
    public final LocalDate getReturnDate() {
        return this.returnDate;
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The field order here is the wire format: card list, map size, each key with its list,
        // departure date, return date, then phone.
        parcel.writeStringList(this.cardIds);
        Map<String, List<String>> map = this.destinationIds;
        // The count goes first so the reader knows how many key-and-list pairs follow; for
        // example, one destination key with two ids writes 1, then the key, then a two-element
        // string list.
        parcel.writeInt(map.size());
        for (Map.Entry next : map.entrySet()) {
            parcel.writeString((String) next.getKey());
            parcel.writeStringList((List) next.getValue());
        }
        // LocalDate is Serializable, so the dates go through Java serialization rather than a
        // custom encoding.
        parcel.writeSerializable(this.departureDate);
        parcel.writeSerializable(this.returnDate);
        // writeString accepts null, so a missing phone number is written as null.
        parcel.writeString(this.contactPhoneNumber);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravelNoticeDetailsScreenOnReviewExitParams)) {
            return false;
        }
        TravelNoticeDetailsScreenOnReviewExitParams travelNoticeDetailsScreenOnReviewExitParams = (TravelNoticeDetailsScreenOnReviewExitParams) obj;
        // Intrinsics.areEqual is null-safe, which matters only for the nullable phone number; all
        // five fields must match.
        if (!Intrinsics.areEqual(this.cardIds, travelNoticeDetailsScreenOnReviewExitParams.cardIds) || !Intrinsics.areEqual(this.destinationIds, travelNoticeDetailsScreenOnReviewExitParams.destinationIds) || !Intrinsics.areEqual(this.departureDate, travelNoticeDetailsScreenOnReviewExitParams.departureDate) || !Intrinsics.areEqual(this.returnDate, travelNoticeDetailsScreenOnReviewExitParams.returnDate) || !Intrinsics.areEqual(this.contactPhoneNumber, travelNoticeDetailsScreenOnReviewExitParams.contactPhoneNumber)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in the order cardIds, destinationIds, departureDate, returnDate, phone,
        // multiplying the running sum by 31 before each addition; a null phone adds 0. It uses the
        // same fields as equals, so equal objects hash equally.
        return (this.contactPhoneNumber == null ? 0 : this.contactPhoneNumber.hashCode()) + ((this.returnDate.hashCode() + ((this.departureDate.hashCode() + (this.destinationIds.hashCode() + (this.cardIds.hashCode() * 31)) * 31) * 31)) * 31);
    }

    @NotNull
    public String toString() {
        List<String> list = this.cardIds;
        Map<String, List<String>> map = this.destinationIds;
        LocalDate localDate = this.departureDate;
        LocalDate localDate2 = this.returnDate;
        String str = this.contactPhoneNumber;
        // For example, cardIds [c1] with a null phone gives
        // TravelNoticeDetailsScreenOnReviewExitParams(cardIds=[c1], destinationIds=...,
        // contactPhoneNumber=null).
        StringBuilder sb = new StringBuilder("TravelNoticeDetailsScreenOnReviewExitParams(cardIds=");
        sb.append(list);
        sb.append(", destinationIds=");
        sb.append(map);
        sb.append(", departureDate=");
        sb.append(localDate);
        sb.append(", returnDate=");
        sb.append(localDate2);
        sb.append(", contactPhoneNumber=");
        return sb.append(str).append(")").toString();
    }
}
