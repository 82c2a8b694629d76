/*
 * Parcelable entry parameters for the account selector, built through the Builder presets
 * fromAccount or toAccount. writeToParcel writes the account id first and then the selection
 * type's name, so CREATOR has to read them back in that same order.
 */
package com.galdalor.android.retail.journey.pockets.account_selector

import android.os.Parcel
import android.os.Parcelable

data class AccountSelectorEntryParams internal constructor(
    val accountId: String?,
    val selectionType: AccountSelectorEntryParams.Companion.SelectionType,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountId)
        dest.writeString(selectionType.name)
    }

    class Builder {
        var accountId: String? = null
        var selectionType: SelectionType? = null

        /**
         * Throws IllegalArgumentException when selectionType was never set; accountId may stay
         * null.
         */
        fun build() =
            AccountSelectorEntryParams(
                accountId = accountId,
                selectionType =
                requireNotNull(selectionType) {
                    "AccountSelectorEntryParams.selectionType must not be null, but null was found"
                },
            )
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountSelectorEntryParams> = AccountSelectorEntryParamsCreator()

        /**
         * Returns a Builder, not the params, so callers still call build(), optionally after
         * setting accountId.
         */
        fun fromAccount() = Builder().also {
            it.selectionType = SelectionType.FromAccount
        }

        fun toAccount() = Builder().also {
            it.selectionType = SelectionType.ToAccount
        }

        enum class SelectionType {
            FromAccount,
            ToAccount,
        }
    }
}
