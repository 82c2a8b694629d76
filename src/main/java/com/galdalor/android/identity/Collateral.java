/*
 * Value object carrying a loan collateral through a parcel. Equality and hashing cover all five
 * fields, so two collaterals built separately with the same texts and date compare equal.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A collateral of a loan, as the loan details show it: type, description, value with its currency
 * and valuation date. Every field may be null. EntryParcelCreator2 reads it back: the four strings,
 * then the date.
 */
public final class Collateral implements Parcelable {
    /**
     * Android reads this static field to rebuild instances, so its read order has to match
     * writeToParcel exactly.
     */
    @NotNull
    public static final Parcelable.Creator<Collateral> CREATOR = new EntryParcelCreator2();

    @Nullable
    private final String type;
    @Nullable
    private final String description;
    /**
     * Kept as text rather than a number, so this class does no parsing or rounding of it.
     */
    @Nullable
    private final String amount;
    @Nullable
    private final String currencyCode;
    @Nullable
    private final LocalDate valuationDate;

    public Collateral(@Nullable String type, @Nullable String description, @Nullable String amount,
            @Nullable String currencyCode, @Nullable LocalDate valuationDate) {
        this.type = type;
        this.description = description;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.valuationDate = valuationDate;
    }

    @Nullable
    public String getType() {
        return type;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getAmount() {
        return amount;
    }

    @Nullable
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Nullable
    public LocalDate getValuationDate() {
        return valuationDate;
    }

    /**
     * Zero, because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        out.writeString(type);
        out.writeString(description);
        out.writeString(amount);
        out.writeString(currencyCode);
        // The date goes through Java serialization, which also records null, so a missing
        // valuation date survives. Reordering any of these five writes breaks reading unless the
        // creator changes with it.
        out.writeSerializable(valuationDate);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Collateral)) {
            return false;
        }
        Collateral that = (Collateral) other;
        return Objects.equals(type, that.type) && Objects.equals(description, that.description)
                && Objects.equals(amount, that.amount) && Objects.equals(currencyCode, that.currencyCode)
                && Objects.equals(valuationDate, that.valuationDate);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null entries, so a collateral with every field null still hashes
        // without error and stays consistent with equals.
        return Objects.hash(type, description, amount, currencyCode, valuationDate);
    }

    @Override
    @NotNull
    public String toString() {
        return "Collateral(type=" + type + ", description=" + description + ", amount=" + amount
                + ", currencyCode=" + currencyCode + ", valuationDate=" + valuationDate + ')';
    }
}
