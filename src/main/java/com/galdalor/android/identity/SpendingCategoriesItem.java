/*
 * An immutable spending section that holds a title, a shimmering flag and a list of category
 * items. It provides value equality, hashing, copying and a text form over those three fields. The
 * title and flag are also passed up to SpendingSection and are read through a() and c().
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingCategoriesItem extends SpendingSection {
    @NotNull
    public final DeferredText getSectionTitleText() {
        return a();
    }

    public final boolean isShimmeringFlag() {
        return c();
    }

    @NotNull
    private final List<SpendingCategoryItem> items;
    @NotNull
    private final DeferredText sectionTitle;
    private final boolean isShimmering;
    public SpendingCategoriesItem(@NotNull final DeferredText sectionTitle, final boolean isShimmering, @NotNull final List<SpendingCategoryItem> items) {
        // The title and flag go to the superclass before the null checks below run.
        super(2, sectionTitle, isShimmering, null);
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        Intrinsics.checkNotNullParameter(items, "items");
        this.sectionTitle = sectionTitle;
        this.isShimmering = isShimmering;
        this.items = items;
    }

    /**
     * Each set bit in n keeps the current field instead of the argument: 1 for the title, 2 for
     * the flag, 4 for the items. For example, n = 5 keeps the title and items but uses the given
     * isShimmering. The last parameter is ignored.
     */
    public static SpendingCategoriesItem copyWithDefaults(SpendingCategoriesItem obj, DeferredText deferredText, boolean isShimmering, List list, int n, Object object) {
        if ((n & 0b1) != 0) {
            deferredText = obj.a();
        }
        if ((n & 0b10) != 0) {
            isShimmering = obj.c();
        }
        if ((n & 0b100) != 0) {
            list = obj.items;
        }
        // Returns a new object through copy, which applies the same null checks as the
        // constructor.
        return obj.copy(deferredText, isShimmering, list);
    }

    @NotNull
    @Override

    public DeferredText a() {
        return sectionTitle;
    }

    @Override
    public boolean c() {
        return isShimmering;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpendingCategoriesItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(a(), (Object) ((SpendingCategoriesItem) o).a())) {
            return false;
        }
        if (c() != ((SpendingCategoriesItem) o).c()) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, (Object) ((SpendingCategoriesItem) o).items)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final List<SpendingCategoryItem> getItems() {
        return items;
    }

    @NotNull
    public final SpendingCategoriesItem copy(@NotNull final DeferredText sectionTitle, final boolean isShimmering, @NotNull final List<SpendingCategoryItem> items) {
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        Intrinsics.checkNotNullParameter(items, "items");
        return new SpendingCategoriesItem(sectionTitle, isShimmering, items);
    }

    @Override
    public int hashCode() {
        final int n2;
        // The nested conditional reduces to 1 for true and 0 for false. With title hash 10, flag
        // true and items hash 7, the result is (10*31+1)*31+7 = 9648. These are the same three
        // fields that equals compares.
        final int n = (a().hashCode() * 31 + ((n2 = (c() ? 1 : 0)) != 0 ? 1 : n2)) * 31;
        return n + this.items.hashCode();
    }

    /**
     * Returns the same list object as getItems.
     */
    @NotNull
    public final List<SpendingCategoryItem> getItemList() {
        return this.items;
    }

    @NotNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SpendingCategoriesItem(sectionTitle=");
        sb.append((Object) a());
        sb.append(", isShimmering=");
        sb.append(c());
        sb.append(", items=");
        return sb.append(this.items).append(")").toString();
    }
}
