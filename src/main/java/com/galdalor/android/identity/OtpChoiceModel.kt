package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One OTP choice as the OTP screens show it: an address (phone number or e-mail) of a channel.
 * [isChannel] is true when it came from a channel selection ([OtpChoiceMapper.fromOtpChannel]),
 * false for an OTP choice ([OtpChoiceMapper.fromOtpChoice]). Parcelled as three char sequences
 * and a flag (see [TextParcelCreator2]).
 */
@Parcelize
data class OtpChoiceModel(
    val addressId: CharSequence,
    val address: CharSequence,
    val channel: CharSequence,
    val isChannel: Boolean = false,
) : Parcelable
