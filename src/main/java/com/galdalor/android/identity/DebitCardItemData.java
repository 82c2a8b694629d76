/*
 * Holds one debit card record of seven nullable fields, six strings and a string-to-string map,
 * and moves it between Android components through Parcel. The fields are final; the nested Builder
 * collects values through setters and build passes them to the constructor in its order. equals,
 * hashCode and toString each cover all seven fields in the same order, and writeToParcel writes
 * them in that order for CREATOR to read back.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DebitCardItemData implements Parcelable {
    @NotNull
    public static final Creator<DebitCardItemData> CREATOR = new HeadersParcelCreator();
    @Nullable
    private final String number;
    @Nullable
    private final String expiryDate;
    @Nullable
    private final String cardId;
    @Nullable
    private final String cardHolderName;
    @Nullable
    private final String cardType;
    @Nullable
    private final String cardStatus;
    @Nullable
    private final Map<String, String> additions;

    /**
     * Stores each argument as given, with no null checks; the map reference is kept, not copied,
     * so later changes to that map show through getAdditions.
     */
    public DebitCardItemData(
            @Nullable String cardNumber,
            @Nullable String expiryDate,
            @Nullable String cardId,
            @Nullable String cardHolderName,
            @Nullable String cardType,
            @Nullable String cardStatus,
            @Nullable Map<String, String> additions) {
        this.number = cardNumber;
        this.expiryDate = expiryDate;
        this.cardId = cardId;
        this.cardHolderName = cardHolderName;
        this.cardType = cardType;
        this.cardStatus = cardStatus;
        this.additions = additions;
    }

    @Nullable
    public final String getCardStatus() {
        return this.cardStatus;
    }

    @Nullable
    public final String getCardHolderName() {
        return this.cardHolderName;
    }

    @Nullable
    public final String getCardType() {
        return this.cardType;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Nullable
    public final String getExpiryDate() {
        return this.expiryDate;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Compares all seven fields with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals, so the map is compared through its own equals.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof DebitCardItemData)) {
            return false;
        }
        DebitCardItemData other = (DebitCardItemData) obj;
        if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryDate, other.expiryDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardId, other.cardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardHolderName, other.cardHolderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardType, other.cardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardStatus, other.cardStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additions, other.additions)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    @Nullable
    public final String getNumber() {
        return this.number;
    }

    @Override
    public int hashCode() {
        String str = this.number;
        // i stays 0 when additions is null, so a null map adds nothing to the last term.
        int i = 0;
        // Folds the fields in order with multiplier 31, null fields counting as 0, and wraps on
        // int overflow; an item with all fields null hashes to 0, and one with only additions set
        // hashes to exactly additions.hashCode(). It uses the same fields as equals, so equal
        // items hash equally.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.expiryDate;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.cardId;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.cardHolderName;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.cardType;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.cardStatus;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Map<String, String> map = this.additions;
        if (map != null) {
            i = map.hashCode();
        }
        return hashCode6 + i;
    }

    @Nullable
    public final String getCardId() {
        return this.cardId;
    }

    @Override
    @NotNull
    public String toString() {
        // Every field is printed, nulls as null; an item with only cardId c1 prints number=null,
        // expiryDate=null, cardId=c1 and so on through additions=null.
        StringBuilder sb = new StringBuilder();
        sb.append("DebitCardItem(number=");
        sb.append(this.number);
        sb.append(", expiryDate=");
        sb.append(this.expiryDate);
        sb.append(", cardId=");
        sb.append(this.cardId);
        sb.append(", cardHolderName=");
        sb.append(this.cardHolderName);
        sb.append(", cardType=");
        sb.append(this.cardType);
        sb.append(", cardStatus=");
        sb.append(this.cardStatus);
        sb.append(", additions=");
        sb.append(this.additions);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // Rejects a null parcel before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The six strings go first in a fixed order; writeString accepts null, so absent fields
        // need no separate marker.
        parcel.writeString(this.number);
        parcel.writeString(this.expiryDate);
        parcel.writeString(this.cardId);
        parcel.writeString(this.cardHolderName);
        parcel.writeString(this.cardType);
        parcel.writeString(this.cardStatus);
        Map<String, String> map = this.additions;
        // A null map is written as the single int 0 and ends the write; a non-null map, even an
        // empty one, is instead handed with flag 1 to ParcelFieldWriter.writeFlagAndIterate.
        if (map == null) {
            parcel.writeInt(0);
            return;
        }
        Iterator iterator = ParcelFieldWriter.writeFlagAndIterate(parcel, 1, map.entrySet());
        // Each entry the returned iterator yields is written as its key string followed by its
        // value string, so a map {a=1} adds a, then 1.
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }

    /**
     * Mutable collector for the seven fields; every field starts null, so build with no setter
     * called gives an item whose fields are all null.
     */
    public static final class Builder {
        @Nullable
        private String number;
        @Nullable
        private String expiryDate;
        @Nullable
        private String cardId;
        @Nullable
        private String cardHolderName;
        @Nullable
        private String cardType;
        @Nullable
        private String cardStatus;
        @Nullable
        private Map<String, String> additions;

        @NotNull
        public final DebitCardItemData build() {
            DebitCardItemData debitCardItem = new DebitCardItemData(this.number, this.expiryDate, this.cardId, this.cardHolderName, this.cardType, this.cardStatus, this.additions);
            return debitCardItem;
        }

        @Nullable
        public final Map<String, String> getAdditions() {
            return this.additions;
        }

        @Nullable
        public final String getCardHolderName() {
            return this.cardHolderName;
        }

        @Nullable
        public final String getCardId() {
            return this.cardId;
        }

        @Nullable
        public final String getCardStatus() {
            return this.cardStatus;
        }

        @Nullable
        public final String getCardType() {
            return this.cardType;
        }

        @Nullable
        public final String getExpiryDate() {
            return this.expiryDate;
        }

        @Nullable
        public final String getNumber() {
            return this.number;
        }

        public final void setAdditions(@Nullable Map<String, String> map) {
            this.additions = map;
        }

        public final void setCardHolderName(@Nullable String cardHolderName) {
            this.cardHolderName = cardHolderName;
        }

        public final void setCardId(@Nullable String cardId) {
            this.cardId = cardId;
        }

        public final void setCardStatus(@Nullable String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public final void setCardType(@Nullable String cardType) {
            this.cardType = cardType;
        }

        public final void setExpiryDate(@Nullable String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public final void setNumber(@Nullable String number) {
            this.number = number;
        }
    }
}
