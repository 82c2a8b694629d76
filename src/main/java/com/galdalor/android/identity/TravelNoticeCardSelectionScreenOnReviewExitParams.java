/*
 * Value object passed when leaving the travel notice card selection for review. It holds the
 * chosen cards, lists of destination ids keyed by string, the departure and return dates, and an
 * optional contact phone number. The nested Builder collects these through setters, and build
 * checks that the card list and destination map are non-empty and both dates are set before
 * creating the object. Instances are compared and hashed over all five fields and can be written
 * to a Parcel, with CREATOR rebuilding them.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TravelNoticeCardSelectionScreenOnReviewExitParams implements Parcelable {
    /**
     * CREATOR must read the fields in the order writeToParcel writes them: cards, destinations,
     * departure, return, phone.
     */
    @NotNull
    public static final Parcelable.Creator<TravelNoticeCardSelectionScreenOnReviewExitParams> CREATOR =
            new TravelNoticeCardSelectionScreenOnReviewExitParamsCreator();
    @NotNull
    private final List<CardItem2> cardItems;
    @NotNull
    private final Map<String, List<String>> destinationIds;
    @NotNull
    private final LocalDate departureDate;
    @NotNull
    private final LocalDate returnDate;
    @Nullable
    private final String contactPhoneNumber;

    /**
     * Only the phone number may be null. The collections are stored as the references passed in,
     * with no copy made here.
     */
    public TravelNoticeCardSelectionScreenOnReviewExitParams(@NotNull List<CardItem2> cardItems,
            @NotNull Map<String, ? extends List<String>> destinationIds,
            @NotNull LocalDate departureDate, @NotNull LocalDate returnDate, @Nullable String contactPhoneNumber) {
        Intrinsics.checkNotNullParameter(cardItems, "cardItems");
        Intrinsics.checkNotNullParameter(destinationIds, "destinationIds");
        Intrinsics.checkNotNullParameter(departureDate, "departureDate");
        Intrinsics.checkNotNullParameter(returnDate, "returnDate");
        this.cardItems = cardItems;
        // Casting through the raw Map type lets the wildcard map be stored as Map<String,
        // List<String>>. No conversion or copy takes place.
        this.destinationIds = (Map<String, List<String>>) (Map) destinationIds;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.contactPhoneNumber = contactPhoneNumber;
    }

    @NotNull
    public final LocalDate getDepartureDate() {
        return departureDate;
    }

    @NotNull
    public final List<CardItem2> getCardItems() {
        return cardItems;
    }

    @NotNull
    public final Map<String, List<String>> getDestinationIds() {
        return destinationIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    public final LocalDate getReturnDate() {
        return returnDate;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Field-by-field equality, where Intrinsics.areEqual treats two null phone numbers as
        // equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof TravelNoticeCardSelectionScreenOnReviewExitParams)) {
            return false;
        }
        TravelNoticeCardSelectionScreenOnReviewExitParams other = (TravelNoticeCardSelectionScreenOnReviewExitParams) o;
        if (!Intrinsics.areEqual(cardItems, other.cardItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(destinationIds, other.destinationIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(departureDate, other.departureDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(returnDate, other.returnDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(contactPhoneNumber, other.contactPhoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each stage adds a field's hash and multiplies by 31. The destination map is folded in
        // through CodeHelpers.combineHash, and a null phone number contributes 0.
        int result = cardItems.hashCode() * 31;
        int withDestinations = CodeHelpers.combineHash(destinationIds, result, 31);
        int withDeparture = (departureDate.hashCode() + withDestinations) * 31;
        int withReturn = (returnDate.hashCode() + withDeparture) * 31;
        String phone = this.contactPhoneNumber;
        return withReturn + (phone == null ? 0 : phone.hashCode());
    }

    @Nullable
    public final String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    @Override
    @NotNull
    public String toString() {
        List<CardItem2> cardItems = this.cardItems;
        Map<String, List<String>> destinationIds = this.destinationIds;
        LocalDate departureDate = this.departureDate;
        LocalDate returnDate = this.returnDate;
        String contactPhoneNumber = this.contactPhoneNumber;
        // The phone number and the closing parenthesis are added by CodeHelpers.appendAndBuild,
        // whose result is the returned string.
        return CodeHelpers.appendAndBuild(new StringBuilder("TravelNoticeCardSelectionScreenOnReviewExitParams(cardItems=").append(cardItems)
                .append(", destinationIds=").append(destinationIds).append(", departureDate=").append(departureDate).append(", returnDate=")
                .append(returnDate).append(", contactPhoneNumber="), contactPhoneNumber, ")");
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeSizeAndIterate receives the card list and the parcel and returns an iterator over
        // the cards. Each card then writes itself with the same flags.
        Iterator iterator = ParcelHelpers.writeSizeAndIterate(cardItems, out);
        while (iterator.hasNext()) {
            ((CardItem2) iterator.next()).writeToParcel(out, flags);
        }
        Map<String, List<String>> destinationIds = this.destinationIds;
        // The map is written as its size, followed by each entry's key and string list in the
        // map's iteration order.
        out.writeInt(destinationIds.size());
        for (Map.Entry<String, List<String>> entry : destinationIds.entrySet()) {
            out.writeString(entry.getKey());
            out.writeStringList(entry.getValue());
        }
        // LocalDate goes out through writeSerializable, and writeString accepts a null phone
        // number.
        out.writeSerializable(departureDate);
        out.writeSerializable(returnDate);
        out.writeString(contactPhoneNumber);
    }

    /**
     * Mutable collector for the params. Cards and destinations start empty and the dates and phone
     * number start null, so build fails until cards, destinations and both dates are supplied.
     */
    public static final class Builder {
        @Nullable
        private LocalDate departureDate;
        @Nullable
        private LocalDate returnDate;
        @Nullable
        private String contactPhoneNumber;
        @NotNull
        private List<CardItem2> cardItems = CollectionsKt.emptyList();
        @NotNull
        private Map<String, ? extends List<String>> destinationIds = MapHelpers.emptyMap();

        @NotNull
        public final TravelNoticeCardSelectionScreenOnReviewExitParams build() {
            // Checks run in this order and the first failure throws. Empty cards or destinations
            // raise RuntimeException, and a missing date raises IllegalArgumentException. For
            // example, a builder with cards but no destinations fails on destinations even when
            // the dates are missing too.
            List<CardItem2> cardItems = this.cardItems;
            if (cardItems.isEmpty()) {
                throw new RuntimeException("The TravelNoticeCardSelectionScreenOnReviewExitParams.cardItems should not be empty");
            }
            Map<String, ? extends List<String>> destinationIds = this.destinationIds;
            if (destinationIds.isEmpty()) {
                throw new RuntimeException("The TravelNoticeCardSelectionScreenOnReviewExitParams.destinationIds should not be empty");
            }
            LocalDate departureDate = this.departureDate;
            if (departureDate == null) {
                throw new IllegalArgumentException("The TravelNoticeCardSelectionScreenOnReviewExitParams.departureDate should not be null"
                        .toString());
            }
            LocalDate returnDate = this.returnDate;
            if (returnDate == null) {
                throw new IllegalArgumentException("The TravelNoticeCardSelectionScreenOnReviewExitParams.returnDate should not be null"
                        .toString());
            }
            String contactPhoneNumber = this.contactPhoneNumber;
            // Each build passes the builder's current list and map references, so objects built
            // from one builder share them.
            return new TravelNoticeCardSelectionScreenOnReviewExitParams(cardItems, destinationIds, departureDate, returnDate,
                    contactPhoneNumber);
        }

        @NotNull
        public final List<CardItem2> getCardItems() {
            return cardItems;
        }

        @Nullable
        public final String getContactPhoneNumber() {
            return contactPhoneNumber;
        }

        @Nullable
        public final LocalDate getDepartureDate() {
            return departureDate;
        }

        @NotNull
        public final Map<String, List<String>> getDestinationIds() {
            return (Map<String, List<String>>) (Map) destinationIds;
        }

        @Nullable
        public final LocalDate getReturnDate() {
            return returnDate;
        }

        public final void setCardItems(@NotNull List<CardItem2> cardItems) {
            // The collection setters reject null at once, while the date setters accept null and
            // leave the check to build.
            Intrinsics.checkNotNullParameter(cardItems, "<set-?>");
            this.cardItems = cardItems;
        }

        public final void setContactPhoneNumber(@Nullable String contactPhoneNumber) {
            this.contactPhoneNumber = contactPhoneNumber;
        }

        public final void setDepartureDate(@Nullable LocalDate departureDate) {
            this.departureDate = departureDate;
        }

        public final void setDestinationIds(@NotNull Map<String, ? extends List<String>> destinationIds) {
            Intrinsics.checkNotNullParameter(destinationIds, "<set-?>");
            this.destinationIds = destinationIds;
        }

        public final void setReturnDate(@Nullable LocalDate returnDate) {
            this.returnDate = returnDate;
        }
    }
}
