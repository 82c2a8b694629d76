/*
 * Builds the rows of the loan details sections. Each loan detail has a LoanInfoItemFactory that
 * turns LoanInfoParams (the loan, its collateral, its document and the configuration) into a
 * titled row, or into null so the row is left out. The Builder starts every detail at a default
 * made by the private helpers below, and an initializer can replace any of them before build()
 * copies them into the read-only mapper. Row titles come from the screen's
 * extraLoanInfoRowsConfiguration on each create call. Amounts are formatted with a currency code
 * when one is present, and dates use one localized medium-style formatter.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.LoanStatus
import com.galdalor.deferredresources.DeferredText
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Makes one row of the loan details sections, or null when the loan has no value for it. */
fun interface LoanInfoItemFactory {
    fun create(params: LoanInfoParams): LoanInfoItem?
}

/**
 * One row factory per loan detail ([AccountLoanInfoSections] picks them per section). The
 * defaults label each row from the screen's extra loan info rows configuration and take the value
 * from the loan ([LoanInfo]); details the loan does not carry give no row.
 */
class AccountDetailsExtraLoanInfoRowsUiDataMapper private constructor(builder: Builder) {
    /**
     * Each property reads its Builder value once, at construction, so changing a Builder after
     * build() does not change this mapper.
     */
    val accountNumber: LoanInfoItemFactory = builder.accountNumber
    val productName: LoanInfoItemFactory = builder.productName
    val accountHolderNames: LoanInfoItemFactory = builder.accountHolderNames
    val accountType: LoanInfoItemFactory = builder.accountType
    val startDate: LoanInfoItemFactory = builder.startDate
    val currency: LoanInfoItemFactory = builder.currency
    val lastUpdateDate: LoanInfoItemFactory = builder.lastUpdateDate
    val accountAlias: LoanInfoItemFactory = builder.accountAlias
    val accountName: LoanInfoItemFactory = builder.accountName
    val balance: LoanInfoItemFactory = builder.balance
    val collateralType: LoanInfoItemFactory = builder.collateralType
    val collateralDescription: LoanInfoItemFactory = builder.collateralDescription
    val collateralValue: LoanInfoItemFactory = builder.collateralValue
    val collateralValuationDate: LoanInfoItemFactory = builder.collateralValuationDate
    val document: LoanInfoItemFactory = builder.document
    val escrowBalance: LoanInfoItemFactory = builder.escrowBalance
    val escrowPaymentAmount: LoanInfoItemFactory = builder.escrowPaymentAmount
    val propertyTaxes: LoanInfoItemFactory = builder.propertyTaxes
    val homeownersInsurance: LoanInfoItemFactory = builder.homeownersInsurance
    val mortgageInsurance: LoanInfoItemFactory = builder.mortgageInsurance
    val escrowShortage: LoanInfoItemFactory = builder.escrowShortage
    val status: LoanInfoItemFactory = builder.status
    val statusReason: LoanInfoItemFactory = builder.statusReason
    val daysPastDue: LoanInfoItemFactory = builder.daysPastDue
    val maturityDate: LoanInfoItemFactory = builder.maturityDate
    val term: LoanInfoItemFactory = builder.term
    val outstandingBalance: LoanInfoItemFactory = builder.outstandingBalance
    val principalAmount: LoanInfoItemFactory = builder.principalAmount
    val payoffAmount: LoanInfoItemFactory = builder.payoffAmount
    val principalAndInterestPayment: LoanInfoItemFactory = builder.principalAndInterestPayment
    val paymentFrequency: LoanInfoItemFactory = builder.paymentFrequency
    val interestRate: LoanInfoItemFactory = builder.interestRate
    val interestPaidYearToDate: LoanInfoItemFactory = builder.interestPaidYearToDate
    val nextPaymentAmount: LoanInfoItemFactory = builder.nextPaymentAmount
    val nextPaymentDate: LoanInfoItemFactory = builder.nextPaymentDate
    val lastPaymentDate: LoanInfoItemFactory = builder.lastPaymentDate
    val originalAmount: LoanInfoItemFactory = builder.originalAmount
    val accruedInterest: LoanInfoItemFactory = builder.accruedInterest
    val availableCredit: LoanInfoItemFactory = builder.availableCredit
    val creditLimit: LoanInfoItemFactory = builder.creditLimit
    val usedCredit: LoanInfoItemFactory = builder.usedCredit
    val commitmentType: LoanInfoItemFactory = builder.commitmentType
    val expirationDate: LoanInfoItemFactory = builder.expirationDate
    val renewalDate: LoanInfoItemFactory = builder.renewalDate
    val drawPeriodEndDate: LoanInfoItemFactory = builder.drawPeriodEndDate
    val commitmentAmount: LoanInfoItemFactory = builder.commitmentAmount
    val drawnAmount: LoanInfoItemFactory = builder.drawnAmount
    val undrawnAmount: LoanInfoItemFactory = builder.undrawnAmount
    val feeAmount: LoanInfoItemFactory = builder.feeAmount
    val feeRate: LoanInfoItemFactory = builder.feeRate

