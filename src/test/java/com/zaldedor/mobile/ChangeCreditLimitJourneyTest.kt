package com.zaldedor.mobile

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.card_management_extension.changeCreditLimitJourneyModule
import com.galdalor.android.card_management_extension.ui.change_credit_limit.change_credit_limit_success.ChangeCreditLimitSuccessConfig
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.CardManagementConfiguration
import com.galdalor.android.identity.LifecycleCallbacks
import com.galdalor.android.identity.LifecycleCallbacks2
import com.galdalor.android.identity.SingleValueWrapper
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Change a credit card's limit (the card management extension's change credit limit screen and its success screen),
 * which the app does not open: the test shows its graph in MainActivity's container as a host would, loading the
 * extension's module and handing in the configuration and the flow's navigators (ana signed in).
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class ChangeCreditLimitJourneyTest {

    // a new limit is sent for the card and the success screen follows; its button ends the flow at the host
    @Test
    fun aCreditCardsLimitIsChanged() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first { it.type == "Credit" }
        val host = showChangeCreditLimit(activity, card.id)
        submit("3000")
        val success = waitFor { view(SUCCESS) }!!
        assertNotNull(StartTest.findText(success, "Credit limit changed"))
        assertEquals(0, BigDecimal("3000").compareTo(server.bank.accounts[card.accountId]!!.creditLimit))
        success.findViewById<BackbaseButton>(id("primaryBtn"))!!.performClick()
        assertTrue(host.ended)
    }

    // no amount is not sent (the screen shows its invalid amount message); one the bank refuses (above its maximum)
    // shows the error and the screen stays, the limit unchanged
    @Test
    fun noAmountOrOneTheBankRefusesLeavesTheLimit() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first { it.type == "Credit" }
        val before = server.bank.accounts[card.accountId]!!.creditLimit
        showChangeCreditLimit(activity, card.id)
        submit("")
        assertNotNull(waitFor { view(SCREEN)!!.findViewById<TextView>(id("changeCreditLimitInputErrorText"))!!.takeIf { it.isShown } })
        submit("20000")
        assertNotNull(waitFor { StartTest.findText(view(SCREEN)!!.rootView, "The limit could not be changed\nTry again.") })
        assertNull(findFragment(activity.supportFragmentManager, SUCCESS))
        assertEquals(before, server.bank.accounts[card.accountId]!!.creditLimit)
    }

    private fun SignedInApp.submit(amount: String) {
        val screen = waitFor { view(SCREEN) }!!
        screen.findViewById<TextInputLayout>(id("changeCreditLimitInput"))!!.editText!!.setText(amount)
        screen.findViewById<View>(id("changeCreditLimitSubmitButton"))!!.performClick()
    }

    private companion object {
        const val SCREEN = "com.galdalor.android.card_management_extension.ui.change_credit_limit.change_credit_limit.ChangeCreditLimitScreen"
        const val SUCCESS = "com.galdalor.android.card_management_extension.ui.change_credit_limit.change_credit_limit_success.ChangeCreditLimitSuccess"
    }
}

/** The host's navigators of the change credit limit flow: the flow's end is noted. */
class CreditLimitHost : LifecycleCallbacks, LifecycleCallbacks2 {
    var ended = false
    override fun onStart() = Unit
    override fun onStop() { ended = true }
    override fun onRelease() = Unit
    override fun onStarted() { ended = true }
    override fun onStopped() { ended = true }
}

/**
 * Shows the change credit limit graph for [cardId] in MainActivity's container, as a host would: the extension's
 * module, the configuration and the success screen's (the extension's defaults) and the flow's navigators.
 */
fun showChangeCreditLimit(activity: FragmentActivity, cardId: String): CreditLimitHost {
    val host = CreditLimitHost()
    loadKoinModules(changeCreditLimitJourneyModule())
    loadKoinModules(module {
        single(override = true) { CardManagementConfiguration() }
        single<LifecycleCallbacks>(override = true) { host }
        single<LifecycleCallbacks2>(override = true) { host }
        single(override = true) { SingleValueWrapper.of(ChangeCreditLimitSuccessConfig()) }
    })
    val graph: Fragment = NavHostFragment.create(R.navigation.change_credit_limit_graph, bundleOf("arrangementId" to cardId, "currencyCode" to "EUR"))
    showJourneyAlone(activity, graph)
    return host
}
