/*
 * Wraps one non-null BudgetItem as a Parcelable value, with equality, hashing and toString all
 * derived from that item. The nested Builder lets callers fill the item in later and checks only
 * at build time that it was set.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class EditBudgetAmountScreenEntryParams implements Parcelable {
    /**
     * Reading side of the parcel, implemented in EditBudgetAmountScreenEntryParamsCreator.
     */
    @NotNull
    public static final Parcelable.Creator<EditBudgetAmountScreenEntryParams> CREATOR = new EditBudgetAmountScreenEntryParamsCreator();
    @NotNull
    private final BudgetItem budgetItem;

    public EditBudgetAmountScreenEntryParams(@NotNull BudgetItem budgetItem) {
        // Rejects null at construction, so getBudgetItem and hashCode can rely on a non-null item.
        Intrinsics.checkNotNullParameter(budgetItem, "budgetItem");
        this.budgetItem = budgetItem;
    }

    @NotNull
    public final BudgetItem getBudgetItem() {
        return this.budgetItem;
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same instance is equal at once. Any other object must be an instance of this class
        // with an equal budgetItem.
        if (this != obj) {
            if (!(obj instanceof EditBudgetAmountScreenEntryParams)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.budgetItem, ((EditBudgetAmountScreenEntryParams) obj).budgetItem)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.budgetItem.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "EditBudgetAmountScreenEntryParams(budgetItem=" + this.budgetItem + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes only what BudgetItem.writeToParcel writes, with nothing added, so the creator
        // must read that same layout back.
        this.budgetItem.writeToParcel(parcel, flags);
    }

    public static final class Builder {
        @Nullable
        private BudgetItem budgetItem;

        @NotNull
        public final EditBudgetAmountScreenEntryParams build() {
            BudgetItem budgetItem2 = this.budgetItem;
            if (budgetItem2 != null) {
                return new EditBudgetAmountScreenEntryParams(budgetItem2);
            }
            throw new IllegalArgumentException(
                    "The EditBudgetAmountScreenEntryParams.budgetItem " + "should" + " not" + " be" + " null");
        }

        @Nullable
        public final BudgetItem getBudgetItem() {
            return this.budgetItem;
        }

        public final void setBudgetItem(@Nullable BudgetItem budgetItem2) {
            this.budgetItem = budgetItem2;
        }
    }
}
