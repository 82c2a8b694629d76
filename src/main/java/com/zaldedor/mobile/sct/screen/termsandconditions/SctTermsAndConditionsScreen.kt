/*
 * Fragment for accepting SCT terms, driven by SctAgreementsViewModel and its own Koin module. Each
 * onResume and each retry tap call checkAgreements. A link in the checkbox text asks the view
 * model for the agreements file, and the button submits the checkbox value. render maps states to
 * flipper children, button spinner and visibility, and dialogs. handleNavigation moves on to the
 * accounts check screen or shares a downloaded PDF.
 */
package com.zaldedor.mobile.sct.screen.termsandconditions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.sct.R
import com.zaldedor.mobile.sct.databinding.SctAgreementsScreenBinding as SctTermsAndConditionsBinding
import com.zaldedor.mobile.sct.screen.termsandconditions.SctAgreementsViewModel.Navigate as TermsSideEffect
import com.zaldedor.mobile.sct.screen.termsandconditions.SctAgreementsViewModel.State as TermsState
import com.galdalor.android.identity.CollapsingToolbarCompactBinding
import com.galdalor.android.identity.deselect
import com.galdalor.android.identity.handleSystemNavigationBar
import com.galdalor.android.identity.NetworkUtils2
import com.galdalor.android.identity.TextViewLinksKt
import com.galdalor.android.identity.ViewExtensionsKt2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class SctTermsAndConditionsScreen : BaseFragment<SctTermsAndConditionsBinding, TermsState, TermsSideEffect, SctAgreementsViewModel>(R.layout.sct_agreements_screen) {

    /**
     * NONE mode skips locking; the value is read only while rendering the Failed state.
     */
    private val errorMapper by inject<BrandStorage>(mode = LazyThreadSafetyMode.NONE)

    override fun createKoinModules(): List<Module> = listOf(
        module {
            // The three get() calls resolve the view model's constructor arguments from the Koin
            // graph.
            viewModel(override = true) { SctAgreementsViewModel(get(), get(), get()) }
        }
    )

    override fun initView(savedInstanceState: Bundle?) = with(this.binding) {
        setupToolbar()
        root.handleSystemNavigationBar {
            applyInsetsToRoot()
            applyAllInsets()
        }
        errorView.setRetryClickListener(retryListener)

        // Only the substring from the clickable translation string becomes a link. On tap,
        // externalCacheDir, which can be null when shared storage is unavailable, is handed to the
        // view model as is.
        TextViewLinksKt.setClickableLinks(termsCheckboxText,
            getString(com.galdalor.zaldedor_translations.R.string.sct_agreements_terms_conditions_clickable) to View.OnClickListener {
                viewModel.onAgreementsDownloaded(requireContext().externalCacheDir)
            }
        )
        // The new checked value is ignored; each change runs the deselect extension on the box.
        termsCheckbox.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.deselect()
        }
        button.setOnClickListener {
            // The checked flag is read at click time rather than tracked by the listener above.
            viewModel.submitAgreement(binding.termsCheckbox.isChecked)
        }
    }

    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            viewModel.checkAgreements()
        }
    }

    private fun setupToolbar() {
        // The layout must contain collapsingAppBar, because !! throws when findViewById finds
        // nothing.
        CollapsingToolbarCompactBinding.bind(binding.root.findViewById<View>(R.id.collapsingAppBar)!!).apply {
            toolbar.title = requireContext().getString(com.galdalor.zaldedor_translations.R.string.sct_screen_title)
            collapsingToolbarPlaceholder.text = requireContext().getString(com.galdalor.zaldedor_translations.R.string.sct_screen_title)
        }
    }

    override fun handleNavigation(navigation: TermsSideEffect) {
        when (navigation) {
            TermsSideEffect.AccountsCheckScreen -> {
                findNavController().navigate(R.id.action_sctJourney_sctTermsAndConditionsScreen_to_sctAccountsCheckScreen)
            }
            is TermsSideEffect.OpenAgreementsFile -> {
                // The file is shared with the application/pdf MIME type so that PDF viewers can
                // offer to open it.
                ViewExtensionsKt2.sharePdfFile(requireContext(), navigation.file, "application/pdf")
            }
        }
    }

    override fun render(state: TermsState, context: Context) {
        // Flipper children: 0 = loading, 1 = error, 2 = terms
        when (state) {
            TermsState.Working -> {
                // Working (the resting state) only stops the button spinner and does not change the
                // flipper child.
                binding.button.loading = false
            }
            TermsState.Success -> {
                binding.viewFlipper.displayedChild = 2
                binding.button.visibility = View.VISIBLE
            }
            TermsState.Failed -> {
                binding.viewFlipper.displayedChild = 1
                binding.errorView.bindError(FullScreenErrorView.createErrorData(requireContext(), errorMapper))
            }
            // Idle (the terms loading) hides the accept button and shows the loading child (0).
            TermsState.Idle -> {
                binding.button.visibility = View.GONE
                binding.viewFlipper.displayedChild = 0
            }
            // The spinner stays on until a Working state turns it off.
            TermsState.AcceptAgreementsInProgress -> {
                binding.button.loading = true
            }
            // A decline clears the checkbox and explains the refusal in a dialog, leaving the
            // flipper on the terms.
            TermsState.AcceptAgreementsDeclined -> {
                binding.termsCheckbox.deselect()
                showMessage(
                    getString(com.galdalor.zaldedor_translations.R.string.sct_agreements_terms_conditions_error_title),
                    getString(com.galdalor.zaldedor_translations.R.string.sct_agreements_terms_conditions_error_subtitle)
                )
            }
            // Download and acceptance failures share one dialog whose texts depend on
            // connectivity.
            TermsState.AgreementsDownloadFailed, TermsState.AcceptAgreementsFailed -> {
                showNetworkError()
            }
            // A download in progress has no visual feedback of its own.
            TermsState.AgreementsDownloadInProgress -> {
            }
        }
    }

    private fun showNetworkError() {
        // Connectivity is checked when the dialog is shown. With no network the no_internet texts
        // appear; with a network the failure is treated as a backend error and the shared backend
        // texts appear.
        val texts = if (NetworkUtils2.isNetworkAvailable(requireContext())) {
            getString(com.galdalor.zaldedor_translations.R.string.shared_error_backend_title) to getString(com.galdalor.zaldedor_translations.R.string.shared_error_backend_subtitle)
        } else {
            getString(com.galdalor.zaldedor_translations.R.string.no_internet_title) to getString(com.galdalor.zaldedor_translations.R.string.no_internet_subtitle)
        }

        showMessage(texts.first, texts.second)
    }

    /**
     * The dialog is anchored to the root view, can be cancelled and does nothing on dismiss, so
     * the screen stays in its current state.
     */
    private fun showMessage(title: String, message: String) {
        MessageHandler.showDialog(
            view = this.binding.root,
            title = title,
            message = message,
            acceptButton = getString(com.galdalor.zaldedor_translations.R.string.shared_ok),
            isCancelable = true,
            onDismiss = {}
        )
    }

    override fun onResume() {
        super.onResume()
        // The check reruns on every resume, including returns from the shared PDF, and Idle shows
        // the loading child again.
        viewModel.checkAgreements()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SctTermsAndConditionsBinding {
        // attachToParent is false because the fragment attaches the inflated root itself.
        return SctTermsAndConditionsBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): SctAgreementsViewModel = getViewModel()
}
