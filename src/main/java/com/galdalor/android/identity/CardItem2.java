/*
 * Holds one card's details as an immutable value that can be sent through an Android Parcel.
 * Instances come either from the constructor, which rejects a null id, brand, type, status or
 * maskedNumber, or from the nested Builder, whose mutable fields are checked only when build()
 * runs. equals, hashCode and toString all cover the same sixteen fields in constructor order, so
 * two items are equal only when every field matches. writeToParcel lays the fields out in a fixed
 * sequence, with int markers in front of nullable objects, maps and the list, and any reader of
 * that parcel has to consume the exact same sequence.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit;
import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * @property id  The id of the card.
 * @property brand  The brand of the card.
 * @property type  The type of the card.
 * @property status  The status of the card.
 * @property replacement  The replacement of the card.
 * @property lockStatus  The lock status of the card.
 * @property maskedNumber  The masked number of the card.
 * @property subType  The subtype of the card.
 * @property name  The name of the card.
 * @property holder  The holder of the card.
 * @property holderAdditions  Additional information about the holder of the card.
 * @property expiryYear  The year of expiry of the card.
 * @property expiryMonth  The month of expiry of the card.
 * @property cardAdditions  Additional information about the card.
 * @property limits  The limits of the card.
 * @property currency  The currency of the card.
 */
