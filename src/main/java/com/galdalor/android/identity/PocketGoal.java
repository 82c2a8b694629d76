/*
 * An immutable savings-goal value with a target amount, a progress number and a deadline, each of
 * which may be null. equals and hashCode compare all three fields, and writeToParcel flattens them
 * for Android parcels.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PocketGoal implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<PocketGoal> CREATOR = new TypedParcelCreator();

    @Nullable
    private final CurrencyAmount amountCurrency;

    @Nullable
    private final BigDecimal progress;

    @Nullable
    private final LocalDate deadline;

    public PocketGoal(@Nullable CurrencyAmount amountCurrency, @Nullable BigDecimal progress, @Nullable LocalDate deadline) {
        this.amountCurrency = amountCurrency;
        this.progress = progress;
        this.deadline = deadline;
    }

    @Nullable
    public final BigDecimal getProgress() {
        return this.progress;
    }

    @Nullable
    public final CurrencyAmount getAmountCurrency() {
        return this.amountCurrency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PocketGoal)) {
            return false;
        }
        PocketGoal other = (PocketGoal) o;
        // Intrinsics.areEqual treats two nulls as equal, so two goals with every field null are
        // equal. This matches hashCode, which gives 0 for each null field.
        if (!Intrinsics.areEqual(this.amountCurrency, other.amountCurrency) || !Intrinsics.areEqual(this.progress, other.progress) || !Intrinsics.areEqual(this.deadline, other.deadline)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CurrencyAmount currencyAmount = this.amountCurrency;
        // The three field hashes are combined as (a*31 + p)*31 + d, which is 961a + 31p + d. For
        // example, a=1, p=2 and d=3 gives 961 + 62 + 3 = 1026, and all-null fields give 0.
        int result = (currencyAmount == null ? 0 : currencyAmount.hashCode()) * 31;
        BigDecimal bigDecimal = this.progress;
        int result2 = (result + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        LocalDate localDate = this.deadline;
        return result2 + (localDate != null ? localDate.hashCode() : 0);
    }

    @Nullable
    public final LocalDate getDeadline() {
        return this.deadline;
    }

    @Override
    @NotNull
    public String toString() {
        CurrencyAmount currencyAmount = this.amountCurrency;
        BigDecimal bigDecimal = this.progress;
        LocalDate localDate = this.deadline;
        return "PocketGoal(amountCurrency=" + currencyAmount + ", progress=" + bigDecimal + ", deadline=" + localDate + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        CurrencyAmount currencyAmount = this.amountCurrency;
        // A leading int of 0 or 1 records whether an amount follows, so 0 means null and 1 means
        // it is written next. Whatever reads this parcel must consume, in this exact order, the
        // flag, then the amount only when the flag is 1, then progress, then the deadline.
        if (currencyAmount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            currencyAmount.writeToParcel(out, flags);
        }
        // writeSerializable also accepts null, so a missing progress or deadline needs no flag of
        // its own.
        out.writeSerializable(this.progress);
        out.writeSerializable(this.deadline);
    }
}
