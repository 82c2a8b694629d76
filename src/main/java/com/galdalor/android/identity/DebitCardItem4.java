/*
 * A parcelable value for a debit card: number, expiry, id, holder name, type and status strings, a
 * set of unmaskable attribute names, and an optional map of extra string fields. Equality, hashing
 * and the text form cover all eight fields. writeToParcel emits them in a fixed order (set, six
 * strings, then the map behind a presence flag), and any reader of these parcels has to follow
 * that same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DebitCardItem4 implements Parcelable {
    /**
     * The Parcelable factory the platform uses to rebuild instances from parcels written by
     * writeToParcel.
     */
    @NotNull
    public static final Parcelable.Creator<DebitCardItem4> CREATOR = new ParcelableMultiFieldCreator();

    /**
     * The only required field. The constructor throws if it is null, and hashCode calls its
     * hashCode without a null check.
     */
    @NotNull
    private final Set<String> unmaskableAttributes;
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
    /**
     * Null and an empty map both hash to 0, but equals keeps them apart. In the parcel, null is
     * written as a lone 0.
     */
    @Nullable
    private final Map<String, String> additions;

    public DebitCardItem4(@NotNull Set<String> unmaskableAttributes, @Nullable String number, @Nullable String expiryDate, @Nullable String cardId, @Nullable String cardHolderName, @Nullable String cardType, @Nullable String cardStatus, @Nullable Map<String, String> map) {
        Intrinsics.checkNotNullParameter(unmaskableAttributes, "unmaskableAttributes");
        this.unmaskableAttributes = unmaskableAttributes;
        this.number = number;
        this.expiryDate = expiryDate;
        this.cardId = cardId;
        this.cardHolderName = cardHolderName;
        this.cardType = cardType;
        this.cardStatus = cardStatus;
        this.additions = map;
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

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Nullable
    public final String getExpiryDate() {
        return this.expiryDate;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebitCardItem4)) {
            return false;
        }
        DebitCardItem4 debitCardItem4 = (DebitCardItem4) other;
        // Each field uses null-aware equality, so two nulls match. The set and map compare by
        // their own equals, which by the collection contracts ignores insertion order.
        if (!Intrinsics.areEqual(this.unmaskableAttributes, debitCardItem4.unmaskableAttributes) || !Intrinsics.areEqual(this.number, debitCardItem4.number) || !Intrinsics.areEqual(this.expiryDate, debitCardItem4.expiryDate) || !Intrinsics.areEqual(this.cardId, debitCardItem4.cardId) || !Intrinsics.areEqual(this.cardHolderName, debitCardItem4.cardHolderName) || !Intrinsics.areEqual(this.cardType, debitCardItem4.cardType) || !Intrinsics.areEqual(this.cardStatus, debitCardItem4.cardStatus) || !Intrinsics.areEqual(this.additions, debitCardItem4.additions)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final Set<String> getUnmaskableAttributes() {
        return this.unmaskableAttributes;
    }

    @Nullable
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    @Nullable
    public final String getNumber() {
        return this.number;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A fold with multiplier 31 in field order: each step multiplies the running value by 31
        // and adds the next field's hash, using 0 for null, and int overflow wraps. Example: an
        // empty set (hash 0) with all other fields null gives 0 at every step, so the result is 0.
        int hashCode = this.unmaskableAttributes.hashCode() * 31;
        String str = this.number;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.expiryDate;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.cardId;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.cardHolderName;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.cardType;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.cardStatus;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Map<String, String> map = this.additions;
        if (map != null) {
            i = map.hashCode();
        }
        return hashCode7 + i;
    }

    @Nullable
    public final String getCardId() {
        return this.cardId;
    }

    /**
     * Prints every field's raw value under the name DebitCardItem.
     */
    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "DebitCardItem(unmaskableAttributes=" + this.unmaskableAttributes + ", number=" + this.number + ", expiryDate=" + this.expiryDate + ", cardId=" + this.cardId + ", cardHolderName=" + this.cardHolderName + ", cardType=" + this.cardType + ", cardStatus=" + this.cardStatus + ", additions=" + this.additions + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The set is written first, one string per element in its iteration order, after whatever
        // ParcelFieldWriter writes ahead of the elements.
        Iterator iterator = ParcelFieldWriter.writeSizeAndIterate(this.unmaskableAttributes, out);
        while (iterator.hasNext()) {
            out.writeString((String) iterator.next());
        }
        // The six nullable strings follow in fixed order. Parcel.writeString records null
        // distinctly from an empty string, so nulls survive the round trip.
        out.writeString(this.number);
        out.writeString(this.expiryDate);
        out.writeString(this.cardId);
        out.writeString(this.cardHolderName);
        out.writeString(this.cardType);
        out.writeString(this.cardStatus);
        Map<String, String> map = this.additions;
        // A null map contributes only this single int and no entries, so the leading value tells a
        // reader whether entries follow.
        if (map == null) {
            out.writeInt(0);
            return;
        }
        // A flag of 1 and the size come first. Each entry is then written as a key string followed
        // by a value string.
        Iterator entryIterator = ParcelFieldWriter.writeFlagAndIterate(out, 1, map.entrySet());
        // Entries follow the map's iteration order, and each key and value is written as a string.
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            out.writeString((String) entry.getKey());
            out.writeString((String) entry.getValue());
        }
    }
}
