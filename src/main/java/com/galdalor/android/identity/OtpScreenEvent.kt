/*
 * Two OTP screen events, resend and dismiss, each a singleton object.
 */
package com.galdalor.android.identity

internal sealed class OtpScreenEvent {

    object Resend : OtpScreenEvent()

    object Dismiss : OtpScreenEvent()
}
