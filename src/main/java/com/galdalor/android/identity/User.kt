package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the user's setup and service agreement state.
 *
 * @param isSetupCompleted Indicates whether the user's setup is completed.
 * @param serviceAgreementId The ID associated with the user's service agreement.
 * @param serviceAgreementName The name of the user's service agreement.
 * @param userContext The user context information.
 * @param isBiometricEnabled Indicates whether biometric authentication is enabled.
 * @param serviceAgreementSize The number of service agreements.
 */
data class User(
    var isSetupCompleted: Boolean = false,
    var serviceAgreementId: String? = null,
    var serviceAgreementName: String? = null,
    var userContext: String? = null,
    var isBiometricEnabled: Boolean = false,
    var serviceAgreementSize: Int = 0,
) : Parcelable {

    /**
     * Parcel keeps no field names, so this write order must match createFromParcel exactly.
     * Reordering either side misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Booleans are stored as 1 or 0, and the reader treats any value other than 1 as
            // false.
            writeInt(if (isSetupCompleted) 1 else 0)
            // Null strings survive the round trip, because readString returns null for them.
            writeString(serviceAgreementId)
            writeString(serviceAgreementName)
            writeString(userContext)
            writeInt(if (isBiometricEnabled) 1 else 0)
            writeInt(serviceAgreementSize)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // Starts from the defaults and overwrites each var in write order, which is why the
            // fields must be mutable.
            override fun createFromParcel(parcel: Parcel) = User().apply {
                isSetupCompleted = parcel.readInt() == 1
                serviceAgreementId = parcel.readString()
                serviceAgreementName = parcel.readString()
                userContext = parcel.readString()
                isBiometricEnabled = parcel.readInt() == 1
                serviceAgreementSize = parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<User>(size)
        }
    }
}
