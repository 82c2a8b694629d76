package com.zaldedor.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The branches the jobs rest on when the user or the server says no, each as the user meets it: a wrong password at
 * sign-in, a transfer that the server refuses, a message that it refuses.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class ErrorPathsJourneyTest {

    // sign-in: a wrong password shows an error under the password, opens no session and counts as a failed sign-in
    @Test
    fun aWrongPasswordShowsTheErrorAndOpensNoSession() = onUsernameScreen { activity, view, server ->
        view.findViewById<TextView>(IdentityR.id.authenticationJourney_usernameScreen_usernameField)!!.text = "ana"
        view.findViewById<TextView>(IdentityR.id.authenticationJourney_usernameScreen_passwordField)!!.text = "Wr0ngPassword"
        view.findViewById<View>(IdentityR.id.authenticationJourney_usernameScreen_loginButton)!!.performClick()
        val layout = view.findViewById<TextInputLayout>(IdentityR.id.authenticationJourney_usernameScreen_passwordLayout)!!
        assertEquals(activity.getString(IdentityR.string.identity_authentication_alerts_invalidCredentials_titleAndMessage), waitFor { layout.error?.takeIf { it.isNotEmpty() } }.toString())
        val ana = server.bank.userByName("ana")!!
        assertEquals(0, ana.sessions.size)
        assertEquals(1, ana.failedLogins)
        assertNotNull(findFragment(activity.supportFragmentManager, USERNAME))
    }

    // transfers: the server refuses the transfer (ana's balance is gone by the time she sends it); the review shows
    // the error and nothing is booked
    @Test
    fun aTransferTheServerRefusesShowsTheErrorAndBooksNothing() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("Transfers")
        waitFor { view(TERMS)?.findViewById<View>(id("sctTaCCheckboxValue"))?.takeIf { it.isShown } }!!.performClick()
        view(TERMS)!!.findViewById<View>(id("sctAgreementsButton"))!!.performClick()
        waitFor { view(FORM) }!!.findViewById<View>(id("toAccountCard"))!!.performClick()
        clickText(waitFor { view(PARTIES)?.let { StartTest.findText(it, "My account 3") } })
        firstEdit(waitFor { view(FORM)?.findViewById<ViewGroup>(id("amountInputView")) }!!)!!.setText("25")
        view(FORM)!!.findViewById<View>(id("bottomButton"))!!.performClick()
        val send = waitFor { view(REVIEW)?.findViewById<View>(id("bottomButton"))?.takeIf { it.isShown } }!!
        val from = server.bank.accounts["acc-1"]!!
        from.balance = BigDecimal.ZERO
        val orders = server.bank.paymentOrders.size
        val booked = server.bank.txs.size
        send.performClick()
        assertNotNull(shown(REVIEW, activity.getString(R.string.shared_loading_failed_subtitle)))
        assertEquals(orders, server.bank.paymentOrders.size)
        assertEquals(booked, server.bank.txs.size)
        assertEquals(0, BigDecimal.ZERO.compareTo(from.balance))
    }

    // contact form: the server refuses the message (a topic typed in that it does not know); the error shows, the
    // form keeps the message and nothing is sent
    @Test
    fun aMessageTheServerRefusesShowsTheErrorAndKeepsTheForm() = SignedInApp.run {
        more("Contact")
        val form = waitFor { screen(CONTACT_FORM)?.view?.takeIf { it.findViewById<ViewFlipper>(R.id.contactFormViewFlipper)!!.displayedChild == 2 } }!!
        (form.findViewById<TextInputLayout>(R.id.contactFormCategories)!!.editText as AutoCompleteTextView).setText("Loans", false)
        form.findViewById<EditText>(R.id.contactFormValue)!!.setText("Please send me a new card")
        form.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.sendForm, 0)
        val error = activity.getString(R.string.shared_error_backend_subtitle)
        assertNotNull(waitFor { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.window?.decorView?.let { v -> StartTest.findText(v, error) } != null } })
        assertEquals(0, server.bank.userByName("ana").messages.size)
        assertEquals("Please send me a new card", screen(CONTACT_FORM)!!.requireView().findViewById<EditText>(R.id.contactFormValue)!!.text.toString())
    }

    private companion object {
        const val USERNAME = "com.galdalor.android.identity.journey.authentication.username.UsernameScreen"
        const val TERMS = "com.zaldedor.mobile.sct.screen.termsandconditions.SctTermsAndConditionsScreen"
        const val FORM = "com.galdalor.android.identity.PaymentFormFragment"
        const val PARTIES = "com.galdalor.android.identity.PaymentPartySelectionScreen"
        const val REVIEW = "com.galdalor.android.identity.PaymentReviewFragment"
        const val CONTACT_FORM = "com.zaldedor.mobile.contact_form.screen.ContactFormScreen"
    }
}
