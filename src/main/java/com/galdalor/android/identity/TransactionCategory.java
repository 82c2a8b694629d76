/*
 * Holds one transaction category in final fields as a Parcelable: an int id, a required name and
 * type, and optional external id, transaction id, icon location, parent id and subcategory list.
 * Equality, hashing and toString cover all eight fields. writeToParcel emits them in constructor
 * order, with presence markers before the optional parent id and list, so CREATOR must read the
 * same sequence back.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionCategory implements Parcelable {
    /**
     * Android looks up this field by name to rebuild instances; its reader has to mirror
     * writeToParcel field for field.
     */
    @NotNull
    public static final Parcelable.Creator<TransactionCategory> CREATOR = new TransactionCategoryCreator();
    private final int categoryId;
    @NotNull
    private final String categoryName;
    @NotNull
    private final String categoryType;
    @Nullable
    private final String externalId;
    @Nullable
    private final String iconLocation;
    @Nullable
    private final Integer parentId;
    /**
     * Stored as passed, with no copy; null and empty are distinct states, since writeToParcel
     * marks null with a lone 0 but an empty list with 1 and size 0.
     */
    @Nullable
    private final List<TransactionSubCategory> subCategories;
    @Nullable
    private final String transactionId;

    public TransactionCategory(int categoryId, @NotNull String categoryName, @NotNull String categoryType, @Nullable String externalId, @Nullable String transactionId, @Nullable String iconLocation, @Nullable Integer parentId, @Nullable List<TransactionSubCategory> subCategories) {
        // Name and type are checked before any field is set, so a null for either fails
        // construction.
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(categoryType, "categoryType");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryType = categoryType;
        this.externalId = externalId;
        this.transactionId = transactionId;
        this.iconLocation = iconLocation;
        this.parentId = parentId;
        this.subCategories = subCategories;
    }

    @Override
    public int describeContents() {
        // 0 states the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    @NotNull
    public final String getCategoryName() {
        return this.categoryName;
    }

    @NotNull
    public final String getCategoryType() {
        return this.categoryType;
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
    public final List<TransactionSubCategory> getSubCategories() {
        return this.subCategories;
    }

    @Nullable
    public final String getTransactionId() {
        return this.transactionId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionCategory)) {
            return false;
        }
        TransactionCategory category = (TransactionCategory) other;
        // The int id is compared first; the remaining fields use Intrinsics.areEqual, which treats
        // two nulls as equal and otherwise calls equals.
        if (this.categoryId != category.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, category.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryType, category.categoryType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalId, category.externalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionId, category.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconLocation, category.iconLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, category.parentId)) {
            return false;
        }
        // List equality depends on element order and on each TransactionSubCategory's equals.
        if (!Intrinsics.areEqual(this.subCategories, category.subCategories)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains fields with multiplier 31, adding 0 for each null; e.g. id 1 and name "A" give
        // (65 + 1 * 31) * 31 = 2976 before the type is added. Overflow wraps, which is harmless
        // for a hash.
        int nameHash = (this.categoryName.hashCode() + (Integer.hashCode(this.categoryId) * 31)) * 31;
        String type = this.categoryType;
        int typeHash = (type.hashCode() + nameHash) * 31;
        String external = this.externalId;
        int externalHash = (typeHash + (external == null ? 0 : external.hashCode())) * 31;
        String transaction = this.transactionId;
        int transactionHash = (externalHash + (transaction == null ? 0 : transaction.hashCode())) * 31;
        String icon = this.iconLocation;
        int iconHash = (transactionHash + (icon == null ? 0 : icon.hashCode())) * 31;
        Integer parent = this.parentId;
        int parentHash = (iconHash + (parent == null ? 0 : parent.hashCode())) * 31;
        List<TransactionSubCategory> children = this.subCategories;
        return parentHash + (children != null ? children.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // StringBuilder.append prints null fields as the text null, so absent values stay visible.
        int id = this.categoryId;
        String name = this.categoryName;
        String type = this.categoryType;
        String external = this.externalId;
        String transaction = this.transactionId;
        String icon = this.iconLocation;
        Integer parent = this.parentId;
        List<TransactionSubCategory> children = this.subCategories;
        StringBuilder builder = new StringBuilder("TransactionCategory(categoryId=");
        builder.append(id);
        builder.append(", categoryName=");
        builder.append(name);
        builder.append(", categoryType=");
        builder.append(type).append(", externalId=").append(external).append(", transactionId=");
        builder.append(transaction).append(", iconLocation=").append(icon).append(", parentId=");
        builder.append(parent);
        builder.append(", subCategories=");
        builder.append(children);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Strings go through writeString, which records null itself, so only the Integer and the
        // list need explicit markers.
        out.writeInt(this.categoryId);
        out.writeString(this.categoryName);
        out.writeString(this.categoryType);
        out.writeString(this.externalId);
        out.writeString(this.transactionId);
        out.writeString(this.iconLocation);
        Integer parent = this.parentId;
        // A null parentId is written as a single int 0. Otherwise marker 1 is written, then the value.
        if (parent == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Only reached when parentId is non-null, so unboxing cannot throw.
            out.writeInt(parent.intValue());
        }
        List<TransactionSubCategory> children = this.subCategories;
        // A null list ends the record with a single 0; otherwise 1, the size and each element's
        // own parcel data follow, e.g. two subcategories write 1, 2, then both payloads in list
        // order.
        if (children == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(children.size());
        Iterator itWriteListIterator = children.iterator();
        while (itWriteListIterator.hasNext()) {
            ((TransactionSubCategory) itWriteListIterator.next()).writeToParcel(out, flags);
        }
    }
}
