/*
 * Drives the payment authorization screen. onPaymentReceived and onPaymentFailed turn incoming
 * outcomes into navigation events, while authorizePayment runs the use case's processing call
 * inside launchJob and maps each result to a screen state. The authorizing flag is shared state:
 * it is sent as the approve argument and echoed back in Completed, so setAuthorizing must be
 * called before authorizePayment.
 */
package com.zaldedor.mobile.sca.ui

import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto
import com.zaldedor.mobile.sca.domain.usecase.PaymentAuthorizationUseCase

class PaymentAuthorizationViewModel(
    private val useCase: PaymentAuthorizationUseCase
) : BaseViewModel<PaymentAuthorizationViewModel.State, PaymentAuthorizationViewModel.Navigate>() {

    /**
     * Read inside the launched job, not when authorizePayment is called, so a later setAuthorizing
     * call can change the value the use case receives.
     */
    private var authorizing: Boolean = false

    sealed class Navigate {
        class AuthorizePayment(val paymentToAuthorize: PaymentToAuthorizeDto) : Navigate()
        object NoPaymentsToAuthorize : Navigate()
        object PaymentFailed : Navigate()
    }

    sealed class State {
        object Idle : State()
        class Loading(val authorizing: Boolean) : State()
        class Completed(val authorizing: Boolean, val payment: PaymentToAuthorizeDto?) : State()
        class Pending(val payment: PaymentToAuthorizeDto?) : State()
        object Failed : State()
    }

    override val idleState: State get() = State.Loading(authorizing)

    override val loadingState: State get() = State.Failed

    override val workingState: State get() = State.Idle


    fun onPaymentFailed() {
        emitNavigation(Navigate.PaymentFailed)
    }

    /**
     * A null dto means nothing awaits a decision, so the screen navigates to the empty case
     * instead of the authorization step.
     */
    fun onPaymentReceived(dto: PaymentToAuthorizeDto?) {
        if (dto == null) {
            emitNavigation(Navigate.NoPaymentsToAuthorize)
        } else {
            emitNavigation(Navigate.AuthorizePayment(dto))
        }
    }

    fun authorizePayment(payment: PaymentToAuthorizeDto) {
        launchJob {
            when (val result = useCase.processPaymentAuthorization(payment, authorizing)) {
                is PaymentAuthorizationUseCase.ProcessPaymentAuthorizationResult.Completed -> {
                    // Carries authorizing so the screen can tell an approval from a rejection; the
                    // payment may be null.
                    emitState(State.Completed(authorizing, result.payment))
                }
                PaymentAuthorizationUseCase.ProcessPaymentAuthorizationResult.Unauthorized -> {
                    // No state is emitted for an unauthorized result
                }
                // NotFound and ServerError both become Failed, so the screen cannot tell them
                // apart.
                PaymentAuthorizationUseCase.ProcessPaymentAuthorizationResult.NotFound -> {
                    emitState(State.Failed)
                }
                PaymentAuthorizationUseCase.ProcessPaymentAuthorizationResult.ServerError -> {
                    emitState(State.Failed)
                }
                is PaymentAuthorizationUseCase.ProcessPaymentAuthorizationResult.Pending -> {
                    emitState(State.Pending(result.payment))
                }
            }
        }
    }

    fun isAuthorizing(): Boolean = authorizing

    fun setAuthorizing(e: Boolean) {
        authorizing = e
    }

}
