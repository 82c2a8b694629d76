/*
 * Holds one loan's details as an immutable set of mostly nullable values (amounts kept as text,
 * dates, enums, lists and a string map) and lets them pass through an Android Parcel. Two query
 * methods look into the nested payment options to tell whether an advance or a repayment is
 * allowed. Equality and hashing are written by hand over all 66 constructor properties, in
 * declaration order. writeToParcel flattens the object into a fixed sequence of values with
 * presence flags, and the companion CREATOR is the entry point Android uses to rebuild instances,
 * so the writer and reader must keep that sequence identical.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.Frequency
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.LoanStatus
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.OperationType
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.TermUnit
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Only id and loanType are required and non-null; every other property defaults to null, so
 * callers can build an instance from a partial record. Because this is a plain class rather than a
 * data class, there is no generated copy or componentN, and equals, hashCode and toString must be
 * updated by hand whenever a property is added or removed.
 */
class LoanInfo(
    val id: String,
    val loanType: String,
    val name: String? = null,
    val accountNumber: String? = null,
    val contractNumber: String? = null,
    val loanStatus: LoanStatus? = null,
    val currencyCode: String? = null,
    val nextRepaymentDate: OffsetDateTime? = null,
    val nextRepaymentAmount: String? = null,
    val outstandingAmount: String? = null,
    val isOverdue: Boolean? = null,
    val inArrearsAmount: String? = null,
    val inArrearsDate: OffsetDateTime? = null,
    val overduePaymentsCount: Int? = null,
    val alias: String? = null,
    val branchCode: String? = null,
    val startDate: OffsetDateTime? = null,
    val endDate: OffsetDateTime? = null,
    val borrower: List<String>? = null,
    val defaultSettlementAccountId: String? = null,
    val defaultSettlementAccountNumber: String? = null,
    val defaultSettlementAccountName: String? = null,
    val documents: List<DocumentMetadata>? = null,
    val isFullyRepaid: Boolean? = null,
    val availableBalance: String? = null,
    val creditLimit: String? = null,
    val drawnAmount: String? = null,
    val interestDue: String? = null,
    val feesDue: String? = null,
    val interestRate: String? = null,
    val paidAmount: String? = null,
    val termUnit: TermUnit? = null,
    val termCount: Int? = null,
    val paymentFrequency: Frequency? = null,
    val interestPaymentFrequency: Frequency? = null,
    val collateral: List<Collateral>? = null,
    val escrow: Amount5? = null,
    val paymentOptions: PaymentOptions? = null,
    val parentId: String? = null,
    val revolving: Boolean? = null,
    val renewDate: OffsetDateTime? = null,
    val totalDirectAmortisation: String? = null,
    val totalIndirectAmortisation: String? = null,
    val remainingTermUnit: TermUnit? = null,
    val remainingTermCount: Int? = null,
    val approvalDate: OffsetDateTime? = null,
    val numberOfPaymentsMade: Int? = null,
    val totalNumberOfPayments: Int? = null,
    val taxesOnInterestAmount: String? = null,
    val contractLatePaymentCommissionAmount: String? = null,
    val calculationPeriodStartDate: LocalDate? = null,
    val calculationPeriodEndDate: LocalDate? = null,
    val actualLatePaymentCommissionAmount: String? = null,
    val latePaymentCommissionTaxes: String? = null,
    val overdueInterestAmount: String? = null,
    val overdueTaxesOnInterestAmount: String? = null,
    val overdueEscrowPaymentAmount: String? = null,
    val overduePrincipalPaymentAmount: String? = null,
    val penaltyAmount: String? = null,
    val totalAnnualCostPercentage: String? = null,
    val periodOfDirectAmortization: TermUnit? = null,
    val periodOfIndirectAmortization: TermUnit? = null,
    val minimumDueAmount: String? = null,
    val lastPaymentAmount: String? = null,
    val lastPaymentDate: OffsetDateTime? = null,
    val additions: Map<String, String>? = null

): ParcelableMarker2
{


    // True when an allowed debit "LoanAdvance" payment option exists
    fun hasLoanAdvance(): Boolean = paymentOptions?.paymentOptions?.find {
        // If paymentOptions or its inner list is null, find is never reached and the comparison
        // with null yields false. The name match is exact and case-sensitive, so an option named
        // "loanAdvance", or one with the right name but a Credit operation type, does not count.
        it.name == "LoanAdvance" && it.operationType == OperationType.Debit && it.allowed
    } != null


    // True when an allowed credit "LoanPayment" payment option exists
    fun hasLoanPayment(): Boolean = paymentOptions?.paymentOptions?.find {
        // Mirrors hasLoanAdvance with the opposite operation type. For example, an allowed
        // "LoanPayment" option marked Debit returns false, and so does a disallowed Credit one.
        // Only the first matching entry is needed, so duplicates in the list change nothing.
        it.name == "LoanPayment" && it.operationType == OperationType.Credit && it.allowed
    } != null


    // Compares field by field and returns false at the first difference. Amounts are strings, so
    // "10.0" and "10.00" count as different. OffsetDateTime equality also compares the offset, so
    // 10:00+01:00 and 09:00Z are unequal even though they are the same instant. Lists are compared
    // element by element in order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // LoanInfo is not open, so the is check admits only instances of exactly this class and
        // keeps the comparison symmetric.
        if (other !is LoanInfo) return false

        // The checks follow constructor order, and each property must appear here and in hashCode
        // so that equal objects always hash alike.
        if (id != other.id) return false
        if (loanType != other.loanType) return false
        if (name != other.name) return false
        if (accountNumber != other.accountNumber) return false
        if (contractNumber != other.contractNumber) return false
        if (loanStatus != other.loanStatus) return false
        if (currencyCode != other.currencyCode) return false
        if (nextRepaymentDate != other.nextRepaymentDate) return false
        if (nextRepaymentAmount != other.nextRepaymentAmount) return false
        if (outstandingAmount != other.outstandingAmount) return false
        if (isOverdue != other.isOverdue) return false
        if (inArrearsAmount != other.inArrearsAmount) return false
        if (inArrearsDate != other.inArrearsDate) return false
        if (overduePaymentsCount != other.overduePaymentsCount) return false
        if (alias != other.alias) return false
        if (branchCode != other.branchCode) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (borrower != other.borrower) return false
        if (defaultSettlementAccountId != other.defaultSettlementAccountId) return false
        if (defaultSettlementAccountNumber != other.defaultSettlementAccountNumber) return false
        if (defaultSettlementAccountName != other.defaultSettlementAccountName) return false
        if (documents != other.documents) return false
        if (isFullyRepaid != other.isFullyRepaid) return false
        if (availableBalance != other.availableBalance) return false
        if (creditLimit != other.creditLimit) return false
        if (drawnAmount != other.drawnAmount) return false
        if (interestDue != other.interestDue) return false
        if (feesDue != other.feesDue) return false
        if (interestRate != other.interestRate) return false
        if (paidAmount != other.paidAmount) return false
        if (termUnit != other.termUnit) return false
        if (termCount != other.termCount) return false
        if (paymentFrequency != other.paymentFrequency) return false
        if (interestPaymentFrequency != other.interestPaymentFrequency) return false
        if (collateral != other.collateral) return false
        if (escrow != other.escrow) return false
        if (paymentOptions != other.paymentOptions) return false
        if (parentId != other.parentId) return false
        if (revolving != other.revolving) return false
        if (renewDate != other.renewDate) return false
        if (totalDirectAmortisation != other.totalDirectAmortisation) return false
        if (totalIndirectAmortisation != other.totalIndirectAmortisation) return false
        if (remainingTermUnit != other.remainingTermUnit) return false
        if (remainingTermCount != other.remainingTermCount) return false
        if (approvalDate != other.approvalDate) return false
        if (numberOfPaymentsMade != other.numberOfPaymentsMade) return false
        if (totalNumberOfPayments != other.totalNumberOfPayments) return false
        if (taxesOnInterestAmount != other.taxesOnInterestAmount) return false
        if (contractLatePaymentCommissionAmount != other.contractLatePaymentCommissionAmount) return false
        if (calculationPeriodStartDate != other.calculationPeriodStartDate) return false
        if (calculationPeriodEndDate != other.calculationPeriodEndDate) return false
        if (actualLatePaymentCommissionAmount != other.actualLatePaymentCommissionAmount) return false
        if (latePaymentCommissionTaxes != other.latePaymentCommissionTaxes) return false
        if (overdueInterestAmount != other.overdueInterestAmount) return false
        if (overdueTaxesOnInterestAmount != other.overdueTaxesOnInterestAmount) return false
        if (overdueEscrowPaymentAmount != other.overdueEscrowPaymentAmount) return false
        if (overduePrincipalPaymentAmount != other.overduePrincipalPaymentAmount) return false
        if (penaltyAmount != other.penaltyAmount) return false
        if (totalAnnualCostPercentage != other.totalAnnualCostPercentage) return false
        if (periodOfDirectAmortization != other.periodOfDirectAmortization) return false
        if (periodOfIndirectAmortization != other.periodOfIndirectAmortization) return false
        if (minimumDueAmount != other.minimumDueAmount) return false
        if (lastPaymentAmount != other.lastPaymentAmount) return false
        if (lastPaymentDate != other.lastPaymentDate) return false
        if (additions != other.additions) return false

        return true
    }

    // Uses the usual 31-multiplier fold, with 0 standing in for each null property. After the
    // first two steps the result is 31 * id.hashCode() + loanType.hashCode(). Int overflow wraps
    // silently, which is harmless for hashing. The fields and their order must match equals.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + loanType.hashCode()
        // From here on each nullable property adds 0 when absent, so an instance with only id and
        // loanType set still hashes differently from one that also has a name.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + (contractNumber?.hashCode() ?: 0)
        result = 31 * result + (loanStatus?.hashCode() ?: 0)
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (nextRepaymentDate?.hashCode() ?: 0)
        result = 31 * result + (nextRepaymentAmount?.hashCode() ?: 0)
        result = 31 * result + (outstandingAmount?.hashCode() ?: 0)
        result = 31 * result + (isOverdue?.hashCode() ?: 0)
        result = 31 * result + (inArrearsAmount?.hashCode() ?: 0)
        result = 31 * result + (inArrearsDate?.hashCode() ?: 0)
        result = 31 * result + (overduePaymentsCount?.hashCode() ?: 0)
        result = 31 * result + (alias?.hashCode() ?: 0)
        result = 31 * result + (branchCode?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (borrower?.hashCode() ?: 0)
        result = 31 * result + (defaultSettlementAccountId?.hashCode() ?: 0)
        result = 31 * result + (defaultSettlementAccountNumber?.hashCode() ?: 0)
        result = 31 * result + (defaultSettlementAccountName?.hashCode() ?: 0)
        result = 31 * result + (documents?.hashCode() ?: 0)
        result = 31 * result + (isFullyRepaid?.hashCode() ?: 0)
        result = 31 * result + (availableBalance?.hashCode() ?: 0)
        result = 31 * result + (creditLimit?.hashCode() ?: 0)
        result = 31 * result + (drawnAmount?.hashCode() ?: 0)
        result = 31 * result + (interestDue?.hashCode() ?: 0)
        result = 31 * result + (feesDue?.hashCode() ?: 0)
        result = 31 * result + (interestRate?.hashCode() ?: 0)
        result = 31 * result + (paidAmount?.hashCode() ?: 0)
        result = 31 * result + (termUnit?.hashCode() ?: 0)
        result = 31 * result + (termCount?.hashCode() ?: 0)
        result = 31 * result + (paymentFrequency?.hashCode() ?: 0)
        result = 31 * result + (interestPaymentFrequency?.hashCode() ?: 0)
        result = 31 * result + (collateral?.hashCode() ?: 0)
        result = 31 * result + (escrow?.hashCode() ?: 0)
        result = 31 * result + (paymentOptions?.hashCode() ?: 0)
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + (revolving?.hashCode() ?: 0)
        result = 31 * result + (renewDate?.hashCode() ?: 0)
        result = 31 * result + (totalDirectAmortisation?.hashCode() ?: 0)
        result = 31 * result + (totalIndirectAmortisation?.hashCode() ?: 0)
        result = 31 * result + (remainingTermUnit?.hashCode() ?: 0)
        result = 31 * result + (remainingTermCount?.hashCode() ?: 0)
        result = 31 * result + (approvalDate?.hashCode() ?: 0)
        result = 31 * result + (numberOfPaymentsMade?.hashCode() ?: 0)
        result = 31 * result + (totalNumberOfPayments?.hashCode() ?: 0)
        result = 31 * result + (taxesOnInterestAmount?.hashCode() ?: 0)
        result = 31 * result + (contractLatePaymentCommissionAmount?.hashCode() ?: 0)
        result = 31 * result + (calculationPeriodStartDate?.hashCode() ?: 0)
        result = 31 * result + (calculationPeriodEndDate?.hashCode() ?: 0)
        result = 31 * result + (actualLatePaymentCommissionAmount?.hashCode() ?: 0)
        result = 31 * result + (latePaymentCommissionTaxes?.hashCode() ?: 0)
        result = 31 * result + (overdueInterestAmount?.hashCode() ?: 0)
        result = 31 * result + (overdueTaxesOnInterestAmount?.hashCode() ?: 0)
        result = 31 * result + (overdueEscrowPaymentAmount?.hashCode() ?: 0)
        result = 31 * result + (overduePrincipalPaymentAmount?.hashCode() ?: 0)
        result = 31 * result + (penaltyAmount?.hashCode() ?: 0)
        result = 31 * result + (totalAnnualCostPercentage?.hashCode() ?: 0)
        result = 31 * result + (periodOfDirectAmortization?.hashCode() ?: 0)
        result = 31 * result + (periodOfIndirectAmortization?.hashCode() ?: 0)
        result = 31 * result + (minimumDueAmount?.hashCode() ?: 0)
        result = 31 * result + (lastPaymentAmount?.hashCode() ?: 0)
        result = 31 * result + (lastPaymentDate?.hashCode() ?: 0)
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    // Lists all properties by name, including the additions map and nested objects through their
    // own toString, so the result can be long. The label at the start is fixed text and does not
    // come from the class name.
    override fun toString(): String {
        return "ExtraLoanInfo(id=$id, loanType=$loanType, name=$name, accountNumber=$accountNumber, contractNumber=$contractNumber, loanStatus=$loanStatus, currencyCode=$currencyCode, nextRepaymentDate=$nextRepaymentDate, nextRepaymentAmount=$nextRepaymentAmount, outstandingAmount=$outstandingAmount, isOverdue=$isOverdue, inArrearsAmount=$inArrearsAmount, inArrearsDate=$inArrearsDate, overduePaymentsCount=$overduePaymentsCount, alias=$alias, branchCode=$branchCode, startDate=$startDate, endDate=$endDate, borrower=$borrower, defaultSettlementAccountId=$defaultSettlementAccountId, defaultSettlementAccountNumber=$defaultSettlementAccountNumber, defaultSettlementAccountName=$defaultSettlementAccountName, documents=$documents, isFullyRepaid=$isFullyRepaid, availableBalance=$availableBalance, creditLimit=$creditLimit, drawnAmount=$drawnAmount, interestDue=$interestDue, feesDue=$feesDue, interestRate=$interestRate, paidAmount=$paidAmount, termUnit=$termUnit, termCount=$termCount, paymentFrequency=$paymentFrequency, interestPaymentFrequency=$interestPaymentFrequency, collateral=$collateral, escrow=$escrow, paymentOptions=$paymentOptions, parentId=$parentId, revolving=$revolving, renewDate=$renewDate, totalDirectAmortisation=$totalDirectAmortisation, totalIndirectAmortisation=$totalIndirectAmortisation, remainingTermUnit=$remainingTermUnit, remainingTermCount=$remainingTermCount, approvalDate=$approvalDate, numberOfPaymentsMade=$numberOfPaymentsMade, totalNumberOfPayments=$totalNumberOfPayments, taxesOnInterestAmount=$taxesOnInterestAmount, contractLatePaymentCommissionAmount=$contractLatePaymentCommissionAmount, calculationPeriodStartDate=$calculationPeriodStartDate, calculationPeriodEndDate=$calculationPeriodEndDate, actualLatePaymentCommissionAmount=$actualLatePaymentCommissionAmount, latePaymentCommissionTaxes=$latePaymentCommissionTaxes, overdueInterestAmount=$overdueInterestAmount, overdueTaxesOnInterestAmount=$overdueTaxesOnInterestAmount, overdueEscrowPaymentAmount=$overdueEscrowPaymentAmount, overduePrincipalPaymentAmount=$overduePrincipalPaymentAmount, penaltyAmount=$penaltyAmount, totalAnnualCostPercentage=$totalAnnualCostPercentage, periodOfDirectAmortization=$periodOfDirectAmortization, periodOfIndirectAmortization=$periodOfIndirectAmortization, minimumDueAmount=$minimumDueAmount, lastPaymentAmount=$lastPaymentAmount, lastPaymentDate=$lastPaymentDate, additions=$additions)"
    }

    // Returns 0, declaring that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int = 0


    // Inside run the receiver is the Parcel, so the LoanInfo properties are reached through
    // this@LoanInfo. Values are written in strict constructor order. Nullable Ints, Booleans,
    // enums, nested objects and collections get a leading flag, 0 for absent and 1 for present,
    // followed by the value. Strings go through writeString, which carries null itself. Dates go
    // through writeSerializable, which also accepts null without a flag.
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {

        writeString(id)
        writeString(loanType)
        writeString(name)
        writeString(accountNumber)
        writeString(contractNumber)
        // The property is copied into a local so that the null check and the later use see one
        // value and the compiler can smart-cast it. The enum is stored by its constant name, not
        // its ordinal, so reordering constants does not change the written data, but renaming one
        // does.
        val loanStatus = this@LoanInfo.loanStatus
        if (loanStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(loanStatus.name)
        }
        writeString(currencyCode)
        // The date is written as a serialized java.time object with no presence flag. A null value
        // is carried by writeSerializable itself.
        writeSerializable(this@LoanInfo.nextRepaymentDate)
        writeString(this@LoanInfo.nextRepaymentAmount)
        writeString(this@LoanInfo.outstandingAmount)
        // A nullable Boolean takes two ints: null writes just 0, false writes 1 then 0, and true
        // writes 1 then 1. This keeps null distinct from false.
        val isOverdue = this@LoanInfo.isOverdue
        if (isOverdue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isOverdue) 1 else 0)
        }
        writeString(this@LoanInfo.inArrearsAmount)
        writeSerializable(this@LoanInfo.inArrearsDate)
        // A count of 0 writes 1 then 0, which the reader can tell apart from a missing count,
        // which writes 0 alone.
        val overduePaymentsCount = this@LoanInfo.overduePaymentsCount
        if (overduePaymentsCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(overduePaymentsCount)
        }
        writeString(this@LoanInfo.alias)
        writeString(this@LoanInfo.branchCode)
        writeSerializable(this@LoanInfo.startDate)
        writeSerializable(this@LoanInfo.endDate)
        // writeStringList handles a null list on its own, so borrower gets no separate presence
        // flag here.
        writeStringList(this@LoanInfo.borrower)
        writeString(this@LoanInfo.defaultSettlementAccountId)
        writeString(this@LoanInfo.defaultSettlementAccountNumber)
        writeString(this@LoanInfo.defaultSettlementAccountName)
        // Layout is flag, size, then each document written inline through its own writeToParcel
        // with no class name and no per-item marker. So the reader must know the element type and
        // read exactly size items. For example, two documents give 1, 2, then two document blocks,
        // and an empty list gives 1, 0.
        val documents = this@LoanInfo.documents
        if (documents == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(documents.size)
            for (item in documents) {
                // The same flags value is passed down so nested objects see the same write context
                // as this one.
                item.writeToParcel(this, flags)
            }
        }
        val isFullyRepaid = this@LoanInfo.isFullyRepaid
        if (isFullyRepaid == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isFullyRepaid) 1 else 0)
        }
        writeString(this@LoanInfo.availableBalance)
        writeString(this@LoanInfo.creditLimit)
        writeString(this@LoanInfo.drawnAmount)
        writeString(this@LoanInfo.interestDue)
        writeString(this@LoanInfo.feesDue)
        writeString(this@LoanInfo.interestRate)
        writeString(this@LoanInfo.paidAmount)
        val termUnit = this@LoanInfo.termUnit
        if (termUnit == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(termUnit.name)
        }
        val termCount = this@LoanInfo.termCount
        if (termCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(termCount)
        }
        val paymentFrequency = this@LoanInfo.paymentFrequency
        if (paymentFrequency == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(paymentFrequency.name)
        }
        val interestPaymentFrequency = this@LoanInfo.interestPaymentFrequency
        if (interestPaymentFrequency == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(interestPaymentFrequency.name)
        }
        // Uses the same flag, size and inline-item layout as documents, with each collateral entry
        // written by its own writeToParcel.
        val collateral = this@LoanInfo.collateral
        if (collateral == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(collateral.size)
            for (item in collateral) {
                item.writeToParcel(this, flags)
            }
        }
        // A single nested object, so there is no size, only the flag and then the object's own
        // fields. The reader must call the matching reader for this type right after seeing the 1.
        val escrow = this@LoanInfo.escrow
        if (escrow == null) {
            writeInt(0)
        } else {
            writeInt(1)
            escrow.writeToParcel(this, flags)
        }
        // Like escrow, the nested options object is written inline after a 1 flag. Its contents
        // are what hasLoanAdvance and hasLoanPayment check after a round trip.
        val paymentOptions = this@LoanInfo.paymentOptions
        if (paymentOptions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            paymentOptions.writeToParcel(this, flags)
        }
        // parentId is a plain nullable string, so writeString carries its null state with no flag.
        writeString(this@LoanInfo.parentId)
        val revolving = this@LoanInfo.revolving
        if (revolving == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (revolving) 1 else 0)
        }
        // renewDate goes through writeSerializable with no flag, like the other OffsetDateTime
        // properties.
        writeSerializable(this@LoanInfo.renewDate)
        writeString(this@LoanInfo.totalDirectAmortisation)
        writeString(this@LoanInfo.totalIndirectAmortisation)
        val remainingTermUnit = this@LoanInfo.remainingTermUnit
        if (remainingTermUnit == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(remainingTermUnit.name)
        }
        val remainingTermCount = this@LoanInfo.remainingTermCount
        if (remainingTermCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(remainingTermCount)
        }
        writeSerializable(this@LoanInfo.approvalDate)
        // Both payment counters use the flag-then-value form, so zero payments made is kept apart
        // from an unknown count.
        val numberOfPaymentsMade = this@LoanInfo.numberOfPaymentsMade
        if (numberOfPaymentsMade == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(numberOfPaymentsMade)
        }
        val totalNumberOfPayments = this@LoanInfo.totalNumberOfPayments
        if (totalNumberOfPayments == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalNumberOfPayments)
        }
        writeString(this@LoanInfo.taxesOnInterestAmount)
        writeString(this@LoanInfo.contractLatePaymentCommissionAmount)
        // These two are LocalDate rather than OffsetDateTime, so they carry no offset. They still
        // go through writeSerializable with no presence flag.
        writeSerializable(this@LoanInfo.calculationPeriodStartDate)
        writeSerializable(this@LoanInfo.calculationPeriodEndDate)
        writeString(this@LoanInfo.actualLatePaymentCommissionAmount)
        writeString(this@LoanInfo.latePaymentCommissionTaxes)
        writeString(this@LoanInfo.overdueInterestAmount)
        writeString(this@LoanInfo.overdueTaxesOnInterestAmount)
        writeString(this@LoanInfo.overdueEscrowPaymentAmount)
        writeString(this@LoanInfo.overduePrincipalPaymentAmount)
        writeString(this@LoanInfo.penaltyAmount)
        writeString(this@LoanInfo.totalAnnualCostPercentage)
        // Both amortization periods reuse the TermUnit enum and are stored by name after a 1 flag,
        // as termUnit and remainingTermUnit are.
        val periodOfDirectAmortization = this@LoanInfo.periodOfDirectAmortization
        if (periodOfDirectAmortization == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(periodOfDirectAmortization.name)
        }
        val periodOfIndirectAmortization = this@LoanInfo.periodOfIndirectAmortization
        if (periodOfIndirectAmortization == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(periodOfIndirectAmortization.name)
        }
        // The last three scalar properties return to the plain writeString and writeSerializable
        // forms, which need no flags.
        writeString(this@LoanInfo.minimumDueAmount)
        writeString(this@LoanInfo.lastPaymentAmount)
        writeSerializable(this@LoanInfo.lastPaymentDate)
        // The map is written as flag, entry count, then alternating key and value strings. For
        // example, a map holding one entry "a" to "b" writes 1, 1, "a", "b". The order of pairs
        // follows the map's own iteration order.
        val map = this@LoanInfo.additions
        if (map == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(map.size)
            // Values may be written as null strings through writeString, but keys come from a
            // Map<String, String> and are never null.
            for ((key, value) in map) {
                writeString(key)
                writeString(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanInfo> = LoanInfoCreator()

    }
}
