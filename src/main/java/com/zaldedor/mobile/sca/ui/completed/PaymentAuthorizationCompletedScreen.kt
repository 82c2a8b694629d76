/*
 * Shows the result of a payment authorization and decides where the user goes next. setupView
 * reads the authorised flag, the current payment and an optional next payment from the arguments,
 * plus any saved launch mode, and passes them to CompletedViewModel. renderState either draws the
 * result or opens a deep link, reporting success or failure back to the view model. onEvent
 * forwards the view model's navigation choices to the injected PaymentAuthorizationListener, and
 * createKoinModules declares the CompletedViewModel factory.
 */
package com.zaldedor.mobile.sca.ui.completed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto
import app.shared.core.extensions.url.openUrl
import com.galdalor.android.identity.BaseViewBindingFragment
import com.galdalor.android.identity.BooleanValueSource
import com.galdalor.android.identity.CompletedScreenBinding
import com.galdalor.android.identity.ItemConfig
import com.galdalor.android.identity.PaymentAuthorizationListener
import com.galdalor.android.identity.PaymentNotificationConfiguration
import com.galdalor.android.identity.StatusScreenConfig
import com.galdalor.android.identity.handleSystemBars
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class PaymentAuthorizationCompletedScreen :
    BaseViewBindingFragment<CompletedViewModel.ViewEvent, CompletedViewModel.Navigation, CompletedViewModel>() {

    private val navigator by inject<PaymentAuthorizationListener>()
    /**
     * Resolved from Koin on first use, which happens only when bindPaymentDetails renders content.
     */
    private val contentConfig: ItemConfig by lazy {
        get<PaymentNotificationConfiguration>().paymentAuthorizationCompletedConfiguration
    }

    /**
     * The arguments PaymentAuthorizationCompletedDirections puts in the bundle.
     */
    private val safeArgs by lazy { requireArguments() }

    /**
     * Hides the secondary button with a constant false, so onPrimaryClick is the only button
     * action.
     */
    override fun getScreenConfig(): StatusScreenConfig =
        StatusScreenConfig.Builder().setSecondaryButtonVisible(BooleanValueSource.Constant(false)).build()

    override fun createViewModel(): CompletedViewModel =
        getViewModel()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): CompletedScreenBinding =
        CompletedScreenBinding.inflate(inflater, parent, false)

    override fun setupView(bundle: Bundle?) {
        binding.root.handleSystemBars { navigationBar { consumeInsets(bottom = true) } }
        // Restore the launch mode saved before the screen was recreated
        val launchMode = (bundle?.getSerializable(SAVED_STATE_LAUNCH_MODE) as? LaunchMode)
            ?: LaunchMode.FRESH_START
        // A null bundle or a missing or non-LaunchMode value falls back to FRESH_START.
        // paymentToAuthorize is mandatory, because requireNotNull throws when it is absent.
        // nextPaymentToAuthorize may be null, and a missing isPaymentAuthorised reads as false.
        viewModel.setUp(
            safeArgs.getBoolean("isPaymentAuthorised"),
            requireNotNull(safeArgs.getParcelable<PaymentToAuthorizeDto>("paymentToAuthorize")),
            safeArgs.getParcelable<PaymentToAuthorizeDto>("nextPaymentToAuthorize"),
            launchMode
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user comes back after a deep link opened in
        // renderState.
        viewModel.onScreenResumed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key setupView reads, so the launch mode survives recreation; enum
        // values are Serializable.
        outState.putSerializable(SAVED_STATE_LAUNCH_MODE, viewModel.getLaunchMode().value)
    }

    override fun renderState(state: CompletedViewModel.ViewEvent, context: Context) {
        when (state) {
            is CompletedViewModel.ViewEvent.LoadedContent ->
                bindPaymentDetails(
                    state.isPaymentAuthorised, state.paymentToAuthorize
                )

            is CompletedViewModel.ViewEvent.OpenExternalApp -> {
                // Any exception from openUrl is reported through onFailedToOpenExternalApp instead
                // of crashing. onOpenExternalAppConfirmed runs only if openUrl returns normally.
                try {
                    state.deepLinkUrl.openUrl(requireContext())
                    viewModel.onOpenExternalAppConfirmed()
                } catch (exception: Exception) {
                    viewModel.onFailedToOpenExternalApp()
                }
            }

            CompletedViewModel.ViewEvent.NoneEvent -> Unit
        }
    }

    override fun onPrimaryClick() {
        viewModel.onActionButtonClicked()
    }

    /**
     * A pending next payment is handed to the listener; otherwise the listener is told
     * authorization is complete.
     */
    override fun onEvent(navigation: CompletedViewModel.Navigation) {
        when (navigation) {
            is CompletedViewModel.Navigation.NextPaymentToAuthorize -> {
                navigator.onPaymentToAuthorize(navigation.nextPaymentToAuthorize)
            }

            CompletedViewModel.Navigation.NoNextPaymentNavigation -> {
                navigator.onAuthorizationComplete()
            }
        }
    }

    override fun shouldInterceptBackPress(): Boolean = true

    private fun bindPaymentDetails(
        isAuthorised: Boolean,
        dto: PaymentToAuthorizeDto
    ) {
        // Each outcome picks one of a pair of config entries: icon or secondary icon, title or
        // subtitle, title provider or subtitle provider.
        val icon =
            if (isAuthorised) contentConfig.getIcon() else contentConfig.getSecondaryIcon()
        val title = if (isAuthorised) contentConfig.getTitle() else contentConfig.getSubtitle()
        val text = if (isAuthorised) {
            contentConfig.getTitleProvider()
        } else {
            contentConfig.getSubtitleProvider()
        }

        // The amount and currency text is built for both outcomes and passed to whichever
        // description provider was chosen.
        val unauthorizedText = contentConfig
            .getValueProvider()(dto.amount, dto.currency)
        with(binding) {
            completedIcon.setImageDrawable(icon.loadDrawable(requireContext()))

            completedTitle.text = title.resolve(requireContext())

            // The description combines the context, the merchant and the formatted amount text.
            tvCompletedDescription.text = text(requireContext(), dto.merchant, unauthorizedText)

            primaryButton.text = contentConfig.getText().resolve(requireContext())

        }
    }

    override fun createKoinModules(): List<Module> {
        return listOf(module {
            // override = true lets this definition replace an existing CompletedViewModel
            // definition instead of failing as a duplicate.
            viewModel(override = true) { CompletedViewModel(get()) }
        })
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and setupView.
         */
        private const val SAVED_STATE_LAUNCH_MODE = "SAVED_STATE_LAUNCH_MODE"
    }
}
