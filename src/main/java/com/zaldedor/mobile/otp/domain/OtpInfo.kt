/*
 * Holds a single one-time password string as a kept data class.
 */
package com.zaldedor.mobile.otp.domain

import androidx.annotation.Keep

@Keep
data class OtpInfo(val otp: String)
