/*
 * Shows the user's own accounts in a pull-to-refresh list, lets one be selected, and continues by
 * asking the view model to create a mandate. Two launch arguments read in onCreate drive the rest:
 * the current account id goes into every refresh, and the inner-flow flag decides whether the
 * screen owns its insets, toolbar and cancel menu. The same flag decides whether navigation goes
 * through the nav graph or back to SddNavigation. The view model answers with State values drawn
 * by render and Navigate events handled by handleNavigation; pull-to-refresh and the error retry
 * pass true, each resume passes false.
 */
package com.zaldedor.mobile.sdd.screen.ownaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.common.ui.list.GenericListAdapter
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.presentation.mapper.LocalSddConfigurationViewItemMapper
import com.zaldedor.mobile.sdd.screen.SddListsUtils
import com.zaldedor.mobile.sdd.screen.ownaccount.SddOwnAccountsViewModel.Navigate
import com.zaldedor.mobile.sdd.screen.ownaccount.SddOwnAccountsViewModel.State
import com.zaldedor.mobile.sdd.screen.ownaccount.router.SddOwnAccountsRouter
import com.galdalor.android.identity.CollapsingToolbarCompactBinding
import com.galdalor.android.identity.NetworkUtils2
import com.galdalor.android.identity.OwnAccountsScreenBinding
import com.galdalor.android.identity.SddNavigation
import com.galdalor.android.identity.SpacingItemDecoration
import com.galdalor.android.identity.ToolbarBinder
import com.galdalor.android.identity.handleSystemNavigationBar
import com.galdalor.deferredresources.DeferredColor
import com.galdalor.zaldedor_translations.R as TranslationsR
import com.galdalor.android.design.R as DesignR
import com.galdalor.android.retail.app.common.R as RetailR
import com.galdalor.deferredresources.DeferredDimension
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Fragment that displays the list of own accounts.
 */
