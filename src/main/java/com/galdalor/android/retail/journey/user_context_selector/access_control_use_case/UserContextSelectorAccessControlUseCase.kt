package com.galdalor.android.retail.journey.user_context_selector.access_control_use_case

import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.models.ServiceAgreementPartialItem

/**
 * Access control use cases used by the user context selector
 */
interface UserContextSelectorAccessControlUseCase {
    /**
     * Generates user context for provided service agreement id
     */
    suspend fun generateUserContext(param: GenerateUserContextRequestParams): UseCaseResult<Unit>

    /**
     * Fetches list of service agreements
     */
    suspend fun fetchServiceAgreements(): UseCaseResult<List<ServiceAgreementPartialItem>>
}
