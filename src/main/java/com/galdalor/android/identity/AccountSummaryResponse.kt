/*
 * Holds the account summary returned to the journey: a required accounts-transactions result, an
 * optional product summary and a deprecated account list that is ignored whenever the product
 * summary is non-null. Instances come only from the nested Builder. Its fluent with-methods fill
 * mutable properties, and build checks them and passes them into the immutable object. Equality,
 * hashing and text form cover all three fields.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase.AccountsTransactionsResult

/**
 * The private constructor forces callers through Builder, so the null check on result always runs.
 */
class AccountSummaryResponse private constructor(
    @Deprecated(
        message = "AccountSummaryResponse.accountList is only used by the journey if AccountSummaryResponse.productSummary is null. If AccountSummaryResponse.productSummary is not null, then whatever value is in AccountSummaryResponse.accountList is ignored."
    )
    val accountList: List<Account3>,
    val result: AccountsTransactionsResult,
    val productSummary: ProductSummary2?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountSummaryResponse) return false
        if (accountList != other.accountList) return false
        // result is compared by reference rather than with equals, so two responses match only
        // when they hold the same result instance.
        if (result !== other.result) return false
        if (productSummary != other.productSummary) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the three field hashes with the usual multiply-by-31 scheme; a null product
        // summary contributes 0.
        var result = accountList.hashCode()
        result = 31 * result + this.result.hashCode()
        result = 31 * result + (productSummary?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountSummaryResponse(accountList=$accountList, result=$result, productSummary=$productSummary)"
    }

    /**
     * Builds an [AccountSummaryResponse].
     *
     * [result] is required. [productSummary], if non-null, takes precedence over [accountList].
     */
    class Builder {

        @set:Deprecated(
            message = "Use setProductSummary instead. AccountSummaryResponse.accountList is only used by the journey if AccountSummaryResponse.productSummary is null. If AccountSummaryResponse.productSummary is not null, then whatever value is in AccountSummaryResponse.accountList is ignored."
        )
        /**
         * Defaults to an empty list, so a build without withAccountList still yields a non-null
         * list.
         */
        var accountList: List<Account3> = emptyList()
        var result: AccountsTransactionsResult? = null
        var productSummary: ProductSummary2? = null

        /**
         * Builds an [AccountSummaryResponse] from the builder properties.
         *
         * @return an [AccountSummaryResponse]
         * @throws [IllegalStateException] is thrown if the required property [result] is missing.
         */
        fun build(): AccountSummaryResponse {
            return AccountSummaryResponse(
                accountList = accountList,
                result = checkNotNull(result),
                productSummary = productSummary
            )
        }

        @Deprecated(
            message = "Use setProductSummary instead. AccountSummaryResponse.accountList is only used by the journey if AccountSummaryResponse.productSummary is null. If AccountSummaryResponse.productSummary is not null, then whatever value is in AccountSummaryResponse.accountList is ignored.",
            replaceWith = ReplaceWith("setProductSummary")
        )
        fun withAccountList(list: List<Account3>): Builder = apply { accountList = list }

        /**
         * Accepts null, which clears a previously set summary and lets accountList take effect
         * again.
         */
        fun withProductSummary(productSummary: ProductSummary2?): Builder =
            apply { this.productSummary = productSummary }

        fun withResult(result: AccountsTransactionsResult): Builder = apply { this.result = result }
    }
}
