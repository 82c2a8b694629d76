/*
 * Holds the payment under authorization and turns approve, decline, cancel and next-payment
 * requests into states and navigation events for the screen. authorize and decline record which
 * action started in isAuthorizing before launching a job, so the Working state built by idleState
 * can put the spinner on the right button. Navigation events are published directly, and a null
 * next payment maps to Dismiss.
 */
package com.zaldedor.mobile.sca.ui.main

import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.PaymentAuthorizationService
import com.galdalor.android.identity.launchJob

class PaymentAuthorizationViewModel(
    internal val useCase: PaymentAuthorizationService,
) : BaseJobViewModel<PaymentAuthorizationViewModel.State, PaymentAuthorizationViewModel.Navigation>() {

    /**
     * Set by the screen's setupView; null until then.
     */
    internal var paymentToAuthorize: PaymentToAuthorizeDto? = null
    private var isAuthorizing: Boolean = false

    override fun initialState(): State = State.Initial

    override fun loadingState(): State = State.Idle

    /**
     * Built fresh on each call, so it reflects the latest isAuthorizing value.
     */
    override fun idleState(): State = State.Working(
        authorize = isAuthorizing,
    )

    fun authorize() {
        // Must be set before the job starts, because idleState reads it.
        isAuthorizing = true
        submitAuthorization(savedPayment = true)
    }

    fun decline() {
        isAuthorizing = false
        submitAuthorization(savedPayment = false)
    }

    fun cancel() {
        publishValue(Navigation.Cancel)
    }

    fun showNextPayment(payment: PaymentToAuthorizeDto?) {
        // A null next payment means nothing is left to authorize, so the flow is dismissed.
        if (payment == null) {
            publishValue(Navigation.Dismiss)
        } else {
            publishValue(Navigation.NextPaymentToAuthorize(payment))
        }
    }

    fun setPaymentToAuthorize(paymentToAuthorize: PaymentToAuthorizeDto) {
        this.paymentToAuthorize = paymentToAuthorize
    }

    private fun submitAuthorization(savedPayment: Boolean) {
        // savedPayment is true for authorize and false for decline.
        launchJob {
            authorizePaymentContinuation(savedPayment)
        }
    }

    sealed class State {
        object Initial : State()
        object Idle : State()
        data class Working(val authorize: Boolean) : State()
        data class Gone(val nextPaymentToAuthorize: PaymentToAuthorizeDto?) : State()
    }

    sealed class Navigation {
        object Cancel : Navigation()
        object Dismiss : Navigation()
        data class NextPaymentToAuthorize(val nextPaymentToAuthorize: PaymentToAuthorizeDto) : Navigation()
        data class PaymentAuthorizationCompleted(
            val isPaymentAuthorised: Boolean,
            val paymentToAuthorize: PaymentToAuthorizeDto,
            val nextPaymentToAuthorize: PaymentToAuthorizeDto?,
        ) : Navigation()
    }
}
