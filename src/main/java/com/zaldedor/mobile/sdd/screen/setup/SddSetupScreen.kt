/*
 * Fragment that shows the SDD setup list, loads it on every resume, and reacts to what the view
 * model emits. View states are drawn into a ViewFlipper, where child 0 is the error view and child
 * 1 is the list, plus a swipe-refresh spinner and a full-screen progress view. Navigation events
 * open dialogs, the own accounts screen, the journey router or a PDF share. Item actions start in
 * the adapter's binders and go through the router object to viewModel.onItemAction. The view model
 * answers with navigation events, which come back through onEvent into handleNavigation.
 */
package com.zaldedor.mobile.sdd.screen.setup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.common.ui.list.GenericListAdapter
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.SddJourneyRouter
import com.zaldedor.mobile.sdd.databinding.SddSetupScreenBinding
import com.zaldedor.mobile.sdd.domain.model.SddSetupItem
import com.zaldedor.mobile.sdd.screen.SddListsUtils
import com.zaldedor.mobile.sdd.screen.setup.SddSetupViewModel.SddSetupNavigation
import com.zaldedor.mobile.sdd.screen.setup.SddSetupViewModel.SddSetupViewState
import com.zaldedor.mobile.sdd.screen.setup.router.SddSetupRouter
import com.galdalor.android.identity.NetworkUtils2
import com.galdalor.android.identity.ViewExtensionsKt2
import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredDimension
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.dsl.module
import com.galdalor.zaldedor_translations.R as TranslationsR
import com.galdalor.android.design.R as DesignR

class SddSetupScreen : BaseBindingFragment<SddSetupScreenBinding, SddSetupViewModel, SddSetupViewState, SddSetupNavigation>(R.layout.sdd_setup_screen) {

    /**
     * Lazy because router is declared further down; an eager initializer would pass the adapter a router
     * that is still null.
     */
    private val adapter by lazy { GenericListAdapter(SddListsUtils.createSetupBinders(router)) }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so two threads reading it first could each resolve
     * an instance; it is read only from UI callbacks here.
     */
    private val resourceProvider by lazy(LazyThreadSafetyMode.NONE) { get<BrandStorage>() }

    /**
     * Journey router that receives OwnAccountSelectedState and opens the setup error flow for that
     * account id.
     */
    private val ownAccountRouter by lazy(LazyThreadSafetyMode.NONE) { get<SddJourneyRouter>() }

