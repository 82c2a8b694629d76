package com.zaldedor.mobile

import android.view.View
import android.widget.TextView
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.common.utils.InitialBrandStorage
import com.zaldedor.mobile.common.utils.Realm
import com.zaldedor.mobile.common.utils.SetupCompleteHandler
import com.zaldedor.mobile.sca.R as ScaR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * SCA payment authorization: a card payment of ana's waits on the stand-in for her approval. Once she signs in, the
 * app's router finds it (GET /client/example-sca) and opens the payment authorization screen; she approves it
 * (POST /client/example-sca) and the completed screen shows.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class PaymentAuthorizationJourneyTest {

    @Test
    fun anaApprovesAPendingCardPayment() {
        val server = StandInServer.start(StandInServer.PORT)
        try {
            val bank = server.bank
            val card = bank.cardsOf(bank.userByName("ana")).first()
            val payment = bank.cardPaymentToAuthorize(card, "Librería Central", "49.99")
            val balance = bank.accounts[card.accountId]!!.balance
            val koin = GlobalContext.get()
            koin.get<InitialBrandStorage>().setRealm(Realm.ESP)
            koin.get<SetupCompleteHandler>().setSetupComplete(true)
            val activity = startApp().get()
            val login = waitFor { findFragment(activity.supportFragmentManager, USERNAME) }!!.requireView()
            login.findViewById<TextView>(IdentityR.id.authenticationJourney_usernameScreen_usernameField)!!.text = "ana"
            login.findViewById<TextView>(IdentityR.id.authenticationJourney_usernameScreen_passwordField)!!.text = "Passw0rd1"
            login.findViewById<View>(IdentityR.id.authenticationJourney_usernameScreen_loginButton)!!.performClick()

            // the payment's merchant and amount on the authorization screen
            val screen = waitFor { findFragment(activity.supportFragmentManager, AUTHORIZATION)?.view }!!
            assertEquals("Librería Central", screen.findViewById<TextView>(ScaR.id.description)!!.text.toString())
            assertEquals("€49.99", screen.findViewById<TextView>(ScaR.id.amount)!!.text.toString())
            screen.findViewById<View>(ScaR.id.confirmButton)!!.performClick()

            assertNotNull(waitFor { findFragment(activity.supportFragmentManager, COMPLETED) })
            assertEquals("APPROVED", payment.status)
            assertEquals(balance.subtract(payment.amount.toBigDecimal()), bank.accounts[card.accountId]!!.balance)
        } finally {
            server.stop()
        }
    }

    private companion object {
        const val USERNAME = "com.galdalor.android.identity.journey.authentication.username.UsernameScreen"
        const val AUTHORIZATION = "com.zaldedor.mobile.sca.ui.main.PaymentAuthorizationScreen"
        const val COMPLETED = "com.zaldedor.mobile.sca.ui.completed.PaymentAuthorizationCompletedScreen"
    }
}
