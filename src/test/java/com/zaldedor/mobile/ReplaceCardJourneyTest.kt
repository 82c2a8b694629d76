package com.zaldedor.mobile

import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Replace card from the My card tab: the card details screen's Replace card option opens the select reason screen
 * for the selected card, with the replacement reasons to pick from.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class ReplaceCardJourneyTest {

    @Test
    fun replaceCardOptionOpensTheReasons() = SignedInApp.run {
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
    }

    private companion object {
        const val DETAILS = "com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen"
        const val REASONS = "com.galdalor.android.retail.journey.cardsmanagement.replacecard.selectreason.ReplaceCardSelectReasonScreen"
    }
}
