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
import java.math.BigDecimal
import standin.Bank
import standin.StandInServer

/**
 * SCA payment authorization: a card payment of ana's waits on the stand-in for her approval. Once she signs in, the
 * app's router finds it (GET /client/example-sca) and opens the payment authorization screen; she approves it
 * (POST /client/example-sca) and the completed screen shows; or she declines it.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class PaymentAuthorizationJourneyTest {

    @Test
    fun anaApprovesAPendingCardPayment() = withStandInServer { server ->
        val (activity, payment, balance) = anaSignsInWithAPendingCardPayment(server)
        // the payment's merchant and amount on the authorization screen
        val screen = waitFor { findFragment(activity.supportFragmentManager, AUTHORIZATION)?.view }!!
        assertEquals("Librería Central", screen.findViewById<TextView>(ScaR.id.description)!!.text.toString())
        assertEquals("€49.99", screen.findViewById<TextView>(ScaR.id.amount)!!.text.toString())
        screen.findViewById<View>(ScaR.id.confirmButton)!!.performClick()

        assertNotNull(waitFor { findFragment(activity.supportFragmentManager, COMPLETED) })
        assertEquals("APPROVED", payment.status)
        assertEquals(balance.subtract(payment.amount.toBigDecimal()), server.bank.accounts[payment.accountId]!!.balance)
    }

    // she declines it: the server holds it rejected and books nothing
    @Test
    fun aDeclinedCardPaymentIsRejectedAndNothingIsBooked() = withStandInServer { server ->
        val (activity, payment, balance) = anaSignsInWithAPendingCardPayment(server)
        waitFor { findFragment(activity.supportFragmentManager, AUTHORIZATION)?.view }!!.findViewById<View>(ScaR.id.declineButton)!!.performClick()
        val completed = waitFor { findFragment(activity.supportFragmentManager, COMPLETED)?.view }!!
        assertNotNull(StartTest.findText(completed, activity.getString(ScaR.string.sca_confirmation_declined_header)))
        assertEquals("REJECTED", payment.status)
        assertEquals(balance, server.bank.accounts[payment.accountId]!!.balance)
    }

    /** A card payment of ana's waits for her approval and she signs in; the activity, the payment and her balance before. */
    private fun anaSignsInWithAPendingCardPayment(server: StandInServer): Triple<MainActivity, Bank.Sca, BigDecimal> {
        val bank = server.bank
        val card = bank.cardsOf(bank.userByName("ana")).first()
        val payment = bank.cardPaymentToAuthorize(card, "Librería Central", "49.99")
        val balance = bank.accounts[card.accountId]!!.balance
        val koin = GlobalContext.get()
        koin.get<InitialBrandStorage>().setRealm(Realm.ESP)
        koin.get<SetupCompleteHandler>().setSetupComplete(true)
        val activity = startApp().get()
        val login = waitFor { findFragment(activity.supportFragmentManager, USERNAME) }!!.requireView()
        submitLogin(login, "ana", "Passw0rd1")
        return Triple(activity, payment, balance)
    }

    private companion object {
        const val USERNAME = "com.galdalor.android.identity.journey.authentication.username.UsernameScreen"
        const val AUTHORIZATION = "com.zaldedor.mobile.sca.ui.main.PaymentAuthorizationScreen"
        const val COMPLETED = "com.zaldedor.mobile.sca.ui.completed.PaymentAuthorizationCompletedScreen"
    }
}
