/*
 * Parcelable parameters for a category details screen: a required period plus an optional spending
 * category and an optional budget item. The nested Builder is the validating path, since it needs
 * a period and at least one of the two entries, while the public constructor checks only the
 * period. writeToParcel stores the period first, then each optional entry behind a presence flag,
 * and CREATOR is the Parcelable creator for this type.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryDetailsScreenEntryParams implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<CategoryDetailsScreenEntryParams> CREATOR = new CategoryDetailsScreenEntryParamsCreator();
    @Nullable
    private final BudgetItem budgetItem2;
    @NotNull
    private final LocalDate period;
    @Nullable
    private final WithdrawMoneyEntry spendingCategory;

    /**
     * All three slots start null and the setters accept null, so a value can be cleared again
     * before build.
     */
    public static final class Builder {
        @Nullable
        private BudgetItem budgetItem;
        @Nullable
        private LocalDate period;
        @Nullable
        private WithdrawMoneyEntry spendingCategory;

        @NotNull
        public final CategoryDetailsScreenEntryParams build() {
            WithdrawMoneyEntry withdrawMoneyEntry = this.spendingCategory;
            // The entry check runs before the period check, so an empty builder fails with a
            // RuntimeException about the entries, not the IllegalArgumentException about the
            // period. Either entry alone is enough, and both may be set.
            if (this.spendingCategory == null && this.budgetItem == null) {
                throw new RuntimeException("CategoryDetailsScreenEntryParams.spendingCategory or CategoryDetailsScreenEntryParams.budgetItem should not be null");
            }
            LocalDate period = this.period;
            if (period == null) {
                throw new IllegalArgumentException("CategoryDetailsScreenEntryParams.period should not be null");
            }
            return new CategoryDetailsScreenEntryParams(period, withdrawMoneyEntry, this.budgetItem);
        }

        @Nullable
        public final BudgetItem getBudgetItem() {
            return this.budgetItem;
        }

        @Nullable
        public final LocalDate getPeriod() {
            return this.period;
        }

        @Nullable
        public final WithdrawMoneyEntry getSpendingCategory() {
            return this.spendingCategory;
        }

        public final void setBudgetItem(@Nullable BudgetItem budgetItem) {
            this.budgetItem = budgetItem;
        }

        public final void setPeriod(@Nullable LocalDate period) {
            this.period = period;
        }

        public final void setSpendingCategory(@Nullable WithdrawMoneyEntry withdrawMoneyEntry) {
            this.spendingCategory = withdrawMoneyEntry;
        }
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form carries no special objects such as file descriptors.
        return 0;
    }

    @NotNull
    public final LocalDate getPeriod() {
        return this.period;
    }

    @Nullable
    public final WithdrawMoneyEntry getSpendingCategory() {
        return this.spendingCategory;
    }

    @Nullable
    public final BudgetItem getBudgetItem() {
        return this.budgetItem2;
    }

    /**
     * Only period is required here. Both entries may be null when this constructor is called
     * directly, because the one-of check lives only in Builder.build.
     */
    public CategoryDetailsScreenEntryParams(@NotNull LocalDate period, @Nullable WithdrawMoneyEntry spendingCategory, @Nullable BudgetItem budgetItem2) {
        Intrinsics.checkNotNullParameter(period, "period");
        this.period = period;
        this.spendingCategory = spendingCategory;
        this.budgetItem2 = budgetItem2;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // LocalDate goes through Java serialization, so it is written as one serialized object.
        out.writeSerializable(this.period);
        WithdrawMoneyEntry withdrawMoneyEntry = this.spendingCategory;
        // Presence flag: 0 means the entry is absent and nothing follows; 1 means the entry's own
        // parcel data follows. The budget item uses the same scheme next.
        if (withdrawMoneyEntry == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            withdrawMoneyEntry.writeToParcel(out, flags);
        }
        BudgetItem budgetItem2 = this.budgetItem2;
        if (budgetItem2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            budgetItem2.writeToParcel(out, flags);
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryDetailsScreenEntryParams)) {
            return false;
        }
        CategoryDetailsScreenEntryParams categoryDetailsScreenEntryParams = (CategoryDetailsScreenEntryParams) obj;
        // Each field is compared in a null-aware way, so two instances with both entries null are
        // equal when their periods are equal.
        if (!Intrinsics.areEqual(this.period, categoryDetailsScreenEntryParams.period) || !Intrinsics.areEqual(this.spendingCategory, categoryDetailsScreenEntryParams.spendingCategory) || !Intrinsics.areEqual(this.budgetItem2, categoryDetailsScreenEntryParams.budgetItem2)) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        LocalDate period = this.period;
        WithdrawMoneyEntry withdrawMoneyEntry = this.spendingCategory;
        BudgetItem budgetItem = this.budgetItem2;
        return "CategoryDetailsScreenEntryParams(period=" + period + ", spendingCategory=" + withdrawMoneyEntry + ", budgetItem=" + budgetItem + ")";
    }

    @Override
    public int hashCode() {
        // Null entries count as 0. With both null the result is period.hashCode() * 31 * 31, that
        // is period hash times 961.
        int hashCode = this.period.hashCode() * 31;
        WithdrawMoneyEntry withdrawMoneyEntry = this.spendingCategory;
        int i = 0;
        int hashCode2 = (hashCode + (withdrawMoneyEntry == null ? 0 : withdrawMoneyEntry.hashCode())) * 31;
        BudgetItem budgetItem = this.budgetItem2;
        if (budgetItem != null) {
            i = budgetItem.hashCode();
        }
        return hashCode2 + i;
    }
}
