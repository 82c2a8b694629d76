/*
 * Holds ten loan-frequency labels as deferred text, and the private constructor leaves the Builder
 * as the only way to create one. Each Builder property starts as a string resource, callers
 * overwrite any subset, and build() copies the current values into a read-only instance. Equality,
 * hashing and printing are written by hand over all ten fields in declaration order.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * A set of deferred text string resources representing the translations of different loan frequencies.
 * This class can be built by using the [Builder] class.
 */
public class AccountDetailsExtraLoanInfoFrequencyConfiguration private constructor(
    public val weekly: DeferredText,
    public val biweekly: DeferredText,
    public val twiceMonthly: DeferredText,
    public val monthly: DeferredText,
    public val fourWeeks: DeferredText,
    public val bimonthly: DeferredText,
    public val quarterly: DeferredText,
    public val semiannually: DeferredText,
    public val annually: DeferredText,
    public val maturity: DeferredText,
) {
    /**
     * The Builder is mutable and can be reused: each build() call snapshots the current property
     * values, so changing a property afterwards leaves instances already built untouched.
     */
    public class Builder {
        /**
         * Defaults point at string resources rather than fixed text, so a label follows the app's
         * translations until a caller assigns a different DeferredText.
         */
        public var weekly: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_frequency_weekly,
        )
        public var biweekly: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_frequency_biweekly,
        )
        public var twiceMonthly: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_frequency_twiceMonthly,
        )
        public var monthly: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_frequency_monthly,
        )
        public var fourWeeks: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_frequency_fourWeeks,
        )
        public var bimonthly: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_frequency_bimonthly,
        )
        public var quarterly: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_frequency_quarterly,
        )
        public var semiannually: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_frequency_semiannually,
        )
        public var annually: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_frequency_annually,
        )
        /**
         * maturity is the last field everywhere; a new frequency must be added to the constructor,
         * this Builder, build(), equals, hashCode and toString together.
         */
        public var maturity: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_frequency_maturity,
        )

        /**
         * Named arguments tie each Builder property to its constructor parameter, so reordering
         * the constructor cannot swap two labels.
         */
        public fun build(): AccountDetailsExtraLoanInfoFrequencyConfiguration = AccountDetailsExtraLoanInfoFrequencyConfiguration(
            weekly = weekly,
            biweekly = biweekly,
            twiceMonthly = twiceMonthly,
            monthly = monthly,
            fourWeeks = fourWeeks,
            bimonthly = bimonthly,
            quarterly = quarterly,
            semiannually = semiannually,
            annually = annually,
            maturity = maturity,
        )
    }

    /**
     * An identical reference returns true at once and any other type, null included, is unequal;
     * fields are then compared in declaration order and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDetailsExtraLoanInfoFrequencyConfiguration) return false

        if (weekly != other.weekly) return false
        if (biweekly != other.biweekly) return false
        if (twiceMonthly != other.twiceMonthly) return false
        if (monthly != other.monthly) return false
        if (fourWeeks != other.fourWeeks) return false
        if (bimonthly != other.bimonthly) return false
        if (quarterly != other.quarterly) return false
        if (semiannually != other.semiannually) return false
        if (annually != other.annually) return false
        return maturity == other.maturity
    }

    /**
     * Fields are folded with the multiplier 31 in the same order equals checks them, so equal
     * configurations hash alike; if only weekly differs, the result changes by that difference
     * times 31^9, with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = weekly.hashCode()
        result = 31 * result + biweekly.hashCode()
        result = 31 * result + twiceMonthly.hashCode()
        result = 31 * result + monthly.hashCode()
        result = 31 * result + fourWeeks.hashCode()
        result = 31 * result + bimonthly.hashCode()
        result = 31 * result + quarterly.hashCode()
        result = 31 * result + semiannually.hashCode()
        result = 31 * result + annually.hashCode()
        result = 31 * result + maturity.hashCode()
        return result
    }

    /**
     * Prints each field as name=value separated by a comma and space, with no separator after
     * maturity; each value's text is whatever DeferredText.toString produces.
     */
    override fun toString(): String = buildString {
        append("AccountDetailsExtraLoanInfoFrequencyConfiguration(")
        append("weekly=$weekly, ")
        append("biweekly=$biweekly, ")
        append("twiceMonthly=$twiceMonthly, ")
        append("monthly=$monthly, ")
        append("fourWeeks=$fourWeeks, ")
        append("bimonthly=$bimonthly, ")
        append("quarterly=$quarterly, ")
        append("semiannually=$semiannually, ")
        append("annually=$annually, ")
        append("maturity=$maturity")
        append(')')
    }
}

/**
 * Builds a [AccountDetailsExtraLoanInfoFrequencyConfiguration] from the defaults, changed by [initializer].
 */
fun AccountDetailsExtraLoanInfoFrequencyConfiguration(initializer: AccountDetailsExtraLoanInfoFrequencyConfiguration.Builder.() -> Unit): AccountDetailsExtraLoanInfoFrequencyConfiguration =
    AccountDetailsExtraLoanInfoFrequencyConfiguration.Builder().apply(initializer).build()
