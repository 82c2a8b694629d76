/*
 * Shows a bottom sheet listing the current product's quick actions beyond those kept for the
 * header. The fragment's bundle must come from createArguments, because the lazy properties read
 * the same two keys. The configuration is injected with the shared state and the screen args as
 * parameters. expansionItemsOf then picks the product's quick actions provider from that
 * configuration. onCreateView builds the ListSectionViews holder, onViewCreated wires the list and
 * submits the items, and onDestroyView releases the holder, so binding can only be used between
 * those callbacks.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.quick_actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.BottomSheetAdapter
import com.galdalor.android.identity.CreditCard2
import com.galdalor.android.identity.CurrentAccount2
import com.galdalor.android.identity.DebitCard2
import com.galdalor.android.identity.DescriptionSource
import com.galdalor.android.identity.GeneralAccount2
import com.galdalor.android.identity.InvestmentAccount3
import com.galdalor.android.identity.ParcelableMarker2
import com.galdalor.android.identity.QuickActionButtonConfiguration
import com.galdalor.android.identity.SavingsAccount2
import com.galdalor.android.identity.SearchResultDetails
import com.galdalor.android.identity.BottomSheetItem
import com.galdalor.android.identity.ListSectionViews
import com.galdalor.android.identity.QuickActionSelectionHandler
import com.galdalor.android.identity.TransactionsScreenArgs
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView

class QuickActionItemsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Read on first access. requireArguments throws IllegalStateException when no bundle is set,
     * and requireNotNull throws IllegalArgumentException when the key is absent.
     */
    private val transactionsScreenArgs: TransactionsScreenArgs by lazy {
        requireNotNull(requireArguments().getParcelable(KEY_TNX_SCREEN_ARGS))
    }
    // The transactions screen's args again: they carry the product whose quick actions are listed.
    private val allProductsContainer: TransactionsScreenArgs by lazy {
        requireNotNull(requireArguments().getParcelable(KEY_ALL_PRODUCTS_CONTAINER))
    }

    /**
     * NONE drops the lazy's locking, so the first read must happen on one thread; here that is the
     * main thread, through the lifecycle callbacks.
     */
    private val sharedViewModel: AccountDetailsState by inject(null, LazyThreadSafetyMode.NONE)
    // The journey instance id, which qualifies the journey's definitions.
    private val viewModel: AccountDetailsState by lazy { sharedViewModel }

    /**
     * Resolved on first use in onViewCreated, which also forces transactionsScreenArgs; the two
     * parameters reach the definition in this order.
     */
    private val transactionsViewModel: AccountsAndTransactionsConfiguration by inject(viewModel, LazyThreadSafetyMode.NONE) {
        parametersOf(sharedViewModel, transactionsScreenArgs)
    }

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var binding: ListSectionViews? = null

    /**
     * Throws NullPointerException when called outside that window.
     */
    private fun requireBinding(): ListSectionViews = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_bottom_sheet_quick_actions, container, false)
        val titleView: MaterialTextView =
            view.findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_bottomSheet_title)!!
        val itemsView: RecyclerView =
            view.findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_bottomSheet_items)!!

        // The handler wraps this fragment and the adapter wraps the handler. Title, list and
        // adapter are kept together, so later callbacks reach them through requireBinding.
        val selectionHandler = QuickActionSelectionHandler(this)
        val adapter = BottomSheetAdapter(selectionHandler)
        binding = ListSectionViews(titleView, itemsView, adapter)

        return view
    }

    override fun onDestroyView() {
        // The RecyclerView drops the adapter before the holder is cleared; requireBinding has to
        // run before binding becomes null.
        requireBinding().items.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title =
            view.findViewById<MaterialTextView>(R.id.accountsAndTransactionsJourney_transactionsScreen_bottomSheet_title)!!
        title.setText(R.string.accountsAndTransactions_transactions_bottomSheet_title)

        // A vertical, non-reversed layout; without a layout manager the RecyclerView lays out no
        // rows.
        requireBinding().items.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireBinding().items.adapter = requireBinding().adapter

        // Example: a product with five quick actions yields its last three; a product with three
        // or fewer gives the adapter an empty list.
        val uiModel = expansionItemsOf(transactionsViewModel, allProductsContainer.product)
        // Only the icon and title of each action reach the adapter.
        requireBinding().adapter.submitList(uiModel.map { BottomSheetItem(it.icon, it.title) })
    }

    companion object {

        /**
         * The header shows a product's first two quick actions and a third button; with more than
         * three actions that button opens this sheet with the third one on (AccountListMapper's
         * MAX_NUM_QAB_IN_HEADER rule). The actions are the configuration's for the product's kind.
         */
        private fun expansionItemsOf(
            configuration: AccountsAndTransactionsConfiguration,
            product: ParcelableMarker2?,
        ): List<QuickActionButtonConfiguration> {
            val mapper = configuration.transactions.productActionMapper
            // The first matching branch wins, so the order matters if a product matches several
            // types. A null product fails every is check and also returns an empty list.
            val provider = when (product) {
                is GeneralAccount2 -> mapper.customProductsQuickActionsProvider
                is CurrentAccount2 -> mapper.currentAccountsQuickActionsProvider
                is SavingsAccount2 -> mapper.savingsAccountsQuickActionsProvider
                is SearchResultDetails -> mapper.termDepositsQuickActionsProvider
                is DescriptionSource -> mapper.loansQuickActionsProvider
                is CreditCard2 -> mapper.creditCardsQuickActionsProvider
                is DebitCard2 -> mapper.debitCardsQuickActionsProvider
                is InvestmentAccount3 -> mapper.investmentAccountsQuickActionsProvider
                else -> return emptyList()
            }
            val actions = provider.getActions(product)
            // With four actions, 4 > 3, and drop(2) leaves the third and fourth. With exactly
            // three, 3 > 3 is false and the result is empty.
            return if (actions.size > MAX_HEADER_ACTIONS) actions.drop(2) else emptyList()
        }

        private const val MAX_HEADER_ACTIONS = 3

        const val KEY_TNX_SCREEN_ARGS = "items"
        const val KEY_SELECTED_ITEM = "BottomSheetActionItemsFragment.selected-item"
        const val KEY_ALL_PRODUCTS_CONTAINER = "allProductsContainer"

        @JvmStatic
        fun createArguments(
            transactionsScreenArgs: TransactionsScreenArgs,
            allProductsContainer: TransactionsScreenArgs,
        ): Bundle {
            // The keys match the ones the lazy properties read, and both values must be present
            // for those reads to succeed.
            return Bundle().apply {
                putParcelable(KEY_TNX_SCREEN_ARGS, transactionsScreenArgs)
                putParcelable(KEY_ALL_PRODUCTS_CONTAINER, allProductsContainer)
            }
        }
    }
}