public final class CardItem2 implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, so
     * CardItemCreator has to read values in the order writeToParcel writes them.
     */
    @NotNull
    public static final Parcelable.Creator<CardItem2> CREATOR = new CardItemCreator();
    @NotNull
    private final String id;
    @NotNull
    private final String brand;
    @NotNull
    private final String type;
    @NotNull
    private final String status;
    /**
     * May be null, in which case writeToParcel writes only a 0 marker and no replacement body.
     */
    @Nullable
    private final CardReplacement replacement;
    /**
     * Compared by reference in equals and written to a parcel as its name() string after a 1
     * marker; a null value writes only a 0 marker.
     */
    @Nullable
    private final LockStatus lockStatus;
    @NotNull
    private final String maskedNumber;
    @Nullable
    private final String subType;
    @Nullable
    private final String name;
    @Nullable
    private final String holder;
    /**
     * The map reference is kept as given, so a caller that later changes the map also changes this
     * item's equals, hashCode and parcel output.
     */
    @Nullable
    private final Map<String, String> holderAdditions;
    @Nullable
    private final String expiryYear;
    @Nullable
    private final String expiryMonth;
    @Nullable
    private final Map<String, String> cardAdditions;
    /**
     * Held as the list reference passed in, so later changes to that list show through here too.
     */
    @Nullable
    private final List<CardLimit> limits;
    @Nullable
    private final String currency;
    
    /**
     * Only id, brand, type, status and maskedNumber are checked for null. Every other argument may
     * be null and is stored as is, with maps and the list kept by reference.
     */
    public CardItem2(@NotNull final String id, @NotNull final String brand, @NotNull final String type, @NotNull final String status, @Nullable final CardReplacement replacement, @Nullable final LockStatus lockStatus, @NotNull final String maskedNumber, @Nullable final String subType, @Nullable final String name, @Nullable final String holder, @Nullable final Map<String, String> holderAdditions, @Nullable final String expiryYear, @Nullable final String expiryMonth, @Nullable final Map<String, String> cardAdditions, @Nullable final List<CardLimit> limits, @Nullable final String currency) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(maskedNumber, "maskedNumber");
        this.id = id;
        this.brand = brand;
        this.type = type;
        this.status = status;
        this.replacement = replacement;
        this.lockStatus = lockStatus;
        this.maskedNumber = maskedNumber;
        this.subType = subType;
        this.name = name;
        this.holder = holder;
        this.holderAdditions = holderAdditions;
        this.expiryYear = expiryYear;
        this.expiryMonth = expiryMonth;
        this.cardAdditions = cardAdditions;
        this.limits = limits;
        this.currency = currency;
    }
    
    @Nullable
    public final String getCurrency() {
        return this.currency;
    }
    
    @NotNull
    public final String getBrand() {
        return this.brand;
    }
    
    @Nullable
    public final String getExpiryMonth() {
        return this.expiryMonth;
    }
    
    /**
     * Reports 0, meaning no special content flags for the marshalled form.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Nullable
    public final String getExpiryYear() {
        return this.expiryYear;
    }
    
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardItem2)) {
            return false;
        }
        final CardItem2 cardItem2 = (CardItem2)o;
        // Every field except lockStatus goes through Intrinsics.areEqual, which treats two nulls
        // as equal and otherwise calls equals. Maps and the list therefore compare by content.
        // lockStatus must be the same instance.
        return Intrinsics.areEqual(this.id, cardItem2.id) && Intrinsics.areEqual(this.brand, cardItem2.brand) && Intrinsics.areEqual(this.type, cardItem2.type) && Intrinsics.areEqual(this.status, cardItem2.status) && Intrinsics.areEqual(this.replacement, cardItem2.replacement) && this.lockStatus == cardItem2.lockStatus && Intrinsics.areEqual(this.maskedNumber, cardItem2.maskedNumber) && Intrinsics.areEqual(this.subType, cardItem2.subType) && Intrinsics.areEqual(this.name, cardItem2.name) && Intrinsics.areEqual(this.holder, cardItem2.holder) && Intrinsics.areEqual(this.holderAdditions, cardItem2.holderAdditions) && Intrinsics.areEqual(this.expiryYear, cardItem2.expiryYear) && Intrinsics.areEqual(this.expiryMonth, cardItem2.expiryMonth) && Intrinsics.areEqual(this.cardAdditions, cardItem2.cardAdditions) && Intrinsics.areEqual(this.limits, cardItem2.limits) && Intrinsics.areEqual(this.currency, cardItem2.currency);
    }
    
    @Nullable
    public final String getHolder() {
        return this.holder;
    }
    
    @Nullable
    public final Map<String, String> getHolderAdditions() {
        return this.holderAdditions;
    }
    
    @NotNull
    public final String getType() {
        return this.type;
    }
    
    @NotNull
    public final String getId() {
        return this.id;
    }
    
    /**
     * Folds the sixteen field hashes in constructor order with multiplier 31, using 0 for each
     * null field, so it stays consistent with equals over the same fields. Int overflow simply
     * wraps. For example, id "a" (hash 97) and brand "b" (hash 98) give (97 * 31 + 98) * 31 =
     * 96255 before type's hash is added.
     */
    @Override
    public int hashCode() {
        // id, brand, type and status are non-null by the constructor's checks, so their hashCode
        // is called directly. replacement and lockStatus fall back to 0 when null.
        int n = (((((((this.id.hashCode() * 31) + this.brand.hashCode()) * 31) + this.type.hashCode()) * 31) + this.status.hashCode()) * 31 + ((this.replacement == null) ? 0 : this.replacement.hashCode())) * 31;
        n = (n + ((this.lockStatus == null) ? 0 : this.lockStatus.hashCode())) * 31;
        final String maskedNumber = this.maskedNumber;
        final String subType = this.subType;
        // This 0 becomes the hash of a null currency at the very end.
        final int n2 = 0;
        int hashCode;
        if (subType == null) {
            hashCode = 0;
        }
        else {
            hashCode = subType.hashCode();
        }
        // Adds maskedNumber, multiplies by 31 and adds subType's hash. Because each step
        // multiplies before adding, the order of the fields matters, and swapping two values
        // generally changes the result.
        final int n3 = ((n) + maskedNumber.hashCode()) * 31 + hashCode;
        final String name = this.name;
        int hashCode2;
        if (name == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = name.hashCode();
        }
        final String holder = this.holder;
        int hashCode3;
        if (holder == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = holder.hashCode();
        }
        final Map<String, String> holderAdditions = this.holderAdditions;
        int hashCode4;
        if (holderAdditions == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = holderAdditions.hashCode();
        }
        final String expiryYear = this.expiryYear;
        int hashCode5;
        if (expiryYear == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = expiryYear.hashCode();
        }
        final String expiryMonth = this.expiryMonth;
        int hashCode6;
        if (expiryMonth == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = expiryMonth.hashCode();
        }
        final Map<String, String> cardAdditions = this.cardAdditions;
        int hashCode7;
        if (cardAdditions == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = cardAdditions.hashCode();
        }
        final List<CardLimit> limits = this.limits;
        int hashCode8;
        if (limits == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = limits.hashCode();
        }
        final String currency = this.currency;
        int hashCode9 = n2;
        if (currency != null) {
            hashCode9 = currency.hashCode();
        }
        // Folds the remaining eight hashes in order: name, holder, holderAdditions, expiryYear,
        // expiryMonth, cardAdditions, limits and currency.
        return (((((((n3 * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9;
    }
    
    @Nullable
    public final Map<String, String> getCardAdditions() {
        return this.cardAdditions;
    }
    
    @Nullable
    public final List<CardLimit> getLimits() {
        return this.limits;
    }
    
    @Nullable
    public final LockStatus getLockStatus() {
        return this.lockStatus;
    }
    
    @NotNull
    public final String getMaskedNumber() {
        return this.maskedNumber;
    }
    
    @Nullable
    public final String getName() {
        return this.name;
    }
    
    @Nullable
    public final CardReplacement getReplacement() {
        return this.replacement;
    }
    
    @NotNull
    public final String getStatus() {
        return this.status;
    }
    
    @Nullable
    public final String getSubType() {
        return this.subType;
    }
    
    @NotNull
    @Override
    public String toString() {
        final String id = this.id;
        final String brand = this.brand;
        final String type = this.type;
        final String status = this.status;
        final CardReplacement replacement = this.replacement;
        final LockStatus lockStatus = this.lockStatus;
        final String maskedNumber = this.maskedNumber;
        final String subType = this.subType;
        final String name = this.name;
        final String holder = this.holder;
        final Map<String, String> holderAdditions = this.holderAdditions;
        final String expiryYear = this.expiryYear;
        final String expiryMonth = this.expiryMonth;
        final Map<String, String> cardAdditions = this.cardAdditions;
        final List<CardLimit> limits = this.limits;
        final String currency = this.currency;
        // The text starts with "CardItem(" and lists all sixteen fields as name=value pairs.
        // StringBuilder prints a null field as "null", and prints maps, the list and replacement
        // through their own toString.
        final StringBuilder u = new StringBuilder("CardItem(id=").append(id).append(", brand=").append(brand).append(", type=");
        u.append(type).append(", status=").append(status).append(", replacement=");
        u.append(replacement);
        u.append(", lockStatus=");
        u.append(lockStatus);
        u.append(", maskedNumber=");
        u.append(maskedNumber).append(", subType=").append(subType).append(", name=");
        u.append(name).append(", holder=").append(holder).append(", holderAdditions=");
        u.append(holderAdditions);
        u.append(", expiryYear=");
        u.append(expiryYear);
        u.append(", expiryMonth=");
        u.append(expiryMonth);
        u.append(", cardAdditions=");
        u.append(cardAdditions);
        u.append(", limits=");
        u.append(limits);
        u.append(", currency=");
        u.append(currency);
        u.append(")");
        return u.toString();
    }
    
    /**
     * Writes in this fixed order: id, brand, type, status, replacement, lockStatus, maskedNumber,
     * subType, name, holder, holderAdditions, expiryYear, expiryMonth, cardAdditions, limits,
     * currency. Plain strings go straight to writeString, which accepts null. Nullable objects,
     * the two maps and limits each get an int marker first, so a reader knows whether a body
     * follows. Reordering any write breaks every reader of this layout.
     */
    @Override
    public void writeToParcel(@NotNull final Parcel parcel, final int flags) {
        // The failure message names the parameter "out", not "parcel".
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.brand);
        parcel.writeString(this.type);
        parcel.writeString(this.status);
        // Writes marker 1 followed by the replacement's own parcel form, or marker 0 alone. For
        // example, a null replacement adds a single int, and the next value written is the
        // lockStatus marker.
        final CardReplacement replacement = this.replacement;
        int n2;
        if (replacement == null) {
            n2 = 0;
        }
        else {
            n2 = 1;
        }
        parcel.writeInt(n2);
        if (n2 != 0) {
            replacement.writeToParcel(parcel, flags);
        }
        final LockStatus lockStatus = this.lockStatus;
        int n3;
        if (lockStatus == null) {
            n3 = 0;
        }
        else {
            n3 = 1;
        }
        parcel.writeInt(n3);
        if (n3 != 0) {
            // The constant is written as its name() string, so renaming a LockStatus constant
            // changes what goes into the parcel.
            parcel.writeString(lockStatus.name());
        }
        // maskedNumber is never null here. subType, name and holder below may reach writeString as
        // null.
        parcel.writeString(this.maskedNumber);
        parcel.writeString(this.subType);
        parcel.writeString(this.name);
        parcel.writeString(this.holder);
        final Map<String, String> holderAdditions = this.holderAdditions;
        if (holderAdditions == null) {
            parcel.writeInt(0);
        }
        else {
            // A null map writes only 0. Otherwise writeMapIterator receives 1 and the map, and the
            // returned iterator drives the entries, each written as a key string followed by a
            // value string.
            final Iterator iterator = ParcelMapWriter.writeMapIterator(parcel, 1, holderAdditions);
            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry)iterator.next();
                parcel.writeString((String)entry.getKey());
                parcel.writeString((String)entry.getValue());
            }
        }
        parcel.writeString(this.expiryYear);
        parcel.writeString(this.expiryMonth);
        // Uses the same 0-or-entries layout as holderAdditions, so both maps must be read back the
        // same way.
        final Map<String, String> cardAdditions = this.cardAdditions;
        if (cardAdditions == null) {
            parcel.writeInt(0);
        }
        else {
            final Iterator iterator2 = ParcelMapWriter.writeMapIterator(parcel, 1, cardAdditions);
            while (iterator2.hasNext()) {
                final Map.Entry entry = (Map.Entry)iterator2.next();
                parcel.writeString((String)entry.getKey());
                parcel.writeString((String)entry.getValue());
            }
        }
        final List<CardLimit> limits = this.limits;
        // A null list is written as a single 0. Otherwise writeListHeader writes 1 and the size,
        // and each CardLimit then writes itself in list order.
        if (limits == null) {
            parcel.writeInt(0);
        }
        else {
            final Iterator iterator3 = writeListHeader(parcel, limits);
            while (iterator3.hasNext()) {
                ((CardLimit)iterator3.next()).writeToParcel(parcel, flags);
            }
        }
        // currency is the last value written, so it closes this item's section of the parcel.
        parcel.writeString(this.currency);
    }
    
    /** Writes the presence int 1 and the size of [list]; the caller writes the elements from the returned iterator. */
    private static Iterator writeListHeader(Parcel parcel, List<?> list) {
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Mutable collector of CardItem2 values. Each value has a chainable withX method that returns
     * this builder and a void setX method. For id, brand, type, status and maskedNumber, withX
     * rejects null at once, while setX accepts null and leaves the failure to build(). build() can
     * run repeatedly, each time creating a new item from the current values.
     */
    public static final class Builder
    {
        @Nullable
        private String brand;
        @Nullable
        private Map<String, String> cardAdditions;
        @Nullable
        private String currency;
        @Nullable
        private String expiryMonth;
        @Nullable
        private String expiryYear;
        @Nullable
        private String holder;
        @Nullable
        private Map<String, String> holderAdditions;
        @Nullable
        private String id;
        @Nullable
        private List<CardLimit> limits;
        @Nullable
        private LockStatus lockStatus;
        @Nullable
        private String maskedNumber;
        @Nullable
        private String name;
        @Nullable
        private CardReplacement replacement;
        @Nullable
        private String status;
        @Nullable
        private String subType;
        @Nullable
        private String type;
        
        /**
         * Every field starts null, so build() fails until id, brand, type, status and maskedNumber
         * have all been set.
         */
        public Builder() {
            super();
        }
        
        public final void setExpiryYear(@Nullable final String expiryYear) {
            this.expiryYear = expiryYear;
        }
        
        @NotNull
        public final Builder withHolder(@Nullable final String holder) {
            this.holder = holder;
            return this;
        }
        
        public final void setHolder(@Nullable final String holder) {
            this.holder = holder;
        }
        
        @NotNull
        public final Builder withHolderAdditions(@Nullable final Map<String, String> holderAdditions) {
            this.holderAdditions = holderAdditions;
            return this;
        }
        
        public final void setHolderAdditions(@Nullable final Map holderAdditions) {
            this.holderAdditions = holderAdditions;
        }
        
        /**
         * Throws on null straight away. setId(null) is the way to clear the value, after which
         * build() throws.
         */
        @NotNull
        public final Builder withId(@NotNull final String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            return this;
        }
        
        /**
         * Unlike withId, this accepts null.
         */
        public final void setId(@Nullable final String id) {
            this.id = id;
        }
        
        @NotNull
        public final Builder withLimits(@Nullable final List<CardLimit> limits) {
            this.limits = limits;
            return this;
        }
        
        public final void setLimits(@Nullable final List limits) {
            this.limits = limits;
        }
        
        @NotNull
        public final Builder withLockStatus(@Nullable final LockStatus lockStatus) {
            this.lockStatus = lockStatus;
            return this;
        }
        
        public final void setLockStatus(@Nullable final LockStatus lockStatus) {
            this.lockStatus = lockStatus;
        }
        
        /**
         * Like withId, rejects null at once, while setMaskedNumber below accepts it.
         */
        @NotNull
        public final Builder withMaskedNumber(@NotNull final String maskedNumber) {
            Intrinsics.checkNotNullParameter(maskedNumber, "maskedNumber");
            this.maskedNumber = maskedNumber;
            return this;
        }
        
        public final void setMaskedNumber(@Nullable final String maskedNumber) {
            this.maskedNumber = maskedNumber;
        }
        
        @NotNull
        public final Builder withName(@Nullable final String name) {
            this.name = name;
            return this;
        }
        
        public final void setName(@Nullable final String name) {
            this.name = name;
        }
        
        @NotNull
        public final Builder withReplacement(@Nullable final CardReplacement replacement) {
            this.replacement = replacement;
            return this;
        }
        
        public final void setReplacement(@Nullable final CardReplacement replacement) {
            this.replacement = replacement;
        }
        
        /**
         * Rejects null at once. setStatus accepts null and defers the error to build().
         */
        @NotNull
        public final Builder withStatus(@NotNull final String status) {
            Intrinsics.checkNotNullParameter(status, "status");
            this.status = status;
            return this;
        }
        
        public final void setStatus(@Nullable final String status) {
            this.status = status;
        }
        
        public final void setSubType(@Nullable final String subType) {
            this.subType = subType;
        }
        
        @NotNull
        public final Builder withSubType(@Nullable final String subType) {
            this.subType = subType;
            return this;
        }
        
        @NotNull
        public final Builder withType(@NotNull final String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
            return this;
        }
        
        public final void setType(@Nullable final String type) {
            this.type = type;
        }
        
        /**
         * Checks id, brand, type, status and maskedNumber in that order and throws
         * IllegalStateException at the first null. The message is identical for all five, so it
         * does not say which field is missing. For example, with only id and brand set, the type
         * check throws and status is never examined. Nullable fields, including replacement and
         * lockStatus, pass through unchecked, and maps and the list are handed over as the same
         * references.
         */
        @NotNull
        public final CardItem2 build() {
            final String id = this.id;
            if (id == null) {
                throw new IllegalStateException("Required value was null.");
            }
            final String brand = this.brand;
            if (brand == null) {
                throw new IllegalStateException("Required value was null.");
            }
            final String type = this.type;
            if (type == null) {
                throw new IllegalStateException("Required value was null.");
            }
            final String status = this.status;
            if (status == null) {
                throw new IllegalStateException("Required value was null.");
            }
            final CardReplacement replacement = this.replacement;
            final LockStatus lockStatus = this.lockStatus;
            final String maskedNumber = this.maskedNumber;
            if (maskedNumber == null) {
                throw new IllegalStateException("Required value was null.");
            }
            return new CardItem2(id, brand, type, status, replacement, lockStatus, maskedNumber, this.subType, this.name, this.holder, this.holderAdditions, this.expiryYear, this.expiryMonth, this.cardAdditions, this.limits, this.currency);
        }
        
        /**
         * Builder getters return the current, possibly null, values without validation.
         */
        @Nullable
        public final String getBrand() {
            return this.brand;
        }
        
        @Nullable
        public final Map<String, String> getCardAdditions() {
            return this.cardAdditions;
        }
        
        @Nullable
        public final String getCurrency() {
            return this.currency;
        }
        
        @Nullable
        public final String getExpiryMonth() {
            return this.expiryMonth;
        }
        
        @Nullable
        public final String getExpiryYear() {
            return this.expiryYear;
        }
        
        @Nullable
        public final String getHolder() {
            return this.holder;
        }
        
        @Nullable
        public final Map<String, String> getHolderAdditions() {
            return this.holderAdditions;
        }
        
        @Nullable
        public final String getId() {
            return this.id;
        }
        
        @Nullable
        public final List<CardLimit> getLimits() {
            return this.limits;
        }
        
        @Nullable
        public final LockStatus getLockStatus() {
            return this.lockStatus;
        }
        
        @Nullable
        public final String getMaskedNumber() {
            return this.maskedNumber;
        }
        
        @Nullable
        public final String getName() {
            return this.name;
        }
        
        @Nullable
        public final CardReplacement getReplacement() {
            return this.replacement;
        }
        
        @Nullable
        public final String getStatus() {
            return this.status;
        }
        
        @Nullable
        public final String getSubType() {
            return this.subType;
        }
        
        @Nullable
        public final String getType() {
            return this.type;
        }
        
        /**
         * Rejects null at once, whereas setBrand accepts it.
         */
        @NotNull
        public final Builder withBrand(@NotNull final String brand) {
            Intrinsics.checkNotNullParameter(brand, "brand");
            this.brand = brand;
            return this;
        }
        
        public final void setBrand(@Nullable final String brand) {
            this.brand = brand;
        }
        
        @NotNull
        public final Builder withCardAdditions(@Nullable final Map<String, String> cardAdditions) {
            this.cardAdditions = cardAdditions;
            return this;
        }
        
        public final void setCardAdditions(@Nullable final Map cardAdditions) {
            this.cardAdditions = cardAdditions;
        }
        
        @NotNull
        public final Builder withCurrency(@Nullable final String currency) {
            this.currency = currency;
            return this;
        }
        
        public final void setCurrency(@Nullable final String currency) {
            this.currency = currency;
        }
        
        @NotNull
        public final Builder withExpiryMonth(@Nullable final String expiryMonth) {
            this.expiryMonth = expiryMonth;
            return this;
        }
        
        public final void setExpiryMonth(@Nullable final String expiryMonth) {
            this.expiryMonth = expiryMonth;
        }
        
        /**
         * withExpiryYear and setExpiryYear write the same field, so the last call wins.
         */
        @NotNull
        public final Builder withExpiryYear(@Nullable final String expiryYear) {
            this.expiryYear = expiryYear;
            return this;
        }
    }
}
