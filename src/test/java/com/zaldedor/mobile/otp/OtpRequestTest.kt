package com.zaldedor.mobile.otp

import android.app.Application
import com.galdalor.android.Backbase
import com.google.gson.Gson
import com.zaldedor.mobile.common.utils.DispatcherHandlerImpl
import com.zaldedor.mobile.otp.domain.usecase.DefaultRequestOtpUseCaseImpl
import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase.RequestOtpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/** Job 8: the OTP resend request of the app, against the stand-in identity server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpRequestTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        // The SDK reads the app's own config asset; only the identity base URL is pointed at the server.
        Backbase.initialize(RuntimeEnvironment.getApplication(), "backbase/config_deu.json", true)
        Backbase.requireInstance().configuration.experienceConfiguration.identityConfig.baseURL = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    /** Without a registration session there is nothing to resend: the server's 400 is a FAILURE. */
    @Test
    fun resendWithoutRegistrationSessionFails() = runBlocking {
        val requestOtp = DefaultRequestOtpUseCaseImpl(Gson(), DispatcherHandlerImpl(Dispatchers.IO, Dispatchers.Default))
        assertEquals(RequestOtpResult.FAILURE, requestOtp.requestOtp(OtpJourneyData.createEmpty()))
    }
}