class SDDOwnAccountsScreen : BaseFragment<OwnAccountsScreenBinding, State, Navigate, SddOwnAccountsViewModel>(
    R.layout.sdd_own_accounts_screen
) {
    /**
     * Set from the arguments in onCreate; initView, the options menu and handleNavigation all
     * branch on it.
     */
    private var innerFlowEnabled = false
    /**
     * NONE skips the lock of a synchronized lazy, so these delegates are meant to be read from the
     * main thread only.
     */
    private val sddConfigurationMapper by inject<LocalSddConfigurationViewItemMapper>(mode = LazyThreadSafetyMode.NONE)
    private val sddNavigation by inject<SddNavigation>(mode = LazyThreadSafetyMode.NONE)
    private val brandStorage by inject<BrandStorage>(mode = LazyThreadSafetyMode.NONE)
    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val backArrowDrawable by lazy {
        AppCompatResources.getDrawable(requireContext(), androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    }
    /**
     * Set in onCreate, where a missing argument gives an empty string; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var currentAccountId: String
    /**
     * Must stay lazy: ownAccountsListener is declared further down and property initializers run
     * in declaration order, so an eager adapter would receive a listener that is still null.
     */
    private val adapter by lazy { GenericListAdapter(SddListsUtils.createOwnAccountBinders(ownAccountsListener)) }

    override fun createKoinModules(): List<Module> = listOf(
        module {
            // Koin builds the view model with both use cases resolved from its graph by get().
            viewModel {
                SddOwnAccountsViewModel(
                    getOwnAccountsUseCase = get(),
                    createMandateUseCase = get()
                )
            }
        }
    )

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OwnAccountsScreenBinding =
        OwnAccountsScreenBinding.inflate(inflater, container, false)

    override fun createViewModel(): SddOwnAccountsViewModel = getViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        // Inset handling, like the toolbar below, only applies when the screen is hosted inside
        // the inner flow.
        if (innerFlowEnabled) {
            binding.coordinator.handleSystemNavigationBar {
                applyInsetsToRoot()
                consumeInsets(bottom = true)
            }
        }
        binding.errorView.setRetryClickListener(retryClickListener)

        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(DeferredColor.Attribute(android.R.attr.colorPrimary).resolve(context))
            setOnRefreshListener { refreshAccounts() }
            // Only the start offset moves, down by the small sizer; the end offset keeps its
            // current value and scaling stays off.
            val spaceSmall = DeferredDimension.Attribute(DesignR.attr.sizerSmall).resolveAsSize(context)
            setProgressViewOffset(false, spaceSmall, progressViewEndOffset)
        }

        if (innerFlowEnabled) {
            setupToolbar()
        }

        binding.continueButton.setOnClickListener(::onContinueClick)

        setupAccountsList()
    }

    private fun refreshAccounts() {
        viewModel.refreshAccounts(true, currentAccountId)
    }

    private fun setupAccountsList() {
        binding.accountsList.apply {
            adapter = this@SDDOwnAccountsScreen.adapter
            addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(RetailR.dimen.space_16)))
            // No item animator, so the full rebind in render swaps rows without change animations.
            itemAnimator = null
        }
    }

    private fun onContinueClick(view: View) {
        viewModel.createMandate()
    }

    private fun setupToolbar() {
        ToolbarBinder.setupToolbar(
            CollapsingToolbarCompactBinding.bind(binding.collapsingAppBar.root),
            activity,
            TranslationsR.string.sdd_screen_title,
            TranslationsR.string.shared_label_cancel,
            backArrowDrawable,
            true,
            true,
            true,
        )
    }

    private fun cancelFlow(): Boolean {
        sddNavigation.onCancel()
        // True tells the menu system the item was handled.
        return true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The elvis covers a fragment with no arguments at all; getBoolean itself already gives
        // false for a missing key.
        innerFlowEnabled = arguments?.getBoolean("ARG_INNER_FLOW_ENABLED") ?: false
        currentAccountId = arguments?.getString("ARG_CURRENT_ACCOUNT_ID", "").orEmpty()
        if (innerFlowEnabled) {
            // Without this the options callbacks below are never called, so the cancel menu exists
            // only in the inner flow.
            setHasOptionsMenu(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_inner_flow, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returns whether a destination was popped, which becomes the handled result.
                findNavController().navigateUp()
            }
            R.id.sddFlowCancel -> {
                cancelFlow()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including the first one after the view is built.
        viewModel.refreshAccounts(false, currentAccountId)
    }

    /**
     * Close(true), no own account, opens a fresh activation screen. Close(false), from the
     * add-account tap, opens activation inside the inner flow or hands back to the host.
     */
    override fun handleNavigation(navigation: Navigate) {
        when (navigation) {
            is Navigate.Close -> {
                if (navigation.close) {
                    findNavController().navigate(
                        R.id.action_sddJourney_sddOwnAccountsScreen_to_sddJourneyAccounts_sddActivationScreen_fresh
                    )
                } else {
                    if (innerFlowEnabled) {
                        findNavController().navigate(
                            R.id.action_sddJourney_sddOwnAccountsScreen_to_sddJourneyAccounts_sddActivationScreen,
                            bundleOf("ARG_INNER_FLOW_ENABLED" to true)
                        )
                    } else {
                        sddNavigation.onBack()
                    }
                }
            }
            is Navigate.MandateCreated -> {
                // Mapped once, then either carried to the configuration graph in the bundle or
                // handed to the host navigation when not in the inner flow.
                val configurationData = sddConfigurationMapper.toView(navigation.localSddConfigurationItem)
                if (innerFlowEnabled) {
                    findNavController().navigate(
                        R.id.action_sddJourney_sddOwnAccountsScreen_to_sddConfigurationGraph,
                        bundleOf(
                            "ARG_INNER_FLOW_ENABLED" to true,
                            "ARG_INITIAL_CONFIGURATION_DATA" to configurationData
                        )
                    )
                } else {
                    sddNavigation.onConfigurationSelected(configurationData)
                }
            }
        }
    }

    override fun render(state: State, context: Context) {
        when (state) {
            is State.Idle -> {
                // Only stops the spinners. Rows are drawn by State.Loaded.
                binding.swipeRefreshLayout.isRefreshing = false
                binding.continueButton.loading = false
            }
            is State.Working -> {
                binding.swipeRefreshLayout.isRefreshing = true
                // Child 0 holds the list, so a refresh after an error brings the list back.
                binding.viewFlipper.displayedChild = 0
            }
            is State.Failed -> {
                showError()
            }
            is State.Loaded -> {
                binding.continueButton.visibility = View.VISIBLE
                binding.viewFlipper.displayedChild = 0
                // notifyDataSetChanged rebinds every row after submitList, so a selection change
                // inside the same list still redraws.
                adapter.submitList(state.accounts)
                adapter.notifyDataSetChanged()
            }
            is State.MandateCreationProgress -> binding.continueButton.loading = true
            is State.MandateCreationFailed ->
                showConnectionError()
        }
    }

    private fun showConnectionError() {
        // Picks the text by connectivity: backend error copy when a network is available,
        // no-internet copy otherwise.
        if (NetworkUtils2.isNetworkAvailable(requireContext())) {
            showMessage(
                getString(TranslationsR.string.shared_error_backend_title),
                getString(TranslationsR.string.shared_error_backend_subtitle)
            )
        } else {
            showMessage(
                getString(TranslationsR.string.no_internet_title),
                getString(TranslationsR.string.no_internet_subtitle)
            )
        }
    }

    private fun showMessage(title: String, message: String) {
        // A cancelable dialog with one OK button; dismissing it does nothing else, so the user
        // stays on this screen.
        MessageHandler.showDialog(
            view = binding.root,
            title = title,
            message = message,
            acceptButton = getString(TranslationsR.string.shared_ok),
            isCancelable = true,
            onDismiss = {}
        )
    }

    private fun showError() {
        binding.continueButton.visibility = View.GONE
        // Child 1 is the full-screen error view; the continue button stays hidden until a Loaded
        // state shows it again.
        binding.viewFlipper.displayedChild = 1
        binding.errorView.bindError(FullScreenErrorView.createErrorData(requireContext(), brandStorage))
    }

    private val retryClickListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            // Passes true, which drops the cache and fetches again.
            viewModel.refreshAccounts(true, currentAccountId)
        }
    }

    private val ownAccountsListener = object : SddOwnAccountsRouter {
        // A row tap only marks the account as selected; no details screen opens.
        override fun openAccountDetails(accountId: String) {
            viewModel.selectAccount(accountId)
        }

        override fun openNewAccount() {
            // Emits Close(false), so the add-account tap is told apart from an empty account list.
            viewModel.navigateBack()
        }
    }
}
