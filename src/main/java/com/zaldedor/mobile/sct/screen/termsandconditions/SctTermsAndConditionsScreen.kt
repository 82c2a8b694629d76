package com.zaldedor.mobile.sct.screen.termsandconditions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.sct.R
import com.zaldedor.mobile.sct.screen.termsandconditions.TermsAndConditionsViewModel.TermsSideEffect
import com.zaldedor.mobile.sct.screen.termsandconditions.TermsAndConditionsViewModel.TermsState
import com.galdalor.android.identity.CollapsingToolbarCompactBinding
import com.galdalor.android.identity.SctTermsAndConditionsBinding
import com.galdalor.android.identity.deselect
import com.galdalor.android.identity.handleSystemNavigationBar
import com.galdalor.android.identity.isInternetAvailable
import com.galdalor.android.identity.setClickableLinks
import com.galdalor.android.identity.sharePdfFile
import com.galdalor.android.identity.vibrate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Terms and conditions step. Accepting moves on to the accounts check; the linked agreement can be
 * shared as a PDF.
 */
internal class SctTermsAndConditionsScreen : BaseBindingFragment<TermsState, TermsSideEffect, SctTermsAndConditionsBinding, TermsAndConditionsViewModel>(R.layout.sct_agreements_screen) {

    private val errorMapper by inject<BrandStorage>(mode = LazyThreadSafetyMode.NONE)

    override fun createKoinModules(): List<Module> = listOf(
        module {
            viewModel(override = true) { TermsAndConditionsViewModel(get(), get(), get()) }
        }
    )

    override fun setupView(savedInstanceState: Bundle?) = with(this.binding) {
        setupToolbar()
        handleSystemNavigationBar(root) {
            applyInsetsToRoot()
            applyAllInsets()
        }
        errorView.retryClickListener = retryListener

        sctTaCCheckboxText.setClickableLinks(
            getString(com.galdalor.zaldedor_translations.R.string.sct_agreements_terms_conditions_clickable) to View.OnClickListener {
                // externalCacheDir can be null when shared storage is unavailable. The ViewModel
                // receives it as is.
                viewModel.onDownloadComplete(requireContext().externalCacheDir)
            }
        )
        sctTaCCheckboxValue.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.vibrate()
        }
        acceptButton.setOnClickListener {
            // The ViewModel gets the checkbox value at the moment of the tap and answers with a
            // state, for example Unchecked.
            viewModel.onTermsToggled(binding.sctTaCCheckboxValue.isChecked)
        }
    }

    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            // Retry from the full-screen error runs the same flow as onResume.
            viewModel.continueWithAcceptance()
        }
    }

    private fun setupToolbar() {
        CollapsingToolbarCompactBinding.bind(binding.collapsingAppBar.root).apply {
            toolbar.title = requireContext().getString(com.galdalor.zaldedor_translations.R.string.sct_screen_title)
            collapsingToolbarPlaceholder.text = requireContext().getString(com.galdalor.zaldedor_translations.R.string.sct_screen_title)
        }
    }

    override fun onEvent(navigation: TermsSideEffect) {
        when (navigation) {
            TermsSideEffect.Proceed -> {
                findNavController().navigate(R.id.action_sctJourney_sctTermsAndConditionsScreen_to_sctAccountsCheckScreen)
            }
            is AgreementsDownloaded -> {
                sharePdfFile(requireContext(), navigation.agreementFile, "application/pdf")
            }
        }
    }

    override fun renderState(state: TermsState, context: Context) {
        // Flipper children: 0 = loading, 1 = error, 2 = terms
        when (state) {
            TermsState.Empty -> {
                // Empty only stops the button spinner and does not change the flipper child.
                binding.acceptButton.setLoading(false)
            }
            TermsState.ShowTerms -> {
                binding.viewFlipper.displayedChild = 2
                binding.acceptButton.visibility = View.VISIBLE
            }
            TermsState.Error -> {
                binding.viewFlipper.displayedChild = 1
                binding.errorView.bindError(FullScreenErrorView.createErrorData(requireContext(), errorMapper))
            }
            // Ready hides the accept button and shows the loading child (0).
            TermsState.Ready -> {
                binding.acceptButton.visibility = View.GONE
                binding.viewFlipper.displayedChild = 0
            }
            TermsState.Loading -> {
                binding.acceptButton.setLoading(true)
            }
            TermsState.Unchecked -> {
                // The box is cleared and a message explains that the terms must be accepted.
                binding.sctTaCCheckboxValue.deselect()
                showMessage(
                    getString(com.galdalor.zaldedor_translations.R.string.sct_agreements_terms_conditions_error_title),
                    getString(com.galdalor.zaldedor_translations.R.string.sct_agreements_terms_conditions_error_subtitle)
                )
            }
            // Download and accept failures show a dismissible message, so the terms stay on screen
            // instead of the full-screen error.
            TermsState.DownloadError, TermsState.AcceptError -> {
                showNetworkError()
            }
            TermsState.Idle -> {
            }
        }
    }

    private fun showNetworkError() {
        // The device connection decides which text is shown: a backend error when online, a
        // no-internet message when offline.
        val texts = if (requireContext().isInternetAvailable()) {
            getString(com.galdalor.zaldedor_translations.R.string.shared_error_backend_title) to getString(com.galdalor.zaldedor_translations.R.string.shared_error_backend_subtitle)
        } else {
            getString(com.galdalor.zaldedor_translations.R.string.no_internet_title) to getString(com.galdalor.zaldedor_translations.R.string.no_internet_subtitle)
        }

        showMessage(texts.first, texts.second)
    }

    private fun showMessage(title: String, message: String) {
        // The OK button runs no extra action, and the message can be dismissed.
        MessageHandler.showWithDefaults(
            attachTo = this.binding.root,
            title = title,
            message = message,
            buttonLabel = getString(com.galdalor.zaldedor_translations.R.string.shared_ok),
            isDismissible = true,
            onButtonClick = {}
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the acceptance flow restarts whenever the screen comes back to
        // the foreground.
        viewModel.continueWithAcceptance()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SctTermsAndConditionsBinding {
        return SctTermsAndConditionsBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): TermsAndConditionsViewModel = getViewModel()
}
