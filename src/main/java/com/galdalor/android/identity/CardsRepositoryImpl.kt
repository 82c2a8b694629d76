/*
 * Each override maps its request with the shared CardsApiParamsMapper, makes one CardsApi call,
 * suspends until its ApiResult arrives and turns that into a ChoiceResult. A Success carries the
 * mapped domain object, an Error becomes a ChoiceError holding its errorResponse, and any other
 * result becomes a ChoiceError with an empty Response. The class holds no mutable state: the
 * client and the mapper are set once and reused by every call, so calls need no set order. Only
 * updateLockStatus changes the request headers, and only getCards can return ResultEmpty.
 */
package com.galdalor.android.identity

import com.galdalor.android.client.gen2.cardsclient2.api.CardsApi
import com.galdalor.android.client.gen2.cardsclient2.model.CardItem
import com.galdalor.android.client.gen2.cardsclient2.model.Fee
import com.galdalor.android.utils.net.response.Response

/**
 * Fetches cards through the generated Cards API client and maps the responses to [ChoiceResult]s.
 */
class CardsRepositoryImpl(client: CardsApi) : ChoiceSource, SessionTimer {

    /**
     * Every method reaches the network only through this client.
     */
    private val cardsApi = client

    /**
     * One mapper serves both directions: request params into API params, and API models into
     * domain objects.
     */
    private val mapper = CardsApiParamsMapper()

    /**
     * Copies the existing header entries into a new map and then adds Content-Type. Because mapOf
     * keeps the last value for a repeated key, any earlier Content-Type is replaced. For example,
     * {Accept=x} becomes {Accept=x, Content-Type=application/json}, and null headers give a map
     * holding only Content-Type.
     */
    private fun <T : Any> ApiCall<T>.applyJsonHeaders(): ApiCall<T> {
        return this.apply {
            request.headers = mapOf(
                *(request.headers?.entries?.map { it.key to it.value }?.toTypedArray() ?: emptyArray()),
                "Content-Type" to "application/json"
            )
        }
    }

    /**
     * Calls the requestReplacement endpoint and expects a single CardItem in a Success.
     */
    override suspend fun fetchCard(request: OtpChoiceRequest): ChoiceResult {
        val params = mapper.toRequestReplacementParams(request)
        val apiCall = cardsApi.requestReplacement(params)
        // This suspends until the call answers; cancelling the caller cancels the request.
        val result = apiCall.suspendAwait()
        // A Success whose data is not a CardItem throws ClassCastException here. Any
        // ApiResult that is neither Success nor Error becomes a ChoiceError with a new, empty
        // Response.
        return when (result) {
            is ApiResult.Success<*> -> {
                val card: CardItem2 = mapper.toDomainCard(result.data as CardItem)
                ChoiceResult.ResultSuccess(card)
            }

            is ApiResult.Error -> ChoiceError(result.errorResponse)
            else -> ChoiceError(Response())
        }
    }

    /**
     * The request may be null; it goes to the mapper unchanged, so the mapper decides what params
     * a null request produces.
     */
    override suspend fun getCards(request: GetCardsRequestParams?): ChoiceResult {
        val params = mapper.toGetCardsParams(request)
        val apiCall = cardsApi.getCards(params)
        val result = apiCall.suspendAwait()
        return when (result) {
            is ApiResult.Success<*> -> {
                // This cast is unchecked, so the elements are not tested here; an element that is
                // not a CardItem fails only when the mapper receives it.
                val cardItems = result.data as List<CardItem>
                // An empty list becomes ResultEmpty rather than a ResultSuccess with no cards, so
                // callers can treat "no cards" as a case of its own.
                if (cardItems.isEmpty()) {
                    ChoiceResult.ResultEmpty
                } else {
                    val cards: List<CardItem2> = cardItems.map { item ->
                        mapper.toDomainCard(item)
                    }
                    ChoiceResult.ResultSuccess(cards)
                }
            }

            is ApiResult.Error -> ChoiceError(result.errorResponse)
            else -> ChoiceError(Response())
        }
    }

