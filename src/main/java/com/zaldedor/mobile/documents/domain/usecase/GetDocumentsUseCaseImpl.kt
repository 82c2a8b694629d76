/*
 * Fetches the user's documents from the common client API and turns the callback-based network
 * call into a suspending result. The enqueued listener resumes the suspended coroutine with a
 * CallResult. That CallResult is then classified: success items go through
 * DocumentItemRemoteMapper, an empty list becomes Empty, an HTTP 401 error becomes Unauthorized,
 * and other failures become ServerError.
 */
package com.zaldedor.mobile.documents.domain.usecase

import com.zaldedor.mobile.documents.domain.mapper.DocumentItemRemoteMapper
import com.zaldedor.mobile.documents.domain.model.DocumentItem
import com.zaldedor.mobile.documents.domain.usecase.document.GetDocumentsUseCase
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.commonclient.api.CommonClientApi
import com.galdalor.android.commonclient.model.response.DocumentItemRemote
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.utils.net.response.Response
import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetDocumentsUseCaseImpl(
    private val commonClientApi: CommonClientApi,
    private val documentItemRemoteMapper: DocumentItemRemoteMapper,
) : GetDocumentsUseCase {

    override suspend fun getDocuments(): GetDocumentsUseCase.GetDocumentsResult {
        // suspendCoroutine does not react to cancellation, so the caller stays suspended until the
        // listener calls back.
        val callResult: CallResult<List<DocumentItemRemote>> = suspendCoroutine { continuation ->
            val networkCall = commonClientApi.getDocuments()
            networkCall.enqueue(object : ResponseListener<List<DocumentItemRemote>> {
                override fun onSuccess(payload: List<DocumentItemRemote>) {
                    if (payload is List<*>) {
                        continuation.resume(CallResult.Success(payload as List<DocumentItemRemote>))
                    } else {
                        val errorResponse = Response().apply {
                            responseCode = ErrorCodes.GENERAL_TARGETING_ERROR.code
                            errorMessage = """Expected ${List::class.java} but got ${payload::class.java}"""
                        }
                        continuation.resume(CallResult.Error(errorResponse))
                    }
                }

                override fun onError(errorResponse: Response) {
                    // Error responses are passed through unchanged so their status code can be
                    // classified below.
                    continuation.resume(CallResult.Error(errorResponse))
                }
            })
        }

        return when (callResult) {
            is CallResult.Success<*> -> {
                // At runtime only Success<*> can be checked because generic types are erased, so
                // the list element type is restored with an unchecked cast.
                val success: CallResult.Success<List<DocumentItemRemote>> =
                    callResult as CallResult.Success<List<DocumentItemRemote>>
                val documents: List<DocumentItemRemote> = success.data
                val domainDocuments: List<DocumentItem> = documents.map { documentItemRemote ->
                    documentItemRemoteMapper.map(documentItemRemote)
                }
                // Emptiness is checked after mapping, and map yields one item per remote entry.
                // For example, an empty payload gives Empty, while two remote items give Success
                // with two documents.
                if (domainDocuments.isEmpty()) {
                    GetDocumentsUseCase.GetDocumentsResult.Empty
                } else {
                    GetDocumentsUseCase.GetDocumentsResult.Success(domainDocuments)
                }
            }

            is CallResult.Error -> {
                val errorResponse: Response = callResult.errorResponse
                // Only status 401 counts as Unauthorized; for example, 403 or 500 both end up as
                // ServerError.
                if (errorResponse.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    GetDocumentsUseCase.GetDocumentsResult.Unauthorized
                } else {
                    GetDocumentsUseCase.GetDocumentsResult.ServerError
                }
            }

            else -> {
                // Any other CallResult subtype is reported as a ServerError.
                GetDocumentsUseCase.GetDocumentsResult.ServerError
            }
        }
    }
}
