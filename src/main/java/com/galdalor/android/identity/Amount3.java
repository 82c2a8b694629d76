/*
 * Parcelable value holding a non-null Number and a currency string, with value-based equals and
 * hashCode over both fields. writeToParcel writes the number as a Serializable followed by the
 * currency. The CREATOR, a NumberStringParcelCreator, reads parcels back, so writer and creator
 * must keep the same field order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class Amount3 implements Parcelable {
    @NotNull
    public static final Creator<Amount3> CREATOR = new NumberStringParcelCreator();
    @NotNull
    private final Number value;
    @NotNull
    private final String currency;

    public Amount3(@NotNull Number value, @NotNull String currency) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.value = value;
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Amount3)) {
            return false;
        } else {
            // Number equality defers to the runtime class's equals, so Integer 5 and Long 5 are
            // not equal, and BigDecimal 1.0 and 1.00 differ too.
            if (!Intrinsics.areEqual(this.value, ((Amount3) other).value)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.currency, ((Amount3) other).currency);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as value hash times 31 plus currency hash, over the same fields
        // equals compares.
        int result = this.value.hashCode();
        return result * 31 + this.currency.hashCode();
    }

    @NotNull
    public final String getCurrency() {
        return this.currency;
    }

    @NotNull
    public final Number getValue() {
        return this.value;
    }

    @Override
    @NotNull
    public String toString() {
        // The printed form names the type Amount, not Amount3.
        return "Amount(value=" + this.value + ", currency=" + this.currency + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeSerializable requires the Number's concrete class to be Serializable; the standard
        // boxed numbers and BigDecimal are.
        out.writeSerializable(this.value);
        out.writeString(this.currency);
    }
}
