package com.zaldedor.mobile

import android.view.View
import android.view.ViewGroup
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Collections
import java.util.Locale
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR

/**
 * An account's details (job 17) as the first commit's builders lay them out: ana's savings (AccountDetailsSectionBuilder)
 * shows, after "Account details" and "General", its "Interest details" (rate, accrued interest, minimum balance) and
 * "Other" (opening date); her credit card (SectionsBuilder) shows "General" with its name row and edit action, and
 * "Status" with what is used and left of its limit.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class AccountDetailsSectionsJourneyTest {

    @Test
    fun savingsShowsItsInterestDetailsAndOtherSections() = SignedInApp.run {
        val savings = server.bank.accounts["acc-3"]!!
        val sections = openDetails("Ahorro", "Other")
        val opened = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).format(savings.opened)
        assertInOrder(
            sections,
            "Interest details", "Interest rate", "1.50%", "Accrued interest", "€37.50", "Minimum required balance", "€100.00",
            "Other", "Account opening date", opened,
        )
    }

    @Test
    fun creditCardShowsItsGeneralAndStatusSections() = SignedInApp.run {
        val card = server.bank.accounts["acc-2"]!!
        val used = card.balance.negate().max(java.math.BigDecimal.ZERO)
        val sections = openDetails("Tarjeta YOU", "Status")
        fun euros(v: java.math.BigDecimal) = "€%,.2f".format(Locale.US, v)
        assertInOrder(sections, "General", "Account type", "Credit Card", "Account name", "Tarjeta YOU", "Card details")
        assertInOrder(sections, "Status", "Used", euros(used), "Remaining", euros(card.available()), "Credit limit", euros(card.creditLimit))
        // the name row carries its edit action
        val edit = ArrayList<View>().also { sections.findViewsWithText(it, "Edit account name", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        assertNotNull(edit.firstOrNull { it.isShown })
    }

    /** Opens [account]'s details from the accounts tab once they show [last]; the sections' container. */
    private fun SignedInApp.openDetails(account: String, last: String): ViewGroup {
        nav.navigate(R.id.bottomMenuScreen)
        row(screen(ACCOUNTS)!!.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, account)!!.performClick()
        assertNotNull(shown(ACCOUNT_DETAILS, last))
        return view(ACCOUNT_DETAILS)!!.findViewById(AtR.id.accountsAndTransactionsJourney_accountDetailsScreen_sectionsContainer)!!
    }

    /** [expected] appear in [root]'s shown texts, in this order and next to each other. */
    private fun assertInOrder(root: View, vararg expected: String) {
        val shown = texts(root)
        assertNotEquals("$shown", -1, Collections.indexOfSubList(shown, expected.toList()))
    }

    private companion object {
        const val ACCOUNTS = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
        const val ACCOUNT_DETAILS = "com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen"
    }
}
