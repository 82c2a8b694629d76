/*
 * Drives a payment form from submission to result. It creates or reuses a payment order built from
 * the mutable paymentData, polls for its confirmation, resolves the from and to parties through
 * internal or external account lookups, and saves the recipient as a contact. Each flow is a
 * LiveData from the liveData coroutine builder, whose block runs while the LiveData is observed
 * and is cancelled once the timeout passes with no active observer. Use-case results are mapped
 * into the nested sealed state classes, and rejected responses are turned into limit errors by
 * reason code. Flows write back into paymentData (parties, order id, memo), so observeReviewState
 * and observeAccountState change what later flows build and check.
 */
package com.galdalor.android.identity

import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galdalor.android.retail.journey.payments.A2aMaxCombinedDailyTransferLimitError
import com.galdalor.android.retail.journey.payments.A2aMaxCombinedMonthlyTransferLimitError
import com.galdalor.android.retail.journey.payments.A2aMaxIncomingDailyTransferLimitError
import com.galdalor.android.retail.journey.payments.A2aMaxIncomingMonthlyTransferLimitError
import com.galdalor.android.retail.journey.payments.A2aMaxIncomingTransferLimitError
import com.galdalor.android.retail.journey.payments.A2aMaxOutgoingDailyTransferLimitError
import com.galdalor.android.retail.journey.payments.A2aMaxOutgoingMonthlyTransferLimitError
import com.galdalor.android.retail.journey.payments.A2aMaxOutgoingTransferLimitError
import com.galdalor.android.retail.journey.payments.A2aMinTransferLimitError
import com.galdalor.android.retail.journey.payments.BadRequestError
import com.galdalor.android.retail.journey.payments.ExternalPaymentAccountsServiceUseCase
import com.galdalor.android.retail.journey.payments.P2pMaxPaymentAmountLimitError
import com.galdalor.android.retail.journey.payments.P2pMaxPaymentAmountPerDayLimitError
import com.galdalor.android.retail.journey.payments.P2pMaxPaymentAmountPerMonthLimitError
import com.galdalor.android.retail.journey.payments.P2pMinPaymentAmountLimitError
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase
import com.galdalor.android.retail.journey.payments.PaymentContactsUseCase
import com.galdalor.android.retail.journey.payments.PaymentJourneyMode
import com.galdalor.android.retail.journey.payments.PaymentUseCase
import com.galdalor.android.retail.journey.payments.UnknownError
import com.galdalor.android.retail.journey.payments.UseCaseResult
import com.galdalor.android.retail.journey.payments.configuration.CustomField
import com.galdalor.android.retail.journey.payments.configuration.FormField
import com.galdalor.android.retail.journey.payments.configuration.PaymentStatusCheckConfiguration
import com.galdalor.android.retail.journey.payments.configuration.RemittanceInfoInput
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.isHigherThanZero
import com.galdalor.android.retail.journey.payments.model.IdentificationType
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyByIdParams
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule
import com.galdalor.android.retail.journey.payments.model.SaveRecipientResponse
import com.galdalor.android.retail.journey.payments.model.Status
import com.galdalor.android.identity.PaymentPartyUtilsKt.isA2ATransfer
import com.galdalor.android.identity.PaymentPartyUtilsKt.isExternalA2A
import com.galdalor.android.identity.PaymentPartyUtilsKt.isExternalAccountType
import com.galdalor.android.identity.PaymentPartyUtilsKt.isExternalTransfer
import com.galdalor.android.identity.PaymentPartyUtilsKt.isP2PTransfer
import com.galdalor.android.retail.journey.payments.utils.dates.isValidDate
import com.galdalor.android.retail.journey.payments.utils.dates.toDate
import kotlinx.coroutines.delay

/**
 * Holds the two pieces of a split reason text; the limit-error mappers read only first.
 */
private class ActionPair(val first: String?, val second: String?)


/**
 * paymentData is shared, mutable input that several flows overwrite. When paymentContactsUseCase
 * is null, observeContactsResult emits only IdleState. externalAccountsUseCase is needed only when
 * findExternalParty meets an external account type, and a null value makes that lookup throw.
 */
