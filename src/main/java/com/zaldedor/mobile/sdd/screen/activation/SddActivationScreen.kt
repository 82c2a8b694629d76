package com.zaldedor.mobile.sdd.screen.activation

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.screen.activation.ActivationViewModel.ViewState
import com.galdalor.android.identity.gjf
import com.galdalor.android.identity.handleSystemNavigationBar
import com.galdalor.android.identity.hr3
import com.galdalor.android.identity.tfj
import com.galdalor.android.identity.zjf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class SddActivationScreen :
    BaseBindingFragment<ActivationViewModel, gjf, ActivationViewModel.ViewState, ActivationViewModel.Navigation>(
        layout = R.layout.sdd_activation_screen
    ) {

    private val flowCoordinator: zjf by inject()
    private val errorMapper: BrandStorage by inject()
    private val navigationIcon: Drawable by lazy {
        requireNotNull(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_back))
    }

    private var innerFlowEnabled: Boolean = false

    override fun createKoinModules(): List<Module> = listOf(module {
        viewModel { ActivationViewModel(get()) }
    })

    override fun setupView(savedInstanceState: Bundle?) {
        // The toolbar and system navigation bar are configured only when this screen runs inside
        // the inner flow.
        if (innerFlowEnabled) {
            binding.k.handleSystemNavigationBar {
                f()
                a()
            }
            setupToolbar()
        }
        binding.g.setRetryClickListener(retryListener)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. Cached data is re-rendered without a reload, so only a missing
        // cache triggers a fetch.
        viewModel.ensureLoaded()
    }

    override fun handleNavigation(navigation: ActivationViewModel.Navigation) {
    }

    override fun renderState(viewState: ActivationViewModel.ViewState, context: Context) {
        when (viewState) {
            // No loading view is selected, so the previously displayed child stays visible while
            // loading.
            ViewState.LoadingState -> {
                //Nothing for now
            }

            ViewState.ErrorState -> {
                // The displayedChild indices must match the child order in the layout: 0 is
                // content, 1 is error and 2 is activation data.
                binding.n.displayedChild = 1
                binding.g.bindError(
                    errorData = FullScreenErrorView.createErrorData(
                        context = requireContext(),
                        errorMapper = errorMapper
                    )
                )
            }

            is ActivationDataState -> {
                binding.n.displayedChild = 2
                binding.h.text = getString(
                    com.galdalor.zaldedor_translations.R.string.shared_iban_title,
                    viewState.activationData.e()
                )
                binding.e.text = viewState.activationData.f()
            }

            ViewState.ContentState -> {
                binding.n.displayedChild = 0
            }
        }
    }

    private fun setupToolbar() {
        with(binding.b) {
            val binding = hr3.a(root)
            tfj.a(
                binding,
                activity,
                com.galdalor.zaldedor_translations.R.string.sdd_screen_title,
                com.galdalor.zaldedor_translations.R.string.shared_label_cancel.takeIf { innerFlowEnabled },
                navigationIcon,
                true,
                true,
                true
            )
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        gjf.d(inflater, container, false)

    override fun createViewModel(): ActivationViewModel = getViewModel(ActivationViewModel::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before the view is created, because setupView and the options menu depend on
        // it. A missing bundle or key means false.
        innerFlowEnabled = arguments?.getBoolean("ARG_INNER_FLOW_ENABLED") ?: false
        if (innerFlowEnabled) {
            setHasOptionsMenu(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_inner_flow, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Returns whether the back stack could be popped, which tells the menu whether the item
        // was handled.
        android.R.id.home -> findNavController().navigateUp()
        R.id.sddFlowCancel -> handleCancel()
        else -> super.onOptionsItemSelected(item)
    }

    private fun handleCancel(): Boolean {
        // Returning true marks the cancel item as consumed, so the call does not reach super.
        flowCoordinator.e()
        return true
    }

    /**
     * This is initialised with the fragment, so it already exists when setupView attaches it.
     */
    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            viewModel.ensureLoaded()
        }
    }

}
