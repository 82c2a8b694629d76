package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Represents the account statement entity which has the account`s key details, the statement category type and the statement file details.
 *
 * @property date The date of the statement.
 * @property documents Contains info about the statement document files: uid, url, content type.
 * @property accountId An ID of an associated account.
 * @property accountNumber The account number associated with the statement.
 * @property accountName The name of an associated account.
 * @property description Description of the statement.
 * @property category Statement category.
 * @property additions Additional key-value data.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class AccountStatement(
    @Json(name = "date") public val date: LocalDate,
    @Json(name = "documents") public val documents: List<AccountStatementDocument>,
    @Json(name = "accountId") public val accountId: String? = null,
    @Json(name = "accountName") public val accountName: String? = null,
    @Json(name = "accountNumber") public val accountNumber: String? = null,
    @Json(name = "description") public val description: String? = null,
    @Json(name = "category") public val category: String? = null,
    @Json(name = "additions") public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Equality is by value over all eight properties; documents and additions use list and map
     * equality, so the order of documents matters.
     */
    override fun equals(other: Any?): Boolean {
        return other is AccountStatement &&
            other.date == date &&
            other.documents == documents &&
            other.accountId == accountId &&
            other.accountName == accountName &&
            other.accountNumber == accountNumber &&
            other.description == description &&
            other.category == category &&
            other.additions == additions
    }

    /**
     * Hashes exactly the fields compared in equals, so equal statements always hash the same.
     */
    override fun hashCode(): Int = Objects.hash(
        date,
        documents,
        accountId,
        accountName,
        accountNumber,
        description,
        category,
        additions,
    )

    /**
     * Lists every property by name, including accountNumber and the full documents list.
     */
    override fun toString(): String = buildString {
        append("AccountStatement(")
        append("date=$date,")
        append("documents=$documents,")
        append("accountId=$accountId,")
        append("accountName=$accountName,")
        append("accountNumber=$accountNumber,")
        append("description=$description,")
        append("category=$category,")
        append("additions=$additions")
        append(")")
    }

    /**
     * [AccountStatement] instance builder.
     */
    public class Builder {
        /**
         * date and documents are nullable here only so the builder can start empty; build requires
         * both to be set.
         */
        public var date: LocalDate? = null
        public var documents: List<AccountStatementDocument>? = null
        public var accountId: String? = null
        public var accountName: String? = null
        public var accountNumber: String? = null
        public var description: String? = null
        public var category: String? = null
        public var additions: Map<String, String>? = null

        /**
         * Throws NullPointerException when date or documents was never assigned; every other unset
         * property stays null.
         */
        public fun build(): AccountStatement =
            AccountStatement(
                date = date!!,
                documents = documents!!,
                accountId = accountId,
                accountName = accountName,
                accountNumber = accountNumber,
                description = description,
                category = category,
                additions = additions,
            )
    }
}
