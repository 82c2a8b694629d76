package com.zaldedor.mobile

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What the My card screens show, on a phone wide enough for the whole card front: each card's front with its number,
 * holder and expiry (a locked card's too, under its banner), and the card screens' toolbars with their titles and
 * back arrows.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class, qualifiers = "w411dp-h891dp")
class CardsScreensJourneyTest {

    // ana's first card is locked: its front shows the banner and still its number, holder and expiry; her second
    // card's front, a page on, shows its own and no banner
    @Test
    fun eachCardsFrontShowsItsNumberHolderAndExpiry() = SignedInApp.run {
        val cards = server.bank.cardsOf(server.bank.userByName("ana"))
        cards.first().lockStatus = "LOCKED"
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        val pager = waitFor { view(DETAILS)?.findViewById<ViewPager2>(id("cardsManagementJourney_cardDetailsScreen_viewPager"))?.takeIf { it.adapter?.itemCount == 2 } }!!
        fun front(card: standin.Bank.Card) = listOf(
            "•••• •••• •••• " + card.number.takeLast(4), card.holder, "%02d/%02d".format(card.expMonth, card.expYear % 100),
        )
        fun page(index: Int) = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)?.itemView
        for (text in front(cards[0]) + "  Locked") assertNotNull(text, waitFor { page(0)?.let { StartTest.findText(it, text) }?.takeIf { onScreen(it) } })
        pager.currentItem = 1
        for (text in front(cards[1])) assertNotNull(text, waitFor { page(1)?.let { StartTest.findText(it, text) }?.takeIf { onScreen(it) } })
        assertNull(StartTest.findText(page(1)!!, "  Locked"))
    }

    // the card details' title, then the replacement's: the reasons and the address confirmation are titled for the
    // replacement and the reason, and their back arrows lead back to the card details
    @Test
    fun theCardScreensShowTheirTitlesAndTheirBackArrowsLeadBack() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        val title = waitFor { view(DETAILS)?.let { firstOf<CollapsingToolbarLayout>(it) } }!!
        assertEquals("Card details", title.title.toString())
        assertNotNull(waitFor { title.takeIf { onScreen(it) } })
        clickText(StartTest.findText(row(view(DETAILS)!!, id(OPTIONS_LIST), "Replace card")!!, "Replace card"))
        assertNotNull(waitFor { view(REASONS)?.let { StartTest.findText(it, "Replace card") }?.takeIf { onScreen(it) } })
        row(view(REASONS)!!, id("cardsManagementJourney_replaceCardScreen_recyclerView"), "Stolen")!!.performClick()
        assertNotNull(waitFor { view(ADDRESS)?.let { StartTest.findText(it, "Replace stolen card") }?.takeIf { onScreen(it) } })
        waitFor { view(ADDRESS)?.let { back(it) }?.takeIf { onScreen(it) } }!!.performClick()
        waitFor { view(REASONS)?.let { back(it) }?.takeIf { onScreen(it) } }!!.performClick()
        assertNotNull(screen(DETAILS))
    }

    /** Whether some of [view] is drawn on the screen (a view of no height or width is not). */
    private fun onScreen(view: View) = view.isShown && Rect().let { view.getGlobalVisibleRect(it) && !it.isEmpty }

    /** The toolbar's back arrow under [root]. */
    private fun back(root: View): View? = first(root) { it.contentDescription == "Back" }

    private inline fun <reified T : View> firstOf(root: View): T? = first(root) { it is T } as T?

    private fun first(v: View, test: (View) -> Boolean): View? {
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) first(v.getChildAt(i), test)?.let { return it }
        return null
    }

    private companion object {
        const val DETAILS = "com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen"
        const val OPTIONS_LIST = "cardsManagementJourney_cardDetailsScreen_recyclerView"
        const val REASONS = "com.galdalor.android.retail.journey.cardsmanagement.replacecard.selectreason.ReplaceCardSelectReasonScreen"
        const val ADDRESS = "com.galdalor.android.retail.journey.cardsmanagement.replacecard.addressconfirmation.ReplaceCardAddressConfirmationScreen"
    }
}
