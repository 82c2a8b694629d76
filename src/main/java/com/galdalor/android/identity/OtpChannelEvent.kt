package com.galdalor.android.identity

/**
 * What [OtpChannelViewModel] tells the OTP screen: ask for the code ([OtpEntryEvent]), let the user
 * pick a channel or choice ([Selection]), or ask for the code of one chosen address ([OtpResendEvent]).
 */
sealed class OtpChannelEvent

data class OtpEntryEvent(val entryDetails: OtpEntryDetailsModel) : OtpChannelEvent()

data class Selection(val choices: List<OtpChoiceModel>) : OtpChannelEvent()

data class OtpResendEvent(val choice: OtpChoiceModel) : OtpChannelEvent()
