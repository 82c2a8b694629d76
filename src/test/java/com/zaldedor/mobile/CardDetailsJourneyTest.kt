package com.zaldedor.mobile

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.viewpager2.widget.ViewPager2
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Ana's cards on the My card tab: the cards management journey opens at the card details screen, which pages
 * through her cards as the stand-in holds them and lists the selected card's options; its lock switch locks the card,
 * and its spend alerts option opens the alert for that card.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class CardDetailsJourneyTest {

    @Test
    fun myCardTabShowsAndLocksAnasCards() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        val cards = server.bank.cardsOf(server.bank.userByName("ana"))
        val pager = waitFor { view(DETAILS)?.findViewById<ViewPager2>(id("cardsManagementJourney_cardDetailsScreen_viewPager")) }!!
        assertNotNull(waitFor { pager.adapter?.itemCount?.takeIf { it == cards.size } })
        // each page is one of her cards, shown with its expiry (the narrow test screen leaves out number and holder)
        for (card in cards) {
            assertNotNull(card.id, waitFor { StartTest.findText(pager, "%02d/%02d".format(card.expMonth, card.expYear % 100)) })
        }
        // the first card's options, from the app's card options configuration
        assertNotNull(shown(DETAILS, "Lock card"))
        assertNotNull(shown(DETAILS, "Transaction code"))
        // the lock option's switch locks the first card on the server
        val lock = waitFor { view(DETAILS)?.findViewById<CompoundButton>(id("card_management_journey_cardLock_switch"))?.takeIf { it.isShown } }!!
        assertEquals("UNLOCKED", cards.first().lockStatus)
        lock.performClick()
        assertNotNull(waitFor { cards.first().lockStatus.takeIf { it == "LOCKED" } })
        assertEquals("UNLOCKED", cards.last().lockStatus)
    }

    @Test
    fun spendAlertsOptionShowsAnasAlertForTheCard() = SignedInApp.run {
        val ana = server.bank.userByName("ana")!!
        server.bank.accountsOf(ana).forEach { it.alerts["SpentAlert"] = true }
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        val details = waitFor { view(DETAILS) }!!
        clickText(StartTest.findText(row(details, id("cardsManagementJourney_cardDetailsScreen_recyclerView"), "Spend alerts")!!, "Spend alerts"))
        // opened for the shown card, with ana's alert as the stand-in holds it
        assertEquals(server.bank.cardsOf(ana).first().id, screen(SPEND_ALERTS)!!.requireArguments().getString("arrangementId"))
        assertNotNull(waitFor { screen(SPEND_ALERTS)?.view?.findViewById<SwitchCompat>(R.id.spendAlertSwitch)?.takeIf { it.visibility == View.VISIBLE && it.isChecked } })
    }

    private companion object {
        const val DETAILS = "com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen"
        const val SPEND_ALERTS = "com.zaldedor.mobile.spendalerts.screen.confirmation.SpendAlertScreen"
    }
}
