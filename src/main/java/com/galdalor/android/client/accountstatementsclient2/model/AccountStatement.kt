/*
 * Holds one account statement: its date, its documents and optional account details, category and
 * extra key-value additions. Moshi reads and writes it with a generated adapter, using the names
 * in the Json annotations, and Parcelize lets it travel in Android parcels. equals, hashCode and
 * toString are written out over all eight fields, and a nested Builder offers a mutable way to
 * assemble an instance.
 */
package com.galdalor.android.client.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
class AccountStatement constructor(
    /**
     * Date of the account statement.
     */
    @Json(name = "date")
    val date: LocalDate,
    @Json(name = "documents")
    val documents: List<AccountStatementDocument>,
    @Json(name = "accountId")
    val accountId: String? = null,
    @Json(name = "accountName")
    val accountName: String? = null,
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "category")
    val category: String? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {
    /**
     * Two statements are equal only when all eight fields match. Lists and maps compare by their
     * contents, so separately built copies with the same data are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is AccountStatement && date == other.date && documents == other.documents &&
            accountId == other.accountId && accountName == other.accountName &&
            accountNumber == other.accountNumber && description == other.description &&
            category == other.category && additions == other.additions

    /**
     * Hashes exactly the fields that equals compares, so equal statements always produce the same
     * hash code.
     */
    override fun hashCode(): Int = Objects.hash(date, documents, accountId, accountName, accountNumber, description, category, additions)
    override fun toString(): String = "AccountStatement(date=$date,documents=$documents,accountId=$accountId," +
            "accountName=$accountName,accountNumber=$accountNumber,description=$description," +
            "category=$category,additions=$additions)"

    /**
     * Every field starts null so values can be set in any order, and nothing is checked until
     * build.
     */
    class Builder {
        var date: LocalDate? = null
        var documents: List<AccountStatementDocument>? = null
        var accountId: String? = null
        var accountName: String? = null
        var accountNumber: String? = null
        var description: String? = null
        var category: String? = null
        var additions: Map<String, String>? = null

        /**
         * date and documents are required, and the !! throws NullPointerException if either was
         * never set; the other six may stay null. For example,
         * withDate(d).withDocuments(emptyList()).build() gives a statement with no documents and
         * all optional fields null.
         */
        fun build(): AccountStatement =
             AccountStatement(date= date!!
                    , documents= documents!!
                    , accountId= accountId
                    , accountName= accountName
                    , accountNumber= accountNumber
                    , description= description
                    , category= category
                    , additions= additions)

        /**
         * Each with method stores its value and returns the same Builder, so calls chain and a
         * later call overwrites an earlier one.
         */
        fun withDate(date: LocalDate): Builder {
            this.date = date
            return this
        }
        fun withDocuments(documents: List<AccountStatementDocument>): Builder {
            this.documents = documents
            return this
        }
        fun withAccountId(accountId: String?): Builder {
            this.accountId = accountId
            return this
        }
        fun withAccountName(accountName: String?): Builder {
            this.accountName = accountName
            return this
        }
        fun withAccountNumber(accountNumber: String?): Builder {
            this.accountNumber = accountNumber
            return this
        }
        fun withDescription(description: String?): Builder {
            this.description = description
            return this
        }
        fun withCategory(category: String?): Builder {
            this.category = category
            return this
        }
        fun withAdditions(additions: Map<String, String>?): Builder {
            this.additions = additions
            return this
        }
    }
}
