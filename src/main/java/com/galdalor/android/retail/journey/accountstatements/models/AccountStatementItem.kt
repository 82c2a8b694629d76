/*
 * Represents one account statement: its date, the attached document descriptors, and an optional
 * account id, description and category. The constructor is private, so instances are built through
 * the nested Builder, whose chained setters each store one field and return the builder. The date
 * is the only required field. The documents list starts empty, and the other fields stay null
 * unless they are set.
 */
package com.galdalor.android.retail.journey.accountstatements.models

import dev.drewhamilton.extracare.DataApi
import java.time.LocalDate

@DataApi
data class AccountStatementItem private constructor(
    val date: LocalDate,
    val documents: List<AccountStatementIdentificationItem>,
    val accountId: String?,
    val description: String?,
    val category: String?,
) {

    class Builder {

        @get:JvmName("getDate")
        var date: LocalDate? = null
            @JvmSynthetic set

        @get:JvmName("getDocuments")
        var documents: List<AccountStatementIdentificationItem> = emptyList()
            @JvmSynthetic set

        @get:JvmName("getAccountId")
        var accountId: String? = null
            @JvmSynthetic set

        @get:JvmName("getDescription")
        var description: String? = null
            @JvmSynthetic set

        @get:JvmName("getCategory")
        var category: String? = null
            @JvmSynthetic set

        fun build(): AccountStatementItem {
            return AccountStatementItem(
                date = checkNotNull(value = date),
                documents = documents,
                accountId = accountId,
                description = description,
                category = category
            )
        }

        fun setDate(date: LocalDate): Builder {
            this.date = date
            return this
        }

        fun setDocuments(documents: List<AccountStatementIdentificationItem>): Builder {
            this.documents = documents
            return this
        }

        fun setAccountId(accountId: String?): Builder {
            this.accountId = accountId
            return this
        }

        fun setDescription(description: String?): Builder {
            this.description = description
            return this
        }

        fun setCategory(category: String?): Builder {
            this.category = category
            return this
        }
    }
}
