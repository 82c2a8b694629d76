/*
 * Holds one account record read from or written to JSON, with externalId and currency required and
 * every other property optional and null by default. Moshi serializes it through the generated
 * FilterAccountsResponseJsonAdapter. Parcelize makes it a Parcelable, and the nested Builder lets
 * an instance be assembled field by field before the required fields are checked in build.
 * Equality, hashing and the string form are written out by hand over the same fourteen properties.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class FilterAccountsResponse(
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
    val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Compares all fourteen properties with ==, so two instances whose additions maps hold the
     * same entries are equal even when the maps are different objects.
     */
    override fun equals(other: Any?): Boolean {
        return other is FilterAccountsResponse &&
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
    }

    /**
     * Hashes the same fourteen properties that equals compares, which keeps equal instances on
     * equal hashes; a property added to one of the two must be added to the other.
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
        additions,
    )

    /**
     * Labels IBAN, BBAN and BIC with their JSON key spellings rather than their property names,
     * and a null property prints as null.
     */
    override fun toString(): String = "FilterAccountsResponse(" +
        ",externalId=$externalId" +
        ",currency=$currency" +
        ",name=$name" +
        ",IBAN=$iban" +
        ",BBAN=$bban" +
        ",BIC=$bic" +
        ",externalTransferAllowed=$externalTransferAllowed" +
        ",urgentTransferAllowed=$urgentTransferAllowed" +
        ",number=$number" +
        ",bankBranchCode=$bankBranchCode" +
        ",accountHolderNames=$accountHolderNames" +
        ",creditAccount=$creditAccount" +
        ",debitAccount=$debitAccount" +
        ",additions=$additions" +
        ")"

    class Builder {
        var externalId: String? = null
        var currency: String? = null
        var name: String? = null
        var iban: String? = null
        var bban: String? = null
        var bic: String? = null
        var externalTransferAllowed: Boolean? = null
        var urgentTransferAllowed: Boolean? = null
        var number: String? = null
        var bankBranchCode: String? = null
        var accountHolderNames: String? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        var additions: Map<String, String>? = null
        /**
         * Throws NullPointerException through !! when externalId or currency was never set; every
         * other field is passed through, so an unset one ends up null.
         */
        public fun build(): FilterAccountsResponse = FilterAccountsResponse(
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
       additions = additions,
         )
    }

}
