package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines the navigation data required to navigate to the Low Balance Notification Settings screen.
 *
 * @property account The account for which the low balance notification settings are being configured.
 */
@Parcelize
public data class LowBalanceNotificationSettingsScreenArgs private constructor(
    val account: Account,
) : Parcelable {

    /**
     * Builder class for [LowBalanceNotificationSettingsScreenArgs].
     *
     * @property account The account for which the low balance notification settings are being configured.
     */
    public class Builder {

        /**
         * Nullable only so the builder can be filled in step by step; build() rejects null, so
         * every constructed args object carries an account of type Account.
         */
        public var account: Account? = null

        /**
         * Builds the [LowBalanceNotificationSettingsScreenArgs].
         *
         * @returns A new instance of [LowBalanceNotificationSettingsScreenArgs].
         * @throws IllegalStateException if the account is null.
         */
        public fun build(): LowBalanceNotificationSettingsScreenArgs =
            LowBalanceNotificationSettingsScreenArgs(
                account = checkNotNull(account)
            )
    }
}
