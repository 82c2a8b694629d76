/*
 * Defines a use case that streams agreement status as a Flow of nullable results. Each result is
 * either an agreed flag or a failure outcome.
 */
package com.zaldedor.mobile.sct.domain.usecase.termsandconditions

import kotlinx.coroutines.flow.Flow

interface GetSCTAgreementsUseCase {

    sealed class GetSCTTermsAndConditionsResult {
        /**
         * The flag is private and can be read only through getAgreed.
         */
        class Agreed(private val agreed: Boolean) : GetSCTTermsAndConditionsResult() {
            fun getAgreed(): Boolean {
                return agreed
            }
        }

        object Unauthorized : GetSCTTermsAndConditionsResult()
        object ServerError : GetSCTTermsAndConditionsResult()
    }

    suspend fun execute() : Flow<GetSCTTermsAndConditionsResult?>
}
