/*
 * Holds one budget line as an immutable Parcelable value: an id, a category id and name, the
 * spending limit, the amount spent, the spent percentage, and the available and overspent amounts.
 * The constructor rejects null object fields. equals and hashCode both use all eight fields in the
 * same order. writeToParcel writes the fields in a fixed order, and CREATOR must read them back in
 * that same order. isPositive looks only at the overspent amount.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetItem implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, so its read
     * order has to match writeToParcel field for field.
     */
    @NotNull
    public static final Parcelable.Creator<BudgetItem> CREATOR = new BudgetItemCreator();
    @NotNull
    private final String id;
    private final int categoryId;
    @NotNull
    private final String categoryName;
    @NotNull
    private final Money spendingLimit;
    @NotNull
    private final Money spent;
    @NotNull
    private final BigDecimal spentPercentage;
    @NotNull
    private final Money available;
    @NotNull
    private final Money overspent;

    public BudgetItem(@NotNull String id, int categoryId, @NotNull String categoryName, @NotNull Money spendingLimit,
            @NotNull Money spent, @NotNull BigDecimal spentPercentage, @NotNull Money available,
            @NotNull Money overspent) {
        // Each check throws at once, naming the parameter, if a non-null argument arrives as null;
        // categoryId is a primitive int, so it needs no check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(spendingLimit, "spendingLimit");
        Intrinsics.checkNotNullParameter(spent, "spent");
        Intrinsics.checkNotNullParameter(spentPercentage, "spentPercentage");
        Intrinsics.checkNotNullParameter(available, "available");
        Intrinsics.checkNotNullParameter(overspent, "overspent");
        this.id = id;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.spendingLimit = spendingLimit;
        this.spent = spent;
        this.spentPercentage = spentPercentage;
        this.available = available;
        this.overspent = overspent;
    }

    @NotNull
    public final String getCategoryName() {
        return categoryName;
    }

    @NotNull
    public final Money getAvailable() {
        return available;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel written here carries no special objects such as
        // file descriptors.
        return 0;
    }

    @NotNull
    public final Money getOverspent() {
        return overspent;
    }

    /** True when the budget is overspent (a positive overspent amount). */
    public final boolean isPositive() {
        // Only a strictly positive amount counts, so an overspent amount of 0.00 gives false and
        // 12.50 gives true; the available amount plays no part.
        return overspent.getAmount().signum() > 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BudgetItem)) {
            return false;
        }
        BudgetItem other = (BudgetItem) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (categoryId != other.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryName, other.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(spendingLimit, other.spendingLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(spent, other.spent)) {
            return false;
        }
        // BigDecimal equality depends on scale, so a percentage of 50.0 and one of 50.00 make two
        // items unequal even when every other field matches.
        if (!Intrinsics.areEqual(spentPercentage, other.spentPercentage)) {
            return false;
        }
        if (!Intrinsics.areEqual(available, other.available)) {
            return false;
        }
        if (!Intrinsics.areEqual(overspent, other.overspent)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final Money getSpendingLimit() {
        return spendingLimit;
    }

    @NotNull
    public final Money getSpent() {
        return spent;
    }

    @NotNull
    public final BigDecimal getSpentPercentage() {
        return spentPercentage;
    }

    @Override
    public int hashCode() {
        // Each later step adds a field's hash to the running value and then multiplies by 31, in
        // the same field order that equals uses; reordering the steps changes every hash value but
        // keeps it consistent with equals.
        int result = id.hashCode() * 31;
        result = HashHelper.hashInt(categoryId, result, 31);
        result = HashHelper.hashString(categoryName, result, 31);
        result = (spendingLimit.hashCode() + result) * 31;
        result = (spent.hashCode() + result) * 31;
        // BigDecimal.hashCode also depends on scale, which matches the scale-sensitive comparison
        // in equals.
        result = (spentPercentage.hashCode() + result) * 31;
        result = (available.hashCode() + result) * 31;
        return overspent.hashCode() + result;
    }

    public final int getCategoryId() {
        return categoryId;
    }

    @Override
    @NotNull
    public String toString() {
        return "BudgetItem(id=" + id + ", categoryId=" + categoryId + ", categoryName=" + categoryName
                + ", spendingLimit=" + spendingLimit + ", spent=" + spent + ", spentPercentage=" + spentPercentage
                + ", available=" + available + ", overspent=" + overspent + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order is id, categoryId, categoryName, spendingLimit, spent, spentPercentage,
        // available, overspent; inserting or moving a field breaks reading of parcels unless
        // CREATOR changes in step.
        out.writeString(id);
        out.writeInt(categoryId);
        out.writeString(categoryName);
        // Each Money field writes itself through its own writeToParcel, passing the same flags on.
        spendingLimit.writeToParcel(out, flags);
        spent.writeToParcel(out, flags);
        // BigDecimal has no dedicated Parcel method, so it is written as a Serializable, which
        // works because BigDecimal implements Serializable.
        out.writeSerializable(spentPercentage);
        available.writeToParcel(out, flags);
        overspent.writeToParcel(out, flags);
    }
}
