package com.zaldedor.mobile

import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The card options of the My card tab beyond lock, replace and spend alerts: the app's options (ReplaceCardScreens)
 * add only the transaction code, whose row opens the transaction code journey for the selected card.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class CardOptionsJourneyTest {

    @Test
    fun transactionCodeOptionOpensTheCodeJourneyForTheCard() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val details = waitFor { view(DETAILS) }!!
        val option = row(details, id("cardsManagementJourney_cardDetailsScreen_recyclerView"), "Transaction code")
        clickText(StartTest.findText(option!!, "Transaction code"))
        // the code journey starts at its info screen, with the tapped card's id
        val info = screen(CODE_INFO)!!
        assertEquals(card.id, info.requireArguments().getString("arrangementId"))
    }

    private companion object {
        const val DETAILS = "com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen"
        const val CODE_INFO = "com.zaldedor.mobile.transaction_code.presentation.screen.info.CodeInfoScreen"
    }
}