    /**
     * Every detail has a default here. Details assigned notCarried give no row until a caller sets
     * its own factory.
     */
    class Builder {
        var accountNumber: LoanInfoItemFactory = text({ it.accountNumberTitle }) { it.accountNumber }
        var productName: LoanInfoItemFactory = notCarried
        /**
         * A null or empty borrower list gives no row. Otherwise the names are joined with a comma,
         * so ["A", "B"] becomes "A, B".
         */
        var accountHolderNames: LoanInfoItemFactory = text({ it.accountHolderNamesTitle }) { it.borrower?.takeIf { b -> b.isNotEmpty() }?.joinToString(", ") }
        var accountType: LoanInfoItemFactory = text({ it.typeTitle }) { it.loanType }
        var startDate: LoanInfoItemFactory = date({ it.startDate }) { it.startDate }
        var currency: LoanInfoItemFactory = text({ it.generalCurrency }) { it.currencyCode }
        var lastUpdateDate: LoanInfoItemFactory = notCarried
        /**
         * accountAlias and accountName share the accountNameTitle label and differ only in the
         * loan field they read (alias or name).
         */
        var accountAlias: LoanInfoItemFactory = text({ it.accountNameTitle }) { it.alias }
        var accountName: LoanInfoItemFactory = text({ it.accountNameTitle }) { it.name }
        /**
         * balance and outstandingBalance have the same title and the same loan field, so both rows
         * show the same value wherever they appear.
         */
        var balance: LoanInfoItemFactory = amount({ it.outstandingAmount }) { it.outstandingAmount }
        var collateralType: LoanInfoItemFactory = collateral({ it.collateralType }) { it.type }
        var collateralDescription: LoanInfoItemFactory = collateral({ it.collateralSpecification }) { it.description }
        /**
         * The collateral's amount is formatted with the collateral's own currency code, not the
         * loan's. If the amount is not a number, or the code is null, the raw string is shown.
         */
        var collateralValue: LoanInfoItemFactory = collateral({ it.collateralCurrentValue }) { c -> c.amount?.let { a -> formatAmount(a, c.currencyCode) } }
        var collateralValuationDate: LoanInfoItemFactory = collateral({ it.collateralNextRevaluationDate }) { it.valuationDate?.let { d -> dateFormat.format(d) } }
        /**
         * This row uses the document's name as its title and has no value. It is null when there
         * is no document or the document has no name.
         */
        var document: LoanInfoItemFactory = LoanInfoItemFactory { params -> params.document?.name?.let { LoanInfoItem(DeferredText.Constant(it), null) } }
        var escrowBalance: LoanInfoItemFactory = amount({ it.escrowTotalAmount }) { it.escrow?.amount }
        var escrowPaymentAmount: LoanInfoItemFactory = notCarried
        var propertyTaxes: LoanInfoItemFactory = notCarried
        var homeownersInsurance: LoanInfoItemFactory = notCarried
        var mortgageInsurance: LoanInfoItemFactory = notCarried
        var escrowShortage: LoanInfoItemFactory = notCarried
        var status: LoanInfoItemFactory = loanStatusRow
        var statusReason: LoanInfoItemFactory = notCarried
        var daysPastDue: LoanInfoItemFactory = notCarried
        var maturityDate: LoanInfoItemFactory = date({ it.maturityDate }) { it.endDate }
        /**
         * termCount 12 with a termUnit value of "Months" gives "12 Months". With no unit, trim
         * leaves "12". A null termCount gives no row.
         */
        var term: LoanInfoItemFactory = text({ it.term }) { loan -> loan.termCount?.let { count -> "$count ${loan.termUnit?.value.orEmpty()}".trim() } }
        var outstandingBalance: LoanInfoItemFactory = amount({ it.outstandingAmount }) { it.outstandingAmount }
        var principalAmount: LoanInfoItemFactory = notCarried
        var payoffAmount: LoanInfoItemFactory = notCarried
        var principalAndInterestPayment: LoanInfoItemFactory = notCarried
        var paymentFrequency: LoanInfoItemFactory = text({ it.principalPaymentFrequency }) { it.paymentFrequency?.value }
        /**
         * The rate is shown followed by a percent sign, so 3.5 becomes "3.5%".
         */
        var interestRate: LoanInfoItemFactory = text({ it.interestRate }) { it.interestRate?.let { rate -> "$rate%" } }
        var interestPaidYearToDate: LoanInfoItemFactory = notCarried
        var nextPaymentAmount: LoanInfoItemFactory = notCarried
        var nextPaymentDate: LoanInfoItemFactory = notCarried
        var lastPaymentDate: LoanInfoItemFactory = notCarried
        var originalAmount: LoanInfoItemFactory = notCarried
        var accruedInterest: LoanInfoItemFactory = amount({ it.accruedInterestAmount }) { it.interestDue }
        var availableCredit: LoanInfoItemFactory = amount({ it.availableLimit }) { it.availableBalance }
        var creditLimit: LoanInfoItemFactory = amount({ it.creditLimit }) { it.creditLimit }
        /**
         * usedCredit reads the same drawnAmount field as the drawnAmount row below, but under the
         * usedLimit title.
         */
        var usedCredit: LoanInfoItemFactory = amount({ it.usedLimit }) { it.drawnAmount }
        var commitmentType: LoanInfoItemFactory = notCarried
        var expirationDate: LoanInfoItemFactory = notCarried
        var renewalDate: LoanInfoItemFactory = date({ it.renewalDate }) { it.renewDate }
        var drawPeriodEndDate: LoanInfoItemFactory = notCarried
        var commitmentAmount: LoanInfoItemFactory = notCarried
        var drawnAmount: LoanInfoItemFactory = amount({ it.drawnAmount }) { it.drawnAmount }
        var undrawnAmount: LoanInfoItemFactory = notCarried
        var feeAmount: LoanInfoItemFactory = amount({ it.feesDue }) { it.feesDue }
        var feeRate: LoanInfoItemFactory = notCarried

