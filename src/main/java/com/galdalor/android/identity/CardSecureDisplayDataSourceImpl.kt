/*
 * Fetches secure card data from a remote source and maps the outcome to a CardDataResult. Only
 * CARD_NUMBER reaches verifyCode, and every other type fails with an unsupported-type exception. A
 * success becomes Success.Done and any non-cancellation failure becomes Failure.Unknown.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.common.data.model.error.GeneralException
import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CardDataType
import com.galdalor.android.identity.CardSecureDisplayDataSource.CardDataResult
import kotlin.coroutines.cancellation.CancellationException

internal class CardSecureDisplayDataSourceImpl(
    private val cardSecureDisplayRepository: SuspendRemoteDataSource
) : CardSecureDisplayDataSource {

    override suspend fun fetchCardData(
        cardDataType: CardDataType,
        id: String,
        response: CardSecureDisplayResponse
    ): CardDataResult = runCatching {
        when (cardDataType) {
            @Suppress("UNCHECKED_CAST")
            CardDataType.CARD_NUMBER -> cardSecureDisplayRepository.verifyCode(id, response.cardReferenceId, response.userAuthorization) as Result<Unit>
            else -> Result.failure<Unit>(Exception("CardDataType is not supported"))
        }
    }.flatten().fold(
        onSuccess = { it.mapSuccess() },
        onFailure = { it.mapError() }
    )

    private fun Throwable.mapError(): CardDataResult {
        // Cancellation is rethrown so that coroutine cancellation keeps propagating instead of
        // being reported as a failure.
        return when (this) {
            is CancellationException -> throw this
            is GeneralException -> CardDataResult.Failure.Unknown
            else -> CardDataResult.Failure.Unknown
        }
    }

    private fun Unit.mapSuccess(): CardDataResult =
        CardDataResult.Success.Done
}
