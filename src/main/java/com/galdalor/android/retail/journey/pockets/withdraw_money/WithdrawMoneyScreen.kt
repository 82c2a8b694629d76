/*
 * A fragment screen for withdrawing money from a pocket: it reads its entry params from the
 * arguments, builds an amount-input view model keyed on that pocket, and passes the view, view
 * model, configuration, nav controller and view lifecycle owner to a presenter. The presenter
 * lives only from onViewCreated to onDestroyView. On each start, two presenter callbacks are
 * wired: one opens the account selector, and the other opens the success screen with the pocket
 * and the entered amount.
 */
package com.galdalor.android.retail.journey.pockets.withdraw_money

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.AmountInputViewModel
import com.galdalor.android.identity.PaymentScreenState
import com.galdalor.android.identity.PocketsJourneyConfiguration
import com.galdalor.android.identity.WithdrawMoneyEntryParams
import com.galdalor.android.identity.WithdrawMoneyPresenter
import com.galdalor.android.identity.buildWithdrawSuccessParams
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.android.retail.journey.pockets.account_selector.AccountSelectorEntryParams
import com.galdalor.android.retail.journey.pockets.account_selector.AccountSelectorScreen
import com.galdalor.android.retail.journey.pockets.withdraw_money_success.WithdrawMoneySuccessScreen
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.galdalor.android.identity.amount

internal class WithdrawMoneyScreen : Fragment(R.layout.pockets_journey_payment_common_screen) {

    private val config: PocketsJourneyConfiguration by inject(mode = LazyThreadSafetyMode.NONE)

    private val entryParams: WithdrawMoneyEntryParams by lazy {
        // A missing entry yields null, which fails this non-null cast, as does a value of another
        // type, so the screen must be created with arguments from createArguments.
        requireArguments().get(EXTRA_KEY) as WithdrawMoneyEntryParams
    }

    /**
     * The factory reads entryParams on first access, so the view model depends on the arguments
     * being present.
     */
    private val viewModel: AmountInputViewModel by viewModel { parametersOf(entryParams.pocket) }

    private val helper: PaymentScreenState by lazy { PaymentScreenState(config) }

    private var presenter: WithdrawMoneyPresenter? = null

    /**
     * Throws if used outside the view's lifetime; onStart follows onViewCreated, so the field is
     * set there.
     */
    private val requirePresenter: WithdrawMoneyPresenter
        get() = presenter!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = WithdrawMoneyPresenter(
            rootView = view,
            viewProvider = viewModel,
            config = config,
            navController = findNavController(),
            lifecycleResOwner = viewLifecycleOwner,
            paymentScreenState = helper
        )
    }

    override fun onStart() {
        super.onStart()

        // Both callbacks are set again on every start, after a new presenter may have been built
        // for a recreated view.
        requirePresenter.setOnAccountSelectorClick { navigateToAccountSelector() }
        requirePresenter.setOnSuccessClick { navigateToWithdrawSuccess() }
    }

    override fun onDestroyView() {
        // Dropping the presenter releases the destroyed view it was built with.
        presenter = null

        super.onDestroyView()
    }

    private fun navigateToAccountSelector() {
        findNavController().navigate(
            R.id.pocketsJourney_action_withdrawMoneyScreen_to_accountSelectorScreen,
            AccountSelectorScreen.createArguments(
                AccountSelectorEntryParams(
                    null,
                    AccountSelectorEntryParams.Companion.SelectionType.ToAccount
                )
            )
        )
    }

    private fun navigateToWithdrawSuccess() {
        findNavController().navigate(
            R.id.pocketsJourney_action_withdrawMoneySuccessScreen_to_withdrawMoneySuccessScreen,
            WithdrawMoneySuccessScreen.createArguments(
                buildWithdrawSuccessParams {
                    pocket = entryParams.pocket
                    // Read at click time, so the success screen gets the amount currently held by
                    // the view model.
                    amount = viewModel.amount
                }
            )
        )
    }

    companion object {

        /**
         * The same key is used to write in createArguments and to read in entryParams.
         */
        private const val EXTRA_KEY = "withdrawMoneyScreen_entryParams"

        /**
         * Creates an arguments [Bundle] that holds an instance of [WithdrawMoneyEntryParams].
         *
         * @param params Entry parameters of the withdraw money screen
         * @return Bundle object that contains [params] inside, which can be used as an
         * argument for the [Fragment]
         */
        @JvmStatic
        fun createArguments(params: WithdrawMoneyEntryParams): Bundle =
            bundleOf(EXTRA_KEY to params)
    }
}
