package com.zaldedor.mobile

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.JourneyConfigKeys
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.firebase.messaging.RemoteMessage
import com.zaldedor.mobile.push.service.ZaldedorFcmPushService
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.common.utils.InitialBrandStorage
import com.zaldedor.mobile.common.utils.Realm
import com.zaldedor.mobile.common.utils.SetupCompleteHandler
import org.junit.Assert.assertNotNull
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import standin.StandInServer

/** Runs [test] with the stand-in server started, and stops it after. */
fun withStandInServer(test: (StandInServer) -> Unit) {
    val server = StandInServer.start(StandInServer.PORT)
    try {
        test(server)
    } finally {
        // calls that the app still makes end against the server, not against a stopped one while the next test starts
        waitFor(3000) { Unit.takeIf { server.quietFor(300) } }
        server.stop()
    }
}

/** Starts the app for ana's device (setup complete, no passcode) and waits for the username screen. */
@OptIn(ExperimentalNavMenu::class)
fun onUsernameScreen(test: (FragmentActivity, View, StandInServer) -> Unit) = withStandInServer { server ->
    val koin = GlobalContext.get()
    koin.get<InitialBrandStorage>().setRealm(Realm.ESP)
    koin.get<SetupCompleteHandler>().setSetupComplete(true)
    val activity = startApp().get()
    val screen = waitFor { findFragment(activity.supportFragmentManager, USERNAME_SCREEN) }
    assertNotNull(screen)
    test(activity, screen!!.requireView(), server)
}

/** What marco's card registration stores before his first sign-in, so the app runs his realm's configuration. */
fun storeMarcosRegistration() = storeRegistration("zaldedor-ita", Realm.ITA, Brand.CARTA_YOU)

/** What a user's card registration stores before the first sign-in: the stand-in's [realmId] and partner code for them, and its brand switch. */
fun storeRegistration(realmId: String, realm: Realm, brand: Brand) {
    val koin = GlobalContext.get()
    koin.get<InitialBrandStorage>().apply { setInitialBrand(realmId); setRealm(realm) }
    koin.get<BrandStorage>().apply { setBrand(brand); setPartnerCode("ADVZ") }
    koin.get<SetupCompleteHandler>().setSetupComplete(true)
}

/**
 * marco's first sign-in with username and password (his realm enrols the device) and the passcode he creates on the
 * way, from the app's start; [beforeStart] runs before MainActivity starts. Gives the activity, its NavController and
 * the activity's controller.
 */
@OptIn(ExperimentalNavMenu::class)
fun enrolMarco(beforeStart: () -> Unit = {}): Triple<MainActivity, NavController, ActivityController<MainActivity>> {
    storeMarcosRegistration()
    beforeStart()
    val controller = startApp()
    val activity = controller.get()
    val username = waitFor { findFragment(activity.supportFragmentManager, USERNAME_SCREEN) }!!.requireView()
    submitLogin(username, "marco", "Passw0rd2")
    // the device is enrolled, then the server asks for a passcode: the create passcode screen
    val create = waitFor { findFragment(activity.supportFragmentManager, CREATE_PASSCODE_SCREEN) }
    assertNotNull(create)
    val keyboard = create!!.requireView().findViewById<View>(IdentityR.id.authenticationJourney_commonPasscodeScreen_passcodeKeyboard)!!
    enterPasscode(keyboard) // the passcode
    enterPasscode(keyboard) // its confirmation
    val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
    return Triple(activity, nav, controller)
}

/** [enrolMarco], then marco signs out from the bottom menu he reached; gives what [enrolMarco] gives. */
@OptIn(ExperimentalNavMenu::class)
fun enrolMarcoAndSignOut(): Triple<MainActivity, NavController, ActivityController<MainActivity>> {
    val enrolled = enrolMarco()
    assertNotNull(waitFor { enrolled.second.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
    var loggedOut: Result<Unit>? = null
    thread { loggedOut = runCatching { runBlocking { GlobalContext.get().get<AuthenticationUseCase>().logout() } } }
    waitFor { loggedOut }!!.getOrThrow()
    return enrolled
}

/** The app's passcode authenticator (the one the passcode login shows). */
fun passcodeAuthenticator(): BBPasscodeAuthenticator<*> =
    GlobalContext.get().get<BBIdentityAuthClient>().fidoAuthenticators.filterIsInstance<BBPasscodeAuthenticator<*>>().first()

/** Types the passcode on [keyboard]; the screen takes it after a short pause. */
fun enterPasscode(keyboard: View) {
    val length = GlobalContext.get().get<Int>(JourneyConfigKeys.getPasscodeLength())
    typePasscode(keyboard, (1..length).joinToString("") { (it % 10).toString() })
}

/** Types [digits] on a passcode keyboard. */
fun typePasscode(keyboard: View, digits: String) {
    for (d in digits) keyboard.findViewById<View>(PASSCODE_DIGITS[d - '0'])!!.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

private const val USERNAME_SCREEN = "com.galdalor.android.identity.journey.authentication.username.UsernameScreen"
private const val CREATE_PASSCODE_SCREEN = "com.galdalor.android.identity.journey.authentication.passcode.create.CreatePasscodeScreen"
private val PASSCODE_DIGITS = intArrayOf(
    IdentityR.id.authenticationJourney_passcodeKeyboard_0Button, IdentityR.id.authenticationJourney_passcodeKeyboard_1Button,
    IdentityR.id.authenticationJourney_passcodeKeyboard_2Button, IdentityR.id.authenticationJourney_passcodeKeyboard_3Button,
    IdentityR.id.authenticationJourney_passcodeKeyboard_4Button, IdentityR.id.authenticationJourney_passcodeKeyboard_5Button,
    IdentityR.id.authenticationJourney_passcodeKeyboard_6Button, IdentityR.id.authenticationJourney_passcodeKeyboard_7Button,
    IdentityR.id.authenticationJourney_passcodeKeyboard_8Button, IdentityR.id.authenticationJourney_passcodeKeyboard_9Button,
)

/**
 * A sign-in elsewhere asks marco's approval: the request's push reaches the app and he taps its notification. The
 * request's confirmation id.
 */
@OptIn(ExperimentalNavMenu::class)
fun openOutOfBandPush(server: StandInServer, activity: MainActivity, controller: ActivityController<MainActivity>): String {
    val (confirmation, notification) = showOutOfBandPush(server, activity, "Milano, Chrome on Windows")
    controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
    return confirmation
}

/** A sign-in at [location] asks marco's approval and the request's push shows: its confirmation id and notification. */
@OptIn(ExperimentalNavMenu::class)
fun showOutOfBandPush(server: StandInServer, activity: MainActivity, location: String): Pair<String, Notification> {
    val (confirmation, secret) = server.outOfBandRequest("marco", location)
    Robolectric.buildService(ZaldedorFcmPushService::class.java).create().get().onMessageReceived(
        RemoteMessage.Builder("marco@fcm.example")
            .addData("routing", "{\"type\":\"oob-authn\",\"data\":{\"confirmationId\":\"$confirmation\",\"acrValues\":\"oob-authn\",\"secret\":\"$secret\"}}")
            .addData("title", "Sign-in request")
            .addData("body", "Approve the sign-in on your computer")
            .build()
    )
    val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    return confirmation to shadowOf(manager).allNotifications.last()
}
