package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Presents arrangement account search response.
 *
 * @property externalId The external identification of the arrangement account.
 * @property currency The account currency.
 * @property name The account name.
 * @property iban The IBAN of the account.
 * @property bban The BBAN of the account.
 * @property bic The Bank Identifier Code is a code given to certain banks as a means of
 * identification of the bank.
 * @property externalTransferAllowed  key talks about if a transfer is possible to that the other party account.
 * @property number The account number.
 * @property bankBranchCode Bank branch identifier code
 * @property accountHolderNames The account holder's name.
 * @property additions Presentation of additional fields.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class AbstractSearchAccountsResponse(@Json(name =
        "externalId") public val externalId: String,
    @Json(name = "currency") public val currency: String,
    @Json(name = "name") public val name: String? = null,
    @Json(name = "IBAN") public val iban: String? = null,
    @Json(name = "BBAN") public val bban: String? = null,
    @Json(name = "BIC") public val bic: String? = null,
    @Json(name = "externalTransferAllowed") public val externalTransferAllowed: Boolean?
        = null,
    @Json(name = "urgentTransferAllowed") public val urgentTransferAllowed: Boolean? =
            null,
    @Json(name = "number") public val number: String? = null,
    @Json(name = "bankBranchCode") public val bankBranchCode: String? = null,
    @Json(name = "accountHolderNames") public val accountHolderNames: String? = null,
    @Json(name = "creditAccount") public val creditAccount: Boolean? = null,
    @Json(name = "debitAccount") public val debitAccount: Boolean? = null,
    @Json(name = "additions") public val additions: Map<String, String>? = null) :
        Parcelable {
    /**
     * Equality covers all fourteen properties. The additions map compares by contents.
     */
    public override fun equals(other: Any?): Boolean {
        return other is AbstractSearchAccountsResponse && this.externalId == other.externalId &&
                this.currency == other.currency && this.name == other.name && this.iban == other.iban &&
                this.bban == other.bban && this.bic == other.bic && this.externalTransferAllowed ==
                other.externalTransferAllowed && this.urgentTransferAllowed == other.urgentTransferAllowed &&
                this.number == other.number && this.bankBranchCode == other.bankBranchCode &&
                this.accountHolderNames == other.accountHolderNames && this.creditAccount == other.creditAccount &&
                this.debitAccount == other.debitAccount && this.additions == other.additions
    }


    /**
     * Hashes the same properties as equals, which keeps the two consistent. Null properties are
     * accepted.
     */
    public override fun hashCode(): Int {
        return Objects.hash(this.externalId, this.currency, this.name, this.iban, this.bban, this.bic,
            this.externalTransferAllowed, this.urgentTransferAllowed, this.number, this.bankBranchCode, this.accountHolderNames,
            this.creditAccount, this.debitAccount, this.additions)
    }


    /**
     * Labels use the JSON names IBAN, BBAN and BIC for iban, bban and bic. Every property is
     * printed, nulls included.
     */
    public override fun toString(): String {
        return StringBuilder().append("AbstractSearchAccountsResponse(").append("externalId=").append(this.externalId)
            .append(",").append("currency=").append(this.currency).append(",").append("name=").append(this.name)
            .append(",").append("IBAN=").append(this.iban).append(",").append("BBAN=").append(this.bban).append(",").append("BIC=")
            .append(this.bic).append(",").append("externalTransferAllowed=").append(this.externalTransferAllowed)
            .append(",").append("urgentTransferAllowed=").append(this.urgentTransferAllowed).append(",").append("number=")
            .append(this.number).append(",").append("bankBranchCode=").append(this.bankBranchCode).append(",").append("accountHolderNames=")
            .append(this.accountHolderNames).append(",").append("creditAccount=").append(this.creditAccount).append(",").append("debitAccount=")
            .append(this.debitAccount).append(",").append("additions=").append(this.additions).append(")").toString()
    }

    /**
     * Mutable counterpart of the constructor. Every field starts null, which matches the defaults
     * of the optional properties.
     */
    public class Builder {
        /**
         * Required at build time, like currency.
         */
        public var externalId: String? = null


        public var currency: String? = null


        public var name: String? = null


        public var iban: String? = null


        public var bban: String? = null


        public var bic: String? = null


        public var externalTransferAllowed: Boolean? = null


        public var urgentTransferAllowed: Boolean? = null


        public var number: String? = null


        public var bankBranchCode: String? = null


        public var accountHolderNames: String? = null


        public var creditAccount: Boolean? = null


        public var debitAccount: Boolean? = null


        public var additions: Map<String, String>? = null


        /**
         * externalId and currency are required, and build throws NullPointerException if either is
         * still null. All other fields pass through exactly as set, null included.
         */
        public fun build(): AbstractSearchAccountsResponse {
            return AbstractSearchAccountsResponse(this.externalId!!, this.currency!!, this.name, this.iban,
                this.bban, this.bic, this.externalTransferAllowed, this.urgentTransferAllowed, this.number,
                this.bankBranchCode, this.accountHolderNames, this.creditAccount, this.debitAccount, this.additions)
        }
    }
}
