package com.galdalor.android.common.utils.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Class encapsulates the amount value and the currency code of that amount.
 * <br /><br />
 * The amount is represented as a string value when serialized. The raw "undecorated" number will be returned
 * through the {@link #getAmount()}.
 */
@SuppressWarnings("WeakerAccess")
public class Amount extends Additions {

    public static final Parcelable.Creator<Amount> CREATOR = new Parcelable.Creator<Amount>() {
        @Override
        public Amount createFromParcel(Parcel source) {
            return new Amount(source);
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    };

    /**
     * Always holds BigDecimal.toPlainString output, so there is no exponent form: 1E+3 is stored
     * as "1000".
     */
    private String amount;

    private String currencyCode;

    /**
     * Constructor.
     *
     * @param amount       The {@link #getAmount()}.
     * @param currencyCode The {@link #getCurrencyCode()}.
     */
    public Amount(@NonNull final BigDecimal amount, @NonNull final String currencyCode) {
        // toPlainString keeps the scale, so 10.50 stays "10.50". Because equals compares these
        // strings, 10.5 and 10.50 are unequal.
        this.amount = amount.toPlainString();
        this.currencyCode = currencyCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof Amount) {

            final Amount amount1 = (Amount) o;

            if (!super.equals(amount1)) return false;
            if (!Objects.equals(this.amount, amount1.amount)) return false;
            return currencyCode != null ? currencyCode.equals(amount1.currencyCode) : amount1.currencyCode == null;

        } else {
            return false;
        }

    }

    /**
     * Getter for {@link #amount}.
     *
     * @return the value of {@link #amount}.
     */
    public BigDecimal getAmount() {
        // Parses the stored string on every call and returns a new BigDecimal with the original
        // scale.
        return new BigDecimal(amount);
    }

    /**
     * Getter for {@link #currencyCode}.
     *
     * @return the value of {@link #currencyCode}.
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), amount, currencyCode);
    }

    @Override
    public String toString() {
        // Gives, for example, "EUR 10.50". The additions are not included.
        return currencyCode + ' ' + amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Additions are written before amount and currencyCode, matching the read order in
        // Amount(Parcel).
        super.writeToParcel(dest, flags);
        dest.writeString(this.amount);
        dest.writeString(this.currencyCode);
    }

    public Amount(Parcel in) {
        super(in);
        this.amount = in.readString();
        this.currencyCode = in.readString();
    }
}
