package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

/**
 * Implementation of the [Parcelable] interface used to launch the [NewTransactionNotificationSettingsScreen] screen.
 */
data class NewTransactionNotificationSettingsScreenArgs private constructor(
    
    /**
     * Details of an [Account].
     */
    val account: Account
    
) : Parcelable {
    
    /**
     * A builder for the [NewTransactionNotificationSettingsScreenArgs] class.
     */
    class Builder {
        
        /**
         * @see [NewTransactionNotificationSettingsScreenArgs.account]
         */
        var account: Account? = null
        
        /**
         * Creates a [NewTransactionNotificationSettingsScreenArgs] from the values provided to the [Builder].
         *
         * @return A [NewTransactionNotificationSettingsScreenArgs] instance created from the information provided to the [Builder].
         */
        fun build() = NewTransactionNotificationSettingsScreenArgs(
            account ?: error("Required value was null.")
        )
    }
    
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the account is written. The fields must be written in the same order the creator
        // reads them back.
        account.writeToParcel(out, flags)
    }
    
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NewTransactionNotificationSettingsScreenArgs> = NewTransactionNotificationSettingsScreenArgsCreator()
    }
}