class PaymentOrderViewModel2(
    var paymentData: PaymentData,
    private val paymentUseCase: PaymentUseCase,
    private val accountsUseCase: PaymentAccountsUseCase,
    private val paymentContactsUseCase: PaymentContactsUseCase? = null,
    private val externalAccountsUseCase: ExternalPaymentAccountsServiceUseCase?,
    val showConfirmation: Boolean = true,
    val showSuccess: Boolean = true
) : ViewModel() {

    /**
     * States emitted by getPaymentFlow; apart from IdleState, mapCreateResult or the edit and
     * stored-id paths choose which one follows.
     */
    sealed class CreatePaymentState {

        /**
         * Carries either a limit error built by mapResponseError or a bad-request cause that is
         * not a BadRequestError.
         */
        class ValidationError(val error: Throwable) : CreatePaymentState()

        class ErrorCreatingPayment(val message: String?) : CreatePaymentState()

        object NoInternetState : CreatePaymentState()

        object IdleState : CreatePaymentState()

        class CreatedState(
            val paymentOrder: PaymentOrder,
            val paymentOrderResponse: PaymentOrderResponse
        ) : CreatePaymentState()

        /**
         * The order exists but awaits confirmation. It comes from a ConfirmationPending create
         * result, and edit mode always emits it.
         */
        class PendingConfirmation(
            val paymentOrder: PaymentOrder,
            val paymentOrderId: String
        ) : CreatePaymentState()

        object UserDeclinedState : CreatePaymentState()

        object SystemDeclinedState : CreatePaymentState()

        object UnauthorizedState : CreatePaymentState()
    }

    /**
     * States emitted by observePaymentStatus, each chosen by mapConfirmResult except the final
     * timeout state.
     */
    sealed class ConfirmPaymentState {

        object DismissedState : ConfirmPaymentState()

        object NoInternetState : ConfirmPaymentState()

        /**
         * The order was confirmed, but its response was Rejected with a reason code that maps to a
         * limit error.
         */
        class ConfirmErrorState(val error: Throwable) : ConfirmPaymentState()

        class PaymentErrorState(val errorMessage: String?) : ConfirmPaymentState()

        class ConfirmPendingState(
            val paymentOrder: PaymentOrder,
            val paymentOrderId: String
        ) : ConfirmPaymentState()

        class ConfirmedState(
            val paymentOrder: PaymentOrder,
            val paymentOrderResponse: PaymentOrderResponse
        ) : ConfirmPaymentState()
    }

    /**
     * observeAccountState emits LoadingState, FailedState and SuccessState; ExternalFailedState is
     * built only by mapExternalResult.
     */
    sealed class ExternalAccountState {

        object IdleState : ExternalAccountState()

        object LoadingState : ExternalAccountState()

        object SuccessState : ExternalAccountState()

        object FailedState : ExternalAccountState()

        class ExternalFailedState(val error: Throwable) : ExternalAccountState()
    }

    /**
     * Of these, observeReviewState emits EmptyState, LoadingState, ErrorState and ReadyState.
     */
    sealed class ReviewState {

        object LoadingState : ReviewState()

        object ErrorState : ReviewState()

        object ReadyState : ReviewState()

        object EmptyState : ReviewState()

        object SavedState : ReviewState()

        object NoInternetError : ReviewState()

        object PaymentFlowUnauthorizedError : ReviewState()

        class PaymentFlowGeneralError(val serverError: Throwable) : ReviewState()
    }

    /**
     * Every non-idle state carries the order and its response, so the screen can still show the
     * created payment when saving the contact fails.
     */
    sealed class ContactsResultState {

        object IdleState : ContactsResultState()

        class ContactsFailedState(
            val paymentOrder: PaymentOrder,
            val paymentOrderResponse: PaymentOrderResponse,
            val message: String?
        ) : ContactsResultState()

        class ContactsNoInternetState(
            val paymentOrder: PaymentOrder,
            val paymentOrderResponse: PaymentOrderResponse
        ) : ContactsResultState()

        class CreatedPaymentParty(
            val paymentOrder: PaymentOrder,
            val paymentOrderResponse: PaymentOrderResponse,
            val saveRecipientResponse: SaveRecipientResponse
        ) : ContactsResultState()
    }

    /**
     * Start time of the current polling window; zero means no window is open. It persists across
     * observePaymentStatus calls, and mapConfirmResult resets it to zero on every non-pending
     * result.
     */
    private var pollingStartTime: Long = 0L

    /**
     * Polls getConfirmedPaymentOrder until a non-pending result arrives or the window elapses, and
     * emits exactly one state. Example with 1000 ms between checks and a 5000 ms timeout, ignoring
     * call time: a first wait to 1000, then checks at about 2000, 3000, 4000 and 5000; at 5000 the
     * loop test fails (5000 is not greater than 5000) and the final pending state is emitted.
     */
    fun observePaymentStatus(
        configuration: PaymentStatusCheckConfiguration,
        paymentOrder: PaymentOrder,
        paymentOrderId: String
    ): LiveData<ConfirmPaymentState> {
        return liveData(timeoutInMs = LIVE_DATA_OBSERVER_TIMEOUT) {
            // Set only when zero, so a new observation while a window is open keeps the old start
            // time and counts time already spent.
            if (pollingStartTime == 0L) {
                pollingStartTime = System.currentTimeMillis()
            }
            // This wait comes before the loop test, so the first status check happens two delays
            // after the window opens.
            delay(configuration.delayMillisecondsBetweenPaymentStatusChecks)
            while (configuration.paymentStatusCheckTimeoutMilliseconds > (System.currentTimeMillis() - pollingStartTime)) {
                delay(configuration.delayMillisecondsBetweenPaymentStatusChecks)
                val result = paymentUseCase.getConfirmedPaymentOrder(paymentOrderId)
                val state = mapConfirmResult(paymentOrder, result)
                // Only a pending result keeps polling. Any other state is final and ends the
                // block, and mapConfirmResult has already reset pollingStartTime for it.
                if (state !is ConfirmPaymentState.ConfirmPendingState) {
                    emit(state)
                    return@liveData
                }
            }

            // Reached when every check in the window stayed pending, or when no check ran because
            // the timeout was not greater than the elapsed time. It uses the id passed in.
            emit(ConfirmPaymentState.ConfirmPendingState(paymentOrder, paymentOrderId))
        }
    }

    /**
     * IdleState is emitted first, so each new observation starts from a neutral state before the
     * create call or the stored-id path.
     */
    private fun observeCreateState(): LiveData<CreatePaymentState> =
        liveData(timeoutInMs = LIVE_DATA_OBSERVER_TIMEOUT) {
            emit(CreatePaymentState.IdleState)

            if (paymentData.paymentOrderId == null) {
                // buildPaymentOrder force-unwraps fromParty, toParty, amount and paymentType, so
                // this path expects all of them to be set already.
                val result = paymentUseCase.createPaymentOrder(buildPaymentOrder())
                emit(mapCreateResult(buildPaymentOrder(), result))
            } else {
                // An order already held in paymentData (it has an id) is not sent again. A
                // CreatedState is built locally from the stored id, and mapResponseError is not
                // run on it.
                emit(
                    CreatePaymentState.CreatedState(
                        buildPaymentOrder(),
                        PaymentOrderResponse(
                            id = paymentData.paymentOrderId!!,
                            isAccepted = true
                        )
                    )
                )
            }
        }

    /**
     * Edit mode sends no create request. It needs paymentData.paymentOrderId to be set, or the
     * force-unwrap throws. It emits PendingConfirmation so the caller goes straight to
     * confirmation.
     */
    private fun observeEditState(): LiveData<CreatePaymentState> {
        return liveData(timeoutInMs = LIVE_DATA_OBSERVER_TIMEOUT) {
            emit(CreatePaymentState.PendingConfirmation(buildPaymentOrder(), paymentData.paymentOrderId!!))
        }
    }

    /**
     * Built without an explicit timeout, so the builder's default applies. With complete data it
     * either re-reads the stored order or resolves both parties and creates a new order. On
     * success it stores the order id and emits ReadyState. Every failure it handles collapses into
     * ErrorState with the cause dropped.
     */
    fun observeReviewState(): LiveData<ReviewState> {
        return liveData {
            // Incomplete payment data results in the empty state.
            if (!hasRequiredFields()) {
                emit(ReviewState.EmptyState)
                return@liveData
            }

            // Start in LoadingState
            emit(ReviewState.LoadingState)

            val result: PaymentOrderResponse
            val paymentOrderId = paymentData.paymentOrderId
            if (paymentOrderId != null) {
                // A stored id means an order already exists, so it is fetched rather than created
                // again. A pending result throws out of the coroutine instead of emitting a state.
                val confirmResult = paymentUseCase.getConfirmedPaymentOrder(paymentOrderId!!)
                result = when (confirmResult) {
                    is PaymentUseCase.ConfirmPaymentOrderResult.ConfirmationPending -> {
                        throw IllegalStateException("Unexpectedly found pending confirmation for a review state payment order. paymentOrderId=${paymentOrderId}")
                    }
                    is PaymentUseCase.ConfirmPaymentOrderResult.Confirmed -> confirmResult.paymentOrderResponse
                    is PaymentUseCase.ConfirmPaymentOrderResult.NoInternetError -> {
                        emit(ReviewState.ErrorState)
                        return@liveData
                    }
                    is PaymentUseCase.ConfirmPaymentOrderResult.ServerError -> {
                        emit(ReviewState.ErrorState)
                        return@liveData
                    }
                }

            } else {

                // error throws IllegalStateException on a null party. hasRequiredFields has just
                // checked both parties, so this guards against paymentData changing between the
                // two steps.
                val toPartyResult = findExternalParty(
                    paymentData.toParty
                        ?: error("No ToParty found for review state check. Should have un-nullable toParty at this stage.")
                )
                // A Success whose value is not a PaymentParty becomes null through the safe cast,
                // which leads to EmptyState below.
                val toParty: PaymentParty? = when (toPartyResult) {
                    is UseCaseResult.Failure -> {
                        emit(ReviewState.ErrorState)
                        return@liveData
                    }
                    is UseCaseResult.Success<*> -> {
                        (toPartyResult.value as? PaymentParty)
                    }
                }

                val fromPartyResult = findExternalParty(
                    paymentData.fromParty
                        ?: error("No FromParty found for review state check. Should have un-nullable fromParty at this stage.")
                )
                val fromParty: PaymentParty? = when (fromPartyResult) {
                    is UseCaseResult.Failure -> {
                        emit(ReviewState.ErrorState)
                        return@liveData
                    }
                    is UseCaseResult.Success<*> -> {
                        (fromPartyResult.value as? PaymentParty)
                    }
                }

                // These two values should not be null, but check in case.
                if (toParty == null || fromParty == null) {
                    emit(ReviewState.EmptyState)
                    return@liveData
                }

                // The resolved parties replace the stored ones before buildPaymentOrder, so the
                // created order carries the looked-up party data.
                paymentData.toParty = toParty
                paymentData.fromParty = fromParty

                // Only Success continues. ConfirmationPending throws, and every other result ends
                // in ErrorState.
                val createResult = paymentUseCase.createPaymentOrder(buildPaymentOrder())
                result = when (createResult) {
                    is PaymentUseCase.CreatePaymentOrderResult.Success -> createResult.paymentOrderResponse
                    is PaymentUseCase.CreatePaymentOrderResult.BadRequestError -> {
                        emit(ReviewState.ErrorState)
                        return@liveData
                    }
                    is PaymentUseCase.CreatePaymentOrderResult.ConfirmationPending -> {
                        throw IllegalStateException("Unexpectedly found pending confirmation for a review state payment order.")
                    }
                    is PaymentUseCase.CreatePaymentOrderResult.NoInternetError -> {
                        emit(ReviewState.ErrorState)
                        return@liveData
                    }
                    is PaymentUseCase.CreatePaymentOrderResult.SystemDeclined -> {
                        emit(ReviewState.ErrorState)
                        return@liveData
                    }
                    is PaymentUseCase.CreatePaymentOrderResult.Unauthorized -> {
                        emit(ReviewState.ErrorState)
                        return@liveData
                    }
                    is PaymentUseCase.CreatePaymentOrderResult.UserDeclined -> {
                        emit(ReviewState.ErrorState)
                        return@liveData
                    }
                    is PaymentUseCase.CreatePaymentOrderResult.ServerError -> {
                        emit(ReviewState.ErrorState)
                        return@liveData
                    }
                }
            }

            // With the id stored, a later create-mode getPaymentFlow emits CreatedState without
            // sending again, and a re-run of this flow takes the fetch branch.
            paymentData.paymentOrderId = result.id

            emit(ReviewState.ReadyState)
        }
    }

    /**
     * PaymentJourneyMode.Edit goes to observeEditState; every other mode goes to
     * observeCreateState.
     */
    fun getPaymentFlow(paymentJourneyMode: PaymentJourneyMode): LiveData<CreatePaymentState> {
        return if (paymentJourneyMode is PaymentJourneyMode.Edit) {
            observeEditState()
        } else {
            observeCreateState()
        }
    }

    /**
     * Emits IdleState, then the mapped save result. When no contacts use case was supplied, the
     * block returns after IdleState, so observers see only IdleState.
     */
    fun observeContactsResult(
        paymentOrder: PaymentOrder,
        paymentOrderResponse: PaymentOrderResponse,
        paymentParty: PaymentParty
    ): LiveData<ContactsResultState> =
        liveData(timeoutInMs = LIVE_DATA_OBSERVER_TIMEOUT) {
            emit(ContactsResultState.IdleState)
            val result = paymentContactsUseCase?.createContact(paymentParty) ?: return@liveData

            emit(mapContactsResult(paymentOrder, paymentOrderResponse, result))
        }

    /**
     * Collects view ids in the order the map iterates and returns the first, or null when no entry
     * yields an id. An entry contributes nothing when its ViewIdContract has a null viewId, when a
     * CustomField's handler is not a View, or when a non-custom field's handler is not a
     * ViewIdContract.
     */
    @IdRes
    fun findFirstFieldId(fieldContracts: Map<FormField, PaymentFormHandler>): Int? {
        val invalidFieldIds = arrayListOf<Int>()

        fieldContracts.forEach { mapEntry ->
            val key = mapEntry.key
            val value = mapEntry.value

            // A CustomField is the view itself; any other field exposes the id of its view.

            if (value is ViewIdContract && key !is CustomField<*>) {
                value.viewId?.let {
                    invalidFieldIds.add(it)
                }
            } else if (key is CustomField<*>) {
                val customFieldView = value as? View
                customFieldView?.let {
                    invalidFieldIds.add(it.id)
                }
            }
        }

        return invalidFieldIds.firstOrNull()
    }

    /**
     * Returns true when the parties lack ids for an external transfer,
     * or lack available funds otherwise.
     */
    fun isPartyDataMissing(): Boolean {
        val isExternal = isExternalTransfer(paymentData)
        if (isExternal) {
            // A missing party counts as missing data, because a null id passes isNullOrBlank.
            if (paymentData.fromParty?.id.isNullOrBlank() || paymentData.toParty?.id.isNullOrBlank()) {
                return true
            }
        } else {
            // For non-external transfers, availableFunds being null is what marks a party as not
            // yet loaded.
            if (paymentData.fromParty?.availableFunds == null || paymentData.toParty?.availableFunds == null) {
                return true
            }
        }
        return false
    }

    /**
     * Loads only parties whose availableFunds is null, fromParty first and then toParty, and emits
     * LoadingState before each lookup. A failed from lookup emits FailedState and returns before
     * toParty is tried. The cast to PaymentParty throws if a Success value is of another type.
     */
    fun observeAccountState(): LiveData<ExternalAccountState> = liveData(timeoutInMs = LIVE_DATA_OBSERVER_TIMEOUT) {
        val fromParty = paymentData.fromParty
        if (fromParty != null && paymentData.fromParty?.availableFunds == null) {
            emit(ExternalAccountState.LoadingState)
            val partyResult = findExternalParty(fromParty)
            val party = when (partyResult) {
                is UseCaseResult.Failure -> {
                    emit(ExternalAccountState.FailedState)
                    return@liveData
                }
                is UseCaseResult.Success<*> -> (partyResult.value as PaymentParty)
            }
            // The looked-up party replaces the stored one, so later flows and buildPaymentOrder
            // use it.
            paymentData.fromParty = party
        }

        val toParty = paymentData.toParty
        if (toParty != null && paymentData.toParty?.availableFunds == null) {
            emit(ExternalAccountState.LoadingState)
            val partyResult = findExternalParty(toParty)
            val party = when (partyResult) {
                is UseCaseResult.Failure -> {
                    emit(ExternalAccountState.FailedState)
                    return@liveData
                }
                is UseCaseResult.Success<*> -> (partyResult.value as PaymentParty)
            }
            paymentData.toParty = party
        }
        // Also the only state emitted when neither party needed loading.
        emit(ExternalAccountState.SuccessState)
    }

    /**
     * Only a RemittanceInfoInput field clears the memo; any other field leaves paymentData
     * unchanged.
     */
    fun clearRemittanceMemo(field: FormField) {
        if (field is RemittanceInfoInput) {
            paymentData.memo = null
        }
    }

    companion object {
        /**
         * Used as the liveData builder timeout: a block is cancelled 300000 ms after its LiveData
         * loses its last active observer. The deprecation flags every use at compile time.
         */
        @Deprecated("Observe with a viewLifecycleOwner to detect component lifecycle.")
        const val LIVE_DATA_OBSERVER_TIMEOUT = 300_000L // 300 seconds.
    }

    /**
     * A NoInternet cause gets its own state without a message; every other failure carries the
     * cause's message. A Success value is cast to SaveRecipientResponse.
     */
    private fun mapContactsResult(
        paymentOrder: PaymentOrder,
        paymentOrderResponse: PaymentOrderResponse,
        result: PaymentContactsUseCase.RetrievePaymentContactsResult<SaveRecipientResponse>
    ): ContactsResultState {
        return when (result) {
            is PaymentContactsUseCase.RetrievePaymentContactsResult.Failure -> {
                if (result.cause is PaymentContactsUseCase.RetrievePaymentContactsResult.Failure.Cause.NoInternet) {
                    ContactsResultState.ContactsNoInternetState(paymentOrder, paymentOrderResponse)
                } else {
                    ContactsResultState.ContactsFailedState(paymentOrder, paymentOrderResponse, result.cause.message)
                }
            }

            is PaymentContactsUseCase.RetrievePaymentContactsResult.Success<*> ->
                ContactsResultState.CreatedPaymentParty(
                    paymentOrder,
                    paymentOrderResponse,
                    result.value as SaveRecipientResponse
                )
        }
    }

    /**
     * A null failure cause is replaced with UnknownError(null), so ExternalFailedState always
     * holds a Throwable.
     */
    private fun mapExternalResult(result: UseCaseResult<Unit>): ExternalAccountState {
        return when (result) {
            is UseCaseResult.Failure -> {
                ExternalAccountState.ExternalFailedState(result.cause ?: UnknownError(null))
            }
            is UseCaseResult.Success<*> -> ExternalAccountState.SuccessState
        }
    }

    /**
     * A Success response can still be rejected, so mapResponseError decides between CreatedState
     * and ValidationError. A bad request whose cause is a BadRequestError becomes
     * ErrorCreatingPayment with its message; any other cause, or UnknownError(null) for none,
     * becomes ValidationError.
     */
    private fun mapCreateResult(
        paymentOrder: PaymentOrder,
        result: PaymentUseCase.CreatePaymentOrderResult
    ): CreatePaymentState {
        return when (result) {
            is PaymentUseCase.CreatePaymentOrderResult.ServerError -> CreatePaymentState.ErrorCreatingPayment(result.errorMessage)
            is PaymentUseCase.CreatePaymentOrderResult.NoInternetError -> CreatePaymentState.NoInternetState
            is PaymentUseCase.CreatePaymentOrderResult.Unauthorized -> CreatePaymentState.UnauthorizedState
            is PaymentUseCase.CreatePaymentOrderResult.UserDeclined -> CreatePaymentState.UserDeclinedState
            is PaymentUseCase.CreatePaymentOrderResult.SystemDeclined -> CreatePaymentState.SystemDeclinedState
            is PaymentUseCase.CreatePaymentOrderResult.ConfirmationPending -> {
                CreatePaymentState.PendingConfirmation(paymentOrder, result.paymentOrderId)
            }
            is PaymentUseCase.CreatePaymentOrderResult.Success -> {
                val error = mapResponseError(paymentOrder, result.paymentOrderResponse)
                when (error) {
                    null -> CreatePaymentState.CreatedState(paymentOrder, result.paymentOrderResponse)
                    else -> CreatePaymentState.ValidationError(error)
                }
            }
            is PaymentUseCase.CreatePaymentOrderResult.BadRequestError -> {
                when (result.cause) {
                    is BadRequestError -> CreatePaymentState.ErrorCreatingPayment(result.cause.message)
                    else -> CreatePaymentState.ValidationError(result.cause ?: UnknownError(null))
                }
            }
        }
    }

    /**
     * Only Rejected responses are mapped. The P2P check runs first, then internal or external A2A.
     * A null result, from another status, another transfer kind or an unlisted reason code, lets
     * the caller treat the response as a success.
     */
    private fun mapResponseError(
        paymentOrder: PaymentOrder,
        paymentOrderResponse: PaymentOrderResponse
    ): Throwable? {
        return when {
            isP2PTransfer(paymentOrder) && paymentOrderResponse.status == Status.Rejected -> {
                mapP2pLimitError(paymentOrderResponse)
            }

            (isA2ATransfer(paymentOrder) || isExternalA2A(paymentOrder)) &&
                paymentOrderResponse.status == Status.Rejected -> {
                mapTransferLimitError(paymentOrderResponse)
            }

            else -> null
        }
    }

    // Splits reason text of the form "a|b"; returns null when it is missing or malformed.
    private fun parseReasonParts(reasonText: String?): ActionPair? {
        // Example traces: "x|y" gives first "x" and second "y"; "x|y|z" gives "x" and "y", and the
        // rest is ignored; "x" splits into one element, so index 1 throws and the catch returns
        // null.
        return try {
            if (reasonText != null) {
                ActionPair(reasonText.split("|")[0], reasonText.split("|")[1])
            } else null
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Each listed reason code selects one A2A limit error class. Every error gets the full
     * reasonText plus its first part, which is null when the text has no separator. An unlisted
     * code returns null.
     */
    private fun mapTransferLimitError(paymentOrderResponse: PaymentOrderResponse): Throwable? {
        val errorCode = paymentOrderResponse.reasonCode
        return when (errorCode) {
            "PL11" -> {
                A2aMinTransferLimitError(
                    paymentOrderResponse.reasonText,
                    parseReasonParts(paymentOrderResponse.reasonText)?.first
                )
            }

            "PL12" -> {
                A2aMaxIncomingTransferLimitError(
                    paymentOrderResponse.reasonText,
                    parseReasonParts(paymentOrderResponse.reasonText)?.first
                )
            }

            "PL13" -> {
                A2aMaxOutgoingTransferLimitError(
                    paymentOrderResponse.reasonText,
                    parseReasonParts(paymentOrderResponse.reasonText)?.first
                )
            }

            "PL14" -> {
                A2aMaxIncomingDailyTransferLimitError(
                    paymentOrderResponse.reasonText,
                    parseReasonParts(paymentOrderResponse.reasonText)?.first
                )
            }

            "PL15" -> {
                A2aMaxOutgoingDailyTransferLimitError(
                    paymentOrderResponse.reasonText,
                    parseReasonParts(paymentOrderResponse.reasonText)?.first
                )
            }

            "PL16" -> {
                A2aMaxCombinedDailyTransferLimitError(
                    paymentOrderResponse.reasonText,
                    parseReasonParts(paymentOrderResponse.reasonText)?.first
                )
            }

            "PL17" -> {
                A2aMaxIncomingMonthlyTransferLimitError(
                    paymentOrderResponse.reasonText,
                    parseReasonParts(paymentOrderResponse.reasonText)?.first
                )
            }

            "PL18" -> {
                A2aMaxOutgoingMonthlyTransferLimitError(
                    paymentOrderResponse.reasonText,
                    parseReasonParts(paymentOrderResponse.reasonText)?.first
                )
            }

            "PL19" -> {
                A2aMaxCombinedMonthlyTransferLimitError(
                    paymentOrderResponse.reasonText,
                    parseReasonParts(paymentOrderResponse.reasonText)?.first
                )
            }

            else -> null
        }
    }

    /**
     * Same pattern as mapTransferLimitError for P2P codes: each listed code selects one error
     * class with the full reasonText and its first part, and any other code returns null.
     */
    private fun mapP2pLimitError(paymentOrderResponse: PaymentOrderResponse): Throwable? {
        val errorCode = paymentOrderResponse.reasonCode

        return when (errorCode) {
            "PL01" -> {
                P2pMinPaymentAmountLimitError(
                    paymentOrderResponse.reasonText,
                    parseReasonParts(paymentOrderResponse.reasonText)?.first
                )
            }

            "PL02" -> {
                P2pMaxPaymentAmountLimitError(
                    paymentOrderResponse.reasonText,
                    parseReasonParts(paymentOrderResponse.reasonText)?.first
                )
            }

            "PL03" -> {
                P2pMaxPaymentAmountPerDayLimitError(
                    paymentOrderResponse.reasonText,
                    parseReasonParts(paymentOrderResponse.reasonText)?.first
                )
            }

            "PL04" -> {
                P2pMaxPaymentAmountPerMonthLimitError(
                    paymentOrderResponse.reasonText,
                    parseReasonParts(paymentOrderResponse.reasonText)?.first
                )
            }

            else -> null
        }
    }

    /**
     * Every result except ConfirmationPending resets pollingStartTime, so the next
     * observePaymentStatus opens a new window. Pending leaves it untouched, so the polling loop
     * keeps counting from the same start. A Confirmed response still goes through
     * mapResponseError, because a confirmed order can come back Rejected.
     */
    private fun mapConfirmResult(
        paymentOrder: PaymentOrder,
        result: PaymentUseCase.ConfirmPaymentOrderResult
    ): ConfirmPaymentState {
        return when (result) {
            is PaymentUseCase.ConfirmPaymentOrderResult.ServerError -> {
                pollingStartTime = 0
                ConfirmPaymentState.PaymentErrorState(result.errorMessage)
            }
            is PaymentUseCase.ConfirmPaymentOrderResult.NoInternetError -> {
                pollingStartTime = 0
                ConfirmPaymentState.NoInternetState
            }
            is PaymentUseCase.ConfirmPaymentOrderResult.ConfirmationPending -> {
                ConfirmPaymentState.ConfirmPendingState(paymentOrder, result.paymentOrderId)
            }
            is PaymentUseCase.ConfirmPaymentOrderResult.Confirmed -> {
                pollingStartTime = 0

                val error = mapResponseError(paymentOrder, result.paymentOrderResponse)
                if (error != null) {
                    ConfirmPaymentState.ConfirmErrorState(error)
                } else {
                    ConfirmPaymentState.ConfirmedState(paymentOrder, result.paymentOrderResponse)
                }
            }
        }
    }

    /**
     * Drops additions whose value is null, so {a=1, b=null} becomes {a=1}. The schedule is passed
     * as stored. Throws if fromParty, toParty, amount or paymentType is null.
     */
    private fun buildPaymentOrder(): PaymentOrder {
        val paymentSchedule = paymentData.paymentSchedule
        return PaymentOrder(
            paymentData.fromParty!!,
            paymentData.toParty!!,
            paymentData.amount!!,
            paymentData.memo,
            paymentData.additions.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
            paymentData.paymentType!!,
            paymentSchedule,
            null,
            paymentData.selectedPurposeOfPayment,
            paymentData.amountOption
        )
    }

    /**
     * Non-external parties are looked up by id through accountsUseCase, and a null lookup becomes
     * Failure; this path force-unwraps party. External parties are matched against the full
     * external list by the first AccountNumber identification on each side.
     */
    private suspend fun findExternalParty(party: PaymentParty?): UseCaseResult<*> {
        return if (!isExternalAccountType(party?.paymentPartyType)) {
            accountsUseCase.getPaymentPartyById(
                PaymentPartyByIdParams.Builder()
                    .identifier(party!!.id)
                    .build()
            )?.let { UseCaseResult.Success(it) } ?: UseCaseResult.Failure(UnknownError("No party found for the id."))
        } else {
            // Reaching the external branch without an ExternalPaymentAccountsServiceUseCase throws
            // instead of returning a Failure.
            val useCase = externalAccountsUseCase
                ?: throw IllegalArgumentException("No instance provided for ExternalPaymentAccountsServiceUseCase")
            val result: ExternalPaymentAccountsServiceUseCase.RetrievePaymentPartiesResult = useCase.getPaymentParties()
            when (result) {
                is ExternalPaymentAccountsServiceUseCase.RetrievePaymentPartiesResult.Success -> {
                    result.paymentParties.firstOrNull { externalParty ->
                        val externalAccountNumber = (externalParty.identifications
                            .filterIsInstance<IdentificationType.AccountNumber>().firstOrNull())
                            ?.identification
                        val partyNumber = party?.identifications?.filterIsInstance<IdentificationType.AccountNumber>()
                            ?.firstOrNull()
                            ?.identification
                        // When neither side has an AccountNumber, both values are null and compare
                        // equal, so the first external party without one matches.
                        externalAccountNumber == partyNumber
                    }?.let { UseCaseResult.Success(it) } ?: UseCaseResult.Failure(
                        UnknownError("No match for external account.")
                    )
                }

                // The cause of a failed lookup is not passed on.
                else -> {
                    UseCaseResult.Failure(UnknownError("Fetching external payments failed."))

                }
            }
        }
    }

    /**
     * Needs both parties, an amount that isHigherThanZero accepts, a paymentType, and a schedule
     * that is Immediate or a Later or Recurring whose date parses as valid. For example, a Later
     * schedule with an unparseable date yields false, and observeReviewState then emits
     * EmptyState.
     */
    private fun hasRequiredFields(): Boolean {
        return (
            paymentData.fromParty != null &&
                paymentData.toParty != null &&
                paymentData.amount?.isHigherThanZero() == true &&
                (
                    (paymentData.paymentSchedule is PaymentSchedule.Later &&
                        (paymentData.paymentSchedule as PaymentSchedule.Later).requestedExecutionDate
                            .toDate().isValidDate()) ||
                        (paymentData.paymentSchedule is PaymentSchedule.Recurring &&
                            (paymentData.paymentSchedule as PaymentSchedule.Recurring).startDate
                                .toDate().isValidDate()) ||
                        paymentData.paymentSchedule is PaymentSchedule.Immediate
                    ) &&
                paymentData.paymentType != null
            )
    }

    /**
     * Adds to hasRequiredFields the need for a stored, non-blank payment order id.
     */
    private fun isConfirmable(): Boolean {
        return hasRequiredFields() && !paymentData.paymentOrderId.isNullOrBlank()
    }
}