        fun build(): AccountDetailsExtraLoanInfoRowsUiDataMapper = AccountDetailsExtraLoanInfoRowsUiDataMapper(this)
    }
}

/**
 * A top-level function with the class's name. It applies initializer to a fresh Builder holding
 * the defaults and builds the mapper.
 */
fun AccountDetailsExtraLoanInfoRowsUiDataMapper(
    initializer: AccountDetailsExtraLoanInfoRowsUiDataMapper.Builder.() -> Unit,
): AccountDetailsExtraLoanInfoRowsUiDataMapper = AccountDetailsExtraLoanInfoRowsUiDataMapper.Builder().apply(initializer).build()

/**
 * Picks a row's title from the screen's extra loan info rows configuration.
 */
private typealias RowTitle = (AccountDetailsExtraLoanInfoRowsConfiguration) -> DeferredText

/**
 * ofLocalizedDate takes the default format locale when this value is created, so a later change of
 * that locale does not affect it. Only the date fields of an OffsetDateTime are printed.
 */
private val dateFormat: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

/**
 * An object with no overrides, so format is whatever AmountCurrencyFormatter declares by default.
 */
private val amountFormatter = object : AmountCurrencyFormatter {}

/** For details the loan does not carry. */
private val notCarried = LoanInfoItemFactory { null }

/**
 * Shortcut to the screen's extra loan info rows configuration, where every title here comes from.
 */
private fun LoanInfoParams.rows() = configuration.accountsScreen.extraLoanInfoRowsConfiguration

/**
 * "1200.50" with "EUR" goes through amountFormatter. "n/a", or any amount with a null currency
 * code, is returned unchanged rather than failing.
 */
private fun formatAmount(amount: String, currencyCode: String?): String {
    val value = amount.toBigDecimalOrNull()
    return if (value != null && currencyCode != null) amountFormatter.format(value, currencyCode) else amount
}

/**
 * The title is resolved only after the value is non-null, so a missing value never reads the
 * configuration.
 */
private fun text(title: RowTitle, value: (LoanInfo) -> String?) = LoanInfoItemFactory { params ->
    value(params.loanAccount)?.let { LoanInfoItem(title(params.rows()), DeferredText.Constant(it)) }
}

/**
 * Uses the loan's own currencyCode for every amount row.
 */
private fun amount(title: RowTitle, value: (LoanInfo) -> String?) =
    text(title) { loan -> value(loan)?.let { formatAmount(it, loan.currencyCode) } }

/**
 * A null date gives no row. Otherwise the date is printed with dateFormat.
 */
private fun date(title: RowTitle, value: (LoanInfo) -> OffsetDateTime?) =
    text(title) { loan -> value(loan)?.let { dateFormat.format(it) } }

/**
 * Null when params carries no collateral or the selected collateral field is null.
 */
private fun collateral(title: RowTitle, value: (Collateral) -> String?) = LoanInfoItemFactory { params ->
    params.collateral?.let(value)?.let { LoanInfoItem(title(params.rows()), DeferredText.Constant(it)) }
}

/**
 * The row title is the shared loanStatus text, and the value is the text for the loan's status. A
 * null status gives no row.
 */
private val loanStatusRow = LoanInfoItemFactory { params ->
    val rows = params.rows()
    when (params.loanAccount.loanStatus) {
        LoanStatus.Active -> rows.loanStatusActive
        LoanStatus.Inactive -> rows.loanStatusInactive
        LoanStatus.Pending -> rows.loanStatusPending
        null -> null
    }?.let { LoanInfoItem(rows.loanStatus, it) }
}
