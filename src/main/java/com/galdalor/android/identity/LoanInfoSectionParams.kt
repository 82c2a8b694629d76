package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/** Makes one loan details section, or null when it would have no rows. */
fun interface SectionFactory {
    fun create(params: LoanInfoParams): LoanInfoSection?
}

/** Makes several loan details sections (one per collateral), or null when there is nothing to list. */
fun interface Resolver2 {
    fun resolve(params: LoanInfoParams): List<LoanInfoSection>?
}

/** One row of a loan details section: a label and the loan's value for it (null for a bare label). */
data class LoanInfoItem(val title: DeferredText, val value: DeferredText?)

/** One loan details section: its rows, and the params it was made from (null when not given). */
data class LoanInfoSection private constructor(val params: LoanInfoParams?, val items: List<LoanInfoItem>) {
    class Builder {
        var params: LoanInfoParams? = null
        var items: List<LoanInfoItem> = emptyList()

        fun build(): LoanInfoSection = LoanInfoSection(params, items)
    }
}

fun loanInfoSection(initializer: LoanInfoSection.Builder.() -> Unit): LoanInfoSection =
    LoanInfoSection.Builder().apply(initializer).build()

/**
 * What the section and row factories read: the row factories, the journey configuration and the
 * loan; [collateral] or [document] is set for the row of one collateral or document, and
 * [parent] is the params it was made from.
 */
class LoanInfoParams private constructor(
    val loanItems: AccountDetailsExtraLoanInfoRowsUiDataMapper,
    val configuration: AccountsAndTransactionsConfiguration,
    val loanAccount: LoanInfo,
    val parent: LoanInfoParams?,
    val collateral: Collateral?,
    val document: DocumentMetadata?,
) {
    /** Unset row factories, configuration and loan are taken from [parent]. */
    class Builder {
        var loanItems: AccountDetailsExtraLoanInfoRowsUiDataMapper? = null
        var configuration: AccountsAndTransactionsConfiguration? = null
        var loanAccount: LoanInfo? = null
        var parent: LoanInfoParams? = null
        var collateral: Collateral? = null
        var document: DocumentMetadata? = null

        fun build(): LoanInfoParams = LoanInfoParams(
            loanItems = requireNotNull(loanItems ?: parent?.loanItems),
            configuration = requireNotNull(configuration ?: parent?.configuration),
            loanAccount = requireNotNull(loanAccount ?: parent?.loanAccount),
            parent = parent,
            collateral = collateral,
            document = document,
        )
    }
}

fun loanInfoParams(initializer: LoanInfoParams.Builder.() -> Unit): LoanInfoParams =
    LoanInfoParams.Builder().apply(initializer).build()
