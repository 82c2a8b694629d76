package com.zaldedor.mobile

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.JourneyConfigKeys
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.android.material.textfield.TextInputLayout
import com.zaldedor.mobile.common.utils.Realm
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The branches the jobs rest on when the user or the server says no, each as the user meets it: a wrong password or
 * passcode at sign-in, a transfer that the server refuses, a message that it refuses; the rules and refusals of the transaction
 * code, the card lock, the spend alerts, the direct debit's amount and mandate, the statements, payment protection and
 * the referrals.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class ErrorPathsJourneyTest {

    // sign-in: a wrong password shows an error under the password, opens no session and counts as a failed sign-in
    @Test
    fun aWrongPasswordShowsTheErrorAndOpensNoSession() = onUsernameScreen { activity, view, server ->
        submitLogin(view, "ana", "Wr0ngPassword")
        val layout = view.findViewById<TextInputLayout>(IdentityR.id.authenticationJourney_usernameScreen_passwordLayout)!!
        assertEquals(activity.getString(IdentityR.string.identity_authentication_alerts_invalidCredentials_titleAndMessage), waitFor { layout.error?.takeIf { it.isNotEmpty() } }.toString())
        val ana = server.bank.userByName("ana")!!
        assertEquals(0, ana.sessions.size)
        assertEquals(1, ana.failedLogins)
        assertNotNull(findFragment(activity.supportFragmentManager, USERNAME))
    }

    // sign-in: a wrong passcode tells the attempts left and opens no session; the last wrong one allowed blocks marco
    @Test
    fun aWrongPasscodeTellsTheAttemptsLeftThenBlocks() = withStandInServer { server ->
        val (activity, nav) = enrolMarcoAndSignOut()
        val marco = server.bank.userByName("marco")!!
        nav.navigate(R.id.authenticationJourney)
        val passcode = passcodeAuthenticator()
        val wrongPasscode = {
            val login = waitFor { findFragment(activity.supportFragmentManager, LOGIN) }!!
            assertNotNull(waitFor { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } })
            val keyboard = login.requireView().findViewById<View>(IdentityR.id.authenticationJourney_loginScreen_passcodeKeyboard)!!
            repeat(GlobalContext.get().get<Int>(JourneyConfigKeys.getPasscodeLength())) {
                keyboard.findViewById<View>(IdentityR.id.authenticationJourney_passcodeKeyboard_0Button)!!.performClick()
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        wrongPasscode()
        val left = activity.resources.getQuantityString(IdentityR.plurals.identity_authentication_authFlows_error_invalidPasscode_titleAndMessage, 4, 4)
        assertNotNull(waitFor { StartTest.findText(activity.window.decorView, left) })
        assertEquals(1, marco.failedLogins)
        assertEquals(0, marco.sessions.size)
        // four wrong ones already: the fifth blocks marco
        marco.failedLogins = 4
        wrongPasscode()
        assertNotNull(waitFor { findFragment(activity.supportFragmentManager, BLOCKED) })
        assertEquals(0, marco.sessions.size)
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
        assertNotNull(waitFor { dialogShowing<android.app.Dialog>(error) })
        assertEquals(0, server.bank.userByName("ana").messages.size)
        assertEquals("Please send me a new card", screen(CONTACT_FORM)!!.requireView().findViewById<EditText>(R.id.contactFormValue)!!.text.toString())
    }

    // ---- errorpaths2: the rules and refusals that the card, direct debit and referral jobs rest on

    // transaction code: a confirmation that differs from the code is refused with a dialog and nothing reaches the
    // server; accepting the dialog starts both over (a new code and its confirmation then set the new code)
    @Test
    fun aTransactionCodeWhoseConfirmationDiffersIsRefused() = SignedInApp.run {
        val account = server.bank.accounts[server.bank.cardsOf(server.bank.userByName("ana")).first().accountId]!!
        val keyboard = openCodeSetup()
        typeCode(keyboard, "12345678")
        val mismatch = waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.transaction_code_mismatch_title)) }!!
        assertEquals(null, account.scaCode)
        mismatch.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { mismatch.takeIf { !it.isShowing } }!!
        typeCode(keyboard, "43214321")
        assertNotNull(screen(CODE_COMPLETED))
        assertEquals("4321", account.scaCode)
    }

    // transaction code: the server refuses the code (the card is gone from the bank meanwhile): the completed screen
    // says the code was not set, and its "Try again" leads back to the code setup
    @Test
    fun aTransactionCodeTheServerRefusesLeadsBackToTheSetup() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val keyboard = openCodeSetup()
        server.bank.cards.remove(card.id)
        typeCode(keyboard, "12341234")
        assertNotNull(shown(CODE_COMPLETED, activity.getString(R.string.transaction_code_failed_title)))
        assertEquals(null, server.bank.accounts[card.accountId]!!.scaCode)
        clickText(shown(CODE_COMPLETED, activity.getString(R.string.transaction_code_try_again)))
        assertNotNull(shown(CODE_SETUP, activity.getString(R.string.transaction_code_setup_title)))
    }

    // cards: the server refuses to lock the card (it no longer holds it): the card details say the card could not be
    // locked, and the lock switch is off and takes taps again
    @Test
    fun aCardLockTheServerRefusesSaysTheCardCouldNotBeLocked() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        val lock = waitFor { view(CARD_DETAILS)?.findViewById<CompoundButton>(id("card_management_journey_cardLock_switch"))?.takeIf { it.isShown } }!!
        server.bank.cards.remove(card.id)
        lock.performClick()
        val failed = activity.getString(R.string.cardsManagement_details_lockUnlockView_errorView_labels_failedToLockTitle)
        assertNotNull(waitFor { StartTest.findText(activity.window.decorView, failed) })
        assertEquals("UNLOCKED", card.lockStatus)
        assertNotNull(waitFor { view(CARD_DETAILS)?.findViewById<CompoundButton>(id("card_management_journey_cardLock_switch"))?.takeIf { it.isShown && it.isEnabled && !it.isChecked } })
    }

    // direct debit: a custom amount below the minimum, then one above the card's credit limit, are refused on the
    // configuration screen, each with its own message; nothing is configured on the server
    @Test
    fun aDirectDebitAmountOutsideItsLimitsIsRefused() = SignedInApp.run {
        // ana's card account is her first product (the one the direct debit pays): its credit limit bounds the amount
        choosesHerCurrentAccountForTheDirectDebit()
        view(SDD_OWN_ACCOUNTS)!!.findViewById<View>(id("sddOwnAccountsContinueButton"))!!.performClick()
        // the configuration as the mandate left it (the custom amount greyed out), then a custom amount
        val config = waitFor { view(SDD_CONFIGURATION)?.takeIf { it.findViewById<View>(id("sddCustomAmountConfigurationValue"))!!.alpha == 0.5f } }!!
        config.findViewById<View>(id("sddCustomAmountConfigurationRoot"))!!.performClick()
        val custom = waitFor { config.findViewById<ViewGroup>(id("sddCustomAmountConfigurationValue"))!!.takeIf { it.alpha == 1f } }!!
        val debit = server.bank.accountsOf(server.bank.userByName("ana")).single { it.sddMandateId != null }
        assertEquals("acc-2", debit.id)
        for ((amount, message) in listOf("20" to R.string.sdd_configuration_invalid_amount_title, "3500" to R.string.sdd_configuration_too_hight_amount)) {
            firstEdit(custom)!!.setText(amount)
            config.findViewById<View>(id("sddConfigurationContinueButton"))!!.performClick()
            val dialog = waitFor { dialogShowing<AlertDialog>(activity.getString(message)) }!!
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor { dialog.takeIf { !it.isShowing } }!!
        }
        assertNotNull(screen(SDD_CONFIGURATION))
        assertEquals(false, debit.sddActive)
        assertEquals(null, debit.sddCustomAmount)
    }

    // referrals: a friend with an invalid email is refused on the friend form, and so is a friend whose email is
    // already on the list (the form stays open)
    @Test
    fun aFriendWithAnInvalidOrRepeatedEmailIsRefused() = SignedInApp.run(Realm.AUT) {
        more("Refer a friend")
        waitFor { view(REFERRALS)?.findViewById<View>(id("referralContinueButton")) }!!.performClick()
        val invalid = addFriend("bea@example")
        assertEquals(activity.getString(R.string.referral_friend_form_email_invalid_error_message), waitFor { invalid.error?.toString() })
        addFriend("bea@example.com")
        val list = waitFor { view(FRIENDS_LIST) }!!
        assertNotNull(row(list, id("friendsList"), "bea@example.com"))
        list.findViewById<Toolbar>(id("toolbar"))!!.menu.performIdentifierAction(id("addItem"), 0)
        val repeated = addFriend("bea@example.com")
        assertEquals(activity.getString(R.string.referral_friend_form_duplication_subtitle), waitFor { repeated.error?.toString() })
        assertNotNull(screen(FRIEND_FORM))
    }

    // referrals: a message with characters the form does not take is refused on the form; the server refuses the
    // invitation once the campaign has ended: the form says so and stays, and nothing is sent
    @Test
    fun aReferralMessageOrInvitationThatIsRefusedKeepsTheForm() = SignedInApp.run(Realm.AUT) {
        val lukas = server.bank.userByName("lukas")
        more("Refer a friend")
        waitFor { view(REFERRALS)?.findViewById<View>(id("referralContinueButton")) }!!.performClick()
        addFriend("bea@example.com")
        waitFor { view(FRIENDS_LIST)?.findViewById<View>(id("continueButton"))?.takeIf { it.isShown } }!!.performClick()
        val form = waitFor { view(REFERRAL_FORM) }!!
        val message = form.findViewById<TextInputLayout>(id("formContent"))!!
        message.editText!!.setText("Join me at Zaldedor #1")
        form.findViewById<View>(id("continueButton"))!!.performClick()
        assertEquals(activity.getString(R.string.referral_form_field_invalid_error_message), waitFor { message.error?.toString() })
        message.editText!!.setText("Join me at Zaldedor")
        server.bank.referralEnd = OffsetDateTime.now().minusDays(1)
        form.findViewById<View>(id("continueButton"))!!.performClick()
        assertNotNull(waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.shared_error_backend_subtitle)) })
        assertNotNull(screen(REFERRAL_FORM))
        assertEquals(0, lukas.referrals.size)
    }

    /** Fills the friend form with Bea Ruiz and [email] and approves it: the form's email field. */
    private fun SignedInApp.addFriend(email: String): TextInputLayout {
        val form = waitFor { view(FRIEND_FORM) }!!
        form.findViewById<TextInputLayout>(id("friendFormNameContent"))!!.editText!!.setText("Bea")
        form.findViewById<TextInputLayout>(id("friendFormSurnameContent"))!!.editText!!.setText("Ruiz")
        form.findViewById<TextInputLayout>(id("friendFormEmailContent"))!!.editText!!.setText(email)
        form.findViewById<Toolbar>(id("toolbar"))!!.menu.performIdentifierAction(id("approveItem"), 0)
        return form.findViewById(id("friendFormEmailContent"))!!
    }

    // direct debit: the server refuses the mandate (the chosen own account is closed meanwhile): the own accounts
    // screen says so and stays, and no mandate is created
    @Test
    fun aDirectDebitMandateTheServerRefusesShowsTheError() = SignedInApp.run {
        choosesHerCurrentAccountForTheDirectDebit()
        server.bank.accounts.remove("acc-1")
        view(SDD_OWN_ACCOUNTS)!!.findViewById<View>(id("sddOwnAccountsContinueButton"))!!.performClick()
        assertNotNull(waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.shared_error_backend_subtitle)) })
        assertNotNull(screen(SDD_OWN_ACCOUNTS))
        assertEquals(null, server.bank.accounts["acc-2"]!!.sddMandateId)
    }

    // statements: accounts opened this month have no statement yet: the list says there are none
    @Test
    fun statementsOfNewAccountsSayThereAreNone() = SignedInApp.run {
        server.bank.accountsOf(server.bank.userByName("ana")).forEach { it.opened = LocalDate.now() }
        nav.navigate(R.id.statementsMainGraph)
        assertNotNull(shown(STATEMENTS_LIST, activity.getString(R.string.accountStatements_list_edgeCase_label_emptyListTitle)))
    }

    // payment protection: subscribing without accepting the terms is refused on the opt-in screen; the server refuses
    // the subscription once ana holds one already (taken out meanwhile): the screen says so and stays
    @Test
    fun aPpiSubscriptionThatIsRefusedKeepsTheOptIn() = SignedInApp.run {
        val ana = server.bank.userByName("ana")
        ana.ppiStatus = null
        more("Payment protection")
        val optIn = waitFor { view(PPI_OPT_IN) }!!
        optIn.findViewById<View>(id("ppiAgreementsButton"))!!.performClick()
        val terms = waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.ppi_sign_up_terms_not_accepted_title)) }!!
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val box = optIn.findViewById<CompoundButton>(id("ppiTaCCheckboxValue"))!!
        box.performClick()
        waitFor { box.takeIf { it.isChecked } }!!
        ana.ppiStatus = "Active"
        optIn.findViewById<View>(id("ppiAgreementsButton"))!!.performClick()
        assertNotNull(waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.shared_error_backend_subtitle)) })
        assertNotNull(screen(PPI_OPT_IN))
    }

    // spend alerts: turning ana's alert off asks first; when she declines, the switch is back on, nothing is asked
    // again and her alert stays on
    @Test
    fun spendAlertsTurnedOffButDeclinedStayOn() = SignedInApp.run {
        val accounts = server.bank.accountsOf(server.bank.userByName("ana"))
        accounts.forEach { it.alerts["SpentAlert"] = true }
        more("Spend alerts")
        val switch = waitFor { view(SPEND_ALERTS)?.findViewById<SwitchCompat>(R.id.spendAlertSwitch)?.takeIf { it.visibility == View.VISIBLE && it.isChecked } }!!
        val before = ShadowDialog.getShownDialogs().toSet()
        switch.performClick()
        val ask = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing && it !in before } }!!
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor(1000) { null as Unit? }
        assertTrue(switch.isChecked)
        assertEquals(listOf(ask), ShadowDialog.getShownDialogs().filter { it !in before })
        assertEquals(listOf(true), accounts.map { it.alerts["SpentAlert"] }.distinct())
    }

    // spend alerts: when ana's alert turned off cannot be saved (the server is gone), the error shows and the switch is
    // back on, as her alert still is
    @Test
    fun spendAlertsTurnedOffButNotSavedStayOn() = SignedInApp.run {
        val accounts = server.bank.accountsOf(server.bank.userByName("ana"))
        accounts.forEach { it.alerts["SpentAlert"] = true }
        more("Spend alerts")
        val switch = waitFor { view(SPEND_ALERTS)?.findViewById<SwitchCompat>(R.id.spendAlertSwitch)?.takeIf { it.visibility == View.VISIBLE && it.isChecked } }!!
        val before = ShadowDialog.getShownDialogs().toSet()
        switch.performClick()
        val ask = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing && it !in before } }!!
        server.stop()
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull(waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing && it !in before && it != ask } })
        waitFor(1000) { null as Unit? }
        assertTrue(switch.isChecked)
        assertEquals(listOf(true), accounts.map { it.alerts["SpentAlert"] }.distinct())
    }

    /** The My card tab's Transaction code option, then the code info screen's setup button: the code setup's view. */
    private fun SignedInApp.openCodeSetup(): View {
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        val details = waitFor { view(CARD_DETAILS) }!!
        clickText(StartTest.findText(row(details, id("cardsManagementJourney_cardDetailsScreen_recyclerView"), "Transaction code")!!, "Transaction code"))
        waitFor { screen(CODE_INFO)?.view?.findViewById<View>(R.id.setupBtn)?.takeIf { it.isShown } }!!.performClick()
        return waitFor { view(CODE_SETUP) }!!
    }

    /** Taps [digits] on the code setup's keyboard, one at a time. */
    private fun SignedInApp.typeCode(keyboard: View, digits: String) {
        for (digit in digits) {
            keyboard.findViewById<View>(id("authenticationJourney_passcodeKeyboard_${digit}Button"))!!.performClick()
            waitFor(200) { null as Unit? }
        }
    }

    /**
     * ana's card account made her first product (the one the direct debit pays), then the Direct debit tab with her
     * current account chosen to pay it.
     */
    private fun SignedInApp.choosesHerCurrentAccountForTheDirectDebit() {
        server.bank.accounts.remove("acc-1")!!.let { server.bank.accounts[it.id] = it }
        nav.navigate(R.id.bottomMenuScreen)
        tab("Direct debit")
        clickText(waitFor { view(SDD_OWN_ACCOUNTS)?.let { StartTest.findText(it, "ES91 2100 0418 4502 0005 1332") } })
    }

    private companion object {
        const val USERNAME = "com.galdalor.android.identity.journey.authentication.username.UsernameScreen"
        const val LOGIN = "com.galdalor.android.identity.journey.authentication.login.LoginScreen"
        const val BLOCKED = "com.galdalor.android.identity.journey.authentication.block.BlockedScreen"
        const val TERMS = "com.zaldedor.mobile.sct.screen.termsandconditions.SctTermsAndConditionsScreen"
        const val FORM = "com.galdalor.android.identity.PaymentFormFragment"
        const val PARTIES = "com.galdalor.android.identity.PaymentPartySelectionScreen"
        const val REVIEW = "com.galdalor.android.identity.PaymentReviewFragment"
        const val CONTACT_FORM = "com.zaldedor.mobile.contact_form.screen.ContactFormScreen"
    }

}

