package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Errors [OtpViewModel] sends on its error flow: alerts carry an [ErrorDataModel], the cooldown the
 * seconds until a new code can be requested, a message error the text shown at the input.
 */
sealed class OtpErrorState

data class GenericErrorState(val error: ErrorDataModel) : OtpErrorState()

data class InvalidOtpErrorState(val error: ErrorDataModel) : OtpErrorState()

data class NoInternetErrorState(val error: ErrorDataModel) : OtpErrorState()

data class OtpCooldownErrorState(val seconds: Int) : OtpErrorState()

data class OtpMessageErrorState(val message: DeferredText) : OtpErrorState()
