package com.zaldedor.mobile

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.card.PaymentCardView
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Replace card from the My card tab: the card details screen's Replace card option opens the select reason screen
 * for the selected card, with the replacement reasons to pick from. A reason leads to the address confirmation
 * (the card holder's address), whose order button replaces the card on the server and shows the success screen.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class ReplaceCardJourneyTest {

    @Test
    fun replaceCardFromTheReasonsToSuccess() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        val cards = server.bank.cardsOf(server.bank.userByName("ana"))
        val details = waitFor { view(DETAILS) }!!
        val option = row(details, id("cardsManagementJourney_cardDetailsScreen_recyclerView"), "Replace card")
        clickText(StartTest.findText(option!!, "Replace card"))
        // the reasons screen shows the card being replaced and the lost, stolen and damaged reasons
        val reasons = waitFor { view(REASONS)?.findViewById<RecyclerView>(id("cardsManagementJourney_replaceCardScreen_recyclerView")) }!!
        assertNotNull(waitFor { reasons.adapter?.itemCount?.takeIf { it == 3 } })
        val lost = row(view(REASONS)!!, id("cardsManagementJourney_replaceCardScreen_recyclerView"), "Lost")
        assertNotNull(lost)
        assertEquals(cards.first().id, (screen(REASONS)!!.requireArguments().getParcelable<com.galdalor.android.identity.ReplaceCardSelectReasonParams>(
            "cardsmanagement_journey_replace_card_screen_extra_key")!!.card.id))
        // Lost: the address confirmation shows ana's primary postal address from the stand-in
        lost!!.performClick()
        val address = waitFor { view(ADDRESS)?.findViewById<TextView>(id("cardsManagementJourney_replaceCardAddressConfirmationScreen_addressSubtitleTextView"))
            ?.takeIf { it.isShown && it.text.contains("Calle Mayor") } }
        assertNotNull(address)
        // with the warning that the lost card is cancelled, in the warning's look: its icon
        val warning = view(ADDRESS)!!.findViewById<InlineAlert>(id("cardsManagementJourney_replaceCardAddressConfirmationScreen_deactivationCardInfo"))!!
        assertNotNull(StartTest.findText(warning, "Your card will be cancelled"))
        assertNotNull(warning.findViewById<IconView>(id("alertIconView"))!!.icon)
        assertEquals("NotUnderReplacement", cards.first().replacementStatus)
        // ordering the new card replaces it on the stand-in and opens the success screen
        view(ADDRESS)!!.findViewById<View>(id("cardsManagementJourney_replaceCardAddressConfirmationScreen_orderNewCardButton"))!!.performClick()
        assertNotNull(screen(SUCCESS))
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first { it.id == cards.first().id }
        assertEquals("UnderReplacement", card.replacementStatus)
        assertEquals("Lost", card.replacementReason)
        // its button returns to the card details
        clickText(view(SUCCESS)!!.findViewById(id("cardsManagementJourney_successScreen_button")))
        assertNotNull(screen(DETAILS))
    }

    @Test
    fun theCardOnTheReasonsScreenComesBackFromItsParcelledState() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        val details = waitFor { view(DETAILS) }!!
        clickText(StartTest.findText(row(details, id("cardsManagementJourney_cardDetailsScreen_recyclerView"), "Replace card")!!, "Replace card"))
        // the card's saved state written to a parcel and read back, as when the app is restored after its process ended
        val card = waitFor { view(REASONS)?.findViewById<PaymentCardView>(id("cardsManagementJourney_card")) }!!
        card.cardPanTextView.text = "•••• 1234"
        val states = SparseArray<Parcelable>().also { card.saveHierarchyState(it) }
        val parcel = Parcel.obtain().apply { writeParcelable(states[card.id], 0); setDataPosition(0) }
        states.put(card.id, parcel.readParcelable<Parcelable>(card.javaClass.classLoader)!!)
        card.cardPanTextView.text = ""
        card.restoreHierarchyState(states)
        assertEquals("•••• 1234", card.cardPanTextView.text.toString())
    }

    private companion object {
        const val DETAILS = "com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen"
        const val REASONS = "com.galdalor.android.retail.journey.cardsmanagement.replacecard.selectreason.ReplaceCardSelectReasonScreen"
        const val ADDRESS = "com.galdalor.android.retail.journey.cardsmanagement.replacecard.addressconfirmation.ReplaceCardAddressConfirmationScreen"
        const val SUCCESS = "com.galdalor.android.retail.journey.cardsmanagement.replacecard.success.ReplaceCardSuccessScreen"
    }
}
