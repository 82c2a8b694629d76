package com.zaldedor.mobile

import android.content.DialogInterface
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/**
 * The SEPA jobs as a user taps them from the bottom menu, after the sign-in of ana on the stand-in server:
 * a direct debit set up through its mandate, its removal, and the activation that the direct debit and the credit
 * transfer ask for when ana has no account to pay from.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class, shadows = [SddSctJourneyTest.NoPagesPdfRenderer::class])
class SddSctJourneyTest {

    /** Robolectric has no PDF engine: a downloaded PDF opens as a document of no pages (the screens around it run whole). */
    @Implements(PdfRenderer::class)
    class NoPagesPdfRenderer {
        @Implementation
        protected fun __constructor__(input: ParcelFileDescriptor) = Unit

        @Implementation
        protected fun getPageCount() = 0

        @Implementation
        protected fun close() = Unit

        @Implementation
        protected fun finalize() = Unit
    }

    @Test
    fun directDebitCreatesAndConfirmsAnasMandate() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("Direct debit")
        // no active direct debit: the own accounts, where ana picks her current account
        clickText(waitFor { view(OWN_ACCOUNTS)?.let { StartTest.findText(it, IBAN) } })
        view(OWN_ACCOUNTS)!!.findViewById<View>(id("sddOwnAccountsContinueButton"))!!.performClick()
        // the mandate is created; the configuration: a custom amount
        waitFor { view(CONFIGURATION)?.findViewById<View>(id("sddCustomAmountConfigurationRoot"))?.takeIf { it.isShown } }!!.performClick()
        firstEdit(view(CONFIGURATION)!!.findViewById<ViewGroup>(id("sddCustomAmountConfigurationValue"))!!)!!.setText("120")
        // in euros, as the direct debit is (not the device locale's currency)
        assertEquals("€", (view(CONFIGURATION)!!.findViewById<View>(id("sddCustomAmountConfigurationValue")) as TextInputLayout).prefixText)
        view(CONFIGURATION)!!.findViewById<View>(id("sddConfigurationContinueButton"))!!.performClick()
        // the mandate, downloaded: both boxes ticked, agreed
        val agree = waitFor { view(MANDATE)?.findViewById<View>(id("sddMandateAgreeAndContinueButton"))?.takeIf { it.isShown } }!!
        view(MANDATE)!!.findViewById<View>(id("sddMandateCheckboxValue"))!!.performClick()
        view(MANDATE)!!.findViewById<View>(id("sddTaCCheckboxValue"))!!.performClick()
        agree.performClick()
        assertNotNull(shown(CONFIRMATION, "€120.00"))
        assertNotNull(shown(CONFIRMATION, IBAN))
        val debit = server.bank.accountsOf(server.bank.userByName("ana")).single { it.sddMandateId != null }
        assertEquals(true, debit.sddActive)
        assertEquals("CUSTOM", debit.sddAmountType)
        assertEquals(0, BigDecimal("120").compareTo(debit.sddCustomAmount))
        assertEquals("acc-1", debit.sddOwnAccount)
        // Done: back to the bottom menu
        view(CONFIRMATION)!!.findViewById<View>(id("sddConfirmationDoneButton"))!!.performClick()
        assertNotNull(waitFor { Unit.takeIf { nav.currentDestination?.id == R.id.bottomMenuScreen && screen(CONFIRMATION) == null } })
    }

    @Test
    fun directDebitRemovesAnasMandate() = SignedInApp.run {
        // ana's direct debit as the stand-in holds it once set up: the mandate signed, the full amount
        val debit = server.bank.accountsOf(server.bank.userByName("ana")).first()
        debit.sddOwnAccount = "acc-1"; debit.sddMandateId = "mandate-1"; debit.sddMandateFile = "mandate-1"
        debit.sddTerms = true; debit.sddActive = true; debit.sddAmountType = "FULL"
        nav.navigate(R.id.bottomMenuScreen)
        tab("Direct debit")
        assertNotNull(shown(SETUP, "Full amount"))
        view(SETUP)!!.findViewById<View>(id("sddDeleteButton"))!!.performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // removed: the own accounts open to set up a new one
        assertNotNull(shown(OWN_ACCOUNTS, IBAN))
        assertEquals(null, debit.sddMandateId)
        assertEquals(false, debit.sddActive)
    }

    @Test
    fun directDebitAsksAnaWithOnlyHerCardToActivate() = SignedInApp.run {
        // ana keeps only her card account: no own account to pay it from
        server.bank.accounts.values.removeIf { it.userId == server.bank.userByName("ana").id && it.kind != "creditCard" }
        nav.navigate(R.id.bottomMenuScreen)
        tab("Direct debit")
        // the activation: her card account's IBAN and holder, to send a first transfer to
        assertNotNull(shown(SDD_ACTIVATION, "IBAN ES79 2100 0813 6101 2345 6789"))
        assertNotNull(shown(SDD_ACTIVATION, "Ana García López"))
    }

    @Test
    fun directDebitAddAccountOpensTheActivation() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("Direct debit")
        // the own accounts' add-account action: the activation above the bottom menu, with the transfer's beneficiary
        clickText(waitFor { view(OWN_ACCOUNTS)?.let { StartTest.findText(it, "Add another account") } })
        assertNotNull(shown(SDD_ACTIVATION, "Ana García López"))
        assertEquals(R.id.sddSubJourney_sddActivationScreen, nav.currentDestination?.id)
    }

    @Test
    fun transfersAskAnaWithOnlyHerSavingsToActivate() = SignedInApp.run {
        // ana keeps only her savings account: no account to send a transfer from
        server.bank.accounts.values.removeIf { it.userId == server.bank.userByName("ana").id && it.kind != "savings" }
        nav.navigate(R.id.bottomMenuScreen)
        tab("Transfers")
        waitFor { view(TERMS)?.findViewById<View>(id("sctTaCCheckboxValue"))?.takeIf { it.isShown } }!!.performClick()
        view(TERMS)!!.findViewById<View>(id("sctAgreementsButton"))!!.performClick()
        // the activation: her account's IBAN and holder, to send a first transfer to
        assertNotNull(shown(ACTIVATION, "IBAN ES10 0049 2352 0824 1420 5416"))
        assertNotNull(shown(ACTIVATION, "Ana García López"))
    }

    private companion object {
        const val IBAN = "ES91 2100 0418 4502 0005 1332"
        const val MENU = "com.galdalor.android.retail.journey.app.common.menu.BottomMenuScreen"
        const val SETUP = "com.zaldedor.mobile.sdd.screen.setup.SddSetupScreen"
        const val OWN_ACCOUNTS = "com.zaldedor.mobile.sdd.screen.ownaccount.SDDOwnAccountsScreen"
        const val CONFIGURATION = "com.zaldedor.mobile.sdd.screen.configuration.SddConfigurationScreen"
        const val MANDATE = "com.zaldedor.mobile.sdd.screen.mandate.SddMandateScreen"
        const val CONFIRMATION = "com.zaldedor.mobile.sdd.screen.confirmation.SddConfirmationScreen"
        const val TERMS = "com.zaldedor.mobile.sct.screen.termsandconditions.SctTermsAndConditionsScreen"
        const val ACTIVATION = "com.zaldedor.mobile.sct.screen.activation.SctActivationScreen"
        const val SDD_ACTIVATION = "com.zaldedor.mobile.sdd.screen.activation.SddActivationScreen"
    }
}
