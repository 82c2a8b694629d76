/*
 * Shows one payment waiting for the user's decision and lets them approve or decline it. On first
 * creation the payment object is read from the fragment arguments, and after recreation it is read
 * from saved state. onSaveInstanceState writes it back under the same key. Button taps go to the
 * view model, and the states it emits drive render. Loading shows progress and disables both
 * buttons, Idle restores them, and Error, Failure and Success show a message with a retry or
 * complete callback. Navigation events either finish with the approval result or go back.
 */
package com.zaldedor.mobile.sca.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldedor.mobile.common.ui.ZaldedorMessageHandler
import com.zaldedor.mobile.sca.R
import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto
import insets.applyInsets
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import paymentauthorization.PaymentAuthorizationViewModel
import paymentauthorization.PaymentAuthorizationViewModel.Navigation
import paymentauthorization.PaymentAuthorizationViewModel.State
import paymentbinding.PaymentAuthorizationBinding
import paymentlabels.PaymentLabels
import paymentnavigation.PaymentNavigator
import screen.BaseScreen
import textprogress.withColoredProgress
import textprogress.withProgress

class PaymentAuthorizationScreen : BaseScreen<PaymentAuthorizationBinding, State, Navigation, PaymentAuthorizationViewModel>(
    R.layout.payment_authorization
) {

    override val isBackEnabled = true
    private val navigator: PaymentNavigator by inject()
    private val labels: PaymentLabels by inject()

    /**
     * Assigned in onCreate before any view exists, so onViewCreated, render and the click handlers
     * can all read it. Any access before onCreate throws.
     */
    private lateinit var paymentToAuthorizeDto: PaymentToAuthorizeDto

    override fun getKoinModules(): List<Module> {
        return listOf(
            module { viewModel { PaymentAuthorizationViewModel(get()) } }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes precedence, so a recreated screen uses the copy stored in
        // onSaveInstanceState. Either branch throws if the key holds no payment.
        paymentToAuthorizeDto = if (savedInstanceState != null) {
            savedInstanceState.get(PAYMENT_OBJECT_KEY) as PaymentToAuthorizeDto
        } else {
            requireArguments().get(PAYMENT_OBJECT_KEY) as PaymentToAuthorizeDto
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.root.applyInsets(bottom = true, consume = true)
        bindLabels()
        val ctx = binding.root.context
        with (binding) {
            // The label providers return functions from card type to a resource, and each resource
            // is resolved against the view's context.
            cardImage.setImageDrawable(labels.cardImageProvider()(paymentToAuthorizeDto.cardType).resolve(ctx))
            merchantText.text = paymentToAuthorizeDto.merchant
            amountText.text = paymentToAuthorizeDto.formattedAmount(true)
            cardSection.cardIconImage.setImageDrawable(labels.cardIconProvider()(paymentToAuthorizeDto.cardType).resolve(ctx))
            cardSection.maskedAccountText.text = labels.maskedAccount()(paymentToAuthorizeDto.maskedAccount)
            detailsSection.merchantText.text = paymentToAuthorizeDto.merchant
            detailsSection.descriptionText.text = labels.paymentDescription()(paymentToAuthorizeDto)
            detailsSection.dateText.text = paymentToAuthorizeDto.formattedDate
            // Both handlers receive the same payment field and go through the enable and click
            // guards in approvePayment and declinePayment.
            approveButton.setOnClickListener { approvePayment(paymentToAuthorizeDto) }
            declineButton.setOnClickListener { declinePayment(paymentToAuthorizeDto) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(PAYMENT_OBJECT_KEY, paymentToAuthorizeDto)
    }

    override fun render(state: State, context: Context) {
        when (state) {
            State.Idle -> {
                resetButtons()
            }

            is State.Loading -> {
                // isApprove records which button started the request, so only that button shows a
                // progress label.
                if (state.isApprove) {
                    binding.approveButton.text = binding.approveButton.withProgress()
                } else {
                    // The decline progress is tinted with the theme's colorPrimary. Because
                    // resolveRefs is true, typedValue.data holds the final colour value rather
                    // than a reference.
                    val typedValue = TypedValue()
                    val theme: Resources.Theme = context.theme
                    theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
                    binding.declineButton.text = binding.declineButton.withColoredProgress(typedValue.data)
                }
                // Both buttons are disabled whichever one was pressed, so the isEnabled checks in
                // the click handlers reject further taps until Idle re-enables them.
                binding.approveButton.isEnabled = false
                binding.declineButton.isEnabled = false
            }

            is State.Error -> {
                // retryable picks both the title and the message template, and both templates get
                // the merchant and the formatted amount. Retry is offered in either case and
                // resends the payment carried by the state.
                ZaldedorMessageHandler.show(
                    view = binding.root,
                    title = if (state.retryable) labels.retryableErrorTitle().resolve(context).toString() else labels.errorTitle().resolve(context).toString(),
                    message = if (state.retryable) {
                        labels.retryableErrorMessage()(context, paymentToAuthorizeDto.merchant, paymentToAuthorizeDto.formattedAmount())
                    } else {
                        labels.errorMessage()(context, paymentToAuthorizeDto.merchant, paymentToAuthorizeDto.formattedAmount())
                    },
                    onRetry = { viewModel.retry(state.payment) }
                )
            }

            is State.Failure -> {
                ZaldedorMessageHandler.show(
                    view = binding.root,
                    title = labels.failureTitle().resolve(context).toString(),
                    message = labels.failureMessage().resolve(context).toString(),
                    onRetry = { viewModel.retry(state.payment) }
                )
            }

            State.Success -> {
                // Success is the only state that passes onComplete instead of onRetry, which hands
                // control back to viewModel.complete.
                ZaldedorMessageHandler.show(
                    view = binding.root,
                    title = labels.successTitle().resolve(context).toString(),
                    message = labels.successMessage().resolve(context).toString(),
                    onComplete = { viewModel.complete() }
                )
            }
        }
    }

    override fun handleNavigation(navigation: Navigation) {
        when (navigation) {
            is Navigation.Approved -> navigator.finish(navigation.result)
            // Cancelled and Declined both just go back; only Approved passes a result to finish.
            Navigation.Cancelled,
            Navigation.Declined -> navigator.goBack()
        }
    }

    override fun onBackPressed() {
        navigator.goBack()
    }

    private fun bindLabels() {
        // context is null when the fragment is not attached, and then every label assignment is
        // skipped.
        val ctx = context
        if (ctx != null) {
            with (binding) {
                titleText.text = labels.title().resolve(ctx).toString()
                cardSection.cardTitleText.text = labels.cardTitle().resolve(ctx).toString()
                detailsSection.merchantTitleText.text = labels.merchantTitle().resolve(ctx).toString()
                detailsSection.descriptionTitleText.text = labels.descriptionTitle().resolve(ctx).toString()
                detailsSection.dateTitleText.text = labels.dateTitle().resolve(ctx).toString()
                approveButton.text = labels.approveButtonText().resolve(ctx).toString()
                declineButton.text = labels.declineButtonText().resolve(ctx).toString()
            }
        }
    }

    private fun approvePayment(payment: PaymentToAuthorizeDto) {
        // Both guards must pass, and a disabled button means a request is already in progress.
        if (binding.approveButton.isEnabled && canHandleClick()) {
            viewModel.setApprove(true)
            viewModel.approve(payment)
        }
    }

    private fun declinePayment(payment: PaymentToAuthorizeDto) {
        if (binding.declineButton.isEnabled && canHandleClick()) {
            // Decline calls the same approve method as the approve path and differs only in the
            // false flag set just before it.
            viewModel.setApprove(false)
            viewModel.approve(payment)
        }
    }

    private fun resetButtons() {
        val ctx = context
        if (ctx != null) {
            with (binding) {
                // Replaces any progress text left by Loading with the plain labels. The buttons
                // are re-enabled below even when there is no context.
                approveButton.text = labels.approveButtonText().resolve(ctx).toString()
                declineButton.text = labels.declineButtonText().resolve(ctx).toString()
            }
        }
        with (binding) {
            approveButton.isEnabled = true
            declineButton.isEnabled = true
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): PaymentAuthorizationBinding {
        return PaymentAuthorizationBinding.inflate(layoutInflater, container, false)
    }

    override fun createViewModel(): PaymentAuthorizationViewModel {
        return getViewModel()
    }

    private companion object {
        /**
         * onCreate reads the initial payment from the arguments under this key, so callers must
         * store the payment under the same key.
         */
        const val PAYMENT_OBJECT_KEY = "PAYMENT_OBJECT_KEY"
    }
}
