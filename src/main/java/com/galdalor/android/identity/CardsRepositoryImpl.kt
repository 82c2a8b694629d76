package com.galdalor.android.identity

import com.galdalor.android.client.gen2.cardsclient2.api.CardsApi
import com.galdalor.android.client.gen2.cardsclient2.model.CardItem
import com.galdalor.android.client.gen2.cardsclient2.model.Fee
import com.galdalor.android.utils.net.response.Response
import kotlin.coroutines.suspendCoroutine

/**
 * Fetches cards through the generated Cards API client and maps the responses to [ChoiceResult]s.
 */
class CardsRepositoryImpl(client: CardsApi) : ChoiceSource {

    private val cardsApi = client

    private val mapper = CardsApiParamsMapper()

    /**
     * This adapts the older client by passing six values positionally into the gen2 CardsApi
     * constructor. Their order must match that constructor's parameters.
     */
    @Deprecated("Use 2nd generation OpenApi client: com.galdalor.android.client.gen2.cardsclient2.api.CardsApi")
    constructor(client: com.galdalor.android.client.cardsclient2.api.CardsApi) : this(
        CardsApi(
            client.O(),
            client.P(),
            client.Q(),
            client.S(),
            client.R(),
            client.K()
        )
    )

    /**
     * Existing headers are copied first and Content-Type is added last. Because mapOf keeps the
     * last value for a repeated key, an existing "Content-Type" entry with the same spelling is
     * overridden. Null headers yield a map holding only Content-Type.
     */
    private fun <T : Any> ApiCall<T>.applyJsonHeaders(): ApiCall<T> {
        return this.apply {
            request.headers = mapOf(
                *(request.headers?.entries?.map { it.key to it.value }?.toTypedArray() ?: emptyArray()),
                "Content-Type" to "application/json"
            )
        }
    }

    override suspend fun fetchCard(request: OtpChoiceRequest): ChoiceResult {
        val params = mapper.toRequestReplacementParams(request)
        val apiCall = cardsApi.T(params)
        // This suspends until the callback resumes the continuation. That must happen exactly
        // once: resuming twice throws, and never resuming leaves the caller suspended.
        // suspendCoroutine is not cancellable, so cancelling the caller neither stops the call nor
        // ends the wait.
        val result = suspendCoroutine<ApiResult<*>> { continuation ->
            apiCall.enqueue(FetchCardCallback(continuation))
        }
        // A Success whose dataValue is not a CardItem throws ClassCastException here. Any
        // ApiResult that is neither Success nor Error becomes a ChoiceError with a new, empty
        // Response.
        return when (result) {
            is ApiResult.Success<*> -> {
                val card: Card = mapper.toDomainCard(result.dataValue as CardItem)
                ChoiceResult.ResultSuccess(card)
            }

            is ApiResult.Error -> ChoiceError(result.errorResponseValue)
            else -> ChoiceError(Response())
        }
    }

    /**
     * The request may be null and is handed unchanged to the mapper.
     */
    override suspend fun fetchCards(request: GetCardsRequestParams?): ChoiceResult {
        val params = mapper.toGetCardsParams(request)
        val apiCall = cardsApi.M(params)
        val result = suspendCoroutine<ApiResult<*>> { continuation ->
            apiCall.enqueue(ListResponseCallback2(continuation))
        }
        return when (result) {
            is ApiResult.Success<*> -> {
                // The cast checks only that the value is a List. A non-CardItem element fails with
                // ClassCastException only when map reaches it.
                val cardItems = result.dataValue as List<CardItem>
                // An empty list is reported as ResultEmpty, never as a ResultSuccess holding an
                // empty list.
                if (cardItems.isEmpty()) {
                    ChoiceResult.ResultEmpty
                } else {
                    val cards: List<Card> = cardItems.map { item ->
                        mapper.toDomainCard(item)
                    }
                    ChoiceResult.ResultSuccess(cards)
                }
            }

            is ApiResult.Error -> ChoiceError(result.errorResponseValue)
            else -> ChoiceError(Response())
        }
    }

    override suspend fun fetchCardById(request: RequestPinRequestParams): ChoiceResult {
        val params = mapper.toRequestPinParams(request)
        val apiCall = cardsApi.S(params)
        val result = suspendCoroutine<ApiResult<*>> { continuation ->
            apiCall.enqueue(FetchCardByIdCallback(continuation))
        }
        return when (result) {
            is ApiResult.Success<*> -> {
                val card: Card = mapper.toDomainCard(result.dataValue as CardItem)
                ChoiceResult.ResultSuccess(card)
            }

            is ApiResult.Error -> ChoiceError(result.errorResponseValue)
            else -> ChoiceError(Response())
        }
    }

    override suspend fun fetchCardDetails(request: ChangeLimitsRequestParams): ChoiceResult {
        val params = mapper.toChangeLimitsParams(request)
        val apiCall = cardsApi.I(params)
        val result = suspendCoroutine<ApiResult<*>> { continuation ->
            apiCall.enqueue(CardItemCallback(continuation))
        }
        return when (result) {
            is ApiResult.Success<*> -> {
                val card: Card = mapper.toDomainCard(result.dataValue as CardItem)
                ChoiceResult.ResultSuccess(card)
            }

            is ApiResult.Error -> ChoiceError(result.errorResponseValue)
            else -> ChoiceError(Response())
        }
    }

    override suspend fun fetchFee(request: GetReplacementFeeRequestParams): ChoiceResult {
        val params = mapper.toReplacementFeeParams(request)
        val apiCall = cardsApi.L(params)
        val result = suspendCoroutine<ApiResult<*>> { continuation ->
            apiCall.enqueue(FeeCallback(continuation))
        }
        return when (result) {
            is ApiResult.Success<*> -> {
                val fee = mapper.toDomainFee(result.dataValue as Fee)
                ChoiceResult.ResultSuccess(fee)
            }

            is ApiResult.Error -> ChoiceError(result.errorResponseValue)
            else -> ChoiceError(Response())
        }
    }

    override suspend fun fetchCardWithHeaders(request: UpdateLockStatusParams): ChoiceResult {
        val params = mapper.toUpdateLockStatusParams(request)
        // Only this request gets the JSON Content-Type header applied before enqueueing.
        val apiCall = cardsApi.Y(params).applyJsonHeaders()
        val result = suspendCoroutine<ApiResult<*>> { continuation ->
            apiCall.enqueue(FetchCardWithHeadersCallback(continuation))
        }
        return when (result) {
            is ApiResult.Success<*> -> {
                val card: Card = mapper.toDomainCard(result.dataValue as CardItem)
                ChoiceResult.ResultSuccess(card)
            }

            is ApiResult.Error -> ChoiceError(result.errorResponseValue)
            else -> ChoiceError(Response())
        }
    }

    override suspend fun fetchCardByAccount(request: CardByAccountRequestParams): ChoiceResult {
        val params = mapper.toActivateParams(request)
        val apiCall = cardsApi.G(params)
        val result = suspendCoroutine<ApiResult<*>> { continuation ->
            apiCall.enqueue(FetchCardByAccountCallback(continuation))
        }
        return when (result) {
            is ApiResult.Success<*> -> {
                val card: Card = mapper.toDomainCard(result.dataValue as CardItem)
                ChoiceResult.ResultSuccess(card)
            }

            is ApiResult.Error -> ChoiceError(result.errorResponseValue)
            else -> ChoiceError(Response())
        }
    }
}
