package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.quick_actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AllProductsViewModel
import com.galdalor.android.identity.AllProductsViewModel.AllProductsContainer
import com.galdalor.android.identity.BottomSheetAdapter
import com.galdalor.android.identity.BottomSheetItem
import com.galdalor.android.identity.ListSectionViews
import com.galdalor.android.identity.QuickActionSelectionHandler
import com.galdalor.android.identity.TransactionsScreenArgs
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView

/**
 * Bottom sheet listing the configured quick actions. It must be created with arguments from
 * createArguments, because both parcelables are required.
 */
class QuickActionItemsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Read on first access. requireNotNull throws if the argument is missing, so the fragment
     * cannot start without createArguments.
     */
    private val transactionsScreenArgs: TransactionsScreenArgs by lazy {
        requireNotNull(requireArguments().getParcelable(KEY_TNX_SCREEN_ARGS))
    }
    private val allProductsContainer: AllProductsContainer by lazy {
        requireNotNull(requireArguments().getParcelable(KEY_ALL_PRODUCTS_CONTAINER))
    }

    private val sharedViewModel: AccountDetailsState by inject(null, LazyThreadSafetyMode.NONE)
    private val viewModel: AccountDetailsState by lazy { AccountDetailsState(this) }

    /**
     * Resolved on first use with sharedViewModel and transactionsScreenArgs as parameters. That
     * first access also reads the arguments.
     */
    private val transactionsViewModel: AllProductsViewModel by inject(viewModel, LazyThreadSafetyMode.NONE) {
        parametersOf(sharedViewModel, transactionsScreenArgs)
    }

    private var binding: ListSectionViews? = null

    /**
     * Valid only between onCreateView and onDestroyView. Calling it outside that window throws a
     * NullPointerException.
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

        val selectionHandler = QuickActionSelectionHandler(this)
        val adapter = BottomSheetAdapter(selectionHandler)
        binding = ListSectionViews(titleView, itemsView, adapter)

        return view
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped, so it does not stay attached to
        // the destroyed RecyclerView.
        requireBinding().items.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title =
            view.findViewById<MaterialTextView>(R.id.accountsAndTransactionsJourney_transactionsScreen_bottomSheet_title)!!
        title.setText(R.string.accountsAndTransactions_transactions_bottomSheet_title)

        requireBinding().items.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireBinding().items.adapter = requireBinding().adapter

        val uiModel = transactionsViewModel.getProductsUiModel(allProductsContainer)
        // Each configured action becomes one row holding its icon and title, in the same order as
        // the actions.
        requireBinding().adapter.submitList(uiModel.expandableButton.configuredAction.map { BottomSheetItem(it.getIconValue(), it.getTitleValue()) })
    }

    companion object {

        /**
         * Writers and readers both go through these constants. A key's value can change safely as
         * long as both sides keep using the constant.
         */
        const val KEY_TNX_SCREEN_ARGS = "items"
        const val KEY_SELECTED_ITEM = "BottomSheetActionItemsFragment.selected-item"
        const val KEY_ALL_PRODUCTS_CONTAINER = "allProductsContainer"

        @JvmStatic
        fun createArguments(
            transactionsScreenArgs: TransactionsScreenArgs,
            allProductsContainer: AllProductsContainer,
        ): Bundle {
            return Bundle().apply {
                putParcelable(KEY_TNX_SCREEN_ARGS, transactionsScreenArgs)
                putParcelable(KEY_ALL_PRODUCTS_CONTAINER, allProductsContainer)
            }
        }
    }
}
