/*
 * Immutable Parcelable value holding a category id, a category name and a currency code, with
 * value equality over all three. The nested Builder collects the three values through nullable
 * setters, and build() refuses to produce an instance until each one is set. The public
 * constructor can also be called directly. writeToParcel flattens the fields into a Parcel, and
 * the static CREATOR handles the reverse direction.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryDetailsExitParams implements Parcelable {

    private final int categoryId;

    @NotNull
    private final String categoryName;

    @NotNull
    private final String currencyCode;

    /**
     * Mutable holder whose fields start null. The setters may be called in any order and more than
     * once, the last value winning, and nothing is checked until build().
     */
    public static final class Builder {

        @Nullable
        private Integer categoryId;

        @Nullable
        private String categoryName;

        @Nullable
        private String currencyCode;

        /**
         * Checks categoryId, then categoryName, then currencyCode, and throws
         * IllegalArgumentException naming the first one still null. For example, with only the id
         * and name set, the currency check is the one that fails. The Integer id is unboxed before
         * being passed on.
         */
        @NotNull
        public final CategoryDetailsExitParams build() {
            Integer id = this.categoryId;
            if (id == null) {
                throw new IllegalArgumentException("The CategoryDetailsScreenOnCreateBudgetClickedExitParams.categoryId should not be null".toString());
            }
            int idValue = id.intValue();
            String name = this.categoryName;
            if (name == null) {
                throw new IllegalArgumentException("The CategoryDetailsScreenOnCreateBudgetClickedExitParams.categoryName should not be null".toString());
            }
            String currency = this.currencyCode;
            if (currency != null) {
                return new CategoryDetailsExitParams(idValue, name, currency);
            }
            throw new IllegalArgumentException("The CategoryDetailsScreenOnCreateBudgetClickedExitParams.currencyCode should not be null".toString());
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
        public final String getCurrencyCode() {
            return this.currencyCode;
        }

        public final void setCategoryId(@Nullable Integer categoryId) {
            this.categoryId = categoryId;
        }

        public final void setCategoryName(@Nullable String categoryName) {
            this.categoryName = categoryName;
        }

        public final void setCurrencyCode(@Nullable String currencyCode) {
            this.currencyCode = currencyCode;
        }
    }

    @NotNull
    public static final Parcelable.Creator<CategoryDetailsExitParams> CREATOR = new CategoryDetailsExitParamsCreator();

    /**
     * Rejects a null name or currency through Kotlin's parameter checks before assigning; the int
     * id needs no check.
     */
    public CategoryDetailsExitParams(int categoryId, @NotNull String categoryName, @NotNull String currencyCode) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.currencyCode = currencyCode;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument also fails this check and yields false.
        if (!(obj instanceof CategoryDetailsExitParams)) {
            return false;
        }
        CategoryDetailsExitParams other = (CategoryDetailsExitParams) obj;
        if (this.categoryId != other.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, other.categoryName)) {
            return false;
        }
        if (Intrinsics.areEqual(this.currencyCode, other.currencyCode)) {
            return true;
        }
        return false;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    @NotNull
    public final String getCategoryName() {
        return this.categoryName;
    }

    @NotNull
    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    /**
     * Combines the fields as (hash(id) * 31 + hash(name)) * 31 + hash(currency), consistent with
     * equals. Example: id 2, name "a" (hash 97) and currency "b" (hash 98) give (62 + 97) * 31 +
     * 98 = 5027.
     */
    @Override
    public int hashCode() {
        return this.currencyCode.hashCode() + (Integer.hashCode(this.categoryId) * 31 + this.categoryName.hashCode()) * 31;
    }

    @Override
    @NotNull
    public String toString() {
        int id = this.categoryId;
        String name = this.categoryName;
        String currency = this.currencyCode;
        return new StringBuilder("CategoryDetailsScreenOnCreateBudgetClickedExitParams(categoryId=").append(id)
                .append(", categoryName=").append(name).append(", currencyCode=").append(currency).append(")").toString();
    }

    /**
     * Writes the id, name and currency in that order, so whatever reads the parcel back must read
     * an int and then two strings in the same order.
     */
    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.categoryId);
        parcel.writeString(this.categoryName);
        parcel.writeString(this.currencyCode);
    }
}
