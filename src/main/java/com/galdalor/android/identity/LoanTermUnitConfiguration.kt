/*
 * Holds the four string resources that label loan term units (day, week, month and year) and
 * compares them by value. The Builder starts each unit at a plural resource and lets callers
 * replace any of them before build. The top-level function with the same name runs an initializer
 * block on a fresh Builder and builds it, so any unit the block leaves alone keeps its default.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R

class LoanTermUnitConfiguration private constructor(
    val day: StringResource,
    val week: StringResource,
    val month: StringResource,
    val year: StringResource
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanTermUnitConfiguration) return false

        if (day != other.day) return false
        if (week != other.week) return false
        if (month != other.month) return false
        if (year != other.year) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines all four fields in the same order as equals. None of them is nullable, so no
        // null handling is needed.
        var result = day.hashCode()
        result = 31 * result + week.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + year.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountDetailsExtraLoanInfoTermUnitConfiguration(day=$day, week=$week, month=$month, year=$year)"
    }

    class Builder {
        /**
         * The defaults are plural resources so each label can agree with a count, for example 1
         * day versus 3 days.
         */
        private var day: StringResource =
            StringResource.PluralResource(R.plurals.accountsAndTransactions_account_details_labels_extraLoanInfo_termUnit_days)
        private var week: StringResource =
            StringResource.PluralResource(R.plurals.accountsAndTransactions_account_details_labels_extraLoanInfo_termUnit_weeks)
        private var month: StringResource =
            StringResource.PluralResource(R.plurals.accountsAndTransactions_account_details_labels_extraLoanInfo_termUnit_months)
        private var year: StringResource =
            StringResource.PluralResource(R.plurals.accountsAndTransactions_account_details_labels_extraLoanInfo_termUnit_years)

        /**
         * Each call creates a new instance from the current values. The builder can therefore be
         * reused, and later setter calls do not change instances already built.
         */
        fun build(): LoanTermUnitConfiguration {
            return LoanTermUnitConfiguration(
                day = day,
                week = week,
                month = month,
                year = year
            )
        }

        fun getDay() = day

        fun getWeek() = week

        fun getMonth() = month

        fun getYear() = year

        fun setDay(day: StringResource) {
            this.day = day
        }

        fun setWeek(week: StringResource) {
            this.week = week
        }

        fun setMonth(month: StringResource) {
            this.month = month
        }

        fun setYear(year: StringResource) {
            this.year = year
        }
    }
}

/**
 * Builds a [LoanTermUnitConfiguration] from the defaults, changed by [initializer].
 */
fun LoanTermUnitConfiguration(initializer: LoanTermUnitConfiguration.Builder.() -> Unit): LoanTermUnitConfiguration =
    LoanTermUnitConfiguration.Builder().apply(initializer).build()
