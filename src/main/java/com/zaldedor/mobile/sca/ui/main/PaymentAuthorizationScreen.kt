/*
 * Shows one payment awaiting approval, turns the user's approve or decline tap into a view-model
 * call, and reacts to the states and navigation events the view model publishes. The payment
 * arrives in the fragment arguments, or in the saved bundle on re-creation. It is read in
 * onCreate, rendered in setupView, then handed to the view model. renderState swaps a button label
 * for a spinner and disables both buttons while work runs, restores them on Idle, and shows
 * dialogs for the Gone and Initial states. onEvent sends each navigation event either to the
 * navigation graph or to the injected listener.
 */
package com.zaldedor.mobile.sca.ui.main

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.sca.R
import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto
import com.zaldedor.mobile.sca.ui.main.PaymentAuthorizationViewModel.Navigation
import com.zaldedor.mobile.sca.ui.main.PaymentAuthorizationViewModel.State
import com.zaldedor.mobile.sca.databinding.PaymentAuthorizationBinding
import com.galdalor.android.identity.PaymentAuthorizationListener
import com.galdalor.android.identity.PaymentNotificationConfiguration
import com.galdalor.android.identity.PaymentToAuthorizeFactory
import com.galdalor.android.identity.ScreenConfig
import com.galdalor.android.identity.TextViewLinksKt
import com.galdalor.android.identity.handleSystemBars
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class PaymentAuthorizationScreen :
    BaseBindingFragment<PaymentAuthorizationBinding, PaymentAuthorizationViewModel, State, Navigation>(R.layout.payment_authorization) {

    /**
     * Resolved from Koin on first access; LazyThreadSafetyMode.NONE skips locking, so access is
     * only expected from the main thread.
     */
    private val navigator: PaymentAuthorizationListener by lazy(LazyThreadSafetyMode.NONE) {
        get<PaymentAuthorizationListener>()
    }
    /**
     * Supplies the screen's labels and the logo, card, amount and masked-account formatters, taken
     * from the payment notification configuration.
     */
    private val strings: ScreenConfig by lazy(LazyThreadSafetyMode.NONE) {
        get<PaymentNotificationConfiguration>().paymentAuthorizationConfiguration
    }

    /**
     * Assigned in onCreate before any view setup runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentToAuthorize: PaymentToAuthorizeDto
    val toolbarVisible: Boolean = true

    override fun createViewModel(): PaymentAuthorizationViewModel = getViewModel()

    override fun createKoinModules(): List<Module> {
        return listOf(
            module {
                // Registers the view model factory and resolves its PaymentAuthorizationService
                // from Koin; override = true lets this definition replace one already registered
                // for the same type.
                viewModel(override = true) { PaymentAuthorizationViewModel(get()) }
            },
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): PaymentAuthorizationBinding = PaymentAuthorizationBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefers the saved bundle so a re-created fragment gets back the payment written by
        // onSaveInstanceState; on first creation savedInstanceState is null and the navigation
        // arguments are used.
        val args = PaymentAuthorizationScreenArgs.fromBundle(savedInstanceState ?: requireArguments())
        paymentToAuthorize = args.paymentToAuthorize
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the payment under the same keys the generated Args class reads, so fromBundle in
        // onCreate can recover it after a configuration change or process death.
        outState.putAll(PaymentAuthorizationScreenArgs.Builder(paymentToAuthorize).build().toBundle())
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val window = binding.root
        // Lets the root view absorb the bottom navigation-bar inset.
        window.handleSystemBars { navigationBar { consumeInsets(bottom = true) } }
        bindTexts()

        val payment = paymentToAuthorize
        with(binding) {
            val themedContext = root.context
            // Drawables are loaded with the view's own context so they pick up the screen's theme.
            mastercardLogo.setImageDrawable(strings.logoProvider(payment.cardType).loadDrawable(themedContext))
            description.setText(payment.merchant)
            amount.setText(strings.cardProvider(payment))
            info1.cardImage.setImageDrawable(strings.secondaryLogoProvider(payment.cardType).loadDrawable(themedContext))
            info1.creditCardNumber.setText(strings.textProvider(payment.maskedAccount))
            info2.infoMerchantSubtitle.setText(payment.merchant)
            info2.infoAmountSubtitle.setText(strings.paymentProvider(payment))
            info2.infoTimeSubtitle.setText(payment.formattedDate)

            /**
             * For the Decline and Authorize buttons, ensure that the UI is disabled on the first tap.
             * Then allow functionality after returning to the State.Idle state on return from the viewModel.decline and viewModel.authorize functions.
             */
            confirmButton.setOnClickListener {
                // A tap does nothing while a Working state has the button disabled, and a call
                // starts only when the connection check also passes.
                if (confirmButton.isEnabled && checkInternetConnection()) {
                    viewModel.authorize()
                }
            }

            declineButton.setOnClickListener {
                if (declineButton.isEnabled && checkInternetConnection()) {
                    viewModel.decline()
                }
            }
        }
        // Hands the payment to the view model, which keeps it in its paymentToAuthorize field.
        viewModel.setPaymentToAuthorize(paymentToAuthorize)
    }

    private fun bindTexts() {
        // All labels are skipped when the fragment has no context.
        val textContext = context ?: return
        with(binding) {
            title.setText(strings.descriptionText.resolve(textContext).toString())
            info1.cardTitle.setText(strings.hintText.resolve(textContext).toString())
            info2.infoMerchantTitle.setText(strings.errorText.resolve(textContext).toString())
            info2.infoAmountTitle.setText(strings.warningText.resolve(textContext).toString())
            info2.infoTimeTitle.setText(strings.actionText.resolve(textContext).toString())
            confirmButton.setText(strings.footerText.resolve(textContext).toString())
            declineButton.setText(strings.headerText.resolve(textContext).toString())
        }
    }

    override fun onBackPressed() {
        // A back press is reported to the listener as a completed authorization.
        navigator.onAuthorizationComplete()
    }

    override fun onEvent(event: Navigation) {
        when (event) {
            is Navigation.PaymentAuthorizationCompleted -> {
                // The factory builds the navigation target from the outcome, the payment just
                // handled and the optional next payment.
                findNavController().navigate(
                    PaymentToAuthorizeFactory.create(
                        event.isPaymentAuthorised,
                        event.paymentToAuthorize,
                        event.nextPaymentToAuthorize,
                    ),
                )
            }

            is Navigation.NextPaymentToAuthorize -> navigator.onPaymentToAuthorize(event.nextPaymentToAuthorize)
            // Dismiss and Cancel both end the flow through the same listener call.
            Navigation.Dismiss, Navigation.Cancel -> navigator.onAuthorizationComplete()
        }
    }

    override fun renderState(event: State, context: Context) {
        when (event) {
            State.Idle -> {
                resetActionButtons()
            }

            is State.Working -> {
                // Only the button that started the job, as recorded in Working.authorize, shows a
                // spinner. Confirm tints it with its current text colour, and decline uses the
                // theme's colorPrimary.
                if (event.authorize) {
                    binding.confirmButton.setText(TextViewLinksKt.createLoadingSpinnerSpan(binding.confirmButton, binding.confirmButton.currentTextColor))
                } else {
                    val typedValue = TypedValue()
                    // With resolveRefs set to true, references are followed, so typedValue.data
                    // holds the final colour value.
                    context.theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
                    binding.declineButton.setText(TextViewLinksKt.createLoadingSpinnerSpan(binding.declineButton, typedValue.data))
                }
                // Disable the screen UI
                binding.confirmButton.isEnabled = false
                // Both buttons are disabled whichever one was tapped, and they stay disabled until
                // an Idle state runs resetActionButtons.
                binding.declineButton.isEnabled = false
            }

            is State.Gone -> {
                // The accept callback passes the whole Gone state, including its optional next
                // payment, to the submit action.
                MessageHandler.showDialog(
                    view = binding.root,
                    title = strings.titleText.resolve(context).toString(),
                    message = strings.subtitleText.resolve(context).toString(),
                    onAccept = { PaymentAuthorizationSubmitAction(this, event).submit() },
                )
            }

            State.Initial -> {
                // For the Initial state, closing the dialog runs the dismiss action; no accept
                // callback is set.
                MessageHandler.showDialog(
                    view = binding.root,
                    title = strings.buttonText.resolve(context).toString(),
                    message = strings.secondaryButtonText.resolve(context).toString(),
                    onDismiss = { PaymentAuthorizationDismissAction(this).dismiss() },
                )
            }
        }
    }

    private fun resetActionButtons() {
        // Labels are restored only while a context exists, but both buttons are re-enabled either
        // way so taps work again.
        context?.let { themedContext ->
            binding.confirmButton.setText(strings.footerText.resolve(themedContext).toString())
            binding.declineButton.setText(strings.headerText.resolve(themedContext).toString())
        }
        // Enable the screen UI.
        binding.confirmButton.isEnabled = true
        binding.declineButton.isEnabled = true
    }
}
