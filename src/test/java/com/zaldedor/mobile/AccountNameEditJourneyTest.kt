package com.zaldedor.mobile

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR

/**
 * An account's name from its details (job 17): the name row's edit action opens the account field editor
 * (AccountDetailsFieldEditorScreen); its save stores the alias at the bank (the arrangements use case's user
 * preferences), the complete screen follows, and its button leads back to the details and then the accounts list,
 * both showing the new name.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class AccountNameEditJourneyTest {

    @Test
    fun anaRenamesHerSavingsFromItsDetails() = SignedInApp.run {
        // the "Account name" row's edit icon opens the editor on the current name
        val editor = openSavingsEditor()
        val name = editor.findViewById<EditText>(AtR.id.accountsAndTransactionJourney_accountDetailsFieldEditorScreen_textNameInout)!!
        assertEquals("Ahorro", name.text.toString())
        name.setText("Vacaciones")
        editor.findViewById<View>(AtR.id.transactionsJourney_transactionsDetailScreen_editAlias_button)!!.performClick()
        // the bank keeps the alias; the complete screen says so, and its button leads back to the details
        assertEquals("Vacaciones", waitFor { server.bank.accounts["acc-3"]!!.alias })
        val complete = waitFor { view(COMPLETE) }!!
        complete.findViewById<View>(AtR.id.transactionsJourney_completeScreen_bottomButton)!!.performClick()
        assertNotNull(shown(ACCOUNT_DETAILS, "Vacaciones"))
        // back on the accounts list, the savings goes by its new name
        val toolbar = view(ACCOUNT_DETAILS)!!.findViewById<Toolbar>(AtR.id.accountsAndTransactionsJourney_accountDetailsScreen_toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertNotNull(row(screen(ACCOUNTS)!!.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Vacaciones"))
    }

    @Test
    fun aNameTheEditorRefusesIsNotSavedAndARefusedSaveShowsTheError() = SignedInApp.run {
        val editor = openSavingsEditor()
        val name = editor.findViewById<EditText>(AtR.id.accountsAndTransactionJourney_accountDetailsFieldEditorScreen_textNameInout)!!
        val input = editor.findViewById<TextInputLayout>(AtR.id.accountsAndTransactionJourney_accountDetailsFieldEditorScreen_nameInput)!!
        val save = editor.findViewById<View>(AtR.id.transactionsJourney_transactionsDetailScreen_editAlias_button)!!
        // an empty name asks for one, a name over 30 characters says it is too long; neither reaches the bank
        name.setText("")
        save.performClick()
        assertEquals("Enter a name", waitFor { input.error?.toString() })
        name.setText("x".repeat(31))
        assertEquals("The name is too long", waitFor { input.error?.toString()?.takeIf { it != "Enter a name" } })
        save.performClick()
        waitFor<Unit>(500) { null }
        assertNull(server.bank.accounts["acc-3"]!!.alias)
        // back with a changed name asks first; keeping on editing stays in the editor
        name.setText("Vacaciones")
        val toolbar = editor.findViewById<Toolbar>(AtR.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        waitFor { dialogShowing<AlertDialog>("Discard changes?") }!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertNotNull(screen(EDITOR))
        // a save the bank refuses (the account is gone) says so and leaves the editor open to try again
        val savings = server.bank.accounts.remove("acc-3")!!
        save.performClick()
        assertNotNull(waitFor { dialogShowing<AlertDialog>("The name was not saved") })
        assertNotNull(screen(EDITOR))
        assertNull(savings.alias)
    }

    private fun SignedInApp.openSavingsEditor(): View {
        nav.navigate(R.id.bottomMenuScreen)
        row(screen(ACCOUNTS)!!.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Ahorro")!!.performClick()
        waitFor { contentDescribed("Edit account name") }!!.performClick()
        return waitFor { view(EDITOR) }!!
    }

    private fun SignedInApp.contentDescribed(text: String): View? =
        view(ACCOUNT_DETAILS)?.let { root -> ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.firstOrNull { it.isShown } }

    private companion object {
        const val ACCOUNTS = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
        const val ACCOUNT_DETAILS = "com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen"
        const val EDITOR = "com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorScreen"
        const val COMPLETE = "com.galdalor.android.retail.journey.accounts_and_transactions.complete.CompleteScreen"
    }
}
