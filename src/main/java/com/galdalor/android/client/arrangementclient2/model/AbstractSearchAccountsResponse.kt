package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * An account.
 *
 * @property externalId An alphanumeric value used by the bank to identify or refer to the
 *   account.
 * @property currency The currency of the account.
 * @property name The name of the account.
 * @property iban International bank account number (IBAN). A
 *   standardised international numbering system for bank accounts that
 *   identifies an account with its country, bank, branch and account number.
 * @property bban Basic bank account number (BBAN). An alphanumeric value that identifies a
 *   bank account within a country. It may have variable length and format
 *   depending on the country.
 * @property bic Business identifier code (BIC). An alphanumeric value that uniquely
 *   identifies a particular bank or branch worldwide.
 * @property externalTransferAllowed Indicates if external transfers from the account are
 *   allowed.
 * @property urgentTransferAllowed Indicates if urgent transfers are allowed.
 * @property accountHolderNames The account owner's names that identify the account
 *   owner.
 * @property creditAccount Indicates if the account is a credit account.
 * @property debitAccount Indicates if the account is a debit account.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class AbstractSearchAccountsResponse(

    @Json(name = "externalId")
    val externalId: String,

    @Json(name = "currency")
    val currency: String,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "IBAN")
    val iban: String? = null,

    @Json(name = "BBAN")
    val bban: String? = null,

    @Json(name = "BIC")
    val bic: String? = null,

    @Json(name = "externalTransferAllowed")
    val externalTransferAllowed: Boolean? = null,

    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: Boolean? = null,

    @Json(name = "number")
    val number: String? = null,

    @Json(name = "bankBranchCode")
    val bankBranchCode: String? = null,

    @Json(name = "accountHolderNames")
    val accountHolderNames: String? = null,

    @Json(name = "creditAccount")
    val creditAccount: Boolean? = null,

    @Json(name = "debitAccount")
    val debitAccount: Boolean? = null,

    @Json(name = "additions")
    val additions: Map<String, String>? = null

) : Parcelable {

    /**
     * The IBAN, BBAN and BIC labels use the JSON names, not the property names.
     */
    override fun toString(): String = buildString {
        append("AbstractSearchAccountsResponse").append('(')
        append("externalId=").append(externalId).append(',')
        append("currency=").append(currency).append(',')
        append("name=").append(name).append(',')
        append("IBAN=").append(iban).append(',')
        append("BBAN=").append(bban).append(',')
        append("BIC=").append(bic).append(',')
        append("externalTransferAllowed=").append(externalTransferAllowed).append(',')
        append("urgentTransferAllowed=").append(urgentTransferAllowed).append(',')
        append("number=").append(number).append(',')
        append("bankBranchCode=").append(bankBranchCode).append(',')
        append("accountHolderNames=").append(accountHolderNames).append(',')
        append("creditAccount=").append(creditAccount).append(',')
        append("debitAccount=").append(debitAccount).append(',')
        append("additions=")
        append(additions)
        append(')')
    }

    /**
     * Every one of the fourteen properties takes part, including the additions map, and each is
     * compared with ==.
     */
    override fun equals(other: Any?): Boolean = other is AbstractSearchAccountsResponse &&
            externalId == other.externalId &&
            currency == other.currency &&
            name == other.name &&
            iban == other.iban &&
            bban == other.bban &&
            bic == other.bic &&
            externalTransferAllowed == other.externalTransferAllowed &&
            urgentTransferAllowed == other.urgentTransferAllowed &&
            number == other.number &&
            bankBranchCode == other.bankBranchCode &&
            accountHolderNames == other.accountHolderNames &&
            creditAccount == other.creditAccount &&
            debitAccount == other.debitAccount &&
            additions == other.additions

    /**
     * Hashes the same fourteen fields that equals compares, so equal objects get equal hashes; if
     * a property is added, update both together.
     */
    override fun hashCode(): Int = Objects.hash(
            externalId,
            currency,
            name,
            iban,
            bban,
            bic,
            externalTransferAllowed,
            urgentTransferAllowed,
            number,
            bankBranchCode,
            accountHolderNames,
            creditAccount,
            debitAccount,
            additions
    )

    /**
     * The constructor is internal, so code outside this module cannot create a Builder directly.
     * Setters are private, so values change only through the fluent methods below.
     */
    class Builder internal constructor() {
        // Nullable here even though the property is required, so that an unset value can be caught
        // in build().
        var externalId: String? = null
            private set

        var currency: String? = null
            private set

        var name: String? = null
            private set

        var iban: String? = null
            private set

        var bban: String? = null
            private set

        var bic: String? = null
            private set

        var externalTransferAllowed: Boolean? = null
            private set

        var urgentTransferAllowed: Boolean? = null
            private set

        var number: String? = null
            private set

        var bankBranchCode: String? = null
            private set

        var accountHolderNames: String? = null
            private set

        var creditAccount: Boolean? = null
            private set

        var debitAccount: Boolean? = null
            private set

        var additions: Map<String, String>? = null
            private set


        // Takes a non-null String because externalId is required in the built object.
        fun externalId(externalId: String): Builder {
            this.externalId = externalId
            return this
        }

        // Takes a non-null String because currency is required in the built object.
        fun currency(currency: String): Builder {
            this.currency = currency
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun iban(iban: String?): Builder {
            this.iban = iban
            return this
        }

        fun bban(bban: String?): Builder {
            this.bban = bban
            return this
        }

        fun bic(bic: String?): Builder {
            this.bic = bic
            return this
        }

        fun externalTransferAllowed(externalTransferAllowed: Boolean?): Builder {
            this.externalTransferAllowed = externalTransferAllowed
            return this
        }

        fun urgentTransferAllowed(urgentTransferAllowed: Boolean?): Builder {
            this.urgentTransferAllowed = urgentTransferAllowed
            return this
        }

        fun number(number: String?): Builder {
            this.number = number
            return this
        }

        fun bankBranchCode(bankBranchCode: String?): Builder {
            this.bankBranchCode = bankBranchCode
            return this
        }

        fun accountHolderNames(accountHolderNames: String?): Builder {
            this.accountHolderNames = accountHolderNames
            return this
        }

        fun creditAccount(creditAccount: Boolean?): Builder {
            this.creditAccount = creditAccount
            return this
        }

        fun debitAccount(debitAccount: Boolean?): Builder {
            this.debitAccount = debitAccount
            return this
        }

        fun additions(additions: Map<String, String>?): Builder {
            this.additions = additions
            return this
        }


        // Throws NullPointerException if externalId or currency was never set. Every other field
        // may stay null.
        fun build(): AbstractSearchAccountsResponse = AbstractSearchAccountsResponse(
                externalId = externalId!!,
                currency = currency!!,
                name = name,
                iban = iban,
                bban = bban,
                bic = bic,
                externalTransferAllowed = externalTransferAllowed,
                urgentTransferAllowed = urgentTransferAllowed,
                number = number,
                bankBranchCode = bankBranchCode,
                accountHolderNames = accountHolderNames,
                creditAccount = creditAccount,
                debitAccount = debitAccount,
                additions = additions
        )
    }
}

/**
 * Builds the response by configuring a fresh Builder, then calling build().
 */
public fun AbstractSearchAccountsResponse(initializer: AbstractSearchAccountsResponse.Builder.() -> Unit): AbstractSearchAccountsResponse {
  val builder = AbstractSearchAccountsResponse.Builder()
  initializer.invoke(builder)
  return builder.build()
}
