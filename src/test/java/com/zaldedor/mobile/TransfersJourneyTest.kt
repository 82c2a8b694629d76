package com.zaldedor.mobile

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.galdalor.android.client.paymentorderclient2.api.PaymentOrdersApi
import com.galdalor.android.client.paymentorderclient2.model.*
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.net.URI
import java.time.LocalDate
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The rules and branches of the Transfers tab as ana meets them on the stand-in: the SEPA credit transfer terms
 * (refused unticked, their PDF shared from the link, not asked again once accepted), the form's checks, and the To list that the step's
 * configuration leaves unfiltered, through to the completion and its Done.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class TransfersJourneyTest {

    // the To step's filterSelectedAccount is off in the app's configuration: the list is every account the bank
    // gives as a destination, her credit card too, and a transfer to the card completes; Done leads to the accounts
    @Test
    fun theToListKeepsEveryAccountTheStepLeavesUnfilteredAndTheCardIsPaid() = SignedInApp.run {
        openForm()
        view(FORM)!!.findViewById<View>(id("toAccountCard"))!!.performClick()
        val card = waitFor { view(PARTIES)?.let { v -> StartTest.findText(v, "My account 2")?.takeIf { it.isShown } } }
        assertNotNull(card)
        assertNotNull(StartTest.findText(view(PARTIES)!!, "My account 1"))
        assertNotNull(StartTest.findText(view(PARTIES)!!, "My account 3"))
        clickText(card)
        firstEdit(waitFor { view(FORM)?.findViewById<ViewGroup>(id("amountInputView"))?.takeIf { it.isShown } }!!)!!.setText("30")
        view(FORM)!!.findViewById<View>(id("bottomButton"))!!.performClick()
        assertNotNull(shown(REVIEW, "To: My account 2"))
        val before = server.bank.paymentOrders.keys.toSet()
        view(REVIEW)!!.findViewById<View>(id("bottomButton"))!!.performClick()
        assertNotNull(shown(COMPLETE, "Transfer completed"))
        val order = server.bank.paymentOrders.filterKeys { it !in before }.values.single()
        assertEquals("acc-2", order.getAsJsonObject("transferTransactionInformation").getAsJsonObject("counterpartyAccount").get("arrangementId").asString)
        view(COMPLETE)!!.findViewById<View>(id("bottomButton"))!!.performClick()
        assertNotNull(screen(ACCOUNTS))
    }

    // the form sends nothing without a recipient, under the minimum or over the source's available balance; the To
    // list goes back to the form with an account or by back
    @Test
    fun theFormAsksForARecipientAndAnAmountWithinTheRules() = SignedInApp.run {
        openForm()
        view(FORM)!!.findViewById<View>(id("bottomButton"))!!.performClick()
        assertNotNull(shown(FORM, activity.getString(R.string.sct_details_required_field_message)))
        assertEquals(activity.getString(R.string.sct_details_amount_lower_than_minimum_title), amountError())
        view(FORM)!!.findViewById<View>(id("toAccountCard"))!!.performClick()
        // the To list is left by an account or by back: it offers no Continue (which left the whole journey)
        waitFor { view(PARTIES)?.let { v -> StartTest.findText(v, "My account 3")?.takeIf { it.isShown } } }
        assertNull(StartTest.findText(view(PARTIES)!!, "Continue")?.takeIf { it.isShown })
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { view(FORM)?.findViewById<View>(id("toAccountCard"))?.takeIf { it.isShown } }!!.performClick()
        clickText(waitFor { view(PARTIES)?.let { v -> StartTest.findText(v, "My account 3")?.takeIf { it.isShown } } })
        val available = server.bank.accounts["acc-1"]!!.available()
        firstEdit(waitFor { view(FORM)?.findViewById<ViewGroup>(id("amountInputView")) }!!)!!.setText(available.add("0.01".toBigDecimal()).toPlainString())
        view(FORM)!!.findViewById<View>(id("bottomButton"))!!.performClick()
        assertEquals(activity.getString(R.string.sct_details_amount_lower_than_balance_title), amountError())
        waitFor(1000) { null }
        assertNull(findFragment(activity.supportFragmentManager, REVIEW))
        firstEdit(view(FORM)!!.findViewById<ViewGroup>(id("amountInputView"))!!)!!.setText("20")
        view(FORM)!!.findViewById<View>(id("bottomButton"))!!.performClick()
        assertNotNull(shown(REVIEW, "To: My account 3"))
    }

    // Accept with the box unticked: the terms stay, a message asks for them, and nothing is stored on the server
    @Test
    fun untickedTermsAreRefusedAndNothingIsStored() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("Transfers")
        waitFor { view(TERMS)?.findViewById<View>(id("sctAgreementsButton"))?.takeIf { it.isShown } }!!.performClick()
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        assertNotNull(StartTest.findText(dialog.window!!.decorView, activity.getString(R.string.sct_agreements_terms_conditions_error_title)))
        waitFor(1000) { null }
        assertNull(findFragment(activity.supportFragmentManager, FORM))
        assertNotNull(view(TERMS))
        assertEquals(listOf<String?>(null), server.bank.accountsOf(server.bank.userByName("ana")).map { it.sctAcceptedAt }.distinct())
    }

    // the terms' link downloads the terms (the document "sct") and hands the PDF to a share chooser
    @Test
    fun theTermsLinkSharesTheTermsPdf() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("Transfers")
        val text = waitFor { view(TERMS)?.findViewById<TextView>(id("sctTaCCheckboxText"))?.takeIf { it.isShown } }!!
        (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(text)
        val chooser = waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }!!
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "application/pdf", share.action to share.type)
        val pdf = File(activity.externalCacheDir, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!)
        assertTrue(pdf.length() > 0)
    }

    // terms ana accepted before (her profile says so) are not asked again: the tab opens the form
    @Test
    fun termsAcceptedBeforeAreNotAskedAgain() = SignedInApp.run {
        server.bank.accounts["acc-1"]!!.sctAcceptedAt = OffsetDateTime.now().minusDays(3).toString()
        nav.navigate(R.id.bottomMenuScreen)
        tab("Transfers")
        assertNotNull(shown(FORM, "My Sample Card Spain account"))
        assertNull(findFragment(activity.supportFragmentManager, TERMS))
    }

    // an order made without an MFA value sends no X-MFA header, not the text "null"
    @Test
    fun anOrderWithoutAnMfaValueSendsNoMfaHeader() = SignedInApp.run {
        val id = Identification("acc-1", SchemeNames.ID)
        val post = PaymentOrdersPost(AccountIdentification(id), LocalDate.now(),
            InitiateTransaction(InvolvedParty("ana"), InitiateCounterpartyAccount(identification = id), Currency("1.00", "EUR")))
        val api = PaymentOrdersApi(activity, GlobalContext.get().get(), GlobalContext.get().get(), URI("http://localhost/"))
        assertNull(api.createPaymentOrder(post).request.headers!!["X-MFA"])
    }

    private fun SignedInApp.openForm() {
        nav.navigate(R.id.bottomMenuScreen)
        tab("Transfers")
        waitFor { view(TERMS)?.findViewById<View>(id("sctTaCCheckboxValue"))?.takeIf { it.isShown } }!!.performClick()
        view(TERMS)!!.findViewById<View>(id("sctAgreementsButton"))!!.performClick()
        waitFor { view(FORM)?.findViewById<View>(id("toAccountCard"))?.takeIf { it.isShown } }!!
    }

    private fun SignedInApp.amountError(): String? =
        waitFor { view(FORM)?.findViewById<TextInputLayout>(id("amountInputView"))?.error?.toString() }

    private companion object {
        const val ACCOUNTS = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
        const val TERMS = "com.zaldedor.mobile.sct.screen.termsandconditions.SctTermsAndConditionsScreen"
        const val FORM = "com.galdalor.android.identity.PaymentFormFragment"
        const val PARTIES = "com.galdalor.android.identity.PaymentPartySelectionScreen"
        const val REVIEW = "com.galdalor.android.identity.PaymentReviewFragment"
        const val COMPLETE = "com.galdalor.android.identity.PaymentCompleteFragment"
    }
}
