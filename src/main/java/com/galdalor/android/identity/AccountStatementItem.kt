/*
 * Holds one account statement entry, and its private constructor means instances come only from
 * the nested builder. The builder's mutable fields are set directly or through chainable setters,
 * and build copies them into an immutable item.
 */
package com.galdalor.android.identity

import java.time.LocalDate

data class AccountStatementItem private constructor(
    val date: LocalDate,
    val documents: List<AccountStatementIdentificationItem>,
    val accountId: String?,
    val accountName: String?,
    val accountNumber: String?,
    val description: String?,
    val category: String?,
    val additions: Map<String, String?>?
) {
    class AccountStatementItemBuilder {
        var date: LocalDate? = null
        var accountId: String? = null
        var accountName: String? = null
        var accountNumber: String? = null
        var description: String? = null
        var category: String? = null
        var additions: Map<String, String?>? = null
        var documents: List<AccountStatementIdentificationItem> = emptyList()

        /**
         * Throws IllegalStateException if date was never set. Every other field may stay null, and
         * documents defaults to an empty list.
         */
        fun build(): AccountStatementItem = AccountStatementItem(
            date = checkNotNull(date),
            documents = documents,
            accountId = accountId,
            accountName = accountName,
            accountNumber = accountNumber,
            description = description,
            category = category,
            additions = additions
        )

        /**
         * Each setter returns the builder itself through apply, so calls chain, as in
         * builder.date(d).category(c).build().
         */
        fun date(date: LocalDate) = apply { this.date = date }
        fun documents(documents: List<AccountStatementIdentificationItem>) = apply { this.documents = documents }
        fun accountId(value: String?) = apply { this.accountId = value }
        fun accountName(value: String?) = apply { this.accountName = value }
        fun accountNumber(value: String?) = apply { this.accountNumber = value }
        fun category(value: String?) = apply { this.category = value }
        fun description(value: String?) = apply { this.description = value }
        fun additions(value: Map<String, String?>?) = apply { this.additions = value }
    }
}
