/*
 * Parcelable value holding a product, the account-detail field being edited and an optional label.
 * writeToParcel writes the product, then the field's enum name, then the label, and the CREATOR
 * (FieldEditorAttributeCreator) has to read them back in that same order. The nested Builder
 * collects the three values through setters or chainable with-methods and build() refuses to
 * produce an instance without a product and a field.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorAttribute;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class EditableFieldParcel implements Parcelable {

    /**
     * Optional; a null label is written as a null string.
     */
    @Nullable
    private final String label;

    /**
     * Written by name() rather than ordinal, so the reader must map the name back to a constant
     * and renaming a constant changes what is written.
     */
    @NotNull
    private final AccountDetailsFieldEditorAttribute editableField;

    @NotNull
    private final ParcelableMarker2 product;
    /**
     * Static CREATOR field that Parcelable requires for reading instances back.
     */
    @NotNull
    public static final Parcelable.Creator<EditableFieldParcel> CREATOR = new FieldEditorAttributeCreator();

    public EditableFieldParcel(@NotNull ParcelableMarker2 product, @NotNull AccountDetailsFieldEditorAttribute editableField, @Nullable String label) {
        // Product and field are checked here as well as in build(), so direct construction also
        // rejects null.
        Intrinsics.checkNotNullParameter(product, "parcelableProduct");
        Intrinsics.checkNotNullParameter(editableField, "editableField");
        this.product = product;
        this.editableField = editableField;
        this.label = label;
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    @NotNull
    public final AccountDetailsFieldEditorAttribute getEditableField() {
        return this.editableField;
    }

    @Override
    public int describeContents() {
        // Zero: the contents carry no special objects such as file descriptors.
        return 0;
    }

    @NotNull
    public final ParcelableMarker2 getProduct() {
        return this.product;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The product goes first and is written as a nested Parcelable with the same flags.
        out.writeParcelable(this.product, flags);
        out.writeString(this.editableField.name());
        out.writeString(this.label);
    }

    /**
     * Mutable builder; every field starts null and the plain setters and the with-methods assign
     * the same fields, the with-methods returning this for chaining, e.g. new
     * Builder().withProduct(p).withEditableField(f).build() with the label left null.
     */
    public static final class Builder {

        @Nullable
        private AccountDetailsFieldEditorAttribute editableField;

        @Nullable
        private String label;

        @Nullable
        private ParcelableMarker2 product;

        @Nullable
        public final AccountDetailsFieldEditorAttribute getEditableField() {
            return this.editableField;
        }

        @Nullable
        public final ParcelableMarker2 getProduct() {
            return this.product;
        }

        @Nullable
        public final String getLabel() {
            return this.label;
        }

        public final void setEditableField(@Nullable AccountDetailsFieldEditorAttribute accountDetailsFieldEditorAttribute) {
            this.editableField = accountDetailsFieldEditorAttribute;
        }

        public final void setProduct(@Nullable ParcelableMarker2 product) {
            this.product = product;
        }

        public final void setLabel(@Nullable String label) {
            this.label = label;
        }

        @NotNull
        public final Builder withProduct(@Nullable ParcelableMarker2 product) {
            setProduct(product);
            return this;
        }

        @NotNull
        public final Builder withEditableField(@Nullable AccountDetailsFieldEditorAttribute editableField) {
            setEditableField(editableField);
            return this;
        }

        @NotNull
        public final Builder withLabel(@Nullable String label) {
            setLabel(label);
            return this;
        }

        @NotNull
        public final EditableFieldParcel build() {
            ParcelableMarker2 product = this.product;
            if (product == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            AccountDetailsFieldEditorAttribute accountDetailsFieldEditorAttribute = this.editableField;
            if (accountDetailsFieldEditorAttribute == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String str = this.label;
            return new EditableFieldParcel(product, accountDetailsFieldEditorAttribute, str);
        }
    }
}
