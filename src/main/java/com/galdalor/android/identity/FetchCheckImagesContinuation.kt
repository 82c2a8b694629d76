/*
 * Awaits a check images call for the transactions repository and turns its result into a
 * FetchResult: mapped images, Empty, or FetchError carrying the error response.
 */
package com.galdalor.android.identity

import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionCheckImagesResponse
import com.galdalor.android.utils.net.response.Response

internal suspend fun TransactionsRepository.fetchCheckImages(request: ApiCall<TransactionCheckImagesResponse>): FetchResult {
    val response: ApiResult<TransactionCheckImagesResponse> = request.suspendAwait()
    // A result that is neither Success nor Error becomes a FetchError with a new Response instead
    // of throwing.
    return when (response) {
        is ApiResult.Success -> {
            val images = response.data.images
            // A null images list and an empty one are both treated as Empty.
            if (images.isNullOrEmpty()) {
                FetchResult.Empty
            } else {
                FetchSuccess(images.map { image ->
                    transactionMapper.mapCheckImage(image)
                })
            }
        }
        is ApiResult.Error -> FetchError(response.errorResponse)
        else -> FetchError(Response())
    }
}
