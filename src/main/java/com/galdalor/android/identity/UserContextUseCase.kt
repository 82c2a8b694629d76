/*
 * Each method builds a call on the generated access control client, enqueues it and suspends until
 * the call's listener answers. The listener's payload or error response becomes a UseCaseResult,
 * so failures are returned rather than thrown. Fetched agreements are mapped from the client model
 * to the journey's model, with their date and time text parsed into java.time values.
 */
package com.galdalor.android.identity

import com.galdalor.android.business.journey.common.user.UserRepository
import com.galdalor.android.client.gen2.accesscontrolclient3.api.UserContextApi
import com.galdalor.android.client.gen2.accesscontrolclient3.api.UserContextApiParams
import com.galdalor.android.client.gen2.accesscontrolclient3.model.UserContextPost
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.GenerateUserContextRequestParams
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UseCaseResult
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UserContextSelectorAccessControlUseCase
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.models.ServiceAgreementPartialItem
import com.galdalor.android.utils.net.response.Response
import java.time.LocalDate
import java.time.LocalTime
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementPartialItem as ClientServiceAgreement

/**
 * The app's user context use case over the v3 user-context client: lists the service agreements
 * the user may act under and selects one of them as the session's user context.
 */
class UserContextUseCase(
    private val userContextApi: UserContextApi,
    private val userRepository: UserRepository
) : UserContextSelectorAccessControlUseCase {

    override suspend fun fetchServiceAgreements(): UseCaseResult<List<ServiceAgreementPartialItem>> {
        val call = userContextApi.getUserContextServiceAgreements(UserContextApiParams.GetUserContextServiceAgreements())
        // suspendCoroutine resumes once, with whichever listener method fires; callers check for
        // UseCaseResult.Error instead of catching.
        return suspendCoroutine { continuation ->
            call.enqueue(object : ResponseListener<MutableList<ClientServiceAgreement>> {
                override fun onSuccess(payload: MutableList<ClientServiceAgreement>) {
                    // An empty payload is a success with an empty list.
                    continuation.resume(UseCaseResult.Success(payload.map { it.toItem() }))
                }

                override fun onError(errorResponse: Response) {
                    continuation.resume(UseCaseResult.Error(errorResponse))
                }
            })
        }
    }

    override suspend fun generateUserContext(param: GenerateUserContextRequestParams): UseCaseResult<Unit> {
        // Only the chosen agreement's id is posted.
        val call = userContextApi.postUserContext(
            UserContextApiParams.PostUserContext(UserContextPost(serviceAgreementId = param.serviceAgreementId))
        )
        return suspendCoroutine { continuation ->
            call.enqueue(object : ResponseListener<Unit> {
                override fun onSuccess(payload: Unit) {
                    // The response carries no data, so success maps to Success(Unit).
                    continuation.resume(UseCaseResult.Success(Unit))
                }

                override fun onError(errorResponse: Response) {
                    continuation.resume(UseCaseResult.Error(errorResponse))
                }
            })
        }
    }

    // Dates and times come as ISO text ("2024-01-31", "23:59:00").
    private fun ClientServiceAgreement.toItem(): ServiceAgreementPartialItem =
        ServiceAgreementPartialItem.Builder().also {
            // The plain fields are copied as they are.
            it.id = id
            it.name = name
            it.description = description
            it.isMaster = isMaster
            it.additions = additions
            it.externalId = externalId
            // Absent values stay null; present text that is not in ISO form makes parse throw
            // DateTimeParseException inside the success callback.
            it.validFromDate = validFromDate?.let(LocalDate::parse)
            it.validFromTime = validFromTime?.let(LocalTime::parse)
            it.validUntilDate = validUntilDate?.let(LocalDate::parse)
            it.validUntilTime = validUntilTime?.let(LocalTime::parse)
        }.build()
}
