/*
 * Drives the signed-in app through two journeys and checks what they show. A transfer to ana's
 * card must show the card's masked number, both in the To list's card row and on the review. The
 * profile's four rows and every row of the documents list must show their icons, and the e-mail
 * row must also show its next arrow. Both tests run inside SignedInApp.run, the second with the
 * AUT realm. Screens are found by the fragment class names kept in the companion.
 */
package com.zaldedor.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.common.utils.Realm
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What the payment and More jobs showed without: the card's number on its transfer, the icons of the profile's rows
 * and of the documents.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class PaymentsLeftoversJourneyTest {

    // a transfer to ana's card: the To list's card row and the review show the card's number (the app's
    // mapper gave the product's number under a kind that the journey reads for no party)
    @Test
    fun aTransferToTheCardShowsItsNumber() = SignedInApp.run {
        // The terms screen must have its checkbox ticked and its agreements button pressed before
        // the payment form shows.
        nav.navigate(R.id.bottomMenuScreen)
        tab("Transfers")
        waitFor { view(TERMS)?.findViewById<View>(id("sctTaCCheckboxValue"))?.takeIf { it.isShown } }!!.performClick()
        view(TERMS)!!.findViewById<View>(id("sctAgreementsButton"))!!.performClick()
        // Each click waits for its view to be shown, since the screens appear one after another as
        // the previous step completes.
        waitFor { view(FORM)?.findViewById<View>(id("toAccountCard"))?.takeIf { it.isShown } }!!.performClick()
        val card = waitFor { view(PARTIES)?.let { v -> StartTest.findText(v, "My account 2")?.takeIf { it.isShown } } }!!
        // Walks up the parents from the text to the view whose parent is the RecyclerView, which
        // is the whole row. first throws if no ancestor sits in a RecyclerView. The number is then
        // looked for only within that row, so a number shown in another row would not pass.
        val cardRow = generateSequence(card) { it.parent as? View }.first { (it.parent as? View) is RecyclerView }
        assertNotNull(StartTest.findText(cardRow, CARD_NUMBER)?.takeIf { it.isShown })
        clickText(card)
        // Picking the card returns to the form, where the amount field's first edit text takes 30
        // and the bottom button leads on to the review.
        firstEdit(waitFor { view(FORM)?.findViewById<ViewGroup>(id("amountInputView"))?.takeIf { it.isShown } }!!)!!.setText("30")
        view(FORM)!!.findViewById<View>(id("bottomButton"))!!.performClick()
        assertNotNull(shown(REVIEW, "To: My account 2"))
        assertNotNull(shown(REVIEW, CARD_NUMBER))
    }

    // the profile's rows show their icons and the arrow of a row that opens a form; each document shows its icon
    @Test
    fun theProfileRowsAndTheDocumentsShowTheirIcons() = SignedInApp.run(Realm.AUT) {
        more("Profile")
        // The e-mail of the AUT user also shows that the profile has loaded before its rows are
        // read.
        assertNotNull(shown(PROFILE, "lukas@example.com"))
        for (row in listOf(R.id.userProfileMobile, R.id.userProfileLandline, R.id.userProfileEmail, R.id.userProfileAddress)) {
            val info = view(PROFILE)!!.findViewById<View>(row)!!
            assertNotNull(info.findViewById<IconView>(id("infoIcon"))!!.icon)
        }
        // Only the e-mail row is checked for the next arrow.
        assertNotNull(view(PROFILE)!!.findViewById<View>(R.id.userProfileEmail)!!.findViewById<ImageView>(id("infoNextIcon"))!!.drawable)
        activity.onBackPressedDispatcher.onBackPressed()
        // Waiting until the profile fragment is gone makes sure the More menu is on top before it
        // is searched.
        waitFor { Unit.takeIf { findFragment(activity.supportFragmentManager, PROFILE) == null } }!!
        val menu = waitFor { screen(MORE_SCREEN)?.view?.findViewById<RecyclerView>(id("menu_section_list")) }!!
        // Measures the menu at 1080 wide and at most 8000 high, then lays it out at that size.
        // This lays out its rows, so the My documents entry can be found by its text.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        menu.layout(0, 0, 1080, menu.measuredHeight)
        clickText(StartTest.findText(menu, "My documents"))
        // Waits until the list has children, then checks each child for an icon.
        val list = waitFor { view(DOCUMENTS)?.findViewById<RecyclerView>(id("documentsList"))?.takeIf { it.childCount > 0 } }!!
        for (i in 0 until list.childCount) assertNotNull(list.getChildAt(i).findViewById<IconView>(id("infoIcon"))!!.icon)
    }

    /**
     * The masked number the card must show, and the fragment class names the screens are looked up
     * by.
     */
    private companion object {
        const val CARD_NUMBER = "************4111"
        const val TERMS = "com.zaldedor.mobile.sct.screen.termsandconditions.SctTermsAndConditionsScreen"
        const val FORM = "com.galdalor.android.identity.PaymentFormFragment"
        const val PARTIES = "com.galdalor.android.identity.PaymentPartySelectionScreen"
        const val REVIEW = "com.galdalor.android.identity.PaymentReviewFragment"
        const val PROFILE = "com.zaldedor.mobile.userprofile.screen.main.UserProfileMainScreen"
        const val MORE_SCREEN = "com.galdalor.android.retail.journey.more.menu.MenuListScreen"
        const val DOCUMENTS = "com.zaldedor.mobile.documents.presentation.screen.list.DocumentsListScreen"
    }
}
