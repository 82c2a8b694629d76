/*
 * Runs the card registration up to its OTP step against the local server that StandInRegistration
 * starts, then checks the OTP verify use case. setUp identifies the card and sets credentials,
 * taking only the first value each flow emits, so the server has sent an OTP when each test
 * begins. One test requests a new OTP and verifies the newest code read from the captured output;
 * the other submits a code chosen to differ from it and checks the server's user record.
 */
package com.zaldedor.mobile.otp

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.zaldedor.mobile.card_registration.StandInRegistration
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase
import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase
import com.zaldedor.mobile.otp.domain.usecase.verify.VerifyOtpUseCase
import com.zaldedor.mobile.otp.domain.usecase.verify.VerifyOtpUseCase.VerifyOtpResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 8: OTP request and verification, within a card registration on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpVerificationTest {
    /**
     * Built in setUp and closed in tearDown, which restores the captured output and stops the
     * server and Koin.
     */
    private lateinit var env: StandInRegistration
    private lateinit var verifyOtp: VerifyOtpUseCase

    @Before
    fun setUp() = runBlocking {
        env = StandInRegistration(RuntimeEnvironment.getApplication())
        val registration = env.registration
        // first() waits for the flow's first emission and drops the rest; identify has to come
        // before updateCredentials.
        registration.identify("4333 0000 0000 4333", "03/29", "30/11/1979").first()
        registration.updateCredentials("lena.schmidt", "Sommer2029").first()
        verifyOtp = env.verifyOtp
    }

    @After
    fun tearDown() = env.close()

    /** A resent OTP replaces the first one and verifies the registration. */
    @Test
    fun resentOtpVerifies() = runBlocking {
        val requestOtp = env.requestOtp
        assertEquals(RequestOtpUseCase.RequestOtpResult.SUCCESS, requestOtp.requestOtp(OtpJourneyData.createEmpty()))
        // lastOtpFor takes the newest printed code, so the resent OTP is the one verified.
        assertEquals(VerifyOtpResult.SUCCESS, verifyOtp.verifyOtp(env.sms.lastOtpFor("lena"), OtpJourneyData.createEmpty()).first())
    }

    /** A wrong OTP (400 invalidOTP) is INVALID and does not register the user. */
    @Test
    fun wrongOtpIsInvalid() = runBlocking {
        // Chosen to differ from the code sent: when that code is 000000 it uses 000001, otherwise
        // 000000.
        val wrong = if (env.sms.lastOtpFor("lena") == "000000") "000001" else "000000"
        assertEquals(VerifyOtpResult.INVALID, verifyOtp.verifyOtp(wrong, OtpJourneyData.createEmpty()).first())
        // The server's user record is still unregistered after the INVALID answer.
        assertEquals(false, env.server.bank.userByName("lena").registered)
    }
}
