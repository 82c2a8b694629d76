/*
 * A Parcelable sealed OTP flow type whose only variant is Default.
 */
package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OtpFlowType2 : Parcelable {
    @Parcelize
    object Default : OtpFlowType2()
}
