package com.zaldedor.mobile

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.galdalor.android.identity.CardExtraOptionRouter
import com.galdalor.android.identity.CardItem2
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Card secure display: the card details option hands ana's card to the app's router, which opens the display
 * options; "View card number" asks the server for a display token for that card and shows the card data image that
 * the app's secure display draws with it, and its button copies the card number and says so.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class CardSecureDisplayJourneyTest {

    @Test
    fun viewCardNumberShowsTheCardDataAndCopiesIt() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        assertNotNull(screen(CARDS))
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        // what CardDetailsMenuItem hands on for the shown card
        GlobalContext.get().get<CardExtraOptionRouter>().onCardItemSelected(
            CardItem2.Builder().withId(card.id).withBrand(card.brand).withType(card.type).withStatus(card.status)
                .withMaskedNumber(card.masked()).build()
        )
        clickText(shown(OPTIONS, "View card number"))
        val data = waitFor { view(DETAILS)?.findViewById<ImageView>(id("csdDetailsPaymentCardDataImage"))?.takeIf { it.drawable is BitmapDrawable } }
        assertNotNull(data)
        clickText(shown(DETAILS, "Copy card number"))
        assertNotNull(shown(DETAILS, "Card number copied"))
    }

    private companion object {
        const val CARDS = "com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen"
        const val OPTIONS = "com.galdalor.android.card_management_extension_idemia.ui.csd.options.CsdOptionsScreen"
        const val DETAILS = "com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsScreen"
    }
}
