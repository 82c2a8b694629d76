/*
 * Holds an optional from and to date as a parcelable value, built directly or through a mutable
 * builder whose setters return the builder for chaining. The same-named top-level function applies
 * a lambda to a fresh builder, then calls build.
 */
package com.galdalor.android.retail.journey.accountstatements.models

import android.os.Parcelable
import dev.drewhamilton.extracare.DataApi
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
@DataApi
data class AccountStatementsDateFilterSelection(val dateFrom: LocalDate?, val dateTo: LocalDate?) : Parcelable {
    class Builder {
        var dateFrom: LocalDate? = null
        var dateTo: LocalDate? = null

        /**
         * Either date may be null on its own; no order between the two dates is checked.
         */
        fun dateFrom(date: LocalDate?) = apply { this.dateFrom = date }

        fun dateTo(date: LocalDate?) = apply { this.dateTo = date }

        /**
         * Reads the fields at call time, so later setter calls do not change a selection already
         * built.
         */
        fun build() = AccountStatementsDateFilterSelection(
            dateFrom = this.dateFrom,
            dateTo = this.dateTo
        )
    }
}

/**
 * Builds an [AccountStatementsDateFilterSelection]; both dates start as null (no date filter).
 */
fun AccountStatementsDateFilterSelection(
    block: AccountStatementsDateFilterSelection.Builder.() -> Unit
): AccountStatementsDateFilterSelection = AccountStatementsDateFilterSelection.Builder().apply(block).build()
