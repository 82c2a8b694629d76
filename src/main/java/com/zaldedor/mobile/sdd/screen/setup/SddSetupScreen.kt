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
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.domain.model.SddSetupItem
import com.zaldedor.mobile.sdd.screen.setup.SddSetupViewModel.SddSetupNavigation
import com.zaldedor.mobile.sdd.screen.setup.SddSetupViewModel.SddSetupViewState
import com.zaldedor.mobile.sdd.screen.setup.router.SddSetupRouter
import com.galdalor.android.identity.ibk
import com.galdalor.android.identity.klf
import com.galdalor.android.identity.m06
import com.galdalor.android.identity.om4
import com.galdalor.android.identity.t5k
import com.galdalor.android.identity.td8
import com.galdalor.android.identity.zjf
import com.galdalor.deferredresources.DeferredDimension
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.galdalor.zaldedor_translations.R as TranslationsR
import com.galdalor.android.design.R as DesignR

class SddSetupScreen : BaseBindingFragment<SddSetupViewModel, klf>(R.layout.sdd_setup_screen) {

    /**
     * Lazy because router is declared further down; an eager initializer would pass td8 a router
     * that is still null.
     */
    private val adapter by lazy { td8(router) }

    /**
     * NONE skips locking, so this and ownAccountRouter must only be first read from the main
     * thread.
     */
    private val resourceProvider by lazy(LazyThreadSafetyMode.NONE) { get<BrandStorage>() }

    private val ownAccountRouter by lazy(LazyThreadSafetyMode.NONE) { get<zjf>() }

    /**
     * Retry does not force a reload, so a cached selected item is shown again instead of being
     * fetched.
     */
    private val retryListener = FullScreenErrorView.RetryClickListener { viewModel.loadSetup() }

    private val router = object : SddSetupRouter {
        override fun onItemAction(sddSetupItem: SddSetupItem, type: SddSetupRouter.ItemActionType) =
            viewModel.onItemAction(sddSetupItem, type)

        override fun navigateBack() = Unit
    }

    private fun setupRecyclerView() = with(binding.e) {
        adapter = this@SddSetupScreen.adapter
        // The single row is often replaced by a copy with only isDownloaded changed; no animator
        // means no change animation on each swap.
        itemAnimator = null
    }

    private fun showFullScreenError() {
        // Index 0 is the error page; renderState uses 1 for loading and loaded content.
        binding.f.displayedChild = 0
        binding.c.bindError(FullScreenErrorView.createErrorData(requireContext(), resourceProvider))
    }

    private fun showConnectionError() {
        val (title, message) = when (om4.c(requireContext())) {
            true -> getString(TranslationsR.string.shared_error_backend_title) to getString(TranslationsR.string.shared_error_backend_subtitle)
            false -> getString(TranslationsR.string.no_internet_title) to getString(TranslationsR.string.no_internet_subtitle)
        }
        showMessageDialog(title, message)
    }

    private fun showMessageDialog(title: String, message: String) = MessageHandler.showDialog(
        parent = binding.root,
        title = title,
        message = message,
        positiveText = getString(TranslationsR.string.shared_ok),
        isCancelable = true,
        positiveAction = {},
    )

    override fun createKoinModules() = listOf(module {
        // The three get() calls must stay in the ViewModel's constructor order. override = true
        // lets the module be registered again when the screen is recreated.
        viewModel(override = true) { SddSetupViewModel(get(), get(), get()) }
    })

    override fun createViewModel(): SddSetupViewModel = ibk.b(this, SddSetupViewModel::class, null, null)

    override fun setupView(savedInstanceState: Bundle?) {
        binding.c.setRetryClickListener(retryListener)
        binding.g.apply {
            setColorSchemeColors(m06.a(android.R.attr.colorPrimary).b(context))
            val offset = DeferredDimension.Attribute(DesignR.attr.sizerSmall).resolveAsSize(context)
            setOnRefreshListener(::refreshSetup)
            // Only the start offset moves; the existing end offset is kept.
            setProgressViewOffset(false, offset, progressViewEndOffset)
        }
        setupRecyclerView()
    }

    /**
     * This runs on every resume, including after the PDF viewer closes, so a cached item is shown
     * again without a network call.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadSetup()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): klf =
        klf.d(inflater, container, false)

    override fun onEvent(viewEvent: SddSetupNavigation) = handleNavigation(viewEvent)

    override fun onEventWithContext(state: SddSetupViewState, context: Context) = renderState(state, context)

    fun handleNavigation(navigation: SddSetupNavigation) {
        when (navigation) {
            is OwnAccountSelectedState -> ownAccountRouter.d(navigation.ownAccountId)
            is MandateDownloadedState -> t5k.G(requireContext(), navigation.file, "application/pdf")
            is SetupItemLoadedState -> viewModel.openMandate(requireContext().externalCacheDir, navigation.setupItem)
            // Not cancelable, so the user must choose. Only the positive button deletes.
            SddSetupNavigation.ConfirmDeleteNavigation -> MessageHandler.showDialog(
                parent = binding.root,
                title = getString(TranslationsR.string.sdd_setup_delete_confirm_title),
                message = getString(TranslationsR.string.sdd_setup_delete_confirm_subtitle),
                positiveText = getString(TranslationsR.string.sdd_setup_delete_confirm_button_title),
                negativeText = getString(TranslationsR.string.shared_label_cancel),
                isCancelable = false,
                positiveAction = { viewModel.deleteSelectedSetupItem() },
                negativeAction = {},
            )
            SddSetupNavigation.OpenOwnAccountsNavigation -> findNavController().navigate(R.id.action_sddJourney_sddSetupScreen_to_sddJourney_sddOwnAccountsScreen, bundleOf())
        }
    }

    fun renderState(state: SddSetupViewState, context: Context) {
        when (state) {
            // Posted after a delete. It leaves the displayed child and the current list unchanged.
            SddSetupViewState.EmptyState -> binding.d.visibility = View.VISIBLE
            SddSetupViewState.HideContentState -> {
                binding.g.isRefreshing = false
                binding.d.visibility = View.GONE
            }
            SddSetupViewState.FullScreenErrorState -> showFullScreenError()
            is SetupItemsLoadedState -> {
                binding.f.displayedChild = 1
                // Null items keep the current list. toList hands over a new list instance even
                // when the state reuses one.
                state.items?.let { adapter.submitList(it.toList()) }
            }
            SddSetupViewState.LoadingState -> {
                // Loading keeps the content page and uses the refresh spinner, not a full-screen
                // loader.
                binding.g.isRefreshing = true
                binding.f.displayedChild = 1
            }
            SddSetupViewState.ErrorDialogState -> showConnectionError()
            else -> Unit
        }
    }

    /**
     * Pull-to-refresh forces a fetch and discards the cached item.
     */
    private fun refreshSetup() = viewModel.loadSetup(true)

}
