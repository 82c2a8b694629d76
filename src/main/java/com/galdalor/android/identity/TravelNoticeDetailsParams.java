/*
 * Holds the inputs a travel notice screen passes on: card items, destination ids keyed by string,
 * departure and return dates, and an optional contact phone. Builder collects the fields, and
 * build checks them before calling the constructor. Instances have value equality over all five
 * fields. They are written to a Parcel in a fixed order, which CREATOR has to read back the same
 * way.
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class TravelNoticeDetailsParams implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<TravelNoticeDetailsParams> CREATOR = new ParamsCreator();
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
     * The list and map are stored as passed, so later changes the caller makes to them show in
     * this object. Only the phone number may be null.
     */
    public TravelNoticeDetailsParams( @NotNull List<CardItem2> cardItems, @NotNull Map<String, ? extends List<String>> destinationIds, @NotNull LocalDate departureDate, @NotNull LocalDate returnDate, @Nullable String contactPhoneNumber ) {
        Intrinsics.checkNotNullParameter( cardItems, "cardItems" );
        Intrinsics.checkNotNullParameter( destinationIds, "destinationIds" );
        Intrinsics.checkNotNullParameter( departureDate, "departureDate" );
        Intrinsics.checkNotNullParameter( returnDate, "returnDate" );
        this.cardItems = cardItems;
        // The cast only narrows the declared wildcard type; the map object itself is unchanged.
        this.destinationIds = (Map<String, List<String>>) (Map) destinationIds;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.contactPhoneNumber = contactPhoneNumber;
    }

    @NotNull
    public final LocalDate getDepartureDate() {
        return this.departureDate;
    }

    @NotNull
    public final List<CardItem2> getCardItems() {
        return this.cardItems;
    }

    @NotNull
    public final Map<String, List<String>> getDestinationIds() {
        return this.destinationIds;
    }

    @Override
    public int describeContents() {
        // Zero means the parceled content holds no file descriptors.
        return 0;
    }

    @NotNull
    public final LocalDate getReturnDate() {
        return this.returnDate;
    }

    @Override
    public boolean equals( @Nullable Object other ) {
        if( this == other ) {
            return true;
        } else if( !( other instanceof TravelNoticeDetailsParams ) ) {
            return false;
        } else {
            TravelNoticeDetailsParams params = (TravelNoticeDetailsParams) other;
            // Fields are compared in declaration order, and the first difference ends the check.
            // The phone comparison treats two nulls as equal.
            if( !Intrinsics.areEqual( this.cardItems, params.cardItems ) ) {
                return false;
            } else if( !Intrinsics.areEqual( this.destinationIds, params.destinationIds ) ) {
                return false;
            } else if( !Intrinsics.areEqual( this.departureDate, params.departureDate ) ) {
                return false;
            } else if( !Intrinsics.areEqual( this.returnDate, params.returnDate ) ) {
                return false;
            } else {
                return Intrinsics.areEqual( this.contactPhoneNumber, params.contactPhoneNumber );
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with the multiplier 31. With field hashes 1, 2, 3, 4 and no
        // phone: 31, then (2 + 31) * 31 = 1023, then (3 + 1023) * 31 = 31806, then (4 + 31806) *
        // 31 = 986110, plus 0 gives 986110.
        int result = this.cardItems.hashCode() * 31;
        result = (this.destinationIds.hashCode() + result) * 31;
        result = ( this.departureDate.hashCode() + result ) * 31;
        result = ( this.returnDate.hashCode() + result ) * 31;
        String phone = this.contactPhoneNumber;
        return result + ( phone == null ? 0 : phone.hashCode() );
    }

    @Nullable
    public final String getContactPhoneNumber() {
        return this.contactPhoneNumber;
    }

    @Override
    @NotNull
    public String toString() {
        return ( new StringBuilder( "TravelNoticeDetailsScreenOnContinueExitParams(cardItems=" ) )
                        .append( this.cardItems ).append( ", destinationIds=" )
                        .append( this.destinationIds ).append( ", departureDate=" )
                        .append( this.departureDate ).append( ", returnDate=" )
                        .append( this.returnDate ).append( ", contactPhoneNumber=" )
                        .append( this.contactPhoneNumber ).append( ")" ).toString();
    }

    @Override
    public void writeToParcel( @NotNull Parcel out, int flags ) {
        Intrinsics.checkNotNullParameter( out, "out" );
        // Layout: the card count, then each item's own parcel data. Next the destination count,
        // then each key followed by its string list, in map iteration order. Then both dates as
        // Serializable, and finally the phone string, which may be null.
        out.writeInt( this.cardItems.size() );
        Iterator iterator = this.cardItems.iterator();

        while( iterator.hasNext() ) {
            CardItem2 item = (CardItem2) iterator.next();
            item.writeToParcel( out, flags );
        }

        Map<String, List<String>> destinationIds = this.destinationIds;
        out.writeInt( destinationIds.size() );
        for( Map.Entry<String, List<String>> entry : destinationIds.entrySet() ) {
            out.writeString( entry.getKey() );
            out.writeStringList( entry.getValue() );
        }

        out.writeSerializable( this.departureDate );
        out.writeSerializable( this.returnDate );
        out.writeString( this.contactPhoneNumber );
    }

    /**
     * Mutable collector whose defaults are an empty list, an empty map, and null dates and phone.
     * Every one of these defaults except the phone makes build throw.
     */
    public static final class Builder {
        @NotNull
        private List<CardItem2> cardItems = CollectionsKt.emptyList();
        @NotNull
        private Map<String, ? extends List<String>> destinationIds = MapsKt.emptyMap();
        @Nullable
        private LocalDate departureDate;
        @Nullable
        private LocalDate returnDate;
        @Nullable
        private String contactPhoneNumber;

        @NotNull
        public final List<CardItem2> getCardItems() {
            return this.cardItems;
        }

        public final void setCardItems( @NotNull List<CardItem2> value ) {
            Intrinsics.checkNotNullParameter( value, "<set-?>" );
            this.cardItems = value;
        }

        @NotNull
        public final Map<String, List<String>> getDestinationIds() {
            // Unchecked cast of the stored wildcard map; the same map object is returned.
            return (Map<String, List<String>>) (Map) this.destinationIds;
        }

        public final void setDestinationIds( @NotNull Map<String, ? extends List<String>> value ) {
            Intrinsics.checkNotNullParameter( value, "<set-?>" );
            this.destinationIds = value;
        }

        @Nullable
        public final LocalDate getDepartureDate() {
            return this.departureDate;
        }

        public final void setDepartureDate( @Nullable LocalDate value ) {
            this.departureDate = value;
        }

        @Nullable
        public final LocalDate getReturnDate() {
            return this.returnDate;
        }

        public final void setReturnDate( @Nullable LocalDate value ) {
            this.returnDate = value;
        }

        @Nullable
        public final String getContactPhoneNumber() {
            return this.contactPhoneNumber;
        }

        public final void setContactPhoneNumber( @Nullable String value ) {
            this.contactPhoneNumber = value;
        }

        /**
         * Checks run in field order, so only the first problem is reported. An empty card list or
         * destination map throws RuntimeException, and a missing date throws
         * IllegalArgumentException. A null phone passes through.
         */
        @NotNull
        public final TravelNoticeDetailsParams build() {
            List<CardItem2> cardItems = this.cardItems;
            if( cardItems.isEmpty() ) {
                throw new RuntimeException( "The TravelNoticeDetailsScreenOnContinueExitParams.cardItems should not be empty" );
            }
            Map<String, ? extends List<String>> destinationIds = this.destinationIds;
            if( destinationIds.isEmpty() ) {
                throw new RuntimeException( "The TravelNoticeDetailsScreenOnContinueExitParams.destinationIds should not be empty" );
            }
            LocalDate departureDate = this.departureDate;
            if( departureDate == null ) {
                throw new IllegalArgumentException( "The TravelNoticeDetailsScreenOnContinueExitParams.departureDate should not be null" );
            }
            LocalDate returnDate = this.returnDate;
            if( returnDate == null ) {
                throw new IllegalArgumentException( "The TravelNoticeDetailsScreenOnContinueExitParams.returnDate should not be null" );
            }
            String contactPhoneNumber = this.contactPhoneNumber;
            // Hands the builder's current list and map to the new object. Later setter calls
            // replace the builder's references without affecting it, but changes made inside that
            // same list or map would show.
            return new TravelNoticeDetailsParams( cardItems, destinationIds, departureDate, returnDate, contactPhoneNumber );
        }
    }
}
