/*
 * Loads the contact form categories for the current locale code and turns the outcome into a
 * GetFormCategoriesResult. The ApiCall reports through a callback, so suspendCoroutine turns it
 * into a suspend call. The mapper converts each remote item to FormCategory. Error responses are
 * sorted by HTTP status: 401 becomes Unauthorized and any other status becomes ServerError.
 */
package com.zaldedor.mobile.contact_form.domain.usecase.form

import com.zaldedor.mobile.common.utils.LanguageHandler
import com.zaldedor.mobile.contact_form.domain.mapper.FormCategoryRemoteMapper
import com.zaldedor.mobile.contact_form.domain.usecase.form.categories.GetFormCategoriesUseCase
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.commonclient.api.CommonClientApi
import com.galdalor.android.commonclient.model.response.FormCategoryRemote
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.utils.net.response.Response
import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetFormCategoriesUseCaseImpl(
    private val commonClientApi: CommonClientApi,
    private val languageHandler: LanguageHandler,
    private val formCategoryRemoteMapper: FormCategoryRemoteMapper,
) : GetFormCategoriesUseCase {
    override suspend fun getFormCategories(): GetFormCategoriesUseCase.GetFormCategoriesResult {
        // The locale code is read on every invocation, so each request uses whatever locale is
        // current at that moment.
        val call: ApiCall<List<FormCategoryRemote>> = commonClientApi.getContactFormTopics(languageHandler.getLocaleCode())
        // Suspends until the listener fires. suspendCoroutine allows exactly one resume, so each
        // branch below resumes once, and a second resume would throw IllegalStateException.
        val response: CallResult<List<FormCategoryRemote>> = suspendCoroutine { continuation ->
            call.enqueue(object : ResponseListener<List<FormCategoryRemote>> {
                override fun onError(errorResponse: Response) {
                    continuation.resume(CallResult.Error(errorResponse))
                }

                override fun onSuccess(payload: List<FormCategoryRemote>) {
                    // Generics are erased, so the payload type is checked at runtime
                    if (List::class.java.isAssignableFrom(payload.javaClass)) {
                        continuation.resume(CallResult.Success(payload))
                    } else {
                        // A mismatch is returned as an Error carrying
                        // ErrorCodes.GENERAL_TARGETING_ERROR.code, so it goes through the same
                        // status check below as a failed request.
                        val errorResponse = Response()
                        errorResponse.responseCode = ErrorCodes.GENERAL_TARGETING_ERROR.code
                        errorResponse.errorMessage = "Expected ${List::class.java} but got ${payload.javaClass}"
                        continuation.resume(CallResult.Error(errorResponse))
                    }
                }
            })
        }
        // Success maps every remote item and keeps the API's order. Any CallResult other than
        // Success or Error also ends as ServerError.
        return when (response) {
            is CallResult.Success -> GetFormCategoriesUseCase.GetFormCategoriesResult.Success(
                response.data.map { formCategoryRemoteMapper.map(it) }
            )
            is CallResult.Error -> {
                // Only HTTP 401 maps to Unauthorized; a 403 or 500, for example, gives
                // ServerError.
                if (response.errorResponse.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    GetFormCategoriesUseCase.GetFormCategoriesResult.Unauthorized
                } else {
                    GetFormCategoriesUseCase.GetFormCategoriesResult.ServerError
                }
            }
            else -> GetFormCategoriesUseCase.GetFormCategoriesResult.ServerError
        }
    }
}
