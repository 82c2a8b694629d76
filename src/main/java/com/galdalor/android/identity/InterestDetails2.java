/*
 * Holds one account's interest figures: accrued interest, dividend withheld, APY, cash-advance and
 * penalty rates, plus a free-form string map of additions. Every field is nullable and final. The
 * nested Builder fills the fields one at a time and then passes them to the constructor. Instances
 * move across Parcels: writeToParcel writes the fields in a fixed order, and the reader in CREATOR
 * reads them back in that same order. equals and hashCode use all six fields.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class InterestDetails2 implements Parcelable {
    /**
     * The reader behind CREATOR must read the fields in exactly the order writeToParcel writes
     * them.
     */
    @NotNull
    public static final Parcelable.Creator<InterestDetails2> CREATOR = new ConfirmationNumberParcelCreator();
    @Nullable
    private final BigDecimal annualPercentageYield;
    @Nullable
    private final Map<String, String> additions;
    @Nullable
    private final BigDecimal cashAdvanceInterestRate;
    @Nullable
    private final String dividendWithheldYtd;
    @Nullable
    private final BigDecimal lastYearAccruedInterest;
    @Nullable
    private final BigDecimal penaltyInterestRate;

    /**
     * The constructor takes the fields in this order: last year accrued interest, dividend
     * withheld, APY, cash-advance rate, penalty rate, additions. Note that this differs from the
     * order in which the fields are declared.
     */
    public InterestDetails2(@Nullable BigDecimal bigDecimal, @Nullable String dividendWithheldYtd, @Nullable BigDecimal bigDecimal2, @Nullable BigDecimal bigDecimal3, @Nullable BigDecimal bigDecimal4, @Nullable Map<String, String> map) {
        this.lastYearAccruedInterest = bigDecimal;
        this.dividendWithheldYtd = dividendWithheldYtd;
        this.annualPercentageYield = bigDecimal2;
        this.cashAdvanceInterestRate = bigDecimal3;
        this.penaltyInterestRate = bigDecimal4;
        this.additions = map;
    }

    @Nullable
    public final String getDividendWithheldYtd() {
        return this.dividendWithheldYtd;
    }

    @Nullable
    public final BigDecimal getAnnualPercentageYield() {
        return this.annualPercentageYield;
    }

    @Nullable
    public final BigDecimal getLastYearAccruedInterest() {
        return this.lastYearAccruedInterest;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Nullable
    public final BigDecimal getPenaltyInterestRate() {
        return this.penaltyInterestRate;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterestDetails2)) {
            return false;
        }
        InterestDetails2 z = (InterestDetails2) obj;
        // Each field is compared with null-aware equality. BigDecimal equality depends on scale,
        // so 1.0 and 1.00 make two instances unequal.
        return Intrinsics.areEqual(this.lastYearAccruedInterest, z.lastYearAccruedInterest) && Intrinsics.areEqual(this.dividendWithheldYtd, z.dividendWithheldYtd) && Intrinsics.areEqual(this.annualPercentageYield, z.annualPercentageYield) && Intrinsics.areEqual(this.cashAdvanceInterestRate, z.cashAdvanceInterestRate) && Intrinsics.areEqual(this.penaltyInterestRate, z.penaltyInterestRate) && Intrinsics.areEqual(this.additions, z.additions);
    }

    @Nullable
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    @Override
    public int hashCode() {
        BigDecimal bigDecimal = this.lastYearAccruedInterest;
        // A null field adds 0. Each partial sum is multiplied by 31 before the next field is
        // added, so an instance with all fields null hashes to 0. Any two equal instances get the
        // same hash.
        int iHashCode = (bigDecimal == null ? 0 : bigDecimal.hashCode()) * 31;
        String str = this.dividendWithheldYtd;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.annualPercentageYield;
        int iHashCode3 = (iHashCode2 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        BigDecimal bigDecimal3 = this.cashAdvanceInterestRate;
        int iHashCode4 = (iHashCode3 + (bigDecimal3 == null ? 0 : bigDecimal3.hashCode())) * 31;
        BigDecimal bigDecimal4 = this.penaltyInterestRate;
        int iHashCode5 = (iHashCode4 + (bigDecimal4 == null ? 0 : bigDecimal4.hashCode())) * 31;
        Map<String, String> map = this.additions;
        return iHashCode5 + (map != null ? map.hashCode() : 0);
    }

    @Nullable
    public final BigDecimal getCashAdvanceInterestRate() {
        return this.cashAdvanceInterestRate;
    }

    @Override
    @NotNull
    public String toString() {
        // The label uses dividendWithheldYTD, in a different case from the field name.
        StringBuilder sb = new StringBuilder("InterestDetails(lastYearAccruedInterest=").append(this.lastYearAccruedInterest).append(", dividendWithheldYTD=").append(this.dividendWithheldYtd).append(", annualPercentageYield=").append(this.annualPercentageYield).append(", cashAdvanceInterestRate=").append(this.cashAdvanceInterestRate).append(", penaltyInterestRate=").append(this.penaltyInterestRate).append(", additions=");
        // ParcelFieldWriter.appendLast receives the additions map together with the closing ')'
        // character.
        return ParcelFieldWriter.appendLast(sb, this.additions, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The BigDecimal fields go through writeSerializable and the dividend goes through
        // writeString; nulls are passed straight to the Parcel.
        out.writeSerializable(this.lastYearAccruedInterest);
        out.writeString(this.dividendWithheldYtd);
        out.writeSerializable(this.annualPercentageYield);
        out.writeSerializable(this.cashAdvanceInterestRate);
        out.writeSerializable(this.penaltyInterestRate);
        Map<String, String> map = this.additions;
        // A null map is written as the single int 0 and nothing more, so the reader can tell a
        // missing map from a present one.
        if (map == null) {
            out.writeInt(0);
            return;
        }
        // A present map is started with the flag 1 by ParcelMapWriter.writeMapIterator; then each
        // entry is written as its key string followed by its value string.
        Iterator iterator = ParcelMapWriter.writeMapIterator(out, 1, map);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            out.writeString((String) entry.getKey());
            out.writeString((String) entry.getValue());
        }
    }

    /**
     * A mutable holder whose fields all start as null. Any field left unset stays null in the
     * built instance.
     */
    public static final class Builder {
        @Nullable
        private BigDecimal annualPercentageYield;
        @Nullable
        private Map<String, String> additions;
        @Nullable
        private String dividendWithheldYtd;
        @Nullable
        private BigDecimal cashAdvanceInterestRate;
        @Nullable
        private BigDecimal lastYearAccruedInterest;
        @Nullable
        private BigDecimal penaltyInterestRate;

        @NotNull
        public final InterestDetails2 build() {
            // The fields are handed over in the constructor's parameter order, which differs from
            // their declaration order here.
            return new InterestDetails2(this.lastYearAccruedInterest, this.dividendWithheldYtd, this.annualPercentageYield, this.cashAdvanceInterestRate, this.penaltyInterestRate, this.additions);
        }

        @Nullable
        public final Map<String, String> getAdditions() {
            return this.additions;
        }

        @Nullable
        public final BigDecimal getAnnualPercentageYield() {
            return this.annualPercentageYield;
        }

        @Nullable
        public final BigDecimal getCashAdvanceInterestRate() {
            return this.cashAdvanceInterestRate;
        }

        @Nullable
        public final String getDividendWithheldYtd() {
            return this.dividendWithheldYtd;
        }

        @Nullable
        public final BigDecimal getLastYearAccruedInterest() {
            return this.lastYearAccruedInterest;
        }

        @Nullable
        public final BigDecimal getPenaltyInterestRate() {
            return this.penaltyInterestRate;
        }

        public final void setAdditions(@Nullable Map<String, String> map) {
            this.additions = map;
        }

        public final void setAnnualPercentageYield(@Nullable BigDecimal bigDecimal) {
            this.annualPercentageYield = bigDecimal;
        }

        public final void setCashAdvanceInterestRate(@Nullable BigDecimal bigDecimal) {
            this.cashAdvanceInterestRate = bigDecimal;
        }

        public final void setDividendWithheldYtd(@Nullable String dividendWithheldYtd) {
            this.dividendWithheldYtd = dividendWithheldYtd;
        }

        public final void setLastYearAccruedInterest(@Nullable BigDecimal bigDecimal) {
            this.lastYearAccruedInterest = bigDecimal;
        }

        public final void setPenaltyInterestRate(@Nullable BigDecimal bigDecimal) {
            this.penaltyInterestRate = bigDecimal;
        }
    }
}
