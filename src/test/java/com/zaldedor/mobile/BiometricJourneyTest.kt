package com.zaldedor.mobile

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.biometric.BiometricPrompt
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.galdalor.android.Backbase
import com.galdalor.android.identity.BiometricEventListener
import com.galdalor.android.identity.ConfigPreferences
import com.galdalor.android.identity.IdentityAuthUtilsKt
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticator
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import com.galdalor.android.identity.journey.authentication.AuthenticationJourney
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import java.security.Signature
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowKeyguardManager
import org.robolectric.annotation.Config
import standin.Bank
import standin.StandInServer

/**
 * Biometrics: marco (device enrolled, passcode created) sets up biometrics through the More menu's biometrics action;
 * the sign-in journey's enrolment registers the biometric authenticator with the identity server (FIDO UAF), the
 * enrol screen asks him and the device's prompt accepts his finger; the journey hands back to the bottom menu.
 * Signed out, he signs in again with his finger alone: the login screen's FIDO sign-in shows the device's prompt.
 * The device's prompt is the [BiometricPrompt.AuthenticationCallback] the screens are handed: the test answers it.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class BiometricJourneyTest {

    @Test
    fun theMoreMenusBiometricsActionRegistersMarcosFinger() = withStandInServer { server ->
        val (_, nav) = enrolMarcosFinger(server)
        // the enrolment done, the journey hands back to the bottom menu
        assertNotNull(ticking { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
    }

    @Test
    fun theAuthClientsBiometricAuthenticatorIsFoundByItsTypeAndHoldsMarcosFinger() = withStandInServer { server ->
        enrolMarcosFinger(server)
        // the client's FIDO list holds his passcode authenticator too: the lookup by type passes it by
        val client = Backbase.requireInstance().authClient as BBIdentityAuthClient
        val biometric = IdentityAuthUtilsKt.findFidoAuthenticator(client, BBBiometricPromptAuthenticator::class.java)
        assertTrue(biometric!!.isRegisteredForUsername("marco"))
    }

    @Test
    fun aSignedOutUserWithAnEnrolledFingerSignsInThroughTheDevicesPrompt() = withStandInServer { server ->
        val (activity, nav, device) = enrolMarcosFinger(server)
        val marco = signOutAndAskForTheFinger(server, activity, nav, device)
        accept(device.prompts.first(), device.signatures.first())
        assertNotNull(ticking { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        assertEquals(1, marco.sessions.size)
    }

    @Test
    fun cancellingTheDevicesPromptAtSignInKeepsTheLoginWhichAsksAgain() = withStandInServer { server ->
        val (activity, nav, device) = enrolMarcosFinger(server)
        val marco = signOutAndAskForTheFinger(server, activity, nav, device)
        // he taps the prompt's Cancel: the biometric sign-in fails, the login is re-attempted (BiometricLoginCoroutine)
        device.prompts.first().onAuthenticationError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Cancel")
        assertNotNull(ticking { device.prompts.getOrNull(1) })
        assertNotNull(findFragment(activity.supportFragmentManager, LOGIN))
        assertNotEquals(R.id.bottomMenuScreen, nav.currentDestination?.id)
        assertEquals(0, marco.sessions.size)
        // this time his finger matches: signed in
        accept(device.prompts[1], device.signatures[1])
        assertNotNull(ticking { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        assertEquals(1, marco.sessions.size)
    }

    /** Signed out, marco opens the sign-in journey: the login screen asks for the finger first, the device's prompt. */
    private fun signOutAndAskForTheFinger(
        server: StandInServer,
        activity: MainActivity,
        nav: NavController,
        device: DevicePrompts,
    ): Bank.User {
        assertNotNull(ticking { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        var loggedOut: Result<Unit>? = null
        thread { loggedOut = runCatching { runBlocking { GlobalContext.get().get<AuthenticationUseCase>().logout() } } }
        waitFor { loggedOut }!!.getOrThrow()
        val marco = server.bank.userByName("marco")!!
        assertEquals(0, marco.sessions.size)
        device.prompts.clear()
        device.signatures.clear()
        nav.navigate(R.id.authenticationJourney)
        assertNotNull(ticking { findFragment(activity.supportFragmentManager, LOGIN) })
        assertNotNull(ticking { device.prompts.firstOrNull() })
        return marco
    }

    @Test
    fun anOutOfBandSignInIsApprovedWithTheEnrolledFinger() = withStandInServer { server ->
        val (activity, nav, _, controller) = enrolMarcosFinger(server) {
            GlobalContext.get().get<ConfigPreferences>().notificationsToken = "fcm-token-of-marcos-phone"
            GlobalContext.get().get<EncryptedStorageComponent>().setItem("advz.username", "marco")
        }
        assertNotNull(ticking { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        // a sign-in elsewhere asks for his approval (as OutOfBandJourneyTest); he opens its push and approves
        val confirmation = openOutOfBandPush(server, activity, controller)
        val session = ticking { findFragment(activity.supportFragmentManager, OOB_SESSION) }!!
        ticking { session.requireView().findViewById<View>(R.id.approveButton) }!!.performClick()
        // the identity server asks for his finger: the out-of-band biometrics sheet and the device's prompt
        assertNotNull(ticking { findFragment(activity.supportFragmentManager, OOB_BIOMETRICS) })
        val view = ticking {
            (Backbase.requireInstance().authClient as BBIdentityAuthClient).fidoAuthenticators
                .filterIsInstance<BBBiometricPromptAuthenticator<*>>().firstOrNull()?.view
                ?.takeIf { field<BiometricPrompt.AuthenticationCallback>(it, "authenticationCallback") != null }
        }
        assertNotNull(view)
        // the sheet names the other method the policy offers after the finger: his passcode
        assertEquals("PASSCODE", field<View>(view!!, "view")?.findViewById<TextView>(com.galdalor.android.identity.R.id.tvAuthNextFidoType)?.text.toString())
        // the finger matches: the device's prompt closes (its fragment goes) and answers the callback
        activity.supportFragmentManager.findFragmentByTag(PROMPT)?.let {
            activity.supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        accept(field(view!!, "authenticationCallback")!!, field(view, "signature")!!)
        assertNotNull(ticking { findFragment(activity.supportFragmentManager, OOB_COMPLETED) })
        assertEquals("APPROVED", server.outOfBandStatus(confirmation))
    }

    /** What the out-of-band biometrics view keeps of the device's prompt it opened. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> field(view: Any, name: String): T? =
        view.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(view) as T?

    /** Marco's enrolled device. */
    private data class Finger(
        val activity: MainActivity,
        val nav: NavController,
        val device: DevicePrompts,
        val controller: ActivityController<MainActivity>,
    )

    /** The device's prompts: the callbacks and signatures the journey's biometric emitter hands its screens. */
    private class DevicePrompts : BiometricEventListener {
        val prompts = mutableListOf<BiometricPrompt.AuthenticationCallback>()
        val signatures = mutableListOf<Signature>()
        override fun onBiometricsInvalidated() = Unit
        override fun onAuthenticatorCompleted() = Unit
        override fun onAuthenticatorFailed(errorCode: Int, errorDescription: String) = Unit
        override fun waitingForAuthentication(
            callback: BiometricPrompt.AuthenticationCallback,
            signature: Signature,
            context: BBIdentityAuthenticationContext,
        ) {
            prompts += callback
            signatures += signature
        }
    }

    /**
     * Marco's device with a finger enrolled; through the More menu's biometrics action (-16: BottomMenuActionHandler's
     * late enrolment, which opens the sign-in journey so) the journey's enrol screen registers it and the stand-in's
     * device then holds the biometric authenticator.
     */
    private fun enrolMarcosFinger(server: StandInServer, beforeStart: () -> Unit = {}): Finger {
        val (activity, nav, controller) = enrolMarco {
            beforeStart()
            val manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
            Shadow.extract<ShadowBiometricManager>(manager).setCanAuthenticate(true)
            // a device with a finger enrolled has a secure lock screen
            val keyguard = RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)
            Shadow.extract<ShadowKeyguardManager>(keyguard).setIsKeyguardSecure(true)
        }
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        val device = DevicePrompts()
        GlobalContext.get().get<BiometricViewEventEmitter>().listeners.add(device)
        nav.navigate(R.id.action_to_authenticationJourney, bundleOf(AuthenticationJourney.LAUNCH_ACTION_FIDO_ENROLL_BIOMETRIC to true))
        // the identity server asks for the biometric authenticator: the journey's enrol screen
        val enrol = ticking { findFragment(activity.supportFragmentManager, ENROL) }
        assertNotNull(enrol)
        enrol!!.requireView().findViewById<View>(IdentityR.id.authenticationJourney_biometricScreen_enableButton)!!.performClick()
        accept(ticking { device.prompts.firstOrNull() }!!, device.signatures.first())
        val marco = server.bank.userByName("marco")!!
        assertNotNull(ticking { marco.devices.values.firstOrNull { it.contains(BIOMETRIC_AAID) } })
        return Finger(activity, nav, device, controller)
    }

    /** [waitFor] with the main looper's clock running (the screens wait 300 ms before their prompts). */
    private fun <T> ticking(find: () -> T?): T? = waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        find()
    }

    /** The device's answer to its prompt: the finger matched, the key's signature is unlocked. */
    private fun accept(callback: BiometricPrompt.AuthenticationCallback, signature: Signature) {
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(BiometricPrompt.CryptoObject(signature), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        callback.onAuthenticationSucceeded(result)
    }

    private companion object {
        const val BIOMETRIC_AAID = "BB1D#0002"
        const val ENROL = "com.galdalor.android.identity.journey.authentication.biometric.enroll.EnrollBiometricScreen"
        const val LOGIN = "com.galdalor.android.identity.journey.authentication.login.LoginScreen"
        const val PROMPT = "androidx.biometric.BiometricFragment"
        const val OOB_SESSION = "com.zaldedor.mobile.ooba.screens.session.OutOfBandSessionScreen"
        const val OOB_BIOMETRICS = "com.zaldedor.mobile.ooba.screens.biometrics.OutOfBandBiometricsScreen"
        const val OOB_COMPLETED = "com.zaldedor.mobile.ooba.screens.complete.OutOfBandCompletedScreen"
    }
}
