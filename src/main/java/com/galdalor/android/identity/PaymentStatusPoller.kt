package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope
import com.galdalor.android.retail.journey.payments.configuration.PaymentStatusCheckConfiguration
import com.galdalor.android.retail.journey.payments.model.PaymentOrder

/**
 * -- Interface Summary  --
 *
 *
 * - Performs one payment status check, or reports a timeout.
 * - Inputs: configuration, orderId, outer paymentOrder.
 * - Collaborators: owner PaymentOrderViewModel2, paymentUseCase, Delays, LiveDataScope.
 * - Side effects: emits ConfirmPaymentState; resets pollingStartTime on timeout.
 */
internal class PaymentStatusPoller(
    private val owner: PaymentOrderViewModel2,
    private val configuration: PaymentStatusCheckConfiguration,
    private val orderId: String,
    private val paymentOrder: PaymentOrder
) {

    /**
     * -- Method Summary  --
     *
     *
     * - Flow/logic:
     * -   - Immediately emit DismissedState.
     * -   - Set pollingStartTime if zero.
     * -   - If timedOut (elapsed >= configuration.paymentStatusCheckTimeoutMilliseconds):
     * -     - Emit PaymentErrorState("Timeout checking payment status").
     * -     - Reset pollingStartTime=0; return.
     * -   - If this is not the first check: await Delays.delayFor(configuration.delayMillisecondsBetweenPaymentStatusChecks).
     * -   - Ask owner.paymentUseCase.getConfirmedPaymentOrder(orderId).
     * -   - Map result via PaymentOrderViewModel2.confirmStateOf(owner, paymentOrder, result) and emit.
     */
    suspend fun invoke(
        emitScope: LiveDataScope<PaymentOrderViewModel2.ConfirmPaymentState>
    ) {
        // DismissedState is emitted on every call before any check, including calls that end in a
        // timeout.
        emitScope.emit(PaymentOrderViewModel2.ConfirmPaymentState.DismissedState)
        val currentTime = System.currentTimeMillis()
        // Zero means no polling run is active. The first call stamps the start, and later calls
        // measure elapsed time from it.
        if (owner.pollingStartTime == 0L) owner.pollingStartTime = currentTime

        // Example: with a 30000 ms timeout and a start of 1000, any call at 31000 or later times
        // out.
        if (currentTime - owner.pollingStartTime >=
            configuration.paymentStatusCheckTimeoutMilliseconds
        ) {
            emitScope.emit(PaymentErrorState("Timeout checking payment status"))
            // Resetting to zero makes the next invoke begin a fresh timeout window.
            owner.pollingStartTime = 0L
            return
        }

        // Equal times mean this call has just set the start, so the first check runs without
        // waiting. A later call within the same millisecond also skips the wait.
        if (currentTime != owner.pollingStartTime) {
            Delays.delayFor(configuration.delayMillisecondsBetweenPaymentStatusChecks)
        }

        val result = owner.paymentUseCase.getConfirmedPaymentOrder(orderId)
        emitScope.emit(PaymentOrderViewModel2.confirmStateOf(owner, paymentOrder, result))
    }
}
