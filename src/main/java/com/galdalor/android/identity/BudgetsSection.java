/*
 * Immutable section value holding a title, a shimmer flag, a last-period flag and a list of
 * InsightsBudgetItem, with value-style equality, hashing and copying. The constructor forwards the
 * title and shimmer flag to SpendingSection together with the constant 1 and null, and also keeps
 * its own copies, which getTitle and isShimmering return. copyWith null-checks title and items and
 * builds a fresh instance, and copyWith$default fills each argument whose mask bit is set from the
 * existing instance before delegating to copyWith.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetsSection extends SpendingSection {
    @NotNull
    private final DeferredText sectionTitle;
    private final boolean shimmering;
    private final boolean isLastPeriod;
    @NotNull
    private final List<InsightsBudgetItem> items;

    public BudgetsSection(@NotNull DeferredText sectionTitle, boolean shimmering, boolean isLastPeriod, @NotNull List<InsightsBudgetItem> items) {
        super(1, sectionTitle, shimmering, null);
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        Intrinsics.checkNotNullParameter(items, "items");
        this.sectionTitle = sectionTitle;
        this.shimmering = shimmering;
        this.isLastPeriod = isLastPeriod;
        this.items = items;
    }

    @Override
    @NotNull
    public DeferredText getTitle() {
        return this.sectionTitle;
    }

    @Override
    public boolean isShimmering() {
        return this.shimmering;
    }

    /**
     * Bits 1, 2, 4 and 8 select title, shimmering, isLastPeriod and items to be taken from
     * budgetsSection instead of the passed argument; for example mask 5 keeps the old title and
     * last-period flag and uses the passed shimmering and items. The last parameter is never read.
     */
    public static BudgetsSection copyWith$default(BudgetsSection budgetsSection, DeferredText sectionTitle, boolean shimmering, boolean isLastPeriod, List items, int mask, Object unused) {
        if ((mask & 1) != 0) {
            sectionTitle = budgetsSection.getTitle();
        }

        if ((mask & 2) != 0) {
            shimmering = budgetsSection.isShimmering();
        }

        if ((mask & 4) != 0) {
            isLastPeriod = budgetsSection.isLastPeriod;
        }

        if ((mask & 8) != 0) {
            items = budgetsSection.items;
        }

        return budgetsSection.copyWith(sectionTitle, shimmering, isLastPeriod, items);
    }

    @NotNull
    public final DeferredText getSectionTitle() {
        return this.getTitle();
    }

    public final boolean getShimmering() {
        return this.isShimmering();
    }

    /**
     * Equal only when all four fields match, compared in the order hashCode folds them; the lists
     * are compared with List.equals, so element order counts.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BudgetsSection)) {
            return false;
        } else {
            BudgetsSection section = (BudgetsSection) other;
            if (!Intrinsics.areEqual(this.getTitle(), section.getTitle())) {
                return false;
            } else if (this.isShimmering() != section.isShimmering()) {
                return false;
            } else if (this.isLastPeriod != section.isLastPeriod) {
                return false;
            } else {
                return Intrinsics.areEqual(this.items, section.items);
            }
        }
    }

    public final boolean isLastPeriod() {
        return this.isLastPeriod;
    }

    @NotNull
    public final List<InsightsBudgetItem> getItems() {
        return this.items;
    }

    @NotNull
    public final BudgetsSection copyWith(@NotNull DeferredText sectionTitle, boolean shimmering, boolean isLastPeriod, @NotNull List<InsightsBudgetItem> items) {
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        Intrinsics.checkNotNullParameter(items, "items");
        return new BudgetsSection(sectionTitle, shimmering, isLastPeriod, items);
    }

    /**
     * Folds the fields as ((title*31 + s)*31 + p)*31 + items, with each flag counted as 1 or 0;
     * for a title hash of 2, both flags true and an items hash of 5, this gives ((62+1)*31+1)*31+5
     * = 60579.
     */
    @Override
    public int hashCode() {
        int result = this.getTitle().hashCode() * 31;
        int shimmeringHash = this.isShimmering() ? 1 : 0;
        result = (result + shimmeringHash) * 31;
        int lastPeriodHash = this.isLastPeriod ? 1 : 0;
        result = (result + lastPeriodHash) * 31;
        return this.items.hashCode() + result;
    }

    @NotNull
    public final List<InsightsBudgetItem> getItemList() {
        return this.items;
    }

    public final boolean getLastPeriodFlag() {
        return this.isLastPeriod;
    }

    @Override
    @NotNull
    public String toString() {
        DeferredText title = this.getTitle();
        boolean shimmering = this.isShimmering();
        boolean lastPeriod = this.isLastPeriod;
        List itemList = this.items;
        return "BudgetsItem(sectionTitle=" + title + ", isShimmering=" + shimmering + ", isLastPeriod=" + lastPeriod + ", items=" + itemList + ")";
    }
}
