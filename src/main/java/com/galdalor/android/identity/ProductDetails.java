/*
 * Immutable value object holding eleven optional card-product fields, each nullable. writeToParcel
 * fixes the wire order of those fields, which the reader behind CREATOR has to follow; equals and
 * hashCode both cover all eleven fields, so equal objects hash alike. CardDetailsBuilder collects
 * the same fields through setters and build turns them into a ProductDetails, passing them in
 * constructor order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetails implements Parcelable {

    /**
     * Android rebuilds instances from a Parcel through this creator, so it must read fields in
     * exactly the order writeToParcel writes them.
     */
    @NotNull
    public static final Parcelable.Creator<ProductDetails> CREATOR = new DataParcelCreator2();

    /**
     * The BigDecimal amounts are compared by equals, which counts scale: 1.0 and 1.00 make two
     * unequal ProductDetails.
     */
    @Nullable
    private final BigDecimal availableCashCredit;

    /**
     * String-to-string extras; this is the last field written, compared and hashed.
     */
    @Nullable
    private final Map<String, String> additions;

    @Nullable
    private final BigDecimal cashCreditLimit;

    @Nullable
    private final String cardProvider;

    /**
     * Dates are LocalDate values, serialized like the amounts.
     */
    @Nullable
    private final LocalDate lastPaymentDate;

    /**
     * Kept as text, unlike the other money values, so it is written with writeString and not
     * serialized.
     */
    @Nullable
    private final String latePaymentFee;

    @Nullable
    private final BigDecimal lastPaymentAmount;

    @Nullable
    private final LocalDate previousStatementDate;

    @Nullable
    private final BigDecimal previousStatementBalance;

    /**
     * Three-state flag: true, false or unknown (null), which the parcel format keeps apart.
     */
    @Nullable
    private final Boolean secured;

    @Nullable
    private final BigDecimal statementBalance;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Parameters are positional and several share type BigDecimal, so swapping two compiles
     * silently; the order is cardProvider, secured, availableCashCredit, cashCreditLimit,
     * lastPaymentDate, lastPaymentAmount, latePaymentFee, previousStatementDate,
     * previousStatementBalance, statementBalance, additions.
     */
    public ProductDetails(@Nullable String cardProvider, @Nullable Boolean secured, @Nullable BigDecimal bigDecimal, @Nullable BigDecimal bigDecimal2, @Nullable LocalDate localDate, @Nullable BigDecimal bigDecimal3, @Nullable String latePaymentFee, @Nullable LocalDate localDate2, @Nullable BigDecimal bigDecimal4, @Nullable BigDecimal bigDecimal5, @Nullable Map<String, String> map) {
        this.cardProvider = cardProvider;
        this.secured = secured;
        this.availableCashCredit = bigDecimal;
        this.cashCreditLimit = bigDecimal2;
        this.lastPaymentDate = localDate;
        this.lastPaymentAmount = bigDecimal3;
        this.latePaymentFee = latePaymentFee;
        this.previousStatementDate = localDate2;
        this.previousStatementBalance = bigDecimal4;
        this.statementBalance = bigDecimal5;
        // Stores the caller's map reference itself, so later changes to that map show through this
        // object and its hash.
        this.additions = map;
    }

    /**
     * Getters return the stored references directly.
     */
    @Nullable
    public final BigDecimal getAvailableCashCredit() {
        return this.availableCashCredit;
    }

    @Nullable
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    @Nullable
    public final String getCardProvider() {
        return this.cardProvider;
    }

    @Nullable
    public final LocalDate getLastPaymentDate() {
        return this.lastPaymentDate;
    }

    @Nullable
    public final LocalDate getPreviousStatementDate() {
        return this.previousStatementDate;
    }

    @Nullable
    public final BigDecimal getCashCreditLimit() {
        return this.cashCreditLimit;
    }

    @Nullable
    public final BigDecimal getLastPaymentAmount() {
        return this.lastPaymentAmount;
    }

    @Nullable
    public final String getLatePaymentFee() {
        return this.latePaymentFee;
    }

    @Nullable
    public final BigDecimal getPreviousStatementBalance() {
        return this.previousStatementBalance;
    }

    @Nullable
    public final Boolean getSecured() {
        return this.secured;
    }

    @Nullable
    public final BigDecimal getStatementBalance() {
        return this.statementBalance;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // Throws at once if the parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order below is the format: any change here needs the same change in the
        // reader.
        parcel.writeString(this.cardProvider);
        // A null secured is written as a single 0; a present value gets flag 1 and the value
        // through ParcelFieldWriter.writeFlagAndBoolean, so the reader can tell null from false.
        if (this.secured == null) {
            parcel.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(parcel, 1, this.secured);
        }
        // Amounts and dates go through Java serialization, one writeSerializable each.
        parcel.writeSerializable(this.availableCashCredit);
        parcel.writeSerializable(this.cashCreditLimit);
        parcel.writeSerializable(this.lastPaymentDate);
        parcel.writeSerializable(this.lastPaymentAmount);
        // latePaymentFee is a String, so it sits among the serialized values as a plain string.
        parcel.writeString(this.latePaymentFee);
        parcel.writeSerializable(this.previousStatementDate);
        parcel.writeSerializable(this.previousStatementBalance);
        parcel.writeSerializable(this.statementBalance);
        Map<String, String> map = this.additions;
        // A missing map is written as 0 and ends this object's parcel data, since additions is
        // last.
        if (map == null) {
            parcel.writeInt(0);
            return;
        }
        // ParcelMapWriter.writeMapIterator gets flag 1 with the map and hands back an entry
        // iterator; each entry then becomes two strings, key first, then value. Example: an entry
        // "a" to "b" writes "a" then "b" after whatever writeMapIterator wrote.
        Iterator itWriteMapIterator = ParcelMapWriter.writeMapIterator(parcel, 1, map);
        while (itWriteMapIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) itWriteMapIterator.next();
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Same reference is equal at once; instanceof also rejects null and other types.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetails)) {
            return false;
        }
        ProductDetails productDetails = (ProductDetails) other;
        // Fields are compared in declaration order with Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.cardProvider, productDetails.cardProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secured, productDetails.secured)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableCashCredit, productDetails.availableCashCredit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashCreditLimit, productDetails.cashCreditLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastPaymentDate, productDetails.lastPaymentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastPaymentAmount, productDetails.lastPaymentAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latePaymentFee, productDetails.latePaymentFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previousStatementDate, productDetails.previousStatementDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previousStatementBalance, productDetails.previousStatementBalance)) {
            return false;
        }
        // The last two fields are combined so both must match for a true result.
        return Intrinsics.areEqual(this.statementBalance, productDetails.statementBalance) && Intrinsics.areEqual(this.additions, productDetails.additions);
    }

    @Override
    @NotNull
    public String toString() {
        // The text starts with the label CardDetails( rather than the class name;
        // ParcelFieldWriter.appendLast receives the builder, the additions map and ')' to finish
        // it. Example start: CardDetails(cardProvider=null, secured=true, ...
        return ParcelFieldWriter.appendLast(new StringBuilder("CardDetails(cardProvider=").append(this.cardProvider).append(", secured=").append(this.secured).append(", availableCashCredit=").append(this.availableCashCredit).append(", cashCreditLimit=").append(this.cashCreditLimit).append(", lastPaymentDate=").append(this.lastPaymentDate).append(", lastPaymentAmount=").append(this.lastPaymentAmount).append(", latePaymentFee=").append(this.latePaymentFee).append(", previousStatementDate=").append(this.previousStatementDate).append(", previousStatementBalance=").append(this.previousStatementBalance).append(", statementBalance=").append(this.statementBalance).append(", additions="), this.additions, ')');
    }

    @Override
    public int hashCode() {
        String str = this.cardProvider;
        // Classic 31-based polynomial over the same eleven fields as equals, with null counting as
        // 0; int overflow just wraps. With every field null the result is 0; with only additions
        // set it is additions.hashCode().
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.secured;
        // Each step adds a field's hash and multiplies by 31, so cardProvider ends up weighted by
        // 31 to the tenth power.
        int iHashCode2 = (iHashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        BigDecimal bigDecimal = this.availableCashCredit;
        int iHashCode3 = (iHashCode2 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.cashCreditLimit;
        int iHashCode4 = (iHashCode3 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        LocalDate localDate = this.lastPaymentDate;
        int iHashCode5 = (iHashCode4 + (localDate == null ? 0 : localDate.hashCode())) * 31;
        BigDecimal bigDecimal3 = this.lastPaymentAmount;
        int iHashCode6 = (iHashCode5 + (bigDecimal3 == null ? 0 : bigDecimal3.hashCode())) * 31;
        String str2 = this.latePaymentFee;
        int iHashCode7 = (iHashCode6 + (str2 == null ? 0 : str2.hashCode())) * 31;
        LocalDate localDate2 = this.previousStatementDate;
        int iHashCode8 = (iHashCode7 + (localDate2 == null ? 0 : localDate2.hashCode())) * 31;
        BigDecimal bigDecimal4 = this.previousStatementBalance;
        int iHashCode9 = (iHashCode8 + (bigDecimal4 == null ? 0 : bigDecimal4.hashCode())) * 31;
        BigDecimal bigDecimal5 = this.statementBalance;
        int iHashCode10 = (iHashCode9 + (bigDecimal5 == null ? 0 : bigDecimal5.hashCode())) * 31;
        Map<String, String> map = this.additions;
        // additions is added without a final multiply, as the last term.
        return iHashCode10 + (map != null ? map.hashCode() : 0);
    }

    /**
     * Mutable collector for the same eleven fields, all null at first; nothing is required before
     * build.
     */
    public static final class CardDetailsBuilder {

        /**
         * Held and passed on by reference, like every other field.
         */
        @Nullable
        private Map<String, String> additions;

        @Nullable
        private BigDecimal availableCashCredit;

        @Nullable
        private String cardProvider;

        @Nullable
        private BigDecimal cashCreditLimit;

        @Nullable
        private LocalDate lastPaymentDate;

        @Nullable
        private String latePaymentFee;

        @Nullable
        private BigDecimal lastPaymentAmount;

        @Nullable
        private LocalDate previousStatementDate;

        @Nullable
        private BigDecimal previousStatementBalance;

        @Nullable
        private Boolean secured;

        @Nullable
        private BigDecimal statementBalance;

        @Nullable
        public final String getCardProvider() {
            return this.cardProvider;
        }

        @Nullable
        public final LocalDate getLastPaymentDate() {
            return this.lastPaymentDate;
        }

        @Nullable
        public final LocalDate getPreviousStatementDate() {
            return this.previousStatementDate;
        }

        @Nullable
        public final BigDecimal getAvailableCashCredit() {
            return this.availableCashCredit;
        }

        @Nullable
        public final BigDecimal getCashCreditLimit() {
            return this.cashCreditLimit;
        }

        @Nullable
        public final BigDecimal getLastPaymentAmount() {
            return this.lastPaymentAmount;
        }

        @Nullable
        public final String getLatePaymentFee() {
            return this.latePaymentFee;
        }

        @Nullable
        public final BigDecimal getPreviousStatementBalance() {
            return this.previousStatementBalance;
        }

        @Nullable
        public final Boolean getSecured() {
            return this.secured;
        }

        @Nullable
        public final BigDecimal getStatementBalance() {
            return this.statementBalance;
        }

        /**
         * Setters do no checks; any value, including null, is stored as given.
         */
        public final void setCardProvider(@Nullable String cardProvider) {
            this.cardProvider = cardProvider;
        }

        public final void setLastPaymentDate(@Nullable LocalDate localDate) {
            this.lastPaymentDate = localDate;
        }

        public final void setPreviousStatementDate(@Nullable LocalDate localDate) {
            this.previousStatementDate = localDate;
        }

        public final void setAvailableCashCredit(@Nullable BigDecimal bigDecimal) {
            this.availableCashCredit = bigDecimal;
        }

        public final void setCashCreditLimit(@Nullable BigDecimal bigDecimal) {
            this.cashCreditLimit = bigDecimal;
        }

        public final void setLastPaymentAmount(@Nullable BigDecimal bigDecimal) {
            this.lastPaymentAmount = bigDecimal;
        }

        public final void setLatePaymentFee(@Nullable String latePaymentFee) {
            this.latePaymentFee = latePaymentFee;
        }

        public final void setPreviousStatementBalance(@Nullable BigDecimal bigDecimal) {
            this.previousStatementBalance = bigDecimal;
        }

        public final void setSecured(@Nullable Boolean secured) {
            this.secured = secured;
        }

        public final void setStatementBalance(@Nullable BigDecimal bigDecimal) {
            this.statementBalance = bigDecimal;
        }

        @Nullable
        public final Map<String, String> getAdditions() {
            return this.additions;
        }

        /**
         * The builder keeps the map reference, and build shares it with the product.
         */
        public final void setAdditions(@Nullable Map<String, String> additions) {
            this.additions = additions;
        }

        @NotNull
        public final ProductDetails build() {
            // Each call makes a new ProductDetails from the current values, so the builder can be
            // changed and built again; arguments follow the constructor's order.
            return new ProductDetails(this.cardProvider, this.secured, this.availableCashCredit, this.cashCreditLimit, this.lastPaymentDate, this.lastPaymentAmount, this.latePaymentFee, this.previousStatementDate, this.previousStatementBalance, this.statementBalance, this.additions);
        }
    }
}
