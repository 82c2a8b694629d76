package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Repository for managing card secure display requests.
 *
 * @param cardSecureDisplayDataSource Data source for card secure display operations.
 * @param cardSecureDisplayImageDataSource Data source for fetching card images.
 * @param csdTokenMapper Mapper for CSD tokens.
 */
internal class CardSecureDisplayRepositoryImpl(
    private val cardSecureDisplayDataSource: PaymentRepository,
    private val cardSecureDisplayTokenDataSource: CardSecureDisplayTokenDataSource,
    private val cardSecureDisplayImageDataSource: RequestHandler,
    private val csdTokenMapper: CsdTokenMapper,
    private val coroutineScope: CoroutineScope,
) : SuspendRemoteDataSource {

    /**
     * Cached deferred for the image fetch. Null means no fetch has been started since the last
     * clearSession.
     */
    private var imageJob: Deferred<Result<CardSecureDisplayResponse>>? = null

    private suspend fun fetchCsdToken(request: CardSecureDisplayRequest): Result<CardSecureDisplayResponse> {
        val tokenRequest = csdTokenMapper.mapRequest(request)
        val tokenResult = cardSecureDisplayTokenDataSource.getCsdToken(tokenRequest)
        // A failed token result passes through as is; only a success is mapped.
        return tokenResult.map { csdTokenMapper.mapResponse(it) }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun verifyCode(cardId: String, cardName: String, colors: String): Result<Unit> =
        cardSecureDisplayDataSource.fetchStatus(cardId, cardName, colors) as Result<Unit>

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchAccounts(): Result<CsdBindingDetails> =
        cardSecureDisplayDataSource.fetchConfig() as Result<CsdBindingDetails>

    @Suppress("UNCHECKED_CAST")
    override suspend fun submitTransfer(
        cardId: String, value: String, uuid: String, authorizationHeaderParam: CardImageParams,
    ): Result<CardDataImage> =
        cardSecureDisplayDataSource.createPayment(cardId, value, uuid, authorizationHeaderParam) as Result<CardDataImage>

    override suspend fun submitExternalTransfer(
        cardId: String,
        value: String,
        uuid: String,
        authorizationHeaderParam: CardImageParams,
    ): Result<CardDataImage> =
        cardSecureDisplayDataSource.updatePayment(cardId, value, uuid, authorizationHeaderParam) as Result<CardDataImage>

    /**
     * Get the card data image for the given request.
     * A request already in progress is reused until [clearSession] is called.
     *
     * @param request [CardSecureDisplayRequest] Details.
     * @return [Result] A result containing the [CardSecureDisplayResponse].
     */
    override suspend fun syncTransactions(
        request: CardSecureDisplayRequest,
    ): Result<CardSecureDisplayResponse> {
        // Any existing job is awaited whatever the request, so a later request gets the first
        // result, a failed Result included. The fetch runs in coroutineScope, not the caller's
        // scope.
        return imageJob?.await() ?: coroutineScope.async { fetchCsdToken(request) }.also { imageJob = (it) }.await()
    }

    override fun submitPayment(cardDataImage: CardDataImage): Any =
        cardSecureDisplayImageDataSource.handle(cardDataImage)

    /**
     * Clear the current CSD session.
     * Resets the cached image request.
     */
    override fun clearSession() {
        // The next syncTransactions starts a fresh fetch. A job already running is dropped here,
        // not cancelled.
        imageJob = null
    }
}