    /**
     * Retry reloads without force, so a cached selected item in the view model is re-rendered
     * instead of fetched again.
     */
    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() = viewModel.loadSetup()
    }

    /**
     * Bridge handed to the list binders that forwards every item action unchanged to the view
     * model; back navigation does nothing on this screen.
     */
    private val router = object : SddSetupRouter {
        override fun onItemAction(sddSetupItem: SddSetupItem, type: SddSetupRouter.ItemActionType) =
            viewModel.onItemAction(sddSetupItem, type)

        override fun navigateBack() = Unit
    }

    /**
     * With no item animator, the single item is redrawn without change animations when it is
     * resubmitted, for example when downloadInProgress toggles.
     */
    private fun setupRecyclerView() = with(binding.setupList) {
        adapter = this@SddSetupScreen.adapter
        itemAnimator = null
    }

    /**
     * Switches the flipper to child 0 and fills the error view with data built from the context
     * and brand storage.
     */
    private fun showFullScreenError() {
        binding.viewFlipper.displayedChild = 0
        binding.errorView.bindError(FullScreenErrorView.createErrorData(requireContext(), resourceProvider))
    }

    /**
     * Picks the text by connectivity: with a network the failure is shown as a backend error,
     * without one as a missing internet connection.
     */
    private fun showConnectionError() {
        val (title, message) = when (NetworkUtils2.isNetworkAvailable(requireContext())) {
            true -> getString(TranslationsR.string.shared_error_backend_title) to getString(TranslationsR.string.shared_error_backend_subtitle)
            false -> getString(TranslationsR.string.no_internet_title) to getString(TranslationsR.string.no_internet_subtitle)
        }
        showMessageDialog(title, message)
    }

    /**
     * Dismissable dialog with only an OK button, whose accept callback is empty.
     */
    private fun showMessageDialog(title: String, message: String) = MessageHandler.showDialog(
        view = binding.root,
        title = title,
        message = message,
        acceptButton = getString(TranslationsR.string.shared_ok),
        isCancelable = true,
        onAccept = {},
    )

    /**
     * Registers the view model with its three use cases resolved from Koin; override = true lets
     * this definition replace an existing one of the same type.
     */
    override fun createKoinModules() = listOf(module {
        viewModel(override = true) { SddSetupViewModel(get(), get(), get()) }
    })

    override fun createViewModel(): SddSetupViewModel = getViewModel()

    /**
     * The refresh indicator starts at the sizerSmall offset and keeps the layout's current end
     * offset.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        binding.errorView.setRetryClickListener(retryListener)
        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(DeferredColor.Attribute(android.R.attr.colorPrimary).resolve(context))
            val offset = DeferredDimension.Attribute(DesignR.attr.sizerSmall).resolveAsSize(context)
            setOnRefreshListener(::refreshSetup)
            setProgressViewOffset(false, offset, progressViewEndOffset)
        }
        setupRecyclerView()
    }

    /**
     * Runs on every resume, not only the first; when the view model still holds a selected item,
     * this re-renders it without a network call.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadSetup()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SddSetupScreenBinding =
        SddSetupScreenBinding.inflate(inflater, container, false)

    override fun onEvent(viewEvent: SddSetupNavigation) = handleNavigation(viewEvent)

    /**
     * SetupItemLoadedState goes back to the view model with the external cache dir, which may be
     * null; openMandate turns a null dir into the error dialog.
     */
    fun handleNavigation(navigation: SddSetupNavigation) {
        when (navigation) {
            is OwnAccountSelectedState -> ownAccountRouter.openSetupError(navigation.ownAccountId)
            is MandateDownloadedState -> ViewExtensionsKt2.sharePdfFile(requireContext(), navigation.file, "application/pdf")
            is SetupItemLoadedState -> viewModel.openMandate(requireContext().externalCacheDir, navigation.setupItem)
            // The dialog can't be dismissed by tapping outside it, and only the accept button
            // starts the deletion.
            SddSetupNavigation.ConfirmDeleteNavigation -> MessageHandler.showDialog(
                view = binding.root,
                title = getString(TranslationsR.string.sdd_setup_delete_confirm_title),
                message = getString(TranslationsR.string.sdd_setup_delete_confirm_subtitle),
                acceptButton = getString(TranslationsR.string.sdd_setup_delete_confirm_button_title),
                denyButton = getString(TranslationsR.string.shared_label_cancel),
                isCancelable = false,
                onAccept = { viewModel.deleteSelectedSetupItem() },
                onDecline = {},
            )
            // Opens the own accounts screen with an empty argument bundle.
            SddSetupNavigation.OpenOwnAccountsNavigation -> findNavController().navigate(R.id.action_sddJourney_sddSetupScreen_to_sddJourney_sddOwnAccountsScreen, bundleOf())
        }
    }

    /**
     * Each state changes only some views, so a view keeps whatever an earlier state set. For
     * example, EmptyState shows the progress view, which stays until HideContentState hides it.
     */
    override fun renderState(state: SddSetupViewState, context: Context) {
        when (state) {
            SddSetupViewState.EmptyState -> binding.fullScreenProgress.visibility = View.VISIBLE
            SddSetupViewState.HideContentState -> {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.fullScreenProgress.visibility = View.GONE
            }
            SddSetupViewState.FullScreenErrorState -> showFullScreenError()
            is SetupItemsLoadedState -> {
                binding.viewFlipper.displayedChild = 1
                // A null list leaves the adapter's current contents as they are; otherwise a copy
                // of the list is submitted.
                state.items?.let { adapter.submitList(it.toList()) }
            }
            // Shows the pull-to-refresh spinner over the list, not the full-screen progress view.
            SddSetupViewState.LoadingState -> {
                binding.swipeRefreshLayout.isRefreshing = true
                binding.viewFlipper.displayedChild = 1
            }
            // Dialog text depends on connectivity at the moment the state is drawn.
            SddSetupViewState.ErrorDialogState -> showConnectionError()
            else -> Unit
        }
    }

    /**
     * Swipe refresh forces a network fetch and drops the cached selected item.
     */
    private fun refreshSetup() = viewModel.loadSetup(true)

}
