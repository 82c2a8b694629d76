/*
 * Turns the callback-based access-control client into suspend functions that return UseCaseResult.
 * Each method builds a client Call, suspends with suspendCoroutine and resumes from the
 * ResponseListener. An error callback passes the client's Response through. A success callback is
 * first checked against the expected payload class, and a wrong type becomes an error carrying
 * GENERAL_TARGETING_ERROR. The CallResult that results is then mapped to a UseCaseResult, and one
 * Mapper instance is shared by both methods.
 */
package com.galdalor.android.retail.journey.gen_accesscontrol_client_2_usercontext_use_case

import com.galdalor.android.client.accesscontrolclient2.api.UserContextApi
import com.galdalor.android.client.accesscontrolclient2.model.Serviceagreementpartialitem
import com.galdalor.android.clients.common.Call
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.GenerateUserContextRequestParams
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UserContextSelectorAccessControlUseCase
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.models.ServiceAgreementPartialItem
import com.galdalor.android.utils.net.response.Response
import foundation.common.business.usecase.access.shared.UseCaseResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UserContextSelectorAccessControlUseCaseImpl(private val client: UserContextApi) :
    UserContextSelectorAccessControlUseCase {
    private val mapper = Mapper()

    override suspend fun fetchServiceAgreements(): UseCaseResult<List<ServiceAgreementPartialItem>> {
        val call = client.getUserContextServiceAgreements()
        // The coroutine stays suspended until one of the listener callbacks resumes it. Each
        // branch resumes exactly once, since a second resume would throw IllegalStateException.
        val result = suspendCoroutine<CallResult<*>> { continuation ->
            call.execute(
                object : ResponseListener {
                    override fun <T : Any> onError(errorResponse: Response) {
                        continuation.resume(CallResult.Error(errorResponse))
                    }

                    override fun <T : Any> onSuccess(payload: T) {
                        // Only the runtime container class can be checked here. Any java.util.List
                        // implementation passes, and the element type is taken on trust by the
                        // cast below.
                        val responseIsCorrectType = List::class.java.isAssignableFrom(payload.javaClass)
                        if (responseIsCorrectType) {
                            continuation.resume(CallResult.Success(payload))
                        } else {
                            // A wrong payload type is reported like a server error, with a message
                            // naming both classes, rather than throwing inside the callback.
                            val errorResponse = Response().apply {
                                this.responseCode = ErrorCodes.GENERAL_TARGETING_ERROR.code
                                this.errorMessage =
                                    "Expected ${List::class.java} but got ${payload.javaClass}"
                            }
                            continuation.resume(CallResult.Error(errorResponse))
                        }
                    }
                },
            )
        }
        // Success elements are converted one by one through the Mapper, so an empty list gives an
        // empty Success list.
        return when (result) {
            is CallResult.Success -> UseCaseResult.Success(
                (result.data as Iterable<Serviceagreementpartialitem>).map { sa -> mapper.toServiceAgreementPartialItem(sa) },
            )
            is CallResult.Error -> UseCaseResult.Error(result.errorResponse)
            else -> UseCaseResult.Error()
        }
    }

    override suspend fun generateUserContext(params: GenerateUserContextRequestParams): UseCaseResult<Unit> {
        // The POST body holds only the service agreement id taken from params.
        val call: Call<Unit> = client.postUserContext(mapper.toUserContextPost(params))
        val result = suspendCoroutine<CallResult<*>> { continuation ->
            call.execute(
                object : ResponseListener {
                    override fun <T : Any> onError(errorResponse: Response) {
                        continuation.resume(CallResult.Error(errorResponse))
                    }

                    override fun <T : Any> onSuccess(payload: T) {
                        // The payload must be an instance of kotlin.Unit itself. Any other payload
                        // object leads to the error branch.
                        val responseIsCorrectType = Unit::class.java.isAssignableFrom(payload.javaClass)
                        if (responseIsCorrectType) {
                            continuation.resume(CallResult.Success(payload))
                        } else {
                            val errorResponse = Response().apply {
                                this.responseCode = ErrorCodes.GENERAL_TARGETING_ERROR.code
                                this.errorMessage =
                                    "Expected ${Unit::class.java} but got ${payload.javaClass}"
                            }
                            continuation.resume(CallResult.Error(errorResponse))
                        }
                    }
                },
            )
        }
        return when (result) {
            is CallResult.Success -> UseCaseResult.Success(Unit)
            is CallResult.Error -> UseCaseResult.Error(result.errorResponse)
            else -> UseCaseResult.Error()
        }
    }
}
