/*
 * Works out three boolean profile options by choosing a service agreement, generating a user
 * context for it, and then reading flags from the user profile's additions map. getOptions drives
 * the chain: findServiceAgreement supplies the agreement, generateUserContext must return Success,
 * and fetchProfile turns the callback-based profile client into a suspending call. A failure at
 * any step ends in ServerError.
 */
package com.zaldedor.mobile.userprofile.domain.usecase

import com.zaldedor.mobile.userprofile.domain.usecase.options.GetOptionsUseCase
import com.zaldedor.mobile.userprofile.domain.usecase.options.GetOptionsUseCase.GetOptionsResult
import com.galdalor.android.client.userprofile.UserProfileClient
import com.galdalor.android.client.userprofile.dto.UserProfile
import com.galdalor.android.client.userprofile.listener.UserProfileListener
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.GenerateUserContextRequestParams
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UseCaseResult
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UserContextSelectorAccessControlUseCase
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.models.ServiceAgreementPartialItem
import com.galdalor.android.utils.net.response.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetOptionsUseCaseImpl(
    private val userProfileClient: UserProfileClient,
    private val userContextUseCase: UserContextSelectorAccessControlUseCase
) : GetOptionsUseCase {

    companion object {

        /**
         * These are the keys looked up in the profile's additions map, and each stored value is a
         * string that is parsed with toBoolean.
         */
        const val SDD_OPTION_KEY = "SddPossible"
        const val PPI_OPTION_KEY = "PpiPossible"
        const val REFERRALS_OPTION_KEY = "C2CPossible"
    }

    /**
     * Only a Success from generateUserContext leads on to the profile fetch. Any other response type returns
     * ServerError without calling the profile client.
     */
    override suspend fun getOptions(): GetOptionsUseCase.GetOptionsResult {
        // A null agreement ends the call with ServerError before any user context is generated.
        // This happens when the agreement fetch fails or the list is empty.
        val serviceAgreement = findServiceAgreement() ?: return GetOptionsResult.ServerError
        val requestParams: GenerateUserContextRequestParams = GenerateUserContextRequestParams.Builder().apply {
            serviceAgreementId = serviceAgreement.id
        }.build()
        val response = userContextUseCase.generateUserContext(requestParams)
        return if (response is UseCaseResult.Success<*>) {
            fetchProfile()
        } else {
            GetOptionsResult.ServerError
        }
    }

    /**
     * Suspends until the listener calls onSuccess or onError, and the coroutine resumes with
     * whichever result that callback passes in.
     */
    private suspend fun fetchProfile() = suspendCoroutine<GetOptionsResult> { continuation ->
        userProfileClient.getProfile(object : UserProfileListener {

            override fun onSuccess(data: Any) {
                // The payload is cast to UserProfile. If additions is null, every option falls
                // back to the string "false".
                val additions = (data as UserProfile).additions
                val ppi = additions?.get(PPI_OPTION_KEY) ?: "false"
                val referrals = additions?.get(REFERRALS_OPTION_KEY) ?: "false"
                val sdd = additions?.get(SDD_OPTION_KEY) ?: "false"
                // toBoolean matches "true" ignoring case, so "TRUE" gives true, while "yes" or "1"
                // give false.
                continuation.resume(GetOptionsResult.Options2(ppi.toBoolean(), referrals.toBoolean(), sdd.toBoolean()))
            }

            override fun onError(errorResponse: Response) {
                // Every profile error response becomes ServerError, whatever its code.
                continuation.resume(GetOptionsResult.ServerError)
            }
        })
    }

    suspend fun findServiceAgreement(): ServiceAgreementPartialItem? {
        // Only a Success result is searched for an agreement, and any other response type gives
        // null.
        val response = userContextUseCase.fetchServiceAgreements()
        return if (response is UseCaseResult.Success) {
            val items = response.value
            // Takes the first master agreement, and otherwise falls back to the first item in the
            // list; an empty list gives null.
            items.firstOrNull { it.isMaster } ?: items.firstOrNull()
        } else null
    }
}
