/*
 * Collects the eight fields of a BudgetItem through nullable setters and matching getters, then
 * build checks them and constructs the item. Setters can be called in any order and more than
 * once, and the last value wins. build checks the fields in a fixed order: id, categoryId,
 * categoryName, spendingLimit, spent, spentPercentage, available, overspent. It throws
 * IllegalArgumentException naming the first field that is still null, so a builder missing several
 * fields reports only one of them.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder class for creating new instances of [BudgetItem].
 *
 */
public final class BudgetItemBuilder {

    @Nullable
    private Money available;

    @Nullable
    private Integer categoryId;

    @Nullable
    private String categoryName;

    @Nullable
    private String id;

    @Nullable
    private Money overspent;

    @Nullable
    private Money spendingLimit;

    @Nullable
    private Money spent;

    @Nullable
    private BigDecimal spentPercentage;

    /**
     * Every field is required and none gets a default. For example, with only id and categoryId
     * set, the call fails with the categoryName message. The builder keeps its values afterwards,
     * so calling build again makes another BudgetItem with the same contents.
     */
    @NotNull
    public final BudgetItem build() {
        // Each field is read into a local before its check, so the value that passed the check is
        // the one given to the constructor.
        String id = this.id;
        if (id == null) {
            throw new IllegalArgumentException("The BudgetItem.id should not be null".toString());
        }
        Integer categoryId = this.categoryId;
        if (categoryId == null) {
            throw new IllegalArgumentException("The BudgetItem.categoryId should not be null".toString());
        }
        // Unboxing comes after the null check; unboxing a null Integer first would throw
        // NullPointerException instead of the descriptive message.
        int intValue = categoryId.intValue();
        String categoryName = this.categoryName;
        if (categoryName == null) {
            throw new IllegalArgumentException("The BudgetItem.categoryName should not be null".toString());
        }
        Money spendingLimit = this.spendingLimit;
        if (spendingLimit == null) {
            throw new IllegalArgumentException("The BudgetItem.spendingLimit should not be null".toString());
        }
        Money spent = this.spent;
        if (spent == null) {
            throw new IllegalArgumentException("The BudgetItem.spent should not be null".toString());
        }
        BigDecimal spentPercentage = this.spentPercentage;
        if (spentPercentage == null) {
            throw new IllegalArgumentException("The BudgetItem.spentPercentage should not be null".toString());
        }
        Money available = this.available;
        if (available == null) {
            throw new IllegalArgumentException("The BudgetItem.available should not be null".toString());
        }
        Money overspent = this.overspent;
        if (overspent == null) {
            throw new IllegalArgumentException("The BudgetItem.overspent should not be null".toString());
        }
        // The unboxed int is passed, so BudgetItem receives a primitive category id.
        return new BudgetItem(id, intValue, categoryName, spendingLimit, spent, spentPercentage, available, overspent);
    }

    @Nullable
    public final Money getAvailable() {
        return this.available;
    }

    @Nullable
    public final Integer getCategoryId() {
        return this.categoryId;
    }

    @Nullable
    public final String getCategoryName() {
        return this.categoryName;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final Money getOverspent() {
        return this.overspent;
    }

    @Nullable
    public final Money getSpendingLimit() {
        return this.spendingLimit;
    }

    @Nullable
    public final Money getSpent() {
        return this.spent;
    }

    @Nullable
    public final BigDecimal getSpentPercentage() {
        return this.spentPercentage;
    }

    /**
     * Setters accept null, which clears the field and makes a later build fail on that field.
     */
    public final void setAvailable(@Nullable Money money) {
        this.available = money;
    }

    public final void setCategoryId(@Nullable Integer categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(@Nullable String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setOverspent(@Nullable Money money) {
        this.overspent = money;
    }

    public final void setSpendingLimit(@Nullable Money money) {
        this.spendingLimit = money;
    }

    public final void setSpent(@Nullable Money money) {
        this.spent = money;
    }

    public final void setSpentPercentage(@Nullable BigDecimal spentPercentage) {
        this.spentPercentage = spentPercentage;
    }
}
