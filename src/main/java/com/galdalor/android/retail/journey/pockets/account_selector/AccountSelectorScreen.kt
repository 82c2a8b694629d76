/*
 * Lists accounts from AccountSelectorViewModel and returns the chosen one to the previous
 * destination. onCreate starts the load once per fragment instance. onViewCreated binds the views
 * into a JourneyScreenViews holder, wires up the toolbar, the retry action and the list, then
 * observes the accounts state to switch between the progress bar, the list and the edge-case view.
 * A selection, or the toolbar navigation button with null, goes through exitScreen, which stores
 * the result in the previous back stack entry and navigates up.
 */
package com.galdalor.android.retail.journey.pockets.account_selector

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.AccountSelectorExitConfigurator
import com.galdalor.android.identity.AccountSelectorListItem
import com.galdalor.android.identity.AccountSelectorState
import com.galdalor.android.identity.AccountSelectorViewModel
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.ItemClickAdapter
import com.galdalor.android.identity.JourneyScreenViews
import com.galdalor.android.identity.PocketsJourneyConfiguration
import com.galdalor.android.client.arrangementclient2.model.ProductSummaryItem
import com.galdalor.android.identity.ViewStateBinder
import com.galdalor.android.identity.journeyConfigurationProvider as scopedViewModelProvider
import com.galdalor.android.identity.viewModelProvider
import com.galdalor.android.identity.wrap
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.android.retail.journey.pockets.custom_views.EdgeCaseView
import com.google.android.material.appbar.MaterialToolbar

class AccountSelectorScreen : Fragment(R.layout.pockets_journey_account_selector_screen) {
    private val navViewModel: PocketsJourneyConfiguration by scopedViewModelProvider()
    private val viewModel: AccountSelectorViewModel by viewModelProvider()

    /**
     * Non-null only between bindViews and onDestroyView; every helper that dereferences it with !!
     * must run inside that window.
     */
    private var binding: JourneyScreenViews? = null
    private var adapter: ItemClickAdapter? = null

    private fun setupRecyclerView() {
        // The click only notifies the view model; navigation happens later, when it emits
        // AccountSelected.
        adapter =
            ItemClickAdapter(
                { item: AccountSelectorListItem -> viewModel.onAccountSelected(item) },
            )

        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL,
            ).apply {
                // The default divider is kept if this drawable fails to load.
                IconResource.Resource(R.drawable.backbase_pockets_journey_list_divider).loadDrawable(
                    requireContext(),
                )?.let { setDrawable(it) }
            },
        )
    }

    private fun setupToolbar() {
        binding!!.toolbar.apply {
            navigationIcon = navViewModel.accountSelectorScreenConfiguration.navigationIcon?.loadDrawable(
                requireContext(),
            )
            // Leaving through the navigation icon sends a null account to the caller.
            setNavigationOnClickListener { exitScreen(null) }

            title = viewModel.title.resolve(requireContext())
        }
    }

    private fun bindViews(view: View) {
        val toolbar: MaterialToolbar = view.findViewById(R.id.pocketsJourney_accountSelectorScreen_toolbar)!!
        val recyclerView: RecyclerView = view.findViewById(R.id.pocketsJourney_accountSelectorScreen_recyclerView)!!
        val progressBar: ProgressBar = view.findViewById(R.id.pocketsJourney_accountSelectorScreen_loading)!!
        val edgeCaseView: EdgeCaseView = view.findViewById(R.id.pocketsJourney_accountSelectorScreen_edgeCaseView)!!

        binding =
            JourneyScreenViews(
                toolbar,
                recyclerView,
                progressBar,
                edgeCaseView,
            )
    }

    private fun exitScreen(selectedAccount: ProductSummaryItem?) {
        val navController = findNavController()

        // Written before navigateUp so the previous destination can read it when it resumes;
        // nothing is stored when there is no previous entry.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            AccountSelectorScreen.EXIT_EXTRA_KEY,
            wrap {
                AccountSelectorExitConfigurator(selectedAccount)
            },
        )

        navController.navigateUp()
    }

    private fun setupViews() {
        ViewStateBinder.bind(
            edgeCaseView = binding!!.edgeCaseView,
            journeyConfig = navViewModel,
            clickListener = { viewModel.loadAccounts(false) },
        )
        setupToolbar()
        setupRecyclerView()
    }

    /**
     * Shows only the edge-case view; the observer uses it for the Error state.
     */
    private fun showLoadingState() {
        binding!!.run {
            progressBar.isGone = true
            recyclerView.isGone = true
            edgeCaseView.isVisible = true
        }
    }

    /**
     * Shows only the progress bar; the observer uses it for the Loading state.
     */
    private fun showEmptyState() {
        binding!!.run {
            progressBar.isVisible = true
            recyclerView.isGone = true
            edgeCaseView.isGone = true
        }
    }

    private fun showAccounts(accounts: List<AccountSelectorListItem>) {
        binding!!.run {
            progressBar.isGone = true
            recyclerView.isVisible = true
            edgeCaseView.isGone = true
        }
        // adapter is created in setupViews, which runs before the observer can call this method.
        adapter!!.submitList(accounts)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so recreating the view after returning to this screen
        // does not start a new load.
        viewModel.loadAccounts(true)
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views or adapter once its view is destroyed.
        adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        // bindViews must come first because setupViews dereferences binding.
        setupViews()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // and adapter are set whenever a handler runs.
        viewModel.accounts.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AccountSelectorState.Loading -> showEmptyState()
                is AccountSelectorState.Error -> showLoadingState()
                is AccountSelectorState.Loaded -> showAccounts(state.accounts)
                is AccountSelectorState.AccountSelected -> exitScreen(state.account)
            }
        }
    }

    companion object {

        const val EXIT_EXTRA_KEY = "account_selector_screen_exit_params"

        private const val ENTRY_EXTRA_KEY = "account_selector_screen_entry_params"

        @JvmStatic
        fun createArguments(arguments: AccountSelectorEntryParams): Bundle {
            // ENTRY_EXTRA_KEY is private, so callers have to build the arguments through this
            // method.
            return bundleOf(ENTRY_EXTRA_KEY to arguments)
        }
    }
}
