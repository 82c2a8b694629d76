/*
 * Parcelable navigation argument carrying one required product. Instances are made directly, or
 * through the nested Builder, which refuses to build without a product. writeToParcel stores only
 * that product, and CREATOR rebuilds instances from a parcel. Equality and hashing depend solely
 * on the product, so two params with equal products are interchangeable as map keys or in
 * comparisons.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesScreenAccountSelectedExitNavigationParams implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<FavoritesScreenAccountSelectedExitNavigationParams> CREATOR = new FavoritesScreenAccountSelectedExitNavigationParamsCreator();
    @NotNull
    private final ParcelableMarker2 product;

    public FavoritesScreenAccountSelectedExitNavigationParams(@NotNull ParcelableMarker2 product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }

    @NotNull
    public final ParcelableMarker2 getProduct() {
        return this.product;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoritesScreenAccountSelectedExitNavigationParams)) {
            return false;
        }
        FavoritesScreenAccountSelectedExitNavigationParams other = (FavoritesScreenAccountSelectedExitNavigationParams) obj;
        ParcelableMarker2 product2 = this.product;
        ParcelableMarker2 product3 = other.product;
        // areEqual tolerates nulls, but product is never null here because the constructor checks
        // it.
        if (!Intrinsics.areEqual(product2, product3)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since both use only product.
        return this.product.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "FavoritesScreenAccountSelectedExitNavigationParams(product=" + this.product + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The flags pass through so the product's own writing sees the same write flags.
        // writeParcelable also records the product's class name, so reading it back needs a class
        // loader that can find that class.
        parcel.writeParcelable(this.product, flags);
    }

    /**
     * Mutable builder: product may be set and reset freely, and only build enforces that it is
     * present.
     */
    public static final class Builder {
        @Nullable
        private ParcelableMarker2 product;

        @Nullable
        public final ParcelableMarker2 getProduct() {
            return this.product;
        }

        public final void setProduct(@Nullable ParcelableMarker2 product2) {
            this.product = product2;
        }

        @NotNull
        public final FavoritesScreenAccountSelectedExitNavigationParams build() {
            ParcelableMarker2 product2 = this.product;
            if (product2 != null) {
                return new FavoritesScreenAccountSelectedExitNavigationParams(product2);
            }
            // build never hands null to the constructor; a missing product fails here with
            // IllegalArgumentException.
            throw new IllegalArgumentException("product is required, but null was found!".toString());
        }
    }
}
