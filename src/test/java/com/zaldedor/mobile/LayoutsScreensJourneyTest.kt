package com.zaldedor.mobile

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.common.utils.InitialBrandStorage
import com.zaldedor.mobile.common.utils.Realm
import com.zaldedor.mobile.common.utils.SetupCompleteHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The screens as the user reads them: the views that show together stand one below the other, in the order the
 * screen is read, none on top of another.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class LayoutsScreensJourneyTest {

    // the card payment to approve: its title, merchant and amount, the card, then amount, merchant and time, then the
    // buttons; after the approval, the completed screen's title, text and button
    @Test
    fun theCardPaymentToApproveReadsTopToBottom() = withStandInServer { server ->
        val bank = server.bank
        val card = bank.cardsOf(bank.userByName("ana")).first()
        bank.cardPaymentToAuthorize(card, "Librería Central", "49.99")
        val koin = GlobalContext.get()
        koin.get<InitialBrandStorage>().setRealm(Realm.ESP)
        koin.get<SetupCompleteHandler>().setSetupComplete(true)
        val activity = startApp().get()
        val login = waitFor { findFragment(activity.supportFragmentManager, USERNAME) }!!.requireView()
        submitLogin(login, "ana", "Passw0rd1")
        val screen = waitFor { findFragment(activity.supportFragmentManager, AUTHORIZATION)?.view }!!
        assertReadInOrder(activity, screen, "title", "description", "amount", "cardTitle", "creditCardNumber",
            "info_amount_title", "info_amount_subtitle", "info_merchant_title", "info_merchant_subtitle",
            "info_time_title", "info_time_subtitle", "confirmButton", "declineButton")
        assertEquals("Librería Central", screen.findViewById<TextView>(id("info_merchant_subtitle"))!!.text.toString())
        screen.findViewById<View>(id("confirmButton"))!!.performClick()
        val completed = waitFor { findFragment(activity.supportFragmentManager, COMPLETED)?.view }!!
        assertReadInOrder(activity, completed, "tvCompletedTitle", "tvCompletedDescription", "primaryBtn")
    }

    // the transaction code's info: below the app bar, its title, its text, then the button that sets the code up
    @Test
    fun theTransactionCodeInfoReadsTopToBottom() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        val details = waitFor { view(DETAILS) }!!
        clickText(StartTest.findText(row(details, id("cardsManagementJourney_cardDetailsScreen_recyclerView"), "Transaction code")!!, "Transaction code"))
        val info = waitFor { view(CODE_INFO)?.takeIf { it.findViewById<View>(id("setupBtn"))!!.isShown } }!!
        assertReadInOrder(activity, info, "collapsingAppBar", "codeInfoTitle", "codeInfoSubtitle", "setupBtn")
    }

    // the legal documents: the toolbar with its back arrow on top, then the section's title and its list
    @Test
    fun theLegalDocumentsReadTopToBottom() = SignedInApp.run {
        more("Legal documents")
        waitFor { shown(LEGAL, "Imprint") }!!
        assertReadInOrder(activity, view(LEGAL)!!, "toolbar", "section_title", "legal_information_list")
    }

    /** After a layout pass of [activity]'s window: each of [ids] under [root] shows, with a size, below the one before. */
    private fun assertReadInOrder(activity: Activity, root: View, vararg ids: String) {
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 4000)
        var above = "the screen's top"
        var bottom = Int.MIN_VALUE
        for (name in ids) {
            val v = root.findViewById<View>(id(name))!!
            assertTrue("$name shows", v.isShown && v.width > 0 && v.height > 0)
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            assertTrue("$name (top ${at[1]}) is below $above (bottom $bottom)", at[1] >= bottom)
            above = name
            bottom = at[1] + v.height
        }
    }

    private companion object {
        const val USERNAME = "com.galdalor.android.identity.journey.authentication.username.UsernameScreen"
        const val AUTHORIZATION = "com.zaldedor.mobile.sca.ui.main.PaymentAuthorizationScreen"
        const val COMPLETED = "com.zaldedor.mobile.sca.ui.completed.PaymentAuthorizationCompletedScreen"
        const val DETAILS = "com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen"
        const val CODE_INFO = "com.zaldedor.mobile.transaction_code.presentation.screen.info.CodeInfoScreen"
        const val LEGAL = "com.zaldedor.mobile.ui.legal.LegalInformationScreen"
    }
}
