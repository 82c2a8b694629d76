/*
 * Deferred text that resolves a plural resource at one fixed quantity when given a Context; it has
 * value equality and is written to a Parcel as the wrapped plurals followed by the quantity.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.deferredresources.DeferredPlurals;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class QuantifiedDeferredText implements com.galdalor.deferredresources.DeferredText, Parcelable {
    @NotNull
    private final DeferredPlurals pluralText;
    private final int quantity;

    public QuantifiedDeferredText(@NotNull DeferredPlurals wrapped, int quantity) {
        Intrinsics.checkNotNullParameter(wrapped, "wrapped");

        this.pluralText = wrapped;
        this.quantity = quantity;
    }

    @NotNull
    @Override
    public CharSequence resolve(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        return pluralText.resolve(context, quantity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        if (!(o instanceof QuantifiedDeferredText)) {
            return false;
        }

        QuantifiedDeferredText quantifiedDeferredText = (QuantifiedDeferredText) o;

        if (!Intrinsics.areEqual(this.pluralText, quantifiedDeferredText.pluralText)) {
            return false;
        }

        return this.quantity == quantifiedDeferredText.quantity;
    }

    @Override
    public int hashCode() {
        int result = this.pluralText.hashCode();
        // Integer.hashCode returns the int itself, so a wrapped hash of 10 and a quantity of 3
        // give 313.
        return result * 31 + Integer.hashCode(this.quantity);
    }

    @NotNull
    @Override
    public String toString() {
        return "QuantifiedDeferredText(wrapped=" + this.pluralText + ", quantity=" + this.quantity + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeValue accepts only types Parcel supports, such as Parcelable or Serializable, so
        // the wrapped plurals must be one of them; a reader must take this value first and then
        // the int.
        out.writeValue(this.pluralText);
        out.writeInt(this.quantity);
    }

    /**
     * Parcelable requires this static CREATOR; it has to read the fields in the same order
     * writeToParcel writes them.
     */
    @NotNull
    public static final Parcelable.Creator<QuantifiedDeferredText> CREATOR = new QuantifiedDeferredTextCreator();
}
