/*
 * Parcelable value holding a money total, its list of spending categories and an optional string
 * map of additions. Equality, hash code and toString cover all three fields and allow null
 * additions. writeToParcel writes the total, then the category count and each category, then the
 * additions behind a presence marker, and CREATOR must read them back in that order.
 */
package com.galdalor.android.identity;

import java.util.Objects;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingCategoryTotal implements Parcelable {
    @NotNull
    private final Money total;

    @NotNull
    private final List<SpendingCategory> categoryItems;
    @Nullable
    private final Map<String, String> additions;

    public SpendingCategoryTotal(@NotNull Money total, @NotNull List<SpendingCategory> categoryItems, @Nullable Map<String, String> additions) {
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(categoryItems, "categoryItems");
        this.total = total;
        this.categoryItems = categoryItems;
        this.additions = additions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpendingCategoryTotal)) {
            return false;
        }
        SpendingCategoryTotal categoryTotal = (SpendingCategoryTotal) other;
        // Intrinsics.areEqual is null-safe, so two instances whose additions are both null are
        // equal, while null additions and an empty map are not.
        if (!Intrinsics.areEqual(this.total, categoryTotal.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryItems, categoryTotal.categoryItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additions, categoryTotal.additions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null additions count as 0, so equal instances hash alike. For field hashes t, c and a,
        // the result is (t*31 + c)*31 + a.
        int hashCode = this.total.hashCode() * 31;
        int i = (hashCode + Objects.hashCode(this.categoryItems)) * 31;
        Map<String, String> map = this.additions;
        return i + (map == null ? 0 : map.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        Money money = this.total;
        List<SpendingCategory> list = this.categoryItems;
        Map<String, String> map = this.additions;
        // For an instance without additions, this gives "SpendingCategoryTotal(total=…,
        // categoryItems=[…], additions=null)".
        StringBuilder sb = new StringBuilder("SpendingCategoryTotal(total=");
        sb.append(money);
        sb.append(", categoryItems=");
        sb.append(list);
        sb.append(", additions=");
        return sb.append(map).append(")").toString();
    }

    @NotNull
    public static final Parcelable.Creator<SpendingCategoryTotal> CREATOR = new SpendingCategoryTotalCreator();

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The total writes itself first. The count that follows tells a reader how many category
        // records come next.
        this.total.writeToParcel(out, flags);
        out.writeInt(this.categoryItems.size());
        Iterator iterator1 = this.categoryItems.iterator();
        while (iterator1.hasNext()) {
            Object o = iterator1.next();
            ((SpendingCategory) o).writeToParcel(out, flags);
        }
        Map<String, String> map = this.additions;
        // Null additions are written as a single 0. Otherwise 1 and the size are written,
        // followed by one key string and one value string per entry.
        if (map == null) {
            out.writeInt(0);
        } else {
            // For additions {k=v} the tail is 1, 1, "k", "v"; for null additions it is just 0.
            out.writeInt(1);
            out.writeInt(map.size());
            Iterator iterator2 = map.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator2.next();
                String key = (String)entry.getKey();
                out.writeString(key);
                key = (String)entry.getValue();
                out.writeString(key);
            }
        }
    }

    @NotNull
    public final List<SpendingCategory> getCategoryItems() {
        return this.categoryItems;
    }

    @Nullable
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    @NotNull
    public final Money getTotal() {
        return this.total;
    }
}
