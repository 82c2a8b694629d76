/*
 * Carries one Account as Parcelable arguments; the private constructor leaves the nested builder
 * as the only way in, and build throws IllegalStateException while account is still null.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

data class AccountNotificationSettingsArgs private constructor(
    val account: Account
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        account.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccountNotificationSettingsArgs> =
            AccountNotificationSettingsScreenArgsCreator()
    }

    class AccountNotificationSettingsArgsBuilder {

        var account: Account? = null

        fun build() = AccountNotificationSettingsArgs(
            checkNotNull(account) {
                "Required value was null."
            }
        )
    }
}
