/*
 * Shows a screen where the user picks one of three credit/debit filter choices (all transactions,
 * debit or credit) and returns that choice to the screen below it on the navigation back stack.
 * The arguments bundle built by createArgs carries TransactionsFilterEntryParams, whose filter
 * option seeds CreditDebitViewModel. onViewCreated must bind the views first, then set the
 * window's soft input mode, the texts from the journey configuration, the initial checked state
 * from the view model and finally the listeners. The listeners keep at most one radio button
 * checked, and the bottom button writes the result into the previous entry's savedStateHandle
 * before navigating up.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.credit_debit

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.CreditDebitFilterOption
import com.galdalor.android.identity.CreditDebitViewModel
import com.galdalor.android.identity.TransactionFilterViews
import com.galdalor.android.identity.TransactionsFilterEntryParams
import com.galdalor.android.identity.adjustForSoftInput
import com.galdalor.android.identity.creditDebitFilterResult
import com.galdalor.android.identity.ResetLabelFormatter.formatResetLabel
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.google.android.material.appbar.MaterialToolbar
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class TransactionCreditDebitFilterScreen : Fragment(R.layout.accounts_transactions_journey_transaction_credit_debit_filter_screen) {

    /**
     * Set by bindViews and cleared in onDestroyView, so it is non-null only while the fragment has
     * a view.
     */
    private var _viewContainer: TransactionFilterViews? = null
    /**
     * Throws NullPointerException if read before bindViews or after onDestroyView, so listeners
     * and helpers must run only while the view exists.
     */
    private val viewContainer get() = _viewContainer!!

    /** The accounts journey's scope, as the search screen that opens this one has it. */
    private val coreComponent: AccountDetailsState by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Resolved through Koin on first access, using coreComponent, so it is not looked up before a
     * member that needs it is first read.
     */
    private val journeyConfig: AccountsAndTransactionsConfiguration by lazy { get(coreComponent) }
    /**
     * Throws if the fragment was created without arguments or without a value under ARGS_KEY, so
     * callers must pass the bundle from createArgs.
     */
    private val filterParams by lazy {
        requireArguments().getParcelable<TransactionsFilterEntryParams>(ARGS_KEY)!!
    }
    /**
     * Holds every title, label, icon and visibility flag that bindTexts applies.
     */
    private val screenStrings by lazy { journeyConfig.transactions.transactionCreditDebitFilterScreenConfiguration }
    /**
     * The cast throws ClassCastException if the entry params carry a filter option that is not a
     * CreditDebitFilterOption.
     */
    private val screenViewModel: CreditDebitViewModel by viewModels {
        // The factory reads filterParams only when the view model is created.
        viewModelFactory { initializer { CreditDebitViewModel(filterParams.filterOption as CreditDebitFilterOption) } }
    }

    // Soft input mode of the activity window, restored when the view is destroyed
    private var savedSoftInputMode = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        // Read before the mode is changed below, so onDestroyView can put back whatever the
        // activity had.
        savedSoftInputMode = requireActivity().window.attributes.softInputMode
        when {
            // API 30 and later use the adjustForSoftInput extension on the window, and older
            // versions fall back to ADJUST_RESIZE.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> requireActivity().window.adjustForSoftInput()
            else -> requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        bindTexts()
        applyFilterState()
        bindListeners()
    }

    override fun onDestroyView() {
        // Restores the mode captured in onViewCreated, so other screens in the same activity are
        // not left with this screen's setting.
        requireActivity().window.setSoftInputMode(savedSoftInputMode)
        // Drops the view references so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _viewContainer = null
        super.onDestroyView()
    }

    /**
     * Returns true for the reset item to mark the click as handled, and any other item goes to
     * Fragment.onOptionsItemSelected.
     */
    private fun handleMenuItem(item: MenuItem) = when (item.itemId) {
        R.id.accountsAndTransactionsJourney_commonFilterScreen_reset -> {
            // Reset changes only the radio buttons, not the view model, so nothing is returned
            // until the bottom button is pressed.
            viewContainer.allTransactionsRadioButton.isChecked = true
            viewContainer.debitRadioButton.isChecked = false
            viewContainer.creditRadioButton.isChecked = false
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    private fun bindViews(view: View) {
        // Each lookup uses !! so a layout that lacks one of these ids fails at once here instead
        // of later in a listener.
        val toolbar = view.findViewById<MaterialToolbar>(R.id.accountsAndTransactionsJourney_transactionCreditDebitFilterScreen_toolbar)!!
        _viewContainer = TransactionFilterViews(
            /* toolbar = */ toolbar,
            /* resetMenuItem = */ toolbar.menu.findItem(R.id.accountsAndTransactionsJourney_commonFilterScreen_reset),
            /* allTransactionsRadioButton = */ view.findViewById(R.id.accountsAndTransactionsJourney_transactionCreditDebitFilterScreen_allTransactions_button)!!,
            /* allTransactionsTitle = */ view.findViewById(R.id.accountsAndTransactionsJourney_transactionCreditDebitFilterScreen_allTransactions_title)!!,
            /* allTransactionsSubtitle = */ view.findViewById(R.id.accountsAndTransactionsJourney_transactionCreditDebitFilterScreen_allTransactions_subtitle)!!,
            /* debitRadioButton = */ view.findViewById(R.id.accountsAndTransactionsJourney_transactionCreditDebitFilterScreen_debit_button)!!,
            /* debitTitle = */ view.findViewById(R.id.accountsAndTransactionsJourney_transactionCreditDebitFilterScreen_debit_title)!!,
            /* debitSubtitle = */ view.findViewById(R.id.accountsAndTransactionsJourney_transactionCreditDebitFilterScreen_debit_subtitle)!!,
            /* creditRadioButton = */ view.findViewById(R.id.accountsAndTransactionsJourney_transactionCreditDebitFilterScreen_credit_button)!!,
            /* creditTitle = */ view.findViewById(R.id.accountsAndTransactionsJourney_transactionCreditDebitFilterScreen_credit_title)!!,
            /* creditSubtitle = */ view.findViewById(R.id.accountsAndTransactionsJourney_transactionCreditDebitFilterScreen_credit_subtitle)!!,
            /* bottomButton = */ view.findViewById(R.id.accountsAndTransactionsJourney_transactionCreditDebitFilterScreen_bottomButton)!!
        )
    }

    private fun bindTexts() {
        viewContainer.toolbar.title = screenStrings.title.resolve(viewContainer.toolbar.context)
        viewContainer.toolbar.navigationIcon = screenStrings.navigationIcon.loadDrawable(viewContainer.toolbar.context)
        viewContainer.toolbar.navigationContentDescription = screenStrings.navigationIconAccessibilityLabel.resolve(
            viewContainer.toolbar.context
        )
        viewContainer.resetMenuItem.title = formatResetLabel(viewContainer.toolbar.context, screenStrings.resetLabel)
        // The all-transactions radio button, title and subtitle share the
        // showAllTransactionsOption flag, so all three are shown or hidden together.
        viewContainer.allTransactionsRadioButton.visibility =
            if (screenStrings.showAllTransactionsOption) View.VISIBLE else View.GONE
        viewContainer.allTransactionsTitle.visibility = if (screenStrings.showAllTransactionsOption) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewContainer.allTransactionsSubtitle.visibility = if (screenStrings.showAllTransactionsOption) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewContainer.allTransactionsTitle.text = screenStrings.allTransactionsTitle.resolve(
            viewContainer.allTransactionsTitle.context
        )
        viewContainer.allTransactionsSubtitle.text = screenStrings.allTransactionsSubtitle.resolve(
            viewContainer.allTransactionsSubtitle.context
        )
        viewContainer.debitTitle.text = screenStrings.debitTitle.resolve(viewContainer.debitTitle.context)
        viewContainer.debitSubtitle.text = screenStrings.debitSubtitle.resolve(viewContainer.debitSubtitle.context)
        viewContainer.creditTitle.text = screenStrings.creditTitle.resolve(viewContainer.creditTitle.context)
        viewContainer.creditSubtitle.text = screenStrings.creditSubtitle.resolve(viewContainer.creditSubtitle.context)
        viewContainer.bottomButton.text = screenStrings.bottomButtonLabel.resolve(viewContainer.bottomButton.context)
    }

    private fun applyFilterState() {
        // Runs before bindListeners, so the view model's three values are applied as they are,
        // without the listeners clearing the other buttons.
        viewContainer.allTransactionsRadioButton.isChecked = screenViewModel.isIndicatorVisible()
        viewContainer.debitRadioButton.isChecked = screenViewModel.isDebitEnabled()
        viewContainer.creditRadioButton.isChecked = screenViewModel.isCreditEnabled()
    }

    /**
     * run makes viewContainer's views the receiver, and each listener is a method reference to the
     * handlers below.
     */
    private fun bindListeners() = viewContainer.run {
        toolbar.setOnMenuItemClickListener(::onToolbarMenuItemClick)
        toolbar.setNavigationOnClickListener(::onNavigateUpClick)
        allTransactionsTitle.setOnClickListener(::onAllTransactionsTitleClick)
        allTransactionsSubtitle.setOnClickListener(::onAllTransactionsSubtitleClick)
        debitTitle.setOnClickListener(::onDebitTitleClick)
        debitSubtitle.setOnClickListener(::onDebitSubtitleClick)
        creditTitle.setOnClickListener(::onCreditTitleClick)
        creditSubtitle.setOnClickListener(::onCreditSubtitleClick)
        allTransactionsRadioButton.setOnCheckedChangeListener(::onAllTransactionsCheckedChanged)
        debitRadioButton.setOnCheckedChangeListener(::onDebitCheckedChanged)
        creditRadioButton.setOnCheckedChangeListener(::onCreditCheckedChanged)
        bottomButton.setOnClickListener(::onApplyClick)
    }

    private fun onToolbarMenuItemClick(menuItem: MenuItem) = handleMenuItem(menuItem)

    private fun onNavigateUpClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Checking one button unchecks the other two. For example, with debit checked, tapping credit
     * calls this listener's credit counterpart with true, which sets debit to false;
     * onDebitCheckedChanged then gets false and does nothing, so the calls stop without looping.
     */
    private fun onAllTransactionsCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            viewContainer.debitRadioButton.isChecked = false
            viewContainer.creditRadioButton.isChecked = false
        }
    }

    /**
     * Mirrors onAllTransactionsCheckedChanged for debit; an unchecked event is ignored.
     */
    private fun onDebitCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            viewContainer.allTransactionsRadioButton.isChecked = false
            viewContainer.creditRadioButton.isChecked = false
        }
    }

    /**
     * Mirrors onAllTransactionsCheckedChanged for credit; an unchecked event is ignored.
     */
    private fun onCreditCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            viewContainer.allTransactionsRadioButton.isChecked = false
            viewContainer.debitRadioButton.isChecked = false
        }
    }

    /**
     * Tapping a title or subtitle only checks its radio button, and that button's checked-change
     * listener then clears the other two.
     */
    private fun onAllTransactionsTitleClick(view: View) {
        viewContainer.allTransactionsRadioButton.isChecked = true
    }

    private fun onAllTransactionsSubtitleClick(view: View) {
        viewContainer.allTransactionsRadioButton.isChecked = true
    }

    private fun onDebitTitleClick(view: View) {
        viewContainer.debitRadioButton.isChecked = true
    }

    private fun onDebitSubtitleClick(view: View) {
        viewContainer.debitRadioButton.isChecked = true

    }

    private fun onCreditTitleClick(view: View) {
        viewContainer.creditRadioButton.isChecked = true
    }

    private fun onCreditSubtitleClick(view: View) {
        viewContainer.creditRadioButton.isChecked = true
    }

    /**
     * If there is no previous back stack entry, the safe calls skip writing the result, but
     * navigateUp still runs.
     */
    private fun onApplyClick(view: View) {
        // The result is stored under the key the caller supplied in filterParams, before
        // navigating up, so the previous screen can read it from its savedStateHandle when it
        // comes back.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            filterParams.filterResultKey,
            filterParams.creditDebitFilterResult(screenViewModel) {
                // The three flags are read from the radio buttons at click time, so a reset that
                // was never applied is still what gets returned.
                allTransactions = viewContainer.allTransactionsRadioButton.isChecked
                debit = viewContainer.debitRadioButton.isChecked
                credit = viewContainer.creditRadioButton.isChecked
            }
        )
        findNavController().navigateUp()
    }

    companion object {

        /**
         * createArgs writes the params under this key, and filterParams reads them back with it.
         */
        private const val ARGS_KEY = "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.credit_debit.TransactionCreditDebitFilterScreen.args"

        @JvmStatic
        fun createArgs(params: TransactionsFilterEntryParams) = Bundle().apply {
            putParcelable(ARGS_KEY, params)
        }
    }
}
