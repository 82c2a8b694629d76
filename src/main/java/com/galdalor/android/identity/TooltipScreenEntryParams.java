/*
 * A parcelable value holding a product plus a section index and a row index. The Builder collects
 * the three values, and build requires all of them. writeToParcel writes product, section and row
 * in that order, and the CREATOR instance has to read them back in the same order. equals,
 * hashCode and toString cover all three fields.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TooltipScreenEntryParams implements Parcelable {

    @NotNull
    private final ParcelableMarker2 parcelableProduct;
    private final int rowIndex;
    private final int sectionIndex;

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; it must read the
     * fields in the order writeToParcel writes them.
     */
    @NotNull
    public static final Creator<TooltipScreenEntryParams> CREATOR = new TooltipScreenEntryParamsCreator();

    public static final class Builder {
        /**
         * Public and may stay null; getParcelableProduct turns a null into Kotlin's
         * uninitialized-property error.
         */
        public ParcelableMarker2 parcelableProduct;

        @Nullable
        private Integer rowIndex;

        @Nullable
        private Integer sectionIndex;

        /**
         * Checks the product first, then sectionIndex, then rowIndex, so with nothing set the
         * error names parcelableProduct. Missing indices raise IllegalStateException; negative
         * indices are not checked.
         */
        @NotNull
        public final TooltipScreenEntryParams build() {
            ParcelableMarker2 parcelableProduct = getParcelableProduct();
            Integer section = this.sectionIndex;
            if (section == null) {
                throw new IllegalStateException("sectionIndex cannot be null".toString());
            }
            int sectionValue = section.intValue();
            Integer row = this.rowIndex;
            if (row != null) {
                // The constructor takes the section before the row, matching the order written to
                // the parcel.
                return new TooltipScreenEntryParams(parcelableProduct, sectionValue, row.intValue());
            }
            throw new IllegalStateException("rowIndex cannot be null".toString());
        }

        @NotNull
        public final ParcelableMarker2 getParcelableProduct() {
            ParcelableMarker2 product = this.parcelableProduct;
            if (product != null) {
                return product;
            }
            Intrinsics.throwUninitializedPropertyAccessException("parcelableProduct");
            return null;
        }

        @Nullable
        public final Integer getRowIndex() {
            return this.rowIndex;
        }

        @Nullable
        public final Integer getSectionIndex() {
            return this.sectionIndex;
        }

        public final void setParcelableProduct(@NotNull ParcelableMarker2 parcelableProduct) {
            Intrinsics.checkNotNullParameter(parcelableProduct, "<set-?>");
            this.parcelableProduct = parcelableProduct;
        }

        public final void setRowIndex(@Nullable Integer rowIndex) {
            this.rowIndex = rowIndex;
        }

        public final void setSectionIndex(@Nullable Integer sectionIndex) {
            this.sectionIndex = sectionIndex;
        }
    }

    /**
     * Accepts any int for both indices, negatives included, with no checks.
     */
    public TooltipScreenEntryParams(@NotNull ParcelableMarker2 parcelableProduct, int sectionIndex, int rowIndex) {
        this.parcelableProduct = parcelableProduct;
        this.sectionIndex = sectionIndex;
        this.rowIndex = rowIndex;
    }

    @NotNull
    public final ParcelableMarker2 getParcelableProduct() {
        return this.parcelableProduct;
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no special objects such as file descriptors.
        return 0;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TooltipScreenEntryParams)) {
            return false;
        }
        TooltipScreenEntryParams tooltipScreenEntryParams = (TooltipScreenEntryParams) o;
        return Intrinsics.areEqual(this.parcelableProduct, tooltipScreenEntryParams.parcelableProduct) && this.sectionIndex == tooltipScreenEntryParams.sectionIndex && this.rowIndex == tooltipScreenEntryParams.rowIndex;
    }

    public final int getRowIndex() {
        return this.rowIndex;
    }

    public final int getSectionIndex() {
        return this.sectionIndex;
    }

    public int hashCode() {
        // Equals the usual 31-fold over product, section and row. With product hash 10, section 2
        // and row 5: (2 + 10 * 31) * 31 + 5 = 9677.
        return Integer.hashCode(this.rowIndex) + (Integer.hashCode(this.sectionIndex) + this.parcelableProduct.hashCode() * 31) * 31;
    }

    @NotNull
    public String toString() {
        return "TooltipScreenEntryParams(parcelableProduct=" + this.parcelableProduct + ", sectionIndex=" + this.sectionIndex + ", rowIndex=" + this.rowIndex + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This order (product, section, row) is the wire format. The flags are passed through to
        // the nested parcelable.
        out.writeParcelable(this.parcelableProduct, flags);
        out.writeInt(this.sectionIndex);
        out.writeInt(this.rowIndex);
    }
}
