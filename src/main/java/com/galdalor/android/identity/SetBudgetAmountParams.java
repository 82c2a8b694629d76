/*
 * Parcelable value holding one non-null BudgetItem, with equality and hash derived from that item
 * alone. Writing to a parcel delegates entirely to the item's own writeToParcel, and reading back
 * goes through WrapperCreator, so both must agree on the parcel layout. The nested Builder
 * collects an optional budget and refuses to build without one.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SetBudgetAmountParams implements Parcelable {

    @NotNull
    public static final Creator<SetBudgetAmountParams> CREATOR = new WrapperCreator();

    @NotNull
    private final BudgetItem budget;

    public SetBudgetAmountParams(@NotNull BudgetItem budget) {
        // Null is rejected at construction, so hashCode and toString can use the field without
        // checks.
        Intrinsics.checkNotNullParameter(budget, "budget");
        this.budget = budget;
    }

    @NotNull
    public final BudgetItem getBudget() {
        return budget;
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetBudgetAmountParams)) {
            return false;
        }

        SetBudgetAmountParams that = (SetBudgetAmountParams) other;

        if (!Intrinsics.areEqual(budget, that.budget)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return budget.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "SetBudgetAmountScreenOnContinueExitParams(budget=" + budget + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Nothing else is written before or after the budget, so the parcel holds only what the
        // item writes.
        budget.writeToParcel(out, flags);
    }

    public static final class Builder {

        @Nullable
        private BudgetItem budget;

        @NotNull
        public final SetBudgetAmountParams build() {
            BudgetItem it = budget;
            if (it == null) {
                // A builder whose budget was never set, or was set to null, throws
                // IllegalArgumentException instead of building.
                throw new IllegalArgumentException("The SetBudgetAmountScreenOnContinueExitParams.budget should not be null".toString());
            }
            return new SetBudgetAmountParams(it);
        }

        @Nullable
        public final BudgetItem getBudget() {
            return budget;
        }

        public final void setBudget(@Nullable BudgetItem budgetItem) {
            this.budget = budgetItem;
        }
    }
}
