package com.zaldedor.mobile.userprofile.domain.usecase

import com.zaldedor.mobile.userprofile.domain.usecase.options.GetOptionsUseCase
import com.zaldedor.mobile.userprofile.domain.usecase.options.GetOptionsUseCase.GetOptionsResult
import com.galdalor.android.client.userprofile.UserProfileClient
import com.galdalor.android.client.userprofile.dto.UserProfile
import com.galdalor.android.client.userprofile.listener.UserProfileListener
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.GenerateUserContextRequestParams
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

        const val SDD_OPTION_KEY = "SddPossible"
        const val PPI_OPTION_KEY = "PpiPossible"
        const val REFERRALS_OPTION_KEY = "C2CPossible"
    }

    /**
     * Only a b_2 response from b() leads on to the profile fetch. Any other response type returns
     * ServerError without calling the profile client.
     */
    override suspend fun getOptions(): GetOptionsUseCase.GetOptionsResult {
        val serviceAgreement = findServiceAgreement()!!
        val requestParams: GenerateUserContextRequestParams = f.c.b.n.a.g.d.a.a {
            c(serviceAgreement.d())
        }
        val response = userContextUseCase.b(requestParams)
        return if (response is f.c.b.n.a.g.b.b_2<*>) {
            fetchProfile()
        } else {
            GetOptionsResult.ServerError.instance
        }
    }

    /**
     * The listener resumes the continuation exactly once per callback. A second resume on the same
     * continuation would throw IllegalStateException.
     */
    private suspend fun fetchProfile() = suspendCoroutine<GetOptionsResult> { continuation ->
        userProfileClient.getProfile(object : UserProfileListener {

            override fun onSuccess(profile: UserProfile) {
                val additions = profile.additions
                // A null additions map or a missing key counts as "false". toBoolean() is true
                // only for "true", ignoring case, so "yes" or "1" also give false.
                val ppi = additions?.get(PPI_OPTION_KEY) ?: "false"
                val referrals = additions?.get(REFERRALS_OPTION_KEY) ?: "false"
                val sdd = additions?.get(SDD_OPTION_KEY) ?: "false"
                // The argument order is ppi, referrals, sdd, which differs from the order the keys
                // are declared in the companion.
                continuation.resume(GetOptionsResult.Options(ppi.toBoolean(), referrals.toBoolean(), sdd.toBoolean()))
            }

            override fun onError(errorResponse: Response) {
                continuation.resume(GetOptionsResult.ServerError.instance)
            }
        })
    }

    suspend fun findServiceAgreement(): ServiceAgreementPartialItem? {
        val response = userContextUseCase.a()
        return if (response is f.c.b.n.a.g.b.b_2<*>) {
            @Suppress("UNCHECKED_CAST")
            val items = response.a() as List<ServiceAgreementPartialItem>
            // Takes the first item whose j() is true, and otherwise falls back to the first item
            // in the list.
            items.firstOrNull { it.j() } ?: items.first()
        } else null
    }
}
