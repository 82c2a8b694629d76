/*
 * Lets the user enter minimum and maximum amounts for a transactions filter and returns the
 * accepted range to the screen that opened it. onViewCreated binds the views and switches the
 * activity window to resize for the keyboard. It fills titles and both inputs from the entry
 * params and the view model's currency, then wires observers and listeners. The view model
 * validates amounts, and its view state callback copies each new range into the entry params.
 * applyFilter posts that range back through the previous back stack entry only when no error is
 * pending. The original soft input mode is restored when the view is destroyed.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.amount

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.AmountFilterViewModel
import com.galdalor.android.identity.AmountScreenViews
import com.galdalor.android.identity.DslBuilder12
import com.galdalor.android.identity.ResetLabelFormatter
import com.galdalor.android.identity.TransactionsFilterEntryParams
import com.galdalor.android.identity.TransactionsFilterExitAction
import com.galdalor.android.identity.adjustForSoftInput
import com.galdalor.android.identity.amountFilterStrings
import com.galdalor.android.identity.argPresenter
import com.galdalor.android.identity.injectedDelegate
import com.galdalor.android.identity.injectedPresenter
import com.galdalor.android.identity.lazyArgs
import com.galdalor.android.identity.lazyViewModel
import com.galdalor.android.identity.maxAmount
import com.galdalor.android.identity.minAmount
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.google.android.material.appbar.MaterialToolbar

internal class TransactionAmountFilterScreen : Fragment(R.layout.accounts_transactions_journey_transaction_amount_filter_screen) {

    private val primaryPresenter by argPresenter()
    private val secondaryPresenter by injectedPresenter()
    private val args by lazyArgs<TransactionsFilterEntryParams>(ARGS_KEY)
    private val delegate by injectedDelegate<AccountsAndTransactionsConfiguration>(secondaryPresenter)
    private val strings by amountFilterStrings()
    /**
     * The callback keeps args.amountRange equal to the view model's latest range, which is the
     * range applyFilter sends back.
     */
    private val viewModel: AmountFilterViewModel by lazyViewModel(secondaryPresenter) { viewState ->
        args.amountRange = viewState.amountRange
    }

    /**
     * Non-null only between bindViews and onDestroyView; each binding!! below assumes that window.
     */
    private var binding: AmountScreenViews? = null
    /**
     * Holds the window's mode from before this screen changed it; it is restored in onDestroyView
     * because the window belongs to the activity and outlives this fragment.
     */
    private var savedSoftInputMode: Int = 0

    override fun onDestroyView() {
        requireActivity().window.setSoftInputMode(savedSoftInputMode)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)

        // Captured before either branch below changes the mode, so the restore puts back the
        // previous screen's setting.
        savedSoftInputMode = requireActivity().window.attributes.softInputMode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.adjustForSoftInput()
        } else {
            // Below API R the resize mode is set directly; this replaces the whole mode value, not
            // only its adjust bits.
            requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        }

        val context = view.context

        binding!!.toolbar.title = strings.title.resolve(context)
        binding!!.toolbar.navigationIcon = strings.navigationIcon.loadDrawable(context)
        binding!!.toolbar.navigationContentDescription = strings.navigationContentDescription.resolve(context)

        binding!!.minAmountTitle.text = strings.minimumTitle.resolve(context)
        binding!!.minAmountInput.isErrorEnabled = false
        // Inputs start from the range passed in, then follow the view model's minAmount and
        // maxAmount observers.
        binding!!.minAmountInput.setAmount(args.amountRange.minAmount)
        binding!!.minAmountInput.setCurrency(viewModel.currency)
        binding!!.minAmountInput.setCustomDigitFractionsEnabled(true)
        binding!!.minAmountInput.setDigitFractions(0)

        binding!!.maxAmountTitle.text = strings.maximumTitle.resolve(context)
        binding!!.maxAmountInput.isErrorEnabled = false
        binding!!.maxAmountInput.setAmount(args.amountRange.maxAmount)
        binding!!.maxAmountInput.setCurrency(viewModel.currency)
        binding!!.maxAmountInput.setCustomDigitFractionsEnabled(true)
        binding!!.maxAmountInput.setDigitFractions(0)

        binding!!.bottomButton.text = strings.bottomButtonLabel.resolve(context)

        binding!!.menuReset.title = ResetLabelFormatter.formatResetLabel(
            binding!!.toolbar.context,
            strings.resetLabel,
        )

        // Called last, so observers and listeners attach only after every view has been populated.
        observeViewModel()
    }

    private fun bindViews(view: View) {
        val screenToolbar: MaterialToolbar =
            view.findViewById(R.id.accountsAndTransactionsJourney_transactionAmountFilterScreen_toolbar)!!
        val resetItem: MenuItem = screenToolbar.menu.findItem(R.id.accountsAndTransactionsJourney_commonFilterScreen_reset)
        binding = AmountScreenViews(
            screenToolbar,
            resetItem,
            view.findViewById(R.id.accountsAndTransactionsJourney_transactionAmountFilterScreen_minAmountTitle)!!,
            view.findViewById(R.id.accountsAndTransactionsJourney_transactionAmountFilterScreen_minAmountInput)!!,
            view.findViewById(R.id.accountsAndTransactionsJourney_transactionAmountFilterScreen_maxAmountTitle)!!,
            view.findViewById(R.id.accountsAndTransactionsJourney_transactionAmountFilterScreen_maxAmountInput)!!,
            view.findViewById(R.id.accountsAndTransactionsJourney_transactionAmountFilterScreen_bottomButton)!!,
        )
    }

    /**
     * Observers use viewLifecycleOwner, so they are removed when the view lifecycle is destroyed,
     * which happens before onDestroyView clears binding.
     */
    private fun observeViewModel() = with(viewModel) {
        minAmount.observe(viewLifecycleOwner) { amount -> binding!!.minAmountInput.setAmount(amount) }
        maxAmount.observe(viewLifecycleOwner) { amount -> binding!!.maxAmountInput.setAmount(amount) }
        binding!!.bottomButton.setOnClickListener(::applyFilter)
        binding!!.toolbar.setNavigationOnClickListener(::navigateBack)
        // Errors appear only on the max input; a null error clears the message.
        errors.observe(viewLifecycleOwner) { error -> binding!!.maxAmountInput.error = error?.resolve(binding!!.maxAmountInput.context) }
        binding!!.toolbar.setOnMenuItemClickListener(::handleToolbarMenuItem)
    }

    /**
     * Hands both entered amounts to the view model; results come back through the minAmount,
     * maxAmount and errors observers. A range it accepts goes back to the screen that opened this
     * one under the entry's result key, as the other filter screens' apply does.
     */
    private fun applyFilter(view: View) {
        val minAmount = binding!!.minAmountInput.getAmount()
        val maxAmount = binding!!.maxAmountInput.getAmount()
        viewModel.setAmounts(minAmount, maxAmount)
        // Relies on setAmounts updating errors before it returns; a pending error keeps the user
        // on this screen with nothing sent back.
        if (viewModel.errors.value == null) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                args.filterResultKey,
                DslBuilder12.build(TransactionsFilterExitAction(this, args.amountRange)),
            )
            // Navigates up only after the result is set, so the previous entry already holds it
            // when it comes back into view.
            findNavController().navigateUp()
        }
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    private fun handleToolbarMenuItem(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.accountsAndTransactionsJourney_commonFilterScreen_reset -> {
                // Reset clears only the input text; the view model and args keep their range until
                // the next apply.
                binding!!.minAmountInput.editText?.text?.clear()
                binding!!.maxAmountInput.editText?.text?.clear()
                true
            }

            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    companion object {

        /** The screen's entry params, for its lambdas (TransactionAmountFilterLambda, TransactionsFilterExitAction). */
        @JvmStatic
        fun peekArgs(screen: TransactionAmountFilterScreen): TransactionsFilterEntryParams = screen.args

        @JvmStatic
        fun createArguments(params: TransactionsFilterEntryParams): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(ARGS_KEY, params)
            return bundle
        }

        /**
         * Shared by createArguments and lazyArgs, so the params written at creation are the ones
         * read back.
         */
        private const val ARGS_KEY: String = "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.amount." +
            "TransactionAmountFilterScreen.args"
    }
}
