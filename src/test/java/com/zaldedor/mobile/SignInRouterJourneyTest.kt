package com.zaldedor.mobile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.galdalor.android.identity.SessionExpiryChecker
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.common.utils.InitialBrandStorage
import com.zaldedor.mobile.common.utils.Realm
import com.zaldedor.mobile.common.utils.SetupCompleteHandler
import com.zaldedor.mobile.sca.R as ScaR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The sign-in's router (the app's AuthenticationRouter): an SCA link that starts the app before ana has signed in is
 * kept, and once she signs in on the username screen the router opens the authorization of THAT payment, with her
 * session's expiry stored; signing in, it selects her user context (service agreement) at the server first.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class SignInRouterJourneyTest {

    @Test
    fun aColdStartScaLinkOpensThatPaymentOnceSignedIn() = withStandInServer { server ->
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        server.bank.cardPaymentToAuthorize(card, "Shop One", "10.00")
        val second = server.bank.cardPaymentToAuthorize(card, "Shop Two", "20.00")
        val koin = GlobalContext.get()
        koin.get<InitialBrandStorage>().setRealm(Realm.ESP)
        koin.get<SetupCompleteHandler>().setSetupComplete(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zaldedor://sca?transactionId=" + second.id))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = startApp(link).get()
        val login = waitFor { findFragment(activity.supportFragmentManager, USERNAME) }!!.requireView()
        submitLogin(login, "ana", "Passw0rd1")

        val screen = waitFor { findFragment(activity.supportFragmentManager, AUTHORIZATION)?.view }!!
        assertEquals("Shop Two", screen.findViewById<TextView>(ScaR.id.description)!!.text.toString())
        assertEquals("€20.00", screen.findViewById<TextView>(ScaR.id.amount)!!.text.toString())
        assertTrue(koin.get<SessionExpiryChecker>().hasValidSession())
    }

    /**
     * Job 45: signing in on the username screen, the router has the app list ana's service agreements and select her
     * one (master) agreement as her user context at the access-control service before it opens the bottom menu.
     */
    @Test
    fun signingInSelectsAnasServiceAgreementAsHerUserContext() = onUsernameScreen { activity, login, server ->
        val ana = server.bank.userByName("ana")
        submitLogin(login, "ana", "Passw0rd1")

        waitFor { findFragment(activity.supportFragmentManager, MENU) }!!
        assertEquals("sa-" + ana.id, ana.userContext)
    }

    private companion object {
        const val USERNAME = "com.galdalor.android.identity.journey.authentication.username.UsernameScreen"
        const val MENU = "com.galdalor.android.retail.journey.app.common.menu.BottomMenuScreen"
        const val AUTHORIZATION = "com.zaldedor.mobile.sca.ui.main.PaymentAuthorizationScreen"
    }
}
