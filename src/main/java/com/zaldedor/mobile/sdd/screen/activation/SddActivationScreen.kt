/*
 * Fragment that shows activation data through a ViewFlipper and asks the view model to load on
 * every resume and on each retry from the error view. renderState picks the flipper child: 0 for
 * content, 1 for the error view built with BrandStorage, and 2 for the loaded IBAN and user name;
 * loading leaves the display unchanged. The ARG_INNER_FLOW_ENABLED argument is read in onCreate,
 * which runs before the view exists. It switches on system-bar insets, the toolbar, and an options
 * menu whose cancel item closes the journey through SddJourneyRouter.
 */
package com.zaldedor.mobile.sdd.screen.activation

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.screen.activation.ActivationViewModel.ViewState
import com.zaldedor.mobile.sdd.SddJourneyRouter
import com.zaldedor.mobile.sdd.databinding.SddActivationScreenBinding
import com.galdalor.android.identity.CollapsingToolbarCompactBinding
import com.galdalor.android.identity.handleSystemBars
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class SddActivationScreen :
    BaseBindingFragment<SddActivationScreenBinding, ActivationViewModel, ActivationViewModel.ViewState, ActivationViewModel.Navigation>(
        R.layout.sdd_activation_screen
    ) {

    private val flowCoordinator: SddJourneyRouter by inject()
    private val errorMapper: BrandStorage by inject()
    /**
     * Lazy, so the context is needed only on first use in setupToolbar; requireNotNull fails at
     * once if the drawable cannot be loaded.
     */
    private val navigationIcon: Drawable by lazy {
        requireNotNull(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_back))
    }

    /**
     * Set only in onCreate; missing arguments or a missing key both leave it false.
     */
    private var innerFlowEnabled: Boolean = false

    override fun createKoinModules(): List<Module> = listOf(module {
        viewModel { ActivationViewModel(get()) }
    })

    override fun setupView(savedInstanceState: Bundle?) {
        if (innerFlowEnabled) {
            binding.root.handleSystemBars {
                navigationBar {
                    applyInsetsToRoot()
                    applyAllInsets()
                }
            }
            setupToolbar()
        }
        binding.errorView.setRetryClickListener(retryListener)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; once data is cached, this re-emits the cached state instead of
        // fetching again.
        viewModel.ensureLoaded()
    }

    override fun onEvent(navigation: ActivationViewModel.Navigation) {
    }

    override fun renderState(viewState: ActivationViewModel.ViewState, context: Context) {
        when (viewState) {
            ViewState.LoadingState -> {
                //Nothing for now
            }

            ViewState.ErrorState -> {
                // The error child's retry button, wired in setupView, calls ensureLoaded again.
                binding.viewFlipper.displayedChild = 1
                binding.errorView.bindError(
                    FullScreenErrorView.createErrorData(requireContext(), errorMapper)
                )
            }

            is ActivationDataState -> {
                // Matched with "is" because ActivationDataState is a class holding data, not an
                // object; the IBAN is formatted into the shared IBAN title string.
                binding.viewFlipper.displayedChild = 2
                binding.ibanValue.text = getString(
                    com.galdalor.zaldedor_translations.R.string.shared_iban_title,
                    viewState.activationData.iban
                )
                binding.beneficiaryValue.text = viewState.activationData.userName
            }

            ViewState.ContentState -> {
                binding.viewFlipper.displayedChild = 0
            }
        }
    }

    private fun setupToolbar() {
        with(CollapsingToolbarCompactBinding.bind(binding.appBar.root)) {
            val title = getString(com.galdalor.zaldedor_translations.R.string.sdd_screen_title)
            toolbar.title = title
            toolbar.navigationIcon = navigationIcon
            collapsingToolbarPlaceholder.text = title
            // The cancel label shows only inside the inner flow.
            com.galdalor.zaldedor_translations.R.string.shared_label_cancel.takeIf { innerFlowEnabled }?.let {
                collapsingToolbarMenuPlaceholder.text = getString(it)
            }
            (activity as? AppCompatActivity)?.also {
                it.setSupportActionBar(toolbar)
                it.supportActionBar?.apply {
                    setHomeButtonEnabled(true)
                    setDisplayHomeAsUpEnabled(true)
                    setDisplayShowHomeEnabled(true)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SddActivationScreenBinding.inflate(inflater, container, false)

    override fun createViewModel(): ActivationViewModel = getViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        innerFlowEnabled = arguments?.getBoolean("ARG_INNER_FLOW_ENABLED") ?: false
        if (innerFlowEnabled) {
            // Without this the menu callbacks below never run, so the cancel item exists only in
            // the inner flow.
            setHasOptionsMenu(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_inner_flow, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Returns navigateUp's result, so the event counts as handled only when the back stack
        // could move.
        android.R.id.home -> findNavController().navigateUp()
        R.id.sddFlowCancel -> handleCancel()
        else -> super.onOptionsItemSelected(item)
    }

    private fun handleCancel(): Boolean {
        flowCoordinator.close()
        return true
    }

    /**
     * Initialised at construction, so it is ready when setupView attaches it to the error view.
     */
    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            viewModel.ensureLoaded()
        }
    }

}
