/*
 * Value object for one spending category entry: an optional category id and icon plus required
 * name and amount texts. Equality, hashing and toString use all four fields. copy builds a new
 * item, and copy$default takes each field whose mask bit is set from the existing item.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingCategoryItem {

    @Nullable
    private final Integer categoryId;
    @NotNull
    private final DeferredText amount;
    @Nullable
    private final IconResource icon;
    @NotNull
    private final DeferredText name;

    /**
     * Name and amount are checked for null; categoryId and icon may be null.
     */
    public SpendingCategoryItem(@Nullable Integer categoryId, @Nullable IconResource icon, @NotNull DeferredText name, @NotNull DeferredText amount) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.categoryId = categoryId;
        this.icon = icon;
        this.name = name;
        this.amount = amount;
    }

    /**
     * Bit 1 keeps categoryId, 2 keeps icon, 4 keeps name and 8 keeps amount. For example, mask 5
     * (1 + 4) takes categoryId and name from item and uses the passed icon and amount.
     */
    public static SpendingCategoryItem copy$default(SpendingCategoryItem item, Integer categoryId, IconResource icon, DeferredText name, DeferredText amount, int mask, Object marker) {
        if ((mask & 1) != 0) {
            categoryId = item.categoryId;
        }
        if ((mask & 2) != 0) {
            icon = item.icon;
        }
        if ((mask & 4) != 0) {
            name = item.name;
        }
        if ((mask & 8) != 0) {
            amount = item.amount;
        }
        return item.copy(categoryId, icon, name, amount);
    }

    /**
     * component1 to component4 return the fields in constructor order, as used by destructuring.
     */
    @Nullable
    public final Integer component1() {
        return this.categoryId;
    }

    @Nullable
    public final IconResource component2() {
        return this.icon;
    }

    @NotNull
    public final DeferredText component3() {
        return this.name;
    }

    @NotNull
    public final DeferredText component4() {
        return this.amount;
    }

    @NotNull
    public final SpendingCategoryItem copy(@Nullable Integer categoryId, @Nullable IconResource icon, @NotNull DeferredText name, @NotNull DeferredText amount) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amount, "amount");
        return new SpendingCategoryItem(categoryId, icon, name, amount);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpendingCategoryItem)) {
            return false;
        }
        SpendingCategoryItem other = (SpendingCategoryItem) obj;
        // Intrinsics.areEqual treats two nulls as equal, so items with null ids or icons can still
        // match.
        if (!Intrinsics.areEqual(this.categoryId, other.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.amount, other.amount);
    }

    @NotNull
    public final DeferredText getAmount() {
        return this.amount;
    }

    @Nullable
    public final Integer getCategoryId() {
        return this.categoryId;
    }

    @Nullable
    public final IconResource getIcon() {
        return this.icon;
    }

    @NotNull
    public final DeferredText getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        int i;
        Integer num = this.categoryId;
        int i2 = 0;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        // 31-multiplier fold over the fields, where a null id or icon counts as 0: with both null,
        // the result is (0 * 31 + name hash) * 31 + amount hash.
        int i3 = i * 31;
        IconResource drawableProvider = this.icon;
        if (drawableProvider != null) {
            i2 = drawableProvider.hashCode();
        }
        return ((((i3 + i2) * 31) + this.name.hashCode()) * 31) + this.amount.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        Integer num = this.categoryId;
        IconResource drawableProvider = this.icon;
        DeferredText nameText = this.name;
        DeferredText amountText = this.amount;
        // Each field shows up through its own toString, and nulls print as null.
        return "SpendingCategoryItem(categoryId=" + num + ", icon=" + drawableProvider + ", name=" + nameText + ", amount=" + amountText + ")";
    }
}
