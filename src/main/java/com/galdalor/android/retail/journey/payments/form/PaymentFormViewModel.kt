package com.galdalor.android.retail.journey.payments.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galdalor.android.retail.journey.payments.PaymentContactsUseCase
import com.galdalor.android.retail.journey.payments.PaymentUseCase
import com.galdalor.android.retail.journey.payments.configuration.PaymentStatusCheckConfiguration
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.isHigherThanZero
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule
import com.galdalor.android.retail.journey.payments.model.SaveRecipientResponse
import com.galdalor.android.retail.journey.payments.model.Schedule
import com.galdalor.android.retail.journey.payments.util.DateHelper
import com.galdalor.android.retail.journey.payments.util.compatibleDate
import com.galdalor.android.retail.journey.payments.util.isImmediate
import com.galdalor.android.retail.journey.payments.util.isValidSchedule
import dev.drewhamilton.extracare.DataApi
import java.util.Date
import kotlinx.coroutines.delay

/**
 * One instance is meant for one payment form. paymentData must be assigned before createPayment
 * runs. The timeout start time is shared state, so polls for different orders must not overlap.
 */
class PaymentFormViewModel(
    private val paymentUseCase: PaymentUseCase,
    private val contactsUseCase: PaymentContactsUseCase? = null,
    val fromPartyIsSelectable: Boolean = true,
) : ViewModel() {

    companion object {
        /**
         * Five minutes, 300000 ms. Each liveData block is cancelled once it has had no active
         * observer for this long.
         */
        private const val LIVE_DATA_OBSERVER_TIMEOUT = 5L * 60L * 1000L
    }

    sealed class CreatePaymentState {
        object CreatingPayment : CreatePaymentState()
        @DataApi
        data class ErrorCreatingPayment(val errorMessage: String?) : CreatePaymentState()
        object NoInternetError : CreatePaymentState()
        object Unauthorized : CreatePaymentState()
        object UserCancelled : CreatePaymentState()
        object SystemDeclined : CreatePaymentState()
        @DataApi
        data class PendingConfirmation(val paymentOrder: PaymentOrder, val paymentOrderId: String): CreatePaymentState()
        @DataApi
        data class CreatedPayment(val paymentOrder: PaymentOrder, val paymentOrderResponse: PaymentOrderResponse): CreatePaymentState()
    }

    sealed class ConfirmPaymentOrderState {
        object CheckingPaymentStatus : ConfirmPaymentOrderState()
        @DataApi
        data class ErrorCreatingPayment(val errorMessage: String?) : ConfirmPaymentOrderState()
        object NoInternetError : ConfirmPaymentOrderState()
        @DataApi
        data class ConfirmationPending(val paymentOrder: PaymentOrder, val paymentOrderId: String): ConfirmPaymentOrderState()
        @DataApi
        data class PaymentConfirmed(val paymentOrder: PaymentOrder, val paymentOrderResponse: PaymentOrderResponse): ConfirmPaymentOrderState()
    }

    sealed class CreatePaymentPartyState {
        object CreatingPaymentParty : CreatePaymentPartyState()
        @DataApi
        data class ErrorCreatingPayment(
                val paymentOrder: PaymentOrder,
                val paymentOrderResponse: PaymentOrderResponse,
                val errorMessage: String?
        ) : CreatePaymentPartyState()

        @DataApi
        data class NoInternetError(
                val paymentOrder: PaymentOrder,
                val paymentOrderResponse: PaymentOrderResponse
        ) : CreatePaymentPartyState()

        @DataApi
        data class CreatedPaymentParty(
                val paymentOrder: PaymentOrder,
                val paymentOrderResponse: PaymentOrderResponse,
                val saveRecipientResponse: SaveRecipientResponse
        ) : CreatePaymentPartyState()
    }

    /**
     * The payment details used to build the [PaymentOrder]
     */
    lateinit var paymentData: PaymentData

    /**
     * Shared by every pollPaymentStatus call. Zero means no polling window is open. It stays set
     * while the order is ConfirmationPending, so repeated polls for one order share one timeout
     * window.
     */
    private var paymentStatusCheckStart = 0L

    /**
     * Maps a [PaymentUseCase.ConfirmPaymentOrderResult] to a [ConfirmPaymentOrderState], which will be forwarded to the UI
     *
     * @param paymentOrder [PaymentOrder] that is being executed
     * @param result [PaymentUseCase.ConfirmPaymentOrderResult] right after payment order was executed
     */
    private fun mapConfirmResult(
            paymentOrder: PaymentOrder,
            result: PaymentUseCase.ConfirmPaymentOrderResult
    ) = when (result) {
        is PaymentUseCase.ConfirmPaymentOrderResult.ServerError -> {
            // Terminal results close the polling window so the next poll starts a new timeout.
            paymentStatusCheckStart = 0L
            ConfirmPaymentOrderState.ErrorCreatingPayment(result.errorMessage)
        }
        is PaymentUseCase.ConfirmPaymentOrderResult.NoInternetError -> {
            paymentStatusCheckStart = 0L
            ConfirmPaymentOrderState.NoInternetError
        }
        is PaymentUseCase.ConfirmPaymentOrderResult.ConfirmationPending -> {
            // The start time is deliberately kept, so the next poll continues the current window.
            ConfirmPaymentOrderState.ConfirmationPending(paymentOrder, result.paymentOrderId)
        }
        is PaymentUseCase.ConfirmPaymentOrderResult.Confirmed -> {
            paymentStatusCheckStart = 0L
            ConfirmPaymentOrderState.PaymentConfirmed(
                paymentOrder,
                result.paymentOrderResponse
            )
        }
    }

    /**
     * Maps a [PaymentUseCase.CreatePaymentOrderResult] to a [CreatePaymentState], which will be forwarded to the UI
     *
     * @param paymentOrder The [PaymentOrder] that will be mapped into a [CreatePaymentState]
     * @param result [PaymentUseCase.CreatePaymentOrderResult] right after payment order creation
     */
    private fun mapCreateResult(
            paymentOrder: PaymentOrder,
            result: PaymentUseCase.CreatePaymentOrderResult
    ) = when (result) {
        is PaymentUseCase.CreatePaymentOrderResult.ServerError -> CreatePaymentState.ErrorCreatingPayment(
            result.errorMessage
        )
        is PaymentUseCase.CreatePaymentOrderResult.NoInternetError -> CreatePaymentState.NoInternetError
        is PaymentUseCase.CreatePaymentOrderResult.Unauthorized -> CreatePaymentState.Unauthorized
        is PaymentUseCase.CreatePaymentOrderResult.UserDeclined -> CreatePaymentState.UserCancelled
        is PaymentUseCase.CreatePaymentOrderResult.SystemDeclined -> CreatePaymentState.SystemDeclined
        is PaymentUseCase.CreatePaymentOrderResult.BadRequestError -> CreatePaymentState.ErrorCreatingPayment(result.cause?.message)
        is PaymentUseCase.CreatePaymentOrderResult.ConfirmationPending -> {
            // The id passed on here is what pollPaymentStatus expects as paymentOrderId.
            CreatePaymentState.PendingConfirmation(paymentOrder, result.paymentOrderId)
        }
        is PaymentUseCase.CreatePaymentOrderResult.Success -> CreatePaymentState.CreatedPayment(
            paymentOrder,
            result.paymentOrderResponse
        )
    }

    /**
     * Maps a [PaymentContactsUseCase.RetrievePaymentContactsResult] to a [CreatePaymentPartyState], which will be forwarded to the UI
     *
     * @param paymentOrder The [PaymentOrder] that was created
     * @param paymentOrderResponse The [PaymentOrderResponse] right after the creation of a [PaymentOrder]
     * @param result The [PaymentContactsUseCase.RetrievePaymentContactsResult] of creating the contact
     * @suppress
     */
    private fun mapCreatePartyResult(
            paymentOrder: PaymentOrder,
            paymentOrderResponse: PaymentOrderResponse,
            result: PaymentContactsUseCase.RetrievePaymentContactsResult<SaveRecipientResponse>
    ) = when (result) {
        is PaymentContactsUseCase.RetrievePaymentContactsResult.Failure -> {
            // Only NoInternet gets its own state. Every other cause becomes ErrorCreatingPayment
            // carrying the cause's message.
            when (result.cause) {
                is PaymentContactsUseCase.RetrievePaymentContactsResult.Failure.Cause.NoInternet -> {
                    // The order and response are carried in every party state, so the UI can still
                    // show the payment that was already created.
                    CreatePaymentPartyState.NoInternetError(
                        paymentOrder,
                        paymentOrderResponse
                    )
                }
                else -> CreatePaymentPartyState.ErrorCreatingPayment(
                    paymentOrder,
                    paymentOrderResponse,
                    result.cause.message
                )
            }
        }
        is PaymentContactsUseCase.RetrievePaymentContactsResult.Success -> {
            CreatePaymentPartyState.CreatedPaymentParty(
                paymentOrder,
                paymentOrderResponse,
                result.value
            )
        }
    }

    /**
     * Builds a [PaymentOrder] based on the passed payment type and [PaymentData]
     * @param paymentType String describing the type of payment that is being executed
     */
    private fun buildPaymentOrder(paymentType: String): PaymentOrder {
        // A requested execution date on schedule takes precedence over
        // paymentData.paymentSchedule, which is used only when schedule or its date is null.
        val paymentScheduleData = paymentData.schedule?.requestedExecutionDate?.let {
            if (isImmediate(it)) {
                PaymentSchedule.Immediate
            } else {
                PaymentSchedule.Later(compatibleDate(it))
            }
        } ?: paymentData.paymentSchedule

        // The !! calls hold only after isPaymentDataValid returned true. Called earlier, a null
        // party or amount throws NullPointerException.
        return PaymentOrder(
            fromParty = paymentData.fromParty!!,
            toParty = paymentData.toParty!!,
            amount = paymentData.amount!!,
            schedule = paymentData.schedule
                ?: Schedule(DateHelper.getDate()),
            memo = paymentData.memo,
            additions = paymentData.additions.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
            paymentType = paymentType,
            paymentSchedule = paymentScheduleData
        )
    }

    /**
     * Checks passed [PaymentData] and returns whether it's valid or not
     * @return A boolean to describe whether the [paymentData] is valid
     */
    private fun isPaymentDataValid(): Boolean {
        // Both parties must be present and the amount must pass isValid. If paymentData was never
        // assigned, reading it throws instead of returning false.
        return if (paymentData.fromParty != null
                && paymentData.toParty != null
                && paymentData.amount?.isHigherThanZero() == true
        ) {
            // A missing schedule counts as valid, and buildPaymentOrder then falls back to an
            // override date. A schedule that is present must carry a date accepted by
            // isValidSchedule.
            if (paymentData.schedule == null
                    || (paymentData.schedule?.requestedExecutionDate != null
                            && isValidSchedule(paymentData.schedule?.requestedExecutionDate as Date))
            ) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Confirms the payment by polling the status of the payment order. This methods returns a LiveData object that will be observed
     * in order to render the UI accordingly
     *
     * @param configuration Is a [PaymentStatusCheckConfiguration] item used for polling payment status
     * @param paymentOrder The [PaymentOrder] sent to the server that needs status validation
     * @param paymentOrderId the id received after sending a [PaymentOrder] and waiting for a [PaymentUseCase.CreatePaymentOrderResult]
     * @return [ConfirmPaymentOrderState] based on the latest status verification
     */
    fun pollPaymentStatus(
            configuration: PaymentStatusCheckConfiguration,
            paymentOrder: PaymentOrder,
            paymentOrderId: String
    ): LiveData<ConfirmPaymentOrderState?> = liveData(timeoutInMs = LIVE_DATA_OBSERVER_TIMEOUT) {
        emit(ConfirmPaymentOrderState.CheckingPaymentStatus)

        val now = System.currentTimeMillis()
        // The first poll of a window starts the clock here. A later call in the same window keeps
        // the earlier start, so the elapsed time spans the whole series of polls.
        if (paymentStatusCheckStart == 0L) paymentStatusCheckStart = now

        // Each call makes at most one status check, and the caller polls again after
        // ConfirmationPending. Example: with a 30000 ms timeout, a call made 30000 ms or more
        // after the window opened emits this error instead of checking.
        if ((now - paymentStatusCheckStart) >= configuration.paymentStatusCheckTimeoutMilliseconds) {
            emit(ConfirmPaymentOrderState.ErrorCreatingPayment("Timeout checking payment status"))
            // Resetting lets the next poll of any order open a fresh window.
            paymentStatusCheckStart = 0L
            return@liveData
        }

        // Only the opening poll of a window skips the wait. A later call at t=5000 with a 2000 ms
        // delay waits and checks at about t=7000.
        if (now != paymentStatusCheckStart) {
            delay(configuration.delayMillisecondsBetweenPaymentStatusChecks)
        }

        val result = paymentUseCase.getConfirmedPaymentOrder(paymentOrderId = paymentOrderId)
        val mappedResult = mapConfirmResult(paymentOrder, result)
        emit(mappedResult)
    }

    /**
     * Function to trigger the creation of payment order. Additionally, it returns a LiveData object that the developer can observe to react accordingly.
     *
     * @param paymentType The type of payment to be created
     * @return [CreatePaymentState] that will be used to render the UI according to the initial status check
     */
    fun createPayment(paymentType: String): LiveData<CreatePaymentState?> =
        liveData(timeoutInMs = LIVE_DATA_OBSERVER_TIMEOUT) {
            // Emitted before validation so observers always see progress first, even when the next
            // emission is an error.
            emit(CreatePaymentState.CreatingPayment)

            // This check guards the non-null assertions in buildPaymentOrder and must stay ahead
            // of it.
            if (!isPaymentDataValid()) {
                emit(CreatePaymentState.ErrorCreatingPayment("Invalid payment data"))
                return@liveData
            }

            val paymentOrder = buildPaymentOrder(paymentType)
            val result: PaymentUseCase.CreatePaymentOrderResult =
                paymentUseCase.createPaymentOrder(paymentOrder)

            val mappedResult = mapCreateResult(paymentOrder, result)
            emit(mappedResult)
        }

    /**
     * Saves [paymentParty] as a contact and returns a LiveData object reporting the progress as [CreatePaymentPartyState].
     */
    fun createPaymentParty(
            paymentOrder: PaymentOrder,
            paymentOrderResponse: PaymentOrderResponse,
            paymentParty: PaymentParty
    ): LiveData<CreatePaymentPartyState?> = liveData(timeoutInMs = LIVE_DATA_OBSERVER_TIMEOUT) {
        emit(CreatePaymentPartyState.CreatingPaymentParty)
        // This requires contactsUseCase to have been passed to the constructor. With the default
        // null, the coroutine throws after CreatingPaymentParty was emitted.
        val result: PaymentContactsUseCase.RetrievePaymentContactsResult<SaveRecipientResponse> =
            contactsUseCase!!.createContact(paymentParty)

        val mappedResult = mapCreatePartyResult(paymentOrder, paymentOrderResponse, result)
        emit(mappedResult)
    }
}
