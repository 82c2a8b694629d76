/*
 * Shows a bottom sheet of a transaction's extra quick actions and reports the tapped row back to
 * the screen beneath it. onCreateView captures the layout's title and list and builds the adapter.
 * onViewCreated sets the title and asks the configured quick actions provider for items, built
 * from the parcelled transaction item and the configuration. It then submits the trimmed list as
 * icon and title rows. The configuration is looked up through Koin and must be present, or reading
 * the screen configuration fails.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.quick_actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.BottomSheetAdapter
import com.galdalor.android.identity.BottomSheetItem
import com.galdalor.android.identity.ListSectionViews
import com.galdalor.android.identity.TransactionDetailsQuickActionItemsBottomSheetFragmentArgs
import com.galdalor.android.identity.TransactionDetailsQuickActionButtonProviderParams
import com.galdalor.android.identity.TransactionDetailsScreenConfiguration
import com.galdalor.android.identity.lazyArgs
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

//
// Quick Action Bottom Sheet
//
public class TransactionDetailsQuickActionItemsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Reads back the parcelled args that createArguments stores under the same KEY_SCREEN_ARGS
     * key.
     */
    private val args by lazyArgs<TransactionDetailsQuickActionItemsBottomSheetFragmentArgs>(KEY_SCREEN_ARGS)

    /**
     * Mode NONE skips lazy synchronization, so first access is expected on a single thread.
     */
    private val presenter: AccountDetailsState by inject(mode = LazyThreadSafetyMode.NONE)

    private val secondaryPresenter: AccountDetailsState by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Passes secondaryPresenter to Koin's getOrNull, which yields null rather than throwing when
     * nothing resolves.
     */
    private val delegate: AccountsAndTransactionsConfiguration? by lazy {
        getKoin().getOrNull<AccountsAndTransactionsConfiguration>(secondaryPresenter)
    }

    /**
     * requireNotNull throws IllegalArgumentException here if the configuration lookup found
     * nothing.
     */
    private val viewModel: TransactionDetailsScreenConfiguration by lazy {
        requireNotNull(delegate).transactions.transactionDetailsScreen
    }

    /**
     * Set in onCreateView and cleared in onDestroyView so the views are not kept after the view is
     * gone; onViewCreated relies on it being non-null.
     */
    private var binding: ListSectionViews? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for the screen
        val rootView = inflater.inflate(R.layout.fragment_bottom_sheet_quick_actions, container, false)

        // The adapter's tap handler leaves the tapped row's position in the details screen's back
        // stack entry under KEY_SEL_ITEM, where the screen reads it, and closes the sheet.
        binding = ListSectionViews(
            rootView.findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_bottomSheet_title)!!,
            rootView.findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_bottomSheet_items)!!,
            BottomSheetAdapter { position: Any?, _: Any? ->
                findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_SEL_ITEM, position as Int)
                // Dismisses only after the position is stored; a position that is not an Int
                // throws at the cast before either step runs.
                dismiss()
            },
        )

        return rootView
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {

        rootView.findViewById<MaterialTextView>(R.id.accountsAndTransactionsJourney_transactionsScreen_bottomSheet_title)!!.apply {
            text = viewModel.quickActionBottomSheetTitle.resolve(context)
        }

        with(binding!!) {
            items.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            items.adapter = adapter
        }

        // Only the quick actions after the first two are listed; with three or fewer, none are shown
        val localQuickActionItems =
            viewModel.quickActionsProvider.createItems(
                TransactionDetailsQuickActionButtonProviderParams.Builder().apply {
                    transactionItem = args.transactionItem
                    configuration = requireNotNull(delegate)
                }.build(),
            ).let {
                // Example: six items slice to indices 2 through 5, giving four rows.
                if (it.size > 3) {
                    it.slice(2..it.lastIndex)
                } else {
                    emptyList()
                }
            }

        binding!!.adapter.submitList(
            localQuickActionItems.map {
                // Only icon and title reach the sheet rows; any other item data is dropped.
                BottomSheetItem(icon = it.icon, title = it.title)
            },
        )
    }

    public companion object {

        internal const val KEY_SCREEN_ARGS = "args"

        /**
         * Public so the details screen can read the tapped row's Int from its saved state handle
         * under this key.
         */
        public const val KEY_SEL_ITEM = "TransactionDetailsQuickActionItemsBottomSheetFragment.selected-item"

        @JvmStatic
        public fun createArguments(args: TransactionDetailsQuickActionItemsBottomSheetFragmentArgs): Bundle {
            val bundle = Bundle()
            // The args go into a fresh Bundle as a Parcelable under KEY_SCREEN_ARGS, the key
            // lazyArgs reads.
            bundle.putParcelable(KEY_SCREEN_ARGS, args)
            return bundle
        }
    }
}
