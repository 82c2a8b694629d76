/*
 * Shows a bottom sheet dialog listing a parent loan's quick actions beyond the first two, and
 * passes the tapped row's position back to the previous navigation destination. Configuration is
 * built lazily in a chain: the default loan mapper feeds the accounts configuration, whose own
 * mapper supplies the title and UI data mapper for the overview configuration. onCreateView
 * inflates the layout and stores the view holder, onViewCreated fills the title and list, and
 * onDestroyView drops the holder.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.BottomSheetAdapter
import com.galdalor.android.identity.BottomSheetItem
import com.galdalor.android.identity.ListSectionViews
import com.galdalor.android.identity.LoanMapper
import com.galdalor.android.identity.ParentLoanArgs
import com.galdalor.android.identity.ParentLoanOverviewConfiguration
import com.galdalor.android.identity.quickActionsQuery
import com.galdalor.android.identity.accountsConfigurationProvider
import com.galdalor.android.identity.loanMapper
import com.galdalor.android.identity.loanMapperProvider
import com.galdalor.android.identity.overviewConfigurationProvider
import com.galdalor.android.identity.parentLoanArgsProvider
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import kotlin.LazyThreadSafetyMode.NONE

/**
 * Bottom sheet that lists the additional quick actions of a parent loan.
 */
public class ParentLoanOverviewQuickActionItemsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Built on first read from this fragment, then used as the query input for the quick action
     * provider.
     */
    private val loanArgs: ParentLoanArgs by lazy {
        parentLoanArgsProvider(this)
    }

    /**
     * Taken from the accounts configuration rather than from defaultLoanMapper, so reading it
     * forces that configuration to be built.
     */
    private val loanMapper:
            LoanMapper by lazy(NONE) {
        accountsConfiguration.loanMapper
    }

    /**
     * Must stay declared above accountsConfiguration, whose delegate expression reads this
     * property during construction; declared later, its delegate would not yet be initialised.
     */
    private val defaultLoanMapper:
            LoanMapper by lazy {
        loanMapperProvider()
    }

    // The default mapper is resolved while the fragment is being constructed
    private val accountsConfiguration:
            AccountsAndTransactionsConfiguration by defaultLoanMapper.let { mapper ->
        lazy(NONE) {
            accountsConfigurationProvider(loanMapper = mapper)
        }
    }

    private val overviewConfiguration:
            ParentLoanOverviewConfiguration by lazy {
        // First read in onViewCreated, which pulls in loanMapper and so the whole configuration
        // chain.
        overviewConfigurationProvider(
            quickActionBottomSheetTitle = loanMapper.quickActionBottomSheetTitle(),
            uiDataMapper = loanMapper.uiDataMapper()
        )
    }

    private var views: ListSectionViews? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val currentViews: ListSectionViews
        get() = views!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.fragment_bottom_sheet_quick_actions,
            container,
            false
        ).apply {
            views = ListSectionViews(
                findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_bottomSheet_title)!!,
                findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_bottomSheet_items)!!,
                // A tapped row leaves its position in the overview's back stack entry under
                // KEY_SEL_ITEM, where the overview reads it, and closes the sheet.
                BottomSheetAdapter { position: Any?, _: Any? ->
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_SEL_ITEM, position as Int)
                    // Dismissal runs even when there is no previous entry to receive the position.
                    // The cast above throws if the position is not an Int.
                    dismiss()
                }
            )
        }
    }

    override fun onDestroyView() {
        // Cleared here so the holder and its views do not outlive the fragment's view.
        views = null
        super.onDestroyView()
    }

    override fun onViewCreated(rootView: View, bundle: Bundle?) {
        // The title view is looked up again from rootView instead of being read from currentViews.
        // Its text comes from resolving the configured title against the current context.
        rootView.findViewById<MaterialTextView>(R.id.accountsAndTransactionsJourney_transactionsScreen_bottomSheet_title)!!
            .apply { text = overviewConfiguration.quickActionBottomSheetTitle.resolve(context) }

        currentViews.items.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        currentViews.items.adapter = currentViews.adapter
        currentViews.adapter.submitList(
            overviewConfiguration
                .uiDataMapper
                .qabProvider
                .provideActions(quickActionsQuery { loanArgs })
                .run {
                    // Only the actions after the first two are listed, and only when there are more than three
                    val configurations = if (size > 3) this.slice(2..lastIndex) else emptyList()
                    // For five actions, slice(2..4) yields three rows; for three or fewer actions,
                    // no rows.
                    configurations.map { configuration ->
                        BottomSheetItem(icon = configuration.icon, title = configuration.title)
                    }
                }
        )
    }

    internal companion object {
        internal const val KEY_SEL_ITEM =
            "ParentLoanOverviewQuickActionItemsBottomSheetFragment.selected-item"
        internal const val KEY_SCREEN_ARGS = "args"

        /**
         * Wraps args under KEY_SCREEN_ARGS in a new Bundle. ParentLoanArgs must be Parcelable for
         * putParcelable to accept it.
         */
        @JvmStatic fun createArguments(
            args: ParentLoanArgs
        ): Bundle = Bundle().apply {
            putParcelable(KEY_SCREEN_ARGS, args)
        }
    }
}