// errorpaths2's screens
private const val CARD_DETAILS = "com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen"
private const val CODE_INFO = "com.zaldedor.mobile.transaction_code.presentation.screen.info.CodeInfoScreen"
private const val CODE_SETUP = "com.zaldedor.mobile.transaction_code.presentation.screen.setup.CodeSetupScreen"
private const val CODE_COMPLETED = "com.zaldedor.mobile.transaction_code.presentation.screen.complete.CodeCompletedScreen"
private const val SDD_OWN_ACCOUNTS = "com.zaldedor.mobile.sdd.screen.ownaccount.SDDOwnAccountsScreen"
private const val SDD_CONFIGURATION = "com.zaldedor.mobile.sdd.screen.configuration.SddConfigurationScreen"
private const val REFERRALS = "com.zaldedor.mobile.referral.presentation.screen.info.ReferralInfoScreen"
private const val FRIENDS_LIST = "com.zaldedor.mobile.referral.presentation.screen.friends.list.FriendsListScreen"
private const val STATEMENTS_LIST = "com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen"
private const val PPI_OPT_IN = "com.zaldedor.mobile.ppi.presentation.screen.optin.PpiOptInScreen"
private const val SPEND_ALERTS = "com.zaldedor.mobile.spendalerts.screen.confirmation.SpendAlertScreen"
private const val REFERRAL_FORM = "com.zaldedor.mobile.referral.presentation.screen.form.ReferralFormScreen"
private const val FRIEND_FORM = "com.zaldedor.mobile.referral.presentation.screen.friends.form.FriendFormScreen"
