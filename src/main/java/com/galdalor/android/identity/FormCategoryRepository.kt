/*
 * Loads form categories for the current locale code and turns the outcome into a
 * FormCategoriesState. The callback-based request is wrapped in a suspending bridge. On success
 * each remote item goes through the mapper. Failures are split into unauthorized and everything
 * else.
 */
package com.galdalor.android.identity

import com.galdalor.android.commonclient.api.CommonClientApi
import com.galdalor.android.commonclient.model.response.FormCategoryRemote
import kotlin.coroutines.suspendCoroutine

internal class FormCategoryRepository(
    private val commonClientApi: CommonClientApi,
    private val languageHandler: AppLocaleManager,
    private val formCategoryRemoteMapper: FormCategoryMapper,
) : FormCategoriesSource {

    override suspend fun getFormCategories(): FormCategoriesState {
        // Suspends the caller until the listener holding cont resumes it with the request's
        // ApiResult.
        val result =
            suspendCoroutine<ApiResult<List<FormCategoryRemote>>> { cont ->
                commonClientApi
                    .I(languageHandler.getLocaleCode())
                    .enqueue(
                        ApiResultContinuationListener(cont)
                    )
            }
        return when (result) {
            is ApiResult.Success -> FormCategoriesLoaded(
                result.data.map { formCategoryRemote ->
                    formCategoryRemoteMapper.mapToFormCategory(formCategoryRemote)
                }
            )

            is ApiResult.Error -> {
                // Only response code 401 counts as unauthorized. For example, 403 or 500 both
                // yield FormCategoriesError, as does any ApiResult that is neither Success nor
                // Error.
                val code = result.errorResponse.responseCode
                if (code == 401) FormCategoriesUnauthorized else FormCategoriesError
            }

            else -> FormCategoriesError
        }
    }
}
