/*
 * A parcelable formatter that pairs a StringResource with a fixed quantity. It formats by asking
 * that resource for its quantity text with the given arguments. Equality and the hash code cover
 * both fields. The parcel holds the resource and then the quantity, so reading must follow that
 * order.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class QuantifiedFormattedString implements ParcelableStringFormatter {
    @NotNull
    public static final Parcelable.Creator<QuantifiedFormattedString> CREATOR = new QuantifiedFormattedStringCreator();
    @NotNull
    private final StringResource wrapped;
    private final int quantity;

    public QuantifiedFormattedString(@NotNull StringResource wrapped, int quantity) {
        Intrinsics.checkNotNullParameter(wrapped, "wrapped");
        this.wrapped = wrapped;
        this.quantity = quantity;
    }

    @Override
    @NotNull
    public String format(@NotNull Context context, @NotNull Object... formatArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // The arguments are passed as a copy of the array, so the callee cannot change the
        // caller's array.
        return this.wrapped.getQuantityText(context, this.quantity, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    @Override
    @NotNull
    public String toString() {
        return "QuantifiedDeferredFormattedString(wrapped=" + this.wrapped + ", quantity=" + this.quantity + ')';
    }

    @Override
    public int hashCode() {
        int result = this.wrapped.hashCode();
        // For example, a wrapped hash of 7 and a quantity of 3 give 7 * 31 + 3 = 220.
        return result * 31 + Integer.hashCode(this.quantity);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuantifiedFormattedString)) {
            return false;
        } else {
            QuantifiedFormattedString that = (QuantifiedFormattedString) other;
            if (!Intrinsics.areEqual(this.wrapped, that.wrapped)) {
                return false;
            } else {
                return this.quantity == that.quantity;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeValue stores a type tag with the object, so wrapped must be a type that Parcel can
        // write, such as a Parcelable or Serializable.
        out.writeValue(this.wrapped);
        out.writeInt(this.quantity);
    }
}
