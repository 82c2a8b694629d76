/*
 * Shows a mandate review screen. It reads a configuration item from the fragment arguments, asks
 * the view model to resolve the mandate file on every resume, and draws each emitted State by
 * switching a view flipper between child 0 (Idle), child 1 (error) and child 2 (content). The user
 * ticks two checkboxes and taps the agree button, which sends both checked flags with the domain
 * form of the configuration. A ValidationFailed state then names the missing boxes, while the view
 * model's Navigate events lead to the confirmation screen, a shared PDF or an external URL.
 */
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
import com.zaldedor.mobile.common.ui.BaseFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.presentation.mapper.LocalSddConfigurationViewItemMapper
import com.zaldedor.mobile.sdd.presentation.model.LocalSddConfigurationViewItem
import com.zaldedor.mobile.sdd.screen.mandate.SddMandateViewModel.Navigate
import com.zaldedor.mobile.sdd.screen.mandate.SddMandateViewModel.State
import com.zaldedor.mobile.sdd.screen.mandate.validation.MandateAgreementsValidationError
import com.galdalor.zaldedor_translations.R as TranslationsR
import com.galdalor.android.identity.NetworkUtils2
import com.galdalor.android.identity.SddMandateScreenBinding
import com.galdalor.android.identity.SddNavigation
import com.galdalor.android.identity.TextViewLinksKt
import com.galdalor.android.identity.ViewExtensionsKt2
import com.galdalor.android.identity.handleSystemNavigationBar
import com.galdalor.android.identity.handleSystemStatusBar
import com.galdalor.android.identity.deselect
import app.shared.core.extensions.url.openUrl
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class SddMandateScreen : BaseFragment<SddMandateScreenBinding, State, Navigate, SddMandateViewModel>(R.layout.sdd_mandate_screen) {

    /**
     * Set once in onCreate and null when the argument is missing. In that case the mandate is
     * resolved with an empty file reference and the agree button does nothing.
     */
    private var configurationItem: LocalSddConfigurationViewItem? = null
    private val commonUtils: BrandStorage by inject()
    private val flowNavigator: SddNavigation by inject()
    private val configurationMapper: LocalSddConfigurationViewItemMapper by inject()

    /**
     * Lazy because requireContext only works once the fragment is attached, so the drawable is
     * loaded on first use in setupToolbar.
     */
    private val navigationIcon: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
    }
    /**
     * Retry requests the mandate again with the same file reference as onResume, so a failed load
     * can be repeated without leaving the screen.
     */
    private val retryClickListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            viewModel.resolveMandate(
                requireContext().cacheDir,
                configurationItem?.fileReference.orEmpty()
            )
        }
    }

    /**
     * Child 1 of the flipper is the full-screen error view, filled with error data built from the
     * context and BrandStorage.
     */
    private fun showErrorState() {
        binding.viewFlipper.displayedChild = 1
        binding.errorView.bindError(
            FullScreenErrorView.createErrorData(requireContext(), commonUtils)
        )
    }

    /**
     * Turns a single validation error into a dialog title and subtitle, and resets the matching
     * checkbox. Any error other than MandateNotAgreed is treated as the terms-and-conditions box.
     */
    private fun buildCheckboxError(errorEvent: MandateAgreementsValidationError): Pair<String, String> {
        return when (errorEvent) {
            MandateAgreementsValidationError.MandateNotAgreed -> {
                ViewExtensionsKt2.resetCheckBox(binding.checkboxValue, true)
                getString(TranslationsR.string.sdd_mandate_empty_mandate_checkbox_title) to
                    getString(TranslationsR.string.sdd_mandate_empty_mandate_checkbox_subtitle)
            }

            else -> {
                ViewExtensionsKt2.resetCheckBox(binding.taCCheckboxValue, true)
                getString(TranslationsR.string.sdd_mandate_empty_terms_and_conditions_checkbox_title) to
                    getString(TranslationsR.string.sdd_mandate_empty_terms_and_conditions_checkbox_subtitle)
            }
        }
    }

    /**
     * Only runs its body when the host is an AppCompatActivity. Inside run, navigationIcon is the
     * toolbar's property, given the fragment's lazy drawable. A tap on home arrives in
     * onOptionsItemSelected as android.R.id.home.
     */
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

    /**
     * Both listeners fire on checking and on unchecking. They are attached after initView may have
     * set taCCheckboxValue to checked, so that setting does not trigger deselect.
     */
    private fun setupCheckboxListeners() {
        binding.checkboxValue.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.deselect()
        }
        binding.taCCheckboxValue.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.deselect()
        }
    }

    /**
     * Each call pairs the clickable phrase with its listener. The terms phrase asks the view model
     * to prepare agreements in the external cache directory, and the mandate phrase asks it to
     * open the mandate.
     */
    private fun setupClickableTexts() {
        binding.taCCheckboxText.apply {
            TextViewLinksKt.setClickableLinks(this,
                getString(TranslationsR.string.sdd_mandate_terms_and_conditions_clickable) to
                    View.OnClickListener {
                        viewModel.prepareAgreements(requireContext().externalCacheDir)
                    }
            )
        }

        binding.checkboxText.apply {
            TextViewLinksKt.setClickableLinks(this,
                getString(TranslationsR.string.sdd_mandate_condition_title_clickable) to
                    View.OnClickListener {
                        viewModel.openMandate()
                    }
            )
        }

        // Sends the current checked state of both boxes without checking them here. Whether they
        // suffice comes back as a ValidationFailed state or an OpenConfiguration navigation.
        binding.agreeAndContinueButton.setOnClickListener {
            configurationItem?.let { item ->
                viewModel.pushMandateConfiguration(
                    configurationMapper.toDomain(
                        item
                    ),
                    isAgreementsAccepted = binding.taCCheckboxValue.isChecked,
                    isMandateAccepted = binding.checkboxValue.isChecked
                )
            }
        }
    }

    private fun showNetworkError() {
        // The same ProcessingConfigurationFailed or AgreementsDownloadFailed state shows a backend
        // error when the device has connectivity and a no-internet message when it does not.
        val (title, subtitle) = if (NetworkUtils2.isNetworkAvailable(requireContext())) {
            getString(TranslationsR.string.shared_error_backend_title) to
                getString(TranslationsR.string.shared_error_backend_subtitle)
        } else {
            getString(TranslationsR.string.no_internet_title) to
                getString(TranslationsR.string.no_internet_subtitle)
        }
        showMessage(title, subtitle)
    }

    /**
     * Every message is a cancelable dialog with one OK button and no action on dismiss.
     */
    private fun showMessage(title: String, subtitle: String) {
        MessageHandler.showDialog(
            view = binding.root,
            title = title,
            message = subtitle,
            acceptButton = getString(TranslationsR.string.shared_ok),
            isCancelable = true,
            onDismiss = { })
    }

    /**
     * Returns true so the menu system treats the cancel item as handled after the flow navigator
     * is notified.
     */
    private fun onCancelClick(): Boolean {
        this.flowNavigator.onConfirm()
        return true
    }

    /**
     * Uses the same key that handleNavigation writes when it opens the confirmation screen. It
     * returns null when there are no arguments or no value under that key.
     */
    private fun parseConfigurationArgument(): LocalSddConfigurationViewItem? {
        val args = arguments
        return args?.getParcelable("ARG_CONFIGURATION_DATA")
    }

    /**
     * Called for each State from the view model. Every branch changes only the views it names, so
     * earlier visibility settings persist until another state overrides them.
     */
    override fun render(state: State, context: Context) {
        when (state) {
            is State.ValidationFailed -> state.let { errorState ->
                // Both checkboxes are unchecked
                if (errorState.errors.size == 2) {
                    // Two errors mean both boxes are missing. For example, errors =
                    // [MandateNotAgreed, terms error] yields one combined dialog and resets both
                    // boxes instead of showing two dialogs.
                    showMessage(
                        getString(TranslationsR.string.sdd_mandate_empty_all_checkboxes_title),
                        getString(TranslationsR.string.sdd_mandate_empty_all_checkboxes_subtitle)
                    )
                    ViewExtensionsKt2.resetCheckBox(binding.taCCheckboxValue, true)
                    ViewExtensionsKt2.resetCheckBox(binding.checkboxValue, true)
                } else {
                    // With fewer than two errors, only the first one is shown, through
                    // buildCheckboxError.
                    buildCheckboxError(errorState.errors[0]).let { (title, subtitle) ->
                        showMessage(title, subtitle)
                    }
                }
            }

            is State.Failed -> showErrorState()
            is State.MandateReady -> state.let { downloadedState ->
                downloadedState.mandateFile?.let {
                    // A present file is shown in the PDF viewer. A null file shows the placeholder
                    // instead, and both paths reveal the agree button and flip to content child 2.
                    binding.pdfViewer.loadPdf(it)
                    binding.pdfViewer.visibility = View.VISIBLE
                    binding.pdfPlaceholder.visibility = View.GONE
                } ?: run {
                    binding.pdfViewer.visibility = View.GONE
                    binding.pdfPlaceholder.visibility = View.VISIBLE
                }
                binding.agreeAndContinueButton.visibility = View.VISIBLE
                binding.viewFlipper.displayedChild = 2
            }

            is State.ProcessingConfiguration -> binding.agreeAndContinueButton.loading =
                true

            is State.ProcessingConfigurationFailed,
            is State.AgreementsDownloadFailed -> showNetworkError()

            // Download progress has no visible effect on this screen.
            State.AgreementsDownloadProgress -> {}
            // Clears the loading flag that ProcessingConfiguration set and makes sure the button
            // is visible again.
            State.Working -> {
                binding.agreeAndContinueButton.apply {
                    loading = false
                    visibility = View.VISIBLE
                }
            }

            State.Idle -> {
                // Hidden until MandateReady or Working shows it again.
                binding.agreeAndContinueButton.visibility = View.GONE
                binding.viewFlipper.displayedChild = 0
            }
        }
    }

    override fun createKoinModules(): List<Module> {
        return listOf(
            module {
                // override = true lets this definition replace one already registered for
                // SddMandateViewModel.
                viewModel(override = true) {
                    // The three constructor arguments are resolved from the Koin graph at creation
                    // time.
                    SddMandateViewModel(get(), get(), get())
                }
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The error view's retry button reuses retryClickListener, so it repeats the
        // resolveMandate call.
        binding.errorView.setRetryClickListener(this.retryClickListener)
        // Status bar insets are applied to the toolbar and refreshed, while navigation bar insets
        // on the content layout are consumed at the bottom.
        binding.toolbar.handleSystemStatusBar {
            applyInsetsToRoot()
            refreshInsets()
        }
        binding.contentLayout.handleSystemNavigationBar {
            applyInsetsToRoot()
            consumeInsets(bottom = true)
        }
        // Skipped when no configuration argument was passed, which leaves the terms container in
        // its layout default.
        configurationItem?.let { item ->
            binding.taCContainer.apply {
                // A null flag counts as not accepted. If the terms were already accepted, the box
                // is checked and its container hidden, so pushMandateConfiguration still receives true
                // for it.
                visibility = if (item.termsAndConditionAccepted == true) {
                    binding.taCCheckboxValue.isChecked = true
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
        // The argument is read here so that configurationItem is available to initView, onResume
        // and the listeners.
        configurationItem = parseConfigurationArgument()
        // Needed so onCreateOptionsMenu is called and the inner-flow menu with the cancel item is
        // shown.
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
        // Runs on every resume, including a return from a shared PDF or an opened URL, so the
        // mandate state is requested again each time.
        viewModel.resolveMandate(
            requireContext().externalCacheDir,
            configurationItem?.fileReference.orEmpty()
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SddMandateScreenBinding {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        return SddMandateScreenBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): SddMandateViewModel {
        return getViewModel()
    }

    override fun handleNavigation(navigation: Navigate) {
        when (navigation) {
            is Navigate.OpenConfiguration -> {
                // Maps the domain configuration back to its view form and passes it under
                // ARG_CONFIGURATION_DATA, the key that parseConfigurationArgument reads.
                findNavController().navigate(
                    R.id.action_sddJourney_sddMandateScreen_to_sddJourney_sddConfirmationScreen,
                    bundleOf(
                        "ARG_CONFIGURATION_DATA" to configurationMapper.toView(navigation.localSddConfigurationItem)
                    )
                )
            }

            is Navigate.OpenPdf -> {
                // Hands the prepared file to sharePdfFile with the PDF MIME type.
                ViewExtensionsKt2.sharePdfFile(requireContext(), navigation.pdfFile, "application/pdf")
            }

            is Navigate.OpenUrl -> {
                navigation.url.openUrl(requireContext())
            }
        }
    }
}
