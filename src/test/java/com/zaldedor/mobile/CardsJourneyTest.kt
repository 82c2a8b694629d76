package com.zaldedor.mobile

import android.view.View
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Ana's card: the transaction code is a card's code. The My card tab's Transaction code option hands the card's id
 * to the transaction code journey (CardManagementNavigator.dismissCardOption's directions), where she sets the code.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class CardsJourneyTest {

    @Test
    fun transactionCodeIsSetForAnasCard() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        val details = waitFor { view(DETAILS) }!!
        clickText(StartTest.findText(row(details, id("cardsManagementJourney_cardDetailsScreen_recyclerView"), "Transaction code")!!, "Transaction code"))
        // the code journey starts at its info screen, with the tapped card's id
        assertEquals(card.id, screen(CODE_INFO)!!.requireArguments().getString("arrangementId"))
        waitFor { screen(CODE_INFO)?.view?.findViewById<View>(R.id.setupBtn)?.takeIf { it.isShown } }!!.performClick()
        val keyboard = waitFor { screen(CODE_SETUP)?.view }!!
        val keys = mapOf(
            '1' to R.id.authenticationJourney_passcodeKeyboard_1Button, '2' to R.id.authenticationJourney_passcodeKeyboard_2Button,
            '3' to R.id.authenticationJourney_passcodeKeyboard_3Button, '4' to R.id.authenticationJourney_passcodeKeyboard_4Button,
        )
        // the code, then its confirmation
        for (digit in "12341234") {
            keyboard.findViewById<View>(keys.getValue(digit))!!.performClick()
            waitFor(200) { null as Unit? }
        }
        assertNotNull(screen(CODE_COMPLETED))
        assertEquals("1234", server.bank.accounts[card.accountId]!!.scaCode)
    }

    private companion object {
        const val DETAILS = "com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen"
        const val CODE_INFO = "com.zaldedor.mobile.transaction_code.presentation.screen.info.CodeInfoScreen"
        const val CODE_SETUP = "com.zaldedor.mobile.transaction_code.presentation.screen.setup.CodeSetupScreen"
        const val CODE_COMPLETED = "com.zaldedor.mobile.transaction_code.presentation.screen.complete.CodeCompletedScreen"
    }
}
