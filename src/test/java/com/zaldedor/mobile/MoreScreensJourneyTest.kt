/*
 * Runs the signed-in app under Robolectric through the More tab's profile, payment protection and
 * referral screens and through the direct debit tab, checking the text, visibility and button
 * state each screen settles into. Every test works inside SignedInApp.run. Its receiver supplies
 * the navigation helpers, the activity and the server the app talks to. Screens are looked up by
 * the fully qualified class names kept in the companion. Steps that wait on loading go through
 * waitFor rather than asserting at once, and two tests pause before reading a button so that a
 * late loading state would still be caught.
 */
package com.zaldedor.mobile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.android.material.textfield.TextInputLayout
import com.zaldedor.mobile.common.utils.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * What the user reads on the More tab's screens and the direct debit's: the profile's rows and its e-mail form's
 * refusal, the insurer shown for an active insurance only, and the buttons that the referral form and the direct
 * debit's own accounts offer once they rest.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class, shadows = [SddSctJourneyTest.NoPagesPdfRenderer::class])
class MoreScreensJourneyTest {

    // the profile names each of ana's rows, and its e-mail form says why an address is refused
    @Test
    fun profileRowsAndEmailFormSayWhatTheyHold() = SignedInApp.run {
        // The profile counts as loaded only once ana's e-mail address shows on it, and the rows
        // are read after that.
        more("Profile")
        assertNotNull(shown(PROFILE, "ana@example.com"))
        val profile = view(PROFILE)!!
        // Each row holds a title child looked up by the id name infoTitle, so the same lookup is
        // repeated under each row's own view. A missing row or title fails at the !! rather than
        // at the assertion.
        for ((row, title) in listOf(R.id.userProfileMobile to "Mobile phone", R.id.userProfileLandline to "Landline",
            R.id.userProfileEmail to "Email address", R.id.userProfileAddress to "Address")) {
            assertEquals(title, profile.findViewById<View>(row)!!.findViewById<TextView>(id("infoTitle"))!!.text.toString())
        }
        assertEquals("Profile", activity.supportActionBar!!.title)
        // Tapping the e-mail row opens the e-mail form, which the next line expects to be filled
        // in with her current address.
        profile.findViewById<View>(R.id.userProfileEmail)!!.performClick()
        assertNotNull(shown(EMAIL_FORM, "ana@example.com"))
        val form = view(EMAIL_FORM)!!
        assertEquals("Email address", form.findViewById<TextView>(R.id.userProfileContentTitle)!!.text.toString())
        // The address stops at the at sign, so the form's check must refuse it before anything is
        // sent.
        form.findViewById<TextInputLayout>(R.id.userProfileContent)!!.editText!!.setText("ana.garcia@")
        // The send action is fired through the toolbar menu by its id, which runs the same handler
        // a tap on the item would.
        form.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.sendForm, 0)
        // The refusal arrives as an AlertDialog carrying this message. Its title is then searched
        // for in the dialog's decor view.
        val refused = waitFor { dialogShowing<AlertDialog>("Please enter a valid email address.") }
        assertNotNull(refused)
        assertNotNull(StartTest.findText(refused!!.window!!.decorView, "Invalid email address"))
    }

    // PPI: the insurer and its contact show for an active insurance, not for a pending one
    @Test
    fun ppiShowsTheInsurerOfAnActiveInsuranceOnly() = SignedInApp.run {
        more("Payment protection")
        // ana starts with a pending insurance on the server, so the first visit shows the pending
        // text.
        assertNotNull(shown(PPI, "Your insurance is pending"))
        // The insurer's phone view is laid out but not shown while the insurance is pending.
        assertFalse(view(PPI)!!.findViewById<View>(id("insurerPhone"))!!.isShown)
        activity.onBackPressedDispatcher.onBackPressed()
        // Waiting until the status screen has left the fragment manager makes the next visit build
        // a fresh screen that asks the server again, instead of reusing the pending one.
        waitFor { Unit.takeIf { findFragment(activity.supportFragmentManager, PPI) == null } }!!
        // Her record on the server is switched to Active, and the second visit must reflect that.
        server.bank.userByName("ana").ppiStatus = "Active"
        // The More menu's entry is looked up again once the menu list is back after the back step,
        // then tapped.
        clickText(waitFor { screen(MORE_SCREEN)?.view?.let { StartTest.findText(it, "Payment protection") } })
        assertNotNull(shown(PPI, "Your insurance is active"))
        assertNotNull(shown(PPI, "Phone: +43 1 000 0000"))
        assertNotNull(shown(PPI, "Email: insurance@zaldedor.example"))
    }

    // referrals: the message form opens with its send button ready to be tapped
    @Test
    fun theReferralFormOpensWithItsSendButton() = SignedInApp.run(Realm.AUT) {
        more("Refer a friend")
        // The info screen's continue button is tapped only once it is shown, and that tap leads to
        // the friend form.
        waitFor { view(REFERRALS)?.findViewById<View>(id("referralContinueButton"))?.takeIf { it.isShown } }!!.performClick()
        val friend = waitFor { view(FRIEND_FORM) }!!
        friend.findViewById<TextInputLayout>(id("friendFormNameContent"))!!.editText!!.setText("Bea")
        friend.findViewById<TextInputLayout>(id("friendFormSurnameContent"))!!.editText!!.setText("Ruiz")
        friend.findViewById<TextInputLayout>(id("friendFormEmailContent"))!!.editText!!.setText("bea@example.com")
        // The friend is approved through the toolbar item, after which the friends list is
        // awaited.
        friend.findViewById<Toolbar>(id("toolbar"))!!.menu.performIdentifierAction(id("approveItem"), 0)
        waitFor { view(FRIENDS_LIST) }!!.findViewById<View>(id("continueButton"))!!.performClick()
        val send = waitFor { view(REFERRAL_FORM)?.findViewById<BackbaseButton>(id("continueButton")) }!!
        // The block never yields a value, so this call only lets up to a second pass. A button
        // that entered a loading state after appearing would show it by then.
        waitFor(1000) { null as Unit? }
        assertFalse(send.loading)
        assertTrue(send.isClickable)
        assertEquals("Send invitations", send.text.toString())
    }

    // direct debit: back from the amount to the own accounts, the list rests and Continue can be tapped again; once
    // the mandate is confirmed, the tab shows the direct debit set up, not the own accounts again
    @Test
    fun aDirectDebitSetUpAfterABackStepShowsInItsTab() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("Direct debit")
        // Tapping the account's IBAN text selects it, and the continue button is then tapped on
        // the same screen.
        clickText(waitFor { view(OWN_ACCOUNTS)?.let { StartTest.findText(it, IBAN) } })
        view(OWN_ACCOUNTS)!!.findViewById<View>(id("sddOwnAccountsContinueButton"))!!.performClick()
        // The configuration screen is reached but left untouched. Only its shown continue button
        // marks it as loaded.
        waitFor { view(CONFIGURATION)?.findViewById<View>(id("sddConfigurationContinueButton"))?.takeIf { it.isShown } }!!
        activity.onBackPressedDispatcher.onBackPressed()
        // The own accounts view counts only once the configuration fragment is gone, so a view
        // from before the pop finishes is not taken.
        val accounts = waitFor { view(OWN_ACCOUNTS)?.takeIf { findFragment(activity.supportFragmentManager, CONFIGURATION) == null } }!!
        // The same pause as in the referral test, so a loading state started by the return has
        // time to appear before the checks.
        waitFor(1000) { null as Unit? }
        val next = accounts.findViewById<BackbaseButton>(id("sddOwnAccountsContinueButton"))!!
        assertFalse(next.loading)
        assertEquals("Continue", next.text.toString())
        // Neither the button nor the pull-to-refresh may be left loading after the return.
        assertFalse(accounts.findViewById<SwipeRefreshLayout>(id("swipeRefreshLayout"))!!.isRefreshing)
        next.performClick()
        waitFor { view(CONFIGURATION)?.findViewById<View>(id("sddConfigurationContinueButton"))?.takeIf { it.isShown } }!!.performClick()
        val agree = waitFor { view(MANDATE)?.findViewById<View>(id("sddMandateAgreeAndContinueButton"))?.takeIf { it.isShown } }!!
        // Both the mandate and the terms checkboxes are ticked before agreeing. The agree button
        // was captured when it first showed.
        view(MANDATE)!!.findViewById<View>(id("sddMandateCheckboxValue"))!!.performClick()
        view(MANDATE)!!.findViewById<View>(id("sddTaCCheckboxValue"))!!.performClick()
        agree.performClick()
        waitFor { view(CONFIRMATION)?.findViewById<View>(id("sddConfirmationDoneButton")) }!!.performClick()
        // the tab's journey opens again a moment after the bottom menu shows
        waitFor { Unit.takeIf { screen(CONFIRMATION) == null } }!!
        // Advancing the main looper's clock by 300 ms lets the delayed reopening run before the
        // setup screen is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertNotNull(shown(SETUP, "Minimum amount"))
        // The own accounts screen must not be back once the mandate is confirmed.
        assertNull(findFragment(activity.supportFragmentManager, OWN_ACCOUNTS))
    }

    /**
     * Screens are found in the fragment manager by these fully qualified class names, so a renamed
     * or moved screen class must be renamed here too. IBAN is the text the own accounts list shows
     * for ana's account.
     */
    private companion object {
        const val IBAN = "ES91 2100 0418 4502 0005 1332"
        const val PROFILE = "com.zaldedor.mobile.userprofile.screen.main.UserProfileMainScreen"
        const val EMAIL_FORM = "com.zaldedor.mobile.userprofile.screen.email.UserEmailFormScreen"
        const val PPI = "com.zaldedor.mobile.ppi.presentation.screen.status.PpiStatusScreen"
        const val REFERRALS = "com.zaldedor.mobile.referral.presentation.screen.info.ReferralInfoScreen"
        const val FRIENDS_LIST = "com.zaldedor.mobile.referral.presentation.screen.friends.list.FriendsListScreen"
        const val FRIEND_FORM = "com.zaldedor.mobile.referral.presentation.screen.friends.form.FriendFormScreen"
        const val REFERRAL_FORM = "com.zaldedor.mobile.referral.presentation.screen.form.ReferralFormScreen"
        const val OWN_ACCOUNTS = "com.zaldedor.mobile.sdd.screen.ownaccount.SDDOwnAccountsScreen"
        const val CONFIGURATION = "com.zaldedor.mobile.sdd.screen.configuration.SddConfigurationScreen"
        const val MANDATE = "com.zaldedor.mobile.sdd.screen.mandate.SddMandateScreen"
        const val CONFIRMATION = "com.zaldedor.mobile.sdd.screen.confirmation.SddConfirmationScreen"
        const val SETUP = "com.zaldedor.mobile.sdd.screen.setup.SddSetupScreen"
        const val MORE_SCREEN = "com.galdalor.android.retail.journey.more.menu.MenuListScreen"
    }
}
