package com.zaldedor.mobile.sdd.screen.mandate

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.presentation.model.LocalSddConfigurationViewItem
import com.galdalor.zaldedor_translations.R as TranslationsR
import com.galdalor.android.identity.OtpScreenEvent
import com.galdalor.android.identity.SddConfigurationMapper
import com.galdalor.android.identity.SddMandateScreenBinding
import com.galdalor.android.identity.SddNavigation
import com.galdalor.android.identity.UrlLauncher
import com.galdalor.android.identity.handleSystemNavigationBar
import com.galdalor.android.identity.handleSystemStatusBar
import com.galdalor.android.identity.deselect
import com.galdalor.android.identity.isAvailable
import com.galdalor.android.identity.selectCheckBoxDefault
import com.galdalor.android.identity.setClickableLinks
import com.galdalor.android.identity.sharePdfFile
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class SddMandateScreen : BaseBindingFragment<SddMandateScreenBinding, MandateViewModel>(R.layout.sdd_mandate_screen) {

    private var configurationItem: LocalSddConfigurationViewItem? = null
    private val commonUtils: BrandStorage by inject()
    private val flowNavigator: SddNavigation by inject()
    private val configurationMapper: SddConfigurationMapper by inject()

    /**
     * Lazy, so requireContext() is called on first use while attached, not when the fragment is
     * constructed.
     */
    private val navigationIcon: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
    }
    private val retryClickListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            viewModel.showMandate(
                requireContext().cacheDir,
                configurationItem?.fileReference.orEmpty()
            )
        }
    }

    override fun onEvent(event: MandateViewModel.OpenPdf) {
        handleNavigation(event)
    }

    override fun onEventWithContext(event: MandateViewModel.ViewState, context: Context) {
        renderState(event, context)
    }

    private fun showErrorState() {
        // The flipper's children are used as 0 while preparing, 1 for the error view, and 2 for
        // the loaded mandate.
        binding.viewFlipper.displayedChild = 1
        binding.errorView.bindError(
            FullScreenErrorView.createErrorData(requireContext(), commonUtils)
        )
    }

    private fun buildCheckboxError(errorEvent: OtpScreenEvent): Pair<String, String> {
        // Dismiss maps to the mandate checkbox; every other event maps to the terms and conditions
        // checkbox.
        return when (errorEvent) {
            OtpScreenEvent.Dismiss -> {
                binding.sddMandateCheckboxValue.selectCheckBoxDefault()
                getString(TranslationsR.string.sdd_mandate_empty_mandate_checkbox_title) to
                    getString(TranslationsR.string.sdd_mandate_empty_mandate_checkbox_subtitle)
            }

            else -> {
                binding.sddTaCCheckboxValue.selectCheckBoxDefault()
                getString(TranslationsR.string.sdd_mandate_empty_terms_and_conditions_checkbox_title) to
                    getString(TranslationsR.string.sdd_mandate_empty_terms_and_conditions_checkbox_subtitle)
            }
        }
    }

    private fun setupToolbar() = binding.toolbar.run {
        (activity as? AppCompatActivity)?.let { appCompatActivity ->
            appCompatActivity.setSupportActionBar(this)
            navigationIcon = this@SddMandateScreen.navigationIcon

            appCompatActivity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
        }
    }

    private fun setupCheckboxListeners() {
        // Any toggle, on or off, calls deselect on the box that changed.
        binding.sddMandateCheckboxValue.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.deselect()
        }
        binding.sddTaCCheckboxValue.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.deselect()
        }
    }

    private fun setupClickableTexts() {
        binding.sddTaCCheckboxText.apply {
            setClickableLinks(
                getString(TranslationsR.string.sdd_mandate_terms_and_conditions_clickable) to
                    View.OnClickListener {
                        viewModel.onAgreementsDownloaded(requireContext().externalCacheDir)
                    }
            )
        }

        binding.sddMandateCheckboxText.apply {
            setClickableLinks(
                getString(TranslationsR.string.sdd_mandate_condition_title_clickable) to
                    View.OnClickListener {
                        viewModel.onLinkClicked(configurationItem?.fileReference.orEmpty())
                    }
            )
        }

        binding.agreeAndContinueButton.setOnClickListener {
            // Does nothing when no configuration argument was passed.
            configurationItem?.let { item ->
                viewModel.pushConfiguration(
                    configurationMapper.toDomainItem(
                        item
                    ),
                    binding.sddMandateCheckboxValue.isChecked,
                    binding.sddTaCCheckboxValue.isChecked
                )
            }
        }
    }

    private fun showNetworkError() {
        // The same Done or NoFile state shows a backend error when the device has connectivity and
        // a no-internet message when it does not.
        val (title, subtitle) = if (requireContext().isAvailable()) {
            getString(TranslationsR.string.shared_error_backend_title) to
                getString(TranslationsR.string.shared_error_backend_subtitle)
        } else {
            getString(TranslationsR.string.no_internet_title) to
                getString(TranslationsR.string.no_internet_subtitle)
        }
        showMessage(title, subtitle)
    }

    private fun showMessage(title: String, subtitle: String) {
        MessageHandler.showWithDefaults(
            binding.root,
            title,
            subtitle,
            getString(TranslationsR.string.shared_ok),
            isCancelable = true,
            onDismiss = { })
    }

    private fun onCancelClick(): Boolean {
        this.flowNavigator.onConfirm()
        // Returns true to mark the menu item as handled.
        return true
    }

    private fun parseConfigurationArgument(): LocalSddConfigurationViewItem? {
        val args = arguments
        // With no arguments this returns null. Later reads then fall back to orEmpty(), and the
        // agree button does nothing.
        return args?.getParcelable("ARG_CONFIGURATION_DATA")
    }

    /**
     * Assumes errors holds one or two entries: two means both boxes are unchecked, one picks the
     * message by its kind, and an empty list would throw on errors[0].
     */
    fun renderState(state: MandateViewModel.ViewState, context: Context) {
        when (state) {
            is MandateViewModel.ViewState.MandateErrors -> state.let { errorState ->
                // Both checkboxes are unchecked
                if (errorState.errors.size == 2) {
                    showMessage(
                        getString(TranslationsR.string.sdd_mandate_empty_all_checkboxes_title),
                        getString(TranslationsR.string.sdd_mandate_empty_all_checkboxes_subtitle)
                    )
                    // Both boxes get the error marking, matching the single-box case in
                    // buildCheckboxError.
                    binding.sddTaCCheckboxValue.selectCheckBoxDefault()
                    binding.sddMandateCheckboxValue.selectCheckBoxDefault()
                } else {
                    buildCheckboxError(errorState.errors[0]).let { (title, subtitle) ->
                        showMessage(title, subtitle)
                    }
                }
            }

            is MandateViewModel.ViewState.Failure -> showErrorState()
            is MandateViewModel.ViewState.DownloadedFileState -> state.let { downloadedState ->
                downloadedState.file?.let {
                    // A null file shows the placeholder instead of the viewer. The agree button is
                    // still shown in both cases.
                    binding.pdfViewer.loadFile(it)
                    binding.pdfViewer.visibility = View.VISIBLE
                    binding.pdfPlaceholder.visibility = View.GONE
                } ?: run {
                    binding.pdfViewer.visibility = View.GONE
                    binding.pdfPlaceholder.visibility = View.VISIBLE
                }
                binding.agreeAndContinueButton.visibility = View.VISIBLE
                binding.viewFlipper.displayedChild = 2
            }

            is MandateViewModel.ViewState.Processing -> binding.agreeAndContinueButton.isLoading =
                true

            is MandateViewModel.ViewState.Done,
            is MandateViewModel.ViewState.NoFile -> showNetworkError()

            // Loading changes nothing, so the current flipper child stays on screen.
            MandateViewModel.ViewState.Loading -> {}
            MandateViewModel.ViewState.Idle -> {
                binding.agreeAndContinueButton.apply {
                    isLoading = false
                    visibility = View.VISIBLE
                }
            }

            MandateViewModel.ViewState.Preparing -> {
                // Hidden until DownloadedFileState or Idle shows it again.
                binding.agreeAndContinueButton.visibility = View.GONE
                binding.viewFlipper.displayedChild = 0
            }
        }
    }

    override fun createKoinModules(): List<Module> {
        return listOf(
            module {
                // override = true lets this definition replace one already registered for
                // MandateViewModel.
                viewModel(override = true) {
                    MandateViewModel(get(), get(), get())
                }
            }
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.errorView.setRetryClickListener(this.retryClickListener)
        binding.toolbar.handleSystemStatusBar {
            applyInsetsToRoot()
            refreshInsets()
        }
        binding.contentLayout.handleSystemNavigationBar {
            applyInsetsToRoot()
            applyAllInsets()
        }
        configurationItem?.let { item ->
            binding.taCContainer.apply {
                // A null flag counts as not accepted. If the terms were already accepted, the box
                // is checked and its container hidden, so pushConfiguration still receives true
                // for it.
                visibility = if (item.termsAndConditionAccepted == true) {
                    binding.sddTaCCheckboxValue.isChecked = true
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        setupToolbar()
        setupCheckboxListeners()
        setupClickableTexts()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so the item is already set when onResume reloads the mandate. The same key is
        // used when handleNavigation passes data on to the confirmation screen.
        configurationItem = parseConfigurationArgument()
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_inner_flow, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> findNavController().navigateUp()
            R.id.sddFlowCancel -> onCancelClick()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the mandate is fetched again after returning from a shared PDF
        // or an opened URL.
        viewModel.showMandate(
            requireContext().externalCacheDir,
            configurationItem?.fileReference.orEmpty()
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SddMandateScreenBinding {
        return SddMandateScreenBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): MandateViewModel {
        return getViewModel()
    }

    fun handleNavigation(navigation: MandateViewModel.OpenPdf) {
        when (navigation) {
            is MandateViewModel.OpenPdf.AgreementItemLoaded -> {
                // Sends the item converted back to a view item under the key that
                // parseConfigurationArgument reads.
                findNavController().navigate(
                    R.id.action_sddJourney_sddMandateScreen_to_sddJourney_sddConfirmationScreen,
                    bundleOf(
                        "ARG_CONFIGURATION_DATA" to configurationMapper.toViewItem(navigation.item)
                    )
                )
            }

            is MandateViewModel.OpenPdf.PdfDocumentLoaded -> {
                sharePdfFile(requireContext(), navigation.pdfFile, "application/pdf")
            }

            is MandateViewModel.OpenPdf.UrlOpened -> {
                UrlLauncher.openUrl(navigation.url, requireContext())
            }
        }
    }
}
