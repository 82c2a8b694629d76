/*
 * Turns a parcel back into a LoanInfo: every field is read into a local in sequence, and all of
 * them go to the constructor at the end. Unlike DescriptionSource, most amounts here are plain
 * strings, and counts are Integers after a flag. Three lists plus an additions map carry the
 * collections, so the reads mix readString, readSerializable for dates, flagged ints and enums,
 * and nested CREATORs. The reads are positional; one read added, dropped or moved shifts every
 * later field.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.Frequency;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.LoanStatus;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.TermUnit;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds a LoanInfo from a parcel, reading the fields in the order LoanInfo.writeToParcel writes
 * them (the constructor's order): a nullable value after a 0/1 presence flag, an enum by name, a
 * list as its size then its items; the borrower list through createStringArrayList.
 */
public final class LoanInfoCreator implements Parcelable.Creator<LoanInfo> {
    @Override
    @NotNull
    public LoanInfo createFromParcel(@NotNull Parcel parcel) {
        // Fails at once on a null parcel, before any read.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String id = parcel.readString();
        String loanType = parcel.readString();
        String name = parcel.readString();
        String accountNumber = parcel.readString();
        String contractNumber = parcel.readString();
        // Flag then name: a lone 0 leaves loanStatus null with no name read; 1 then a name maps it
        // by valueOf, which throws IllegalArgumentException for a name LoanStatus lacks.
        LoanStatus loanStatus = parcel.readInt() == 0 ? null : LoanStatus.valueOf(parcel.readString());
        String currencyCode = parcel.readString();
        // Dates come from readSerializable with no flag of their own; a null written comes back
        // null.
        OffsetDateTime nextRepaymentDate = (OffsetDateTime) parcel.readSerializable();
        String nextRepaymentAmount = parcel.readString();
        String outstandingAmount = parcel.readString();
        // 1 then 0 reads as FALSE, 1 then any other int as TRUE, a lone 0 as null.
        Boolean isOverdue = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String inArrearsAmount = parcel.readString();
        OffsetDateTime inArrearsDate = (OffsetDateTime) parcel.readSerializable();
        // A nullable count costs two ints: 1 then 3 gives 3, a lone 0 gives null, so a count of
        // zero arrives as 1 then 0.
        Integer overduePaymentsCount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String alias = parcel.readString();
        String branchCode = parcel.readString();
        OffsetDateTime startDate = (OffsetDateTime) parcel.readSerializable();
        OffsetDateTime endDate = (OffsetDateTime) parcel.readSerializable();
        // The only list here without a leading presence flag: createStringArrayList reads its own
        // length, and a length of -1 gives null.
        ArrayList<String> borrower = parcel.createStringArrayList();
        String defaultSettlementAccountId = parcel.readString();
        String defaultSettlementAccountNumber = parcel.readString();
        String defaultSettlementAccountName = parcel.readString();
        // Null unless the flag is set, then sized from the int that follows.
        ArrayList<DocumentMetadata> documents = null;
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            documents = new ArrayList<>(size);
            // Empty body: ParcelFieldReader.readItem reads into documents and its result becomes
            // the next index, until that equals size.
            for (int i = 0; i != size; i = ParcelFieldReader.readItem(DocumentMetadata.CREATOR, parcel, documents, i, 1)) {
            }
        }
        Boolean isFullyRepaid = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String availableBalance = parcel.readString();
        String creditLimit = parcel.readString();
        String drawnAmount = parcel.readString();
        String interestDue = parcel.readString();
        String feesDue = parcel.readString();
        String interestRate = parcel.readString();
        String paidAmount = parcel.readString();
        // Term, remaining term and both amortization periods all use TermUnit's names.
        TermUnit termUnit = parcel.readInt() == 0 ? null : TermUnit.valueOf(parcel.readString());
        Integer termCount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        // Payment and interest frequencies are separate flagged Frequency names, either of which
        // may be absent on its own.
        Frequency paymentFrequency = parcel.readInt() == 0 ? null : Frequency.valueOf(parcel.readString());
        Frequency interestPaymentFrequency = parcel.readInt() == 0 ? null : Frequency.valueOf(parcel.readString());
        ArrayList<Collateral> collateral = null;
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            collateral = new ArrayList<>(size);
            // Same pattern as documents, with Collateral.CREATOR.
            for (int i = 0; i != size; i = ParcelFieldReader.readItem(Collateral.CREATOR, parcel, collateral, i, 1)) {
            }
        }
        // Each nested object is rebuilt by its own CREATOR from the same parcel, after a 1 flag.
        Amount5 escrow = parcel.readInt() == 0 ? null : Amount5.CREATOR.createFromParcel(parcel);
        PaymentOptions paymentOptions = parcel.readInt() == 0 ? null : PaymentOptions.CREATOR.createFromParcel(parcel);
        String parentId = parcel.readString();
        Boolean revolving = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        OffsetDateTime renewDate = (OffsetDateTime) parcel.readSerializable();
        String totalDirectAmortisation = parcel.readString();
        String totalIndirectAmortisation = parcel.readString();
        TermUnit remainingTermUnit = parcel.readInt() == 0 ? null : TermUnit.valueOf(parcel.readString());
        Integer remainingTermCount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        OffsetDateTime approvalDate = (OffsetDateTime) parcel.readSerializable();
        // numberOfPaymentsMade and totalNumberOfPayments each carry their own flag, so either may
        // be null while the other is set.
        Integer numberOfPaymentsMade = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer totalNumberOfPayments = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String taxesOnInterestAmount = parcel.readString();
        String contractLatePaymentCommissionAmount = parcel.readString();
        // Calculation period bounds are LocalDate, dates without time or offset, unlike the
        // OffsetDateTime fields.
        LocalDate calculationPeriodStartDate = (LocalDate) parcel.readSerializable();
        LocalDate calculationPeriodEndDate = (LocalDate) parcel.readSerializable();
        String actualLatePaymentCommissionAmount = parcel.readString();
        String latePaymentCommissionTaxes = parcel.readString();
        String overdueInterestAmount = parcel.readString();
        String overdueTaxesOnInterestAmount = parcel.readString();
        String overdueEscrowPaymentAmount = parcel.readString();
        String overduePrincipalPaymentAmount = parcel.readString();
        String penaltyAmount = parcel.readString();
        String totalAnnualCostPercentage = parcel.readString();
        TermUnit periodOfDirectAmortization = parcel.readInt() == 0 ? null : TermUnit.valueOf(parcel.readString());
        TermUnit periodOfIndirectAmortization = parcel.readInt() == 0 ? null : TermUnit.valueOf(parcel.readString());
        String minimumDueAmount = parcel.readString();
        String lastPaymentAmount = parcel.readString();
        OffsetDateTime lastPaymentDate = (OffsetDateTime) parcel.readSerializable();
        LinkedHashMap<String, String> additions = null;
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            additions = new LinkedHashMap<>(size);
            // Arguments are evaluated left to right, so the key is read before readStringEntry is
            // entered.
            for (int i = 0; i != size; i = ParcelFieldReader.readStringEntry(parcel, additions, parcel.readString(), i, 1)) {
            }
        }
        // The argument order is the constructor's; neighbouring strings such as interestDue and
        // feesDue would still compile if swapped.
        return new LoanInfo(id, loanType, name, accountNumber, contractNumber, loanStatus, currencyCode, nextRepaymentDate, nextRepaymentAmount, outstandingAmount, isOverdue, inArrearsAmount, inArrearsDate, overduePaymentsCount, alias, branchCode, startDate, endDate, borrower, defaultSettlementAccountId, defaultSettlementAccountNumber, defaultSettlementAccountName, documents, isFullyRepaid, availableBalance, creditLimit, drawnAmount, interestDue, feesDue, interestRate, paidAmount, termUnit, termCount, paymentFrequency, interestPaymentFrequency, collateral, escrow, paymentOptions, parentId, revolving, renewDate, totalDirectAmortisation, totalIndirectAmortisation, remainingTermUnit, remainingTermCount, approvalDate, numberOfPaymentsMade, totalNumberOfPayments, taxesOnInterestAmount, contractLatePaymentCommissionAmount, calculationPeriodStartDate, calculationPeriodEndDate, actualLatePaymentCommissionAmount, latePaymentCommissionTaxes, overdueInterestAmount, overdueTaxesOnInterestAmount, overdueEscrowPaymentAmount, overduePrincipalPaymentAmount, penaltyAmount, totalAnnualCostPercentage, periodOfDirectAmortization, periodOfIndirectAmortization, minimumDueAmount, lastPaymentAmount, lastPaymentDate, additions);
    }

    @Override
    @NotNull
    public LoanInfo[] newArray(int size) {
        // A new array of size slots, all null.
        return new LoanInfo[size];
    }
}
