package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

data class AccountNotificationSettingsScreenArgs private constructor(
    val account: Account
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the account is written, so CREATOR must read back exactly what Account writes.
        account.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountNotificationSettingsScreenArgs> =
            AccountNotificationSettingsScreenArgsCreator()
    }

    class AccountNotificationSettingsArgsBuilder {

        var account: Account? = null

        /**
         * Throws IllegalStateException if account was never set. The private constructor makes
         * this the only way in.
         */
        fun build() = AccountNotificationSettingsScreenArgs(
            checkNotNull(account) {
                "Required value was null."
            }
        )
    }
}
