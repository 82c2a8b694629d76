/*
 * Runs the add-money step of the pockets journey as a Fragment. It reads AddMoneyEntryParams from
 * its arguments, builds an AddMoneyViewModel from them, and hands the view, view-model,
 * configuration, nav controller, view lifecycle owner and foot-note text to AddMoneyView, which
 * drives the screen. The fragment keeps that wrapper only between onViewCreated and onDestroyView.
 * In onStart it wires two callbacks: one navigates to the account selector, the other to the
 * success screen. Arguments must come from createArguments, or the first read of entryParams
 * throws.
 */
package com.galdalor.android.retail.journey.pockets.add_money

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.AddMoneyEntryParams
import com.galdalor.android.identity.AddMoneyView
import com.galdalor.android.identity.AddMoneyViewModel
import com.galdalor.android.identity.PocketsJourneyConfiguration
import com.galdalor.android.identity.StringProvider
import com.galdalor.android.identity.amount
import com.galdalor.android.identity.buildAddMoneySuccessEntryParams
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.android.retail.journey.pockets.account_selector.AccountSelectorEntryParams
import com.galdalor.android.retail.journey.pockets.account_selector.AccountSelectorScreen
import com.galdalor.android.retail.journey.pockets.add_money_success.AddMoneySuccessScreen
import kotlin.jvm.JvmStatic
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddMoneyScreen : Fragment(R.layout.pockets_journey_payment_common_screen) {

    /**
     * Null before onViewCreated and after onDestroyView, so requireBinding throws a
     * NullPointerException if called outside that window.
     */
    private var binding: AddMoneyView? = null

    private val entryParams: AddMoneyEntryParams by lazy {
        // requireArguments throws when the fragment has no bundle, and requireNotNull throws when
        // the key is missing or holds another type.
        requireNotNull(requireArguments().getParcelable<AddMoneyEntryParams>(EXTRA_KEY))
    }
    /**
     * The factory lambda reads entryParams, so the first use of viewModel also parses the
     * arguments.
     */
    private val viewModel: AddMoneyViewModel by viewModel { parametersOf(entryParams) }
    private val interactor: PocketsJourneyConfiguration by inject()
    private val stringProvider: StringProvider by lazy {
        // Lazy so requireContext runs on first use in onViewCreated, when the fragment is
        // attached; the resolved foot note is turned into a plain String.
        StringProvider(interactor.addMoneyScreenConfiguration.footNote.resolve(requireContext()).toString())
    }

    private fun requireBinding(): AddMoneyView {
        return binding!!
    }

    private fun navigateToAccountSelector() {
        findNavController().navigate(
            R.id.pocketsJourney_action_addMoneyScreen_to_accountSelectorScreen,
            AccountSelectorScreen.createArguments(
                AccountSelectorEntryParams(
                    null,
                    AccountSelectorEntryParams.Companion.SelectionType.FromAccount
                )
            )
        )
    }

    private fun navigateToSuccess() {
        findNavController().navigate(
            R.id.pocketsJourney_action_addMoneyScreen_to_addMoneySuccessScreen,
            AddMoneySuccessScreen.createArguments(
                buildAddMoneySuccessEntryParams {
                    // Pocket and amount are read from the view-model when success fires, not when
                    // the screen opens.
                    pocket = viewModel.pocket
                    amountTransferred = viewModel.amount
                }
            )
        )
    }

    companion object {

        private const val EXTRA_KEY = "addMoneyScreen_entryParams"

        @JvmStatic
        fun createArguments(value: AddMoneyEntryParams): Bundle {
            return bundleOf(EXTRA_KEY to value)
        }
    }

    override fun onDestroyView() {
        // The view reference is dropped before the superclass tears the view down.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onViewCreated, so binding is set here; listeners are set again on each
        // restart.
        requireBinding().setOnSelectAccountListener { navigateToAccountSelector() }
        requireBinding().setOnSuccessListener { navigateToSuccess() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = AddMoneyView(
            view,
            viewModel,
            interactor,
            findNavController(),
            viewLifecycleOwner,
            stringProvider
        )
    }
}
