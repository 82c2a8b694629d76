/*
 * Runs card-based registration through the journey's use cases: each test builds a new
 * StandInRegistration in setUp, takes its registration use case, and closes it in tearDown. The
 * main path identifies the cardholder by card number, expiry and birth date, sets a new username
 * and password, then reads the one-time code the SMS recorder holds for "lena" and verifies it,
 * ending with the bank marking the user registered. Each use-case call returns a flow, and only
 * its first emission is asserted.
 */
package com.zaldedor.mobile.card_registration

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase.IdentificationResult
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase.UpdateCredentialsResult
import com.zaldedor.mobile.otp.OtpJourneyData
import com.zaldedor.mobile.otp.domain.usecase.verify.VerifyOtpUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 7: card-based registration, through the journey's use cases against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardRegistrationTest {
    /**
     * Built anew before each test and closed after it, so no server or SMS state carries from one
     * test to the next.
     */
    private lateinit var env: StandInRegistration
    private lateinit var registration: CardRegistrationUseCase

    @Before
    fun setUp() {
        env = StandInRegistration(RuntimeEnvironment.getApplication())
        registration = env.registration
    }

    @After
    fun tearDown() = env.close()

    /** Card check -> create-user challenge -> new credentials -> OTP challenge -> OTP -> registered. */
    @Test
    fun unregisteredCardholderRegistersWithCardCredentialsAndSmsOtp() = runBlocking {
        // The steps run in the journey's order: card identification first, then the new
        // credentials.
        assertEquals(IdentificationResult.SUCCESS, registration.identify("4333 0000 0000 4333", "03/29", "30/11/1979").first())
        assertEquals(UpdateCredentialsResult.SUCCESS, registration.updateCredentials("lena.schmidt", "Sommer2029").first())

        val verifyOtp = env.verifyOtp
        // The OTP challenge is the step after new credentials, so the code is read only after
        // updateCredentials has succeeded.
        val otp = env.sms.lastOtpFor("lena")
        assertEquals(VerifyOtpUseCase.VerifyOtpResult.SUCCESS, verifyOtp.verifyOtp(otp, OtpJourneyData.createEmpty()).first())
        assertTrue(env.server.bank.userByName("lena.schmidt").registered)
    }

    /** A card the bank doesn't know (404) is INVALID, not a general failure. */
    @Test
    fun unknownCardIsInvalid() = runBlocking {
        // Expiry and birth date match the passing case; only the card number differs, so INVALID
        // comes from the card alone.
        assertEquals(IdentificationResult.INVALID, registration.identify("4333 0000 0000 9999", "03/29", "30/11/1979").first())
    }
}