    /**
     * Despite taking a pin request, this returns the card that the requestPin endpoint sends back.
     */
    override suspend fun fetchCardById(request: RequestPinRequestParams): ChoiceResult {
        val params = mapper.toRequestPinParams(request)
        val apiCall = cardsApi.requestPin(params)
        val result = apiCall.suspendAwait()
        return when (result) {
            is ApiResult.Success<*> -> {
                val card: CardItem2 = mapper.toDomainCard(result.data as CardItem)
                ChoiceResult.ResultSuccess(card)
            }

            is ApiResult.Error -> ChoiceError(result.errorResponse)
            else -> ChoiceError(Response())
        }
    }

    /**
     * Delegates entirely to fetchCardDetails, so both public entry points share one mapping and
     * one result handling.
     */
    override suspend fun changeSpendingLimit(request: ChangeLimitsRequestParams): ChoiceResult = fetchCardDetails(request)

    suspend fun fetchCardDetails(request: ChangeLimitsRequestParams): ChoiceResult {
        val params = mapper.toChangeLimitsParams(request)
        val apiCall = cardsApi.changeLimits(params)
        val result = apiCall.suspendAwait()
        return when (result) {
            is ApiResult.Success<*> -> {
                val card: CardItem2 = mapper.toDomainCard(result.data as CardItem)
                ChoiceResult.ResultSuccess(card)
            }

            is ApiResult.Error -> ChoiceError(result.errorResponse)
            else -> ChoiceError(Response())
        }
    }

    /**
     * This is the only method whose Success is mapped to a Fee instead of a card.
     */
    override suspend fun fetchFee(request: GetReplacementFeeRequestParams): ChoiceResult {
        val params = mapper.toReplacementFeeParams(request)
        val apiCall = cardsApi.getCardReplacementFee(params)
        val result = apiCall.suspendAwait()
        return when (result) {
            is ApiResult.Success<*> -> {
                val fee = mapper.toDomainFee(result.data as Fee)
                ChoiceResult.ResultSuccess(fee)
            }

            is ApiResult.Error -> ChoiceError(result.errorResponse)
            else -> ChoiceError(Response())
        }
    }

    override suspend fun updateLockStatus(request: UpdateLockStatusParams): ChoiceResult {
        val params = mapper.toUpdateLockStatusParams(request)
        // The header change is made on the ApiCall before it is awaited, so it is part of the
        // request that is sent.
        val apiCall = cardsApi.updateLockStatus(params).applyJsonHeaders()
        val result = apiCall.suspendAwait()
        return when (result) {
            is ApiResult.Success<*> -> {
                val card: CardItem2 = mapper.toDomainCard(result.data as CardItem)
                ChoiceResult.ResultSuccess(card)
            }

            is ApiResult.Error -> ChoiceError(result.errorResponse)
            else -> ChoiceError(Response())
        }
    }

    /**
     * Calls the activateCard endpoint and returns the resulting card.
     */
    override suspend fun fetchCardByAccount(request: ActivateRequestParams): ChoiceResult {
        val params = mapper.toActivateParams(request)
        val apiCall = cardsApi.activateCard(params)
        val result = apiCall.suspendAwait()
        return when (result) {
            is ApiResult.Success<*> -> {
                val card: CardItem2 = mapper.toDomainCard(result.data as CardItem)
                ChoiceResult.ResultSuccess(card)
            }

            is ApiResult.Error -> ChoiceError(result.errorResponse)
            else -> ChoiceError(Response())
        }
    }

    /** Sets the card's new PIN, the entered CVV authorizing it (the change PIN use case). */
    override suspend fun execute(params: ChangePinRequestParams): ChoiceResult {
        // The mapping, the resetPin call and the await are chained in one expression; the result
        // is handled as in the other methods.
        val result = cardsApi.resetPin(mapper.toResetPinParams(params)).suspendAwait()
        return when (result) {
            is ApiResult.Success<*> -> ChoiceResult.ResultSuccess(mapper.toDomainCard(result.data as CardItem))
            is ApiResult.Error -> ChoiceError(result.errorResponse)
            else -> ChoiceError(Response())
        }
    }
}
