/*
 * Account3 is an account record that Android can pass between components as a Parcelable. Its
 * equals and hashCode compare the amount by its value converted to a double plus its currency
 * code, rather than by comparing Amount2 objects directly, and both use the same set of fields.
 * writeToParcel writes the fields in a fixed order, with 0/1 presence flags before the nullable
 * amount and favourite flag, so the creator assigned to CREATOR must read them back in exactly
 * that order. The nested builder collects fields one at a time, and build requires an id and a
 * type.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType

/**
 * Only accountId and accountType are non-null; every other field may be absent.
 */
class Account3(
    val accountId: String,
    val accountName: String?,
    val accountType: AccountType,
    val accountTypeName: String?,
    val amount: Amount2?,
    val bban: String?,
    val iban: String?,
    val accountNumber: String?,
    val state: String?,
    val isFavoriteAccount: Boolean?
) : Parcelable {
    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes, rather than using an is-check, keeps a subclass instance from
        // ever equalling an Account3.
        if (javaClass != other?.javaClass) return false
        other as Account3
        if (accountId != other.accountId) return false
        if (accountName != other.accountName) return false
        if (accountType != other.accountType) return false
        if (accountTypeName != other.accountTypeName) return false
        // Amounts are compared by numeric value and currency code
        if (amount?.value?.toDouble() != other.amount?.value?.toDouble()) return false
        if (amount?.currency?.currencyCode != other.amount?.currency?.currencyCode) return false
        if (bban != other.bban) return false
        if (iban != other.iban) return false
        if (accountNumber != other.accountNumber) return false
        if (state != other.state) return false
        if (isFavoriteAccount != other.isFavoriteAccount) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded with the multiplier 31, and a null field contributes 0. Field order
        // matters, so swapping two fields changes the hash.
        var result = accountId.hashCode()
        result = 31 * result + (accountName?.hashCode() ?: 0)
        result = 31 * result + accountType.hashCode()
        result = 31 * result + (accountTypeName?.hashCode() ?: 0)
        // The hash uses the same double and currency-code conversion as equals, so any two
        // accounts that compare equal also hash equally.
        result = 31 * result + (amount?.value?.toDouble()?.hashCode() ?: 0)
        result = 31 * result + (amount?.currency?.currencyCode?.hashCode() ?: 0)
        result = 31 * result + (bban?.hashCode() ?: 0)
        result = 31 * result + (iban?.hashCode() ?: 0)
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (isFavoriteAccount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Account(accountId='$accountId', accountName=$accountName, accountType=$accountType, " +
            "accountTypeName=$accountTypeName, amount=$amount, bban=$bban, iban=$iban, " +
            "accountNumber=$accountNumber, state=$state, isFavoriteAccount=$isFavoriteAccount)"
    }

    /**
     * Any field added, removed or reordered here must change the reading side the same way, or
     * later fields will be read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(this.accountId)
        out.writeString(this.accountName)
        // The type is stored as its name string, so the reader must map that name back to an
        // AccountType.
        out.writeString(this.accountType.name)
        out.writeString(this.accountTypeName)
        // A null amount writes only 0. A present one writes 1 followed by whatever Amount2 itself
        // writes.
        if (this.amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.amount.writeToParcel(out, i)
        }
        out.writeString(this.bban)
        out.writeString(this.iban)
        out.writeString(this.accountNumber)
        out.writeString(this.state)
        // The nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (this.isFavoriteAccount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.isFavoriteAccount) 1 else 0)
        }
    }

    /**
     * Each with-method sets one field and returns the same builder for chaining. The fields are
     * also public vars and can be set directly.
     */
    class AccountBuilder {
        var accountId: String? = null
        var accountName: String? = null
        var accountNumber: String? = null
        var accountType: AccountType? = null
        var accountTypeName: String? = null
        var amount: Amount2? = null
        var bban: String? = null
        var iban: String? = null
        var isFavoriteAccount: Boolean? = null
        var state: String? = null
        fun withAccountId(accountId: String): AccountBuilder {
            this.accountId = accountId
            return this
        }

        fun withAccountNumber(accountNumber: String?): AccountBuilder {
            this.accountNumber = accountNumber
            return this
        }

        fun withAccountType(accountType: AccountType): AccountBuilder {
            this.accountType = accountType
            return this
        }

        fun withAccountTypeName(accountTypeName: String?): AccountBuilder {
            this.accountTypeName = accountTypeName
            return this
        }

        fun withAmount(amount: Amount2?): AccountBuilder {
            this.amount = amount
            return this
        }

        fun withBban(bban: String?): AccountBuilder {
            this.bban = bban
            return this
        }

        fun withIban(iban: String?): AccountBuilder {
            this.iban = iban
            return this
        }

        fun withAccountName(accountName: String?): AccountBuilder {
            this.accountName = accountName
            return this
        }

        fun withState(state: String?): AccountBuilder {
            this.state = state
            return this
        }

        fun withIsFavoriteAccount(isFavoriteAccount: Boolean?): AccountBuilder {
            this.isFavoriteAccount = isFavoriteAccount
            return this
        }

        /**
         * checkNotNull throws IllegalStateException if accountId or accountType was never set. The
         * optional fields simply stay null.
         */
        fun build(): Account3 {
            return Account3(
                checkNotNull(this.accountId),
                this.accountName,
                checkNotNull(this.accountType),
                this.accountTypeName,
                this.amount,
                this.bban,
                this.iban,
                this.accountNumber,
                this.state,
                this.isFavoriteAccount
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account3> = AccountCreator()
    }
}
