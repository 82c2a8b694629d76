/*
 * Value object for a travel notice review. It holds the selected cards, the destinations, the
 * departure and return dates as strings, an optional contact number and a flag for showing the
 * card list, all in final fields. It follows Kotlin data-class shape: componentN accessors for
 * destructuring, copy, and a static copyWithDefaults that fills unspecified arguments from an
 * existing item. equals, hashCode and toString each cover all six fields. The four non-null
 * reference fields are checked on construction and again on copy.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeReviewItem {
    @NotNull
    private final List<TravelNoticeReviewSelectedCardItem> cards;
    @NotNull
    private final String destinations;
    @NotNull
    private final String departureDate;
    @NotNull
    private final String returnDate;
    /**
     * The only nullable field. equals treats two nulls as equal, and hashCode counts a null here
     * as 0.
     */
    @Nullable
    private final String contactNumber;
    private final boolean showCardList;

    public TravelNoticeReviewItem(@NotNull List<TravelNoticeReviewSelectedCardItem> cards, @NotNull String destinations, @NotNull String departureDate, @NotNull String returnDate, @Nullable String contactNumber, boolean showCardList) {
        // A null in any of these four throws here, so a constructed item cannot hold null in them.
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(destinations, "destinations");
        Intrinsics.checkNotNullParameter(departureDate, "departureDate");
        Intrinsics.checkNotNullParameter(returnDate, "returnDate");
        this.cards = cards;
        this.destinations = destinations;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.contactNumber = contactNumber;
        this.showCardList = showCardList;
    }

    /**
     * Each set bit of mask replaces the matching argument with the item's current value: 1 cards,
     * 2 destinations, 4 departureDate, 8 returnDate, 16 contactNumber, 32 showCardList. For
     * example, mask 5 (1+4) keeps the item's cards and departure date and takes the other four
     * values from the arguments. Mask 63 yields an equal copy.
     */
    public static TravelNoticeReviewItem copyWithDefaults(TravelNoticeReviewItem item, List cards, String destinations, String departureDate, String returnDate, String contactNumber, boolean showCardList, int mask, Object marker) {
        if ((mask & 1) != 0) {
            cards = item.cards;
        }

        if ((mask & 2) != 0) {
            destinations = item.destinations;
        }

        if ((mask & 4) != 0) {
            departureDate = item.departureDate;
        }

        if ((mask & 8) != 0) {
            returnDate = item.returnDate;
        }

        if ((mask & 16) != 0) {
            contactNumber = item.contactNumber;
        }

        if ((mask & 32) != 0) {
            showCardList = item.showCardList;
        }

        // The merged values pass through copy. If a required field's bit is clear and its argument
        // is null, copy's null check throws.
        return item.copy(cards, destinations, departureDate, returnDate, contactNumber, showCardList);
    }

    @NotNull
    public final List<TravelNoticeReviewSelectedCardItem> getCards() {
        return this.cards;
    }

    @NotNull
    public final String getDestinations() {
        return this.destinations;
    }

    @NotNull
    public final String getDepartureDate() {
        return this.departureDate;
    }

    @NotNull
    public final String getReturnDate() {
        return this.returnDate;
    }

    @Nullable
    public final String getContactNumber() {
        return this.contactNumber;
    }

    /**
     * The componentN accessors return fields in constructor order, which is the order
     * destructuring uses.
     */
    @NotNull
    public final List<TravelNoticeReviewSelectedCardItem> component1() {
        return this.cards;
    }

    @NotNull
    public final String component2() {
        return this.destinations;
    }

    @NotNull
    public final String component3() {
        return this.departureDate;
    }

    @NotNull
    public final String component4() {
        return this.returnDate;
    }

    @Nullable
    public final String component5() {
        return this.contactNumber;
    }

    public final boolean component6() {
        return this.showCardList;
    }

    /**
     * Re-checks the same four fields and always builds a new instance, even when every value
     * matches the current one.
     */
    @NotNull
    public final TravelNoticeReviewItem copy(@NotNull List<TravelNoticeReviewSelectedCardItem> cards, @NotNull String destinations, @NotNull String departureDate, @NotNull String returnDate, @Nullable String contactNumber, boolean showCardList) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(destinations, "destinations");
        Intrinsics.checkNotNullParameter(departureDate, "departureDate");
        Intrinsics.checkNotNullParameter(returnDate, "returnDate");
        return new TravelNoticeReviewItem(cards, destinations, departureDate, returnDate, contactNumber, showCardList);
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TravelNoticeReviewItem)) {
            return false;
        } else {
            TravelNoticeReviewItem otherItem = (TravelNoticeReviewItem) other;
            // Lists compare by their own equals, so two items whose card lists hold equal elements
            // in the same order match even when the list objects differ.
            if (!Intrinsics.areEqual(this.cards, otherItem.cards)) {
                return false;
            } else if (!Intrinsics.areEqual(this.destinations, otherItem.destinations)) {
                return false;
            } else if (!Intrinsics.areEqual(this.departureDate, otherItem.departureDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.returnDate, otherItem.returnDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contactNumber, otherItem.contactNumber)) {
                return false;
            } else {
                return this.showCardList == otherItem.showCardList;
            }
        }
    }

    /**
     * Returns showCardList, the same value component6 gives.
     */
    public final boolean isShowCardList() {
        return this.showCardList;
    }

    /**
     * The combined value is
     * ((((cards*31+destinations)*31+departure)*31+return)*31+contact)*31+flag, where a null
     * contact counts as 0 and the flag counts as 1 for true and 0 for false. For example, with a
     * cards hash of 1, all other hashes 0 and the flag false, the result is 31^5 = 28629151.
     * Larger inputs wrap silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = this.cards.hashCode();
        result = (this.destinations.hashCode() + (result * 31)) * 31;
        result = (this.departureDate.hashCode() + result) * 31;
        result = (this.returnDate.hashCode() + result) * 31;
        int contactNumberHash = 0;
        String contactNumber = this.contactNumber;
        if (contactNumber != null) {
            contactNumberHash = contactNumber.hashCode();
        }

        result = (result + contactNumberHash) * 31;
        int showCardListHash = this.showCardList ? 1 : 0;

        return result + showCardListHash;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists every field in declaration order, with a null contact number shown as "null".
        return "TravelNoticeReviewItem(cards=" + this.cards + ", destinations=" + this.destinations + ", departureDate=" + this.departureDate + ", returnDate=" + this.returnDate + ", contactNumber=" + this.contactNumber + ", showCardList=" + this.showCardList + ")";
    }
}
