package com.zaldedor.mobile

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.ActivateCardCvvEntryParams
import com.galdalor.android.identity.CardItem2
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The cards management journey's own card options, which the app's card details do not list: a host that keeps the
 * journey's defaults opens them in the journey's graph (here from the My card tab's journey, ana signed in).
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class CardOptionsJourneyTest {

    // an inactive card: a wrong CVV is refused and the card stays inactive; its CVV activates it, and the success
    // screen that follows returns to the card details
    @Test
    fun activateAnInactiveCardWithItsCvvAfterAWrongOne() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val screen = openActivateCard(card)
        fun key(name: String) = screen.findViewById<View>(id("cardsManagementJourney_passcodeKeyboard_${name}Button"))!!.performClick()
        val activate = screen.findViewById<View>(id("cardsManagementJourney_activateCardCvvScreen_activateCardButton"))!!
        "999".forEach { key(it.toString()) }
        activate.performClick()
        assertNotNull(snackbar(screen, "The card could not be activated. Please try again."))
        assertEquals("Inactive", card.status)
        repeat(3) { key("delete") }
        "123".forEach { key(it.toString()) }
        activate.performClick()
        assertNotNull(screen(SUCCESS))
        assertEquals("Active", card.status)
        // its button returns to the card details
        clickText(view(SUCCESS)!!.findViewById(id("cardsManagementJourney_successScreen_button")))
        assertNotNull(waitFor { screen(DETAILS)?.takeIf { findFragment(activity.supportFragmentManager, SUCCESS) == null } })
    }

    // a CVV of fewer digits than the card's is not sent: the screen asks for the full code and the card stays inactive
    @Test
    fun anIncompleteCvvIsNotSent() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val screen = openActivateCard(card)
        "12".forEach { screen.findViewById<View>(id("cardsManagementJourney_passcodeKeyboard_${it}Button"))!!.performClick() }
        screen.findViewById<View>(id("cardsManagementJourney_activateCardCvvScreen_activateCardButton"))!!.performClick()
        assertNotNull(snackbar(screen, "Enter the full CVV code."))
        assertEquals("Inactive", card.status)
    }

    /** Makes [card] inactive and opens the journey's activate card screen for it from the My card tab's journey. */
    private fun SignedInApp.openActivateCard(card: standin.Bank.Card): View {
        card.status = "Inactive"
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        val item = CardItem2(card.id, card.brand, card.type, card.status, null, null, card.masked(), card.subType, card.name,
            card.holder, null, card.expYear.toString(), card.expMonth.toString(), null, null, null)
        screen(DETAILS)!!.findNavController().navigate(id("cardsManagementJourney_activateCardCvvScreen"),
            Bundle().apply { putParcelable(ACTIVATE_KEY, ActivateCardCvvEntryParams(item)) })
        return waitFor { view(ACTIVATE) }!!
    }

    /** The snackbar [text] over [screen]: the screen shows it a quarter second after the error, so the clock moves on. */
    private fun snackbar(screen: View, text: String) =
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); StartTest.findText(screen.rootView, text) }

    private companion object {
        const val DETAILS = "com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen"
        const val ACTIVATE = "com.galdalor.android.retail.journey.cardsmanagement.activatecard.cvv.ActivateCardCvvScreen"
        const val ACTIVATE_KEY = "cardsmanagement_journey_activate_card_cvv_screen_extra_key"
        const val SUCCESS = "com.galdalor.android.retail.journey.cardsmanagement.activatecard.success.ActivateCardSuccessScreen"
    }
}
