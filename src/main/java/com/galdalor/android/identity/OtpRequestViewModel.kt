package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import com.galdalor.android.identity.journey.authentication.AuthenticationConfiguration
import com.galdalor.android.identity.journey.authentication.ContextWorker
import com.galdalor.android.identity.journey.authentication.otp.OtpViewEventEmitter

/**
 * View model of the OTP request step, built by OtpRequestViewModelFactory. Unlike the other OTP
 * view models it takes no flow manager.
 */
internal class OtpRequestViewModel(
    private val otpViewEventEmitter: OtpViewEventEmitter,
    private val configuration: AuthenticationConfiguration,
    private val contextWorker: ContextWorker,
) : ViewModel()
