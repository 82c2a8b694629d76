/*
 * Immutable Parcelable record of a transaction sub-category with a required id, name and type and
 * an optional external id, transaction id, icon location and parent id. equals and hashCode
 * compare and mix all seven fields in one order, and writeToParcel writes them in that order too,
 * with a presence flag in front of the parent id, so the CREATOR must read them back in exactly
 * that sequence.
 */
package com.galdalor.android.identity;

import java.util.Objects;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionSubCategory implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<TransactionSubCategory> CREATOR = new TransactionSubCategoryCreator();
    private final int categoryId;
    @NotNull
    private final String categoryName;
    @NotNull
    private final String categoryType;
    @Nullable
    private final String externalId;
    @Nullable
    private final String iconLocation;
    /**
     * Boxed so that a missing parent can be told apart from any id, including 0.
     */
    @Nullable
    private final Integer parentId;
    @Nullable
    private final String transactionId;

    /**
     * Only the name and type are checked for null; transactionId comes before iconLocation here,
     * matching the order used in hashing, equality and the parcel.
     */
    public TransactionSubCategory(int categoryId, @NotNull String categoryName, @NotNull String categoryType, @Nullable String externalId, @Nullable String transactionId, @Nullable String iconLocation, @Nullable Integer parentId) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(categoryType, "categoryType");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryType = categoryType;
        this.externalId = externalId;
        this.transactionId = transactionId;
        this.iconLocation = iconLocation;
        this.parentId = parentId;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    @Nullable
    public final String getExternalId() {
        return this.externalId;
    }

    @Nullable
    public final String getIconLocation() {
        return this.iconLocation;
    }

    @Nullable
    public final Integer getParentId() {
        return this.parentId;
    }

    @Nullable
    public final String getTransactionId() {
        return this.transactionId;
    }

    @Override
    public int hashCode() {
        // Each field is added and the running total multiplied by 31, with a null optional field
        // adding 0; for example with categoryId 1 the first step gives 31, to which the name's
        // hash is added before the next multiply.
        int i = Integer.hashCode(this.categoryId) * 31;
        int b = (i + Objects.hashCode(this.categoryName)) * 31;
        int hashCode = (b + Objects.hashCode(this.categoryType)) * 31;
        String str2 = this.externalId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.transactionId;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.iconLocation;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.parentId;
        return hashCode4 + (num != null ? num.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "TransactionSubCategory(categoryId=" + this.categoryId + ", categoryName=" + this.categoryName + ", categoryType=" + this.categoryType + ", externalId=" + this.externalId + ", transactionId=" + this.transactionId + ", iconLocation=" + this.iconLocation + ", parentId=" + this.parentId + ")";
    }

    @NotNull
    public final String getCategoryName() {
        return this.categoryName;
    }

    @NotNull
    public final String getCategoryType() {
        return this.categoryType;
    }

    /**
     * Fields are compared in constructor order and the first difference returns false; areEqual
     * treats two null optional fields as equal.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionSubCategory)) {
            return false;
        }
        TransactionSubCategory other = (TransactionSubCategory) obj;
        if (this.categoryId != other.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, other.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryType, other.categoryType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalId, other.externalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionId, other.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconLocation, other.iconLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, other.parentId)) {
            return false;
        }
        return true;
    }

    /**
     * 0 means no special contents such as file descriptors are flattened.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used.
     */
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.categoryId);
        parcel.writeString(this.categoryName);
        parcel.writeString(this.categoryType);
        parcel.writeString(this.externalId);
        parcel.writeString(this.transactionId);
        parcel.writeString(this.iconLocation);
        Integer num = this.parentId;
        // A parentId of 7 is written as 1 then 7, and a null one as a lone 0, so a reader checks
        // the flag before reading a value.
        if (num == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(num.intValue());
    }
}
