/*
 * Builds HTTP requests for card operations and wraps each one in an ApiCall, together with the
 * data provider, the response parser and the type the response is decoded into. CardsApi holds a
 * mutable serverUri and provider, and every endpoint method reads them when it is called, so
 * changes through setBaseURI or setDataProvider affect only calls built afterwards. POST methods
 * turn their body object into JSON with the shared Moshi instance and send a JSON Content-Type,
 * while GET methods send no body and no headers. The methods only build ApiCall objects; running
 * them is left to the caller.
 */
package com.galdalor.android.client.gen2.cardsclient2.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.cardsclient2.model.ActivatePost
import com.galdalor.android.client.gen2.cardsclient2.model.AddAuthorizedUserPost
import com.galdalor.android.client.gen2.cardsclient2.model.CardItem
import com.galdalor.android.client.gen2.cardsclient2.model.ChangeLimitsPostItem
import com.galdalor.android.client.gen2.cardsclient2.model.Fee
import com.galdalor.android.client.gen2.cardsclient2.model.LockStatusPost
import com.galdalor.android.client.gen2.cardsclient2.model.RequestPinPost
import com.galdalor.android.client.gen2.cardsclient2.model.RequestReplacementPost
import com.galdalor.android.client.gen2.cardsclient2.model.ResetPinPost
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.squareup.moshi.Types
import com.galdalor.android.identity.buildRequest
import com.galdalor.android.identity.toIterable
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * The backbase default is evaluated only when no instance is passed, and construction throws
 * IllegalArgumentException if Backbase.getInstance() returns null. The same instance is handed to
 * DbsRequestFactory and to every buildRequest call. The provider defaults to a DefaultDataProvider
 * built from the context.
 */
public class CardsApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    var serverUri: URI,
    var provider: DBSDataProvider = DefaultDataProvider(context),
    var backbase: Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!")
): DbsRequestFactory(backbase), DBSClient {

    /**
     * Read again by each endpoint method, so the base in effect when a call is built is the one
     * its request carries.
     */
    override fun getBaseURI(): URI = serverUri

    override fun getDataProvider(): DBSDataProvider? = provider

    /**
     * Requests already built keep the base they were created with.
     */
    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // The interface allows null, but requireNotNull throws IllegalArgumentException instead,
        // so provider is never set to null through this setter.
        requireNotNull(dataProvider) { "The provider must not be null!" }
        provider = dataProvider
    }

    /**
     * activateCard
     *
     * @param params Parameter wrapper holding the elements for [activateCard]'s HTTP call.
     */
    public fun activateCard(params: CardsApiParams.Activate): ApiCall<CardItem> { 
        // The adapter is fetched from the shared Moshi instance on each call and serializes
        // params.activatePost into the request body.
        val activatePostMoshiAdapter = moshi.adapter(ActivatePost::class.java)

        val bodyString = activatePostMoshiAdapter.toJson(params.activatePost)
        val bodyHeaders = mapOf<String, String>("Content-Type" to "application/json")
        val queryParams = mutableMapOf<String, List<String?>>()

        // The {id} placeholder is filled with the string template of params.id, so an id of 42
        // gives "/client-api/v2/cards/42/activation".
        val endPoint = "/client-api/v2/cards/{id}/activation"
            .replace("{id}", "${params.id}")
        // The empty query map is still passed because buildRequest expects one for every call.
        val request = buildRequest(RequestMethods.POST, serverUri, endPoint, queryParams, backbase, bodyString, bodyHeaders)

        // The parser decodes the response into a CardItem.
        return ApiCall(request, provider, parser, CardItem::class.java)
    }

    /**
     * addAuthorizedUser
     *
     * @param params Parameter wrapper holding the elements for [addAuthorizedUser]'s HTTP call.
     */
    public fun addAuthorizedUser(params: CardsApiParams.AddAuthorizedUser): ApiCall<Unit> { 
        // Serializes params.addAuthorizedUserPost the same way activateCard serializes its body.
        val addAuthorizedUserPostMoshiAdapter = moshi.adapter(AddAuthorizedUserPost::class.java)

        val bodyString = addAuthorizedUserPostMoshiAdapter.toJson(params.addAuthorizedUserPost)
        val bodyHeaders = mapOf<String, String>("Content-Type" to "application/json")
        val queryParams = mutableMapOf<String, List<String?>>()

        val endPoint = "/client-api/v2/cards/{id}/authorized-user"
            .replace("{id}", "${params.id}")
        val request = buildRequest(RequestMethods.POST, serverUri, endPoint, queryParams, backbase, bodyString, bodyHeaders)

        // Unit is the response type, so this call yields no model object.
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * changeLimits
     *
     * @param params Parameter wrapper holding the elements for [changeLimits]'s HTTP call.
     */
    public fun changeLimits(params: CardsApiParams.ChangeLimits): ApiCall<CardItem> { 
        // The body is a list, so the adapter needs a parameterized List<ChangeLimitsPostItem>
        // type. With List::class.java alone the element type is lost to erasure and Moshi cannot
        // pick an element adapter. The result is written as a JSON array.
        val changeLimitsPostItemMoshiAdapter = moshi.adapter<List<ChangeLimitsPostItem>>(
                Types.newParameterizedType(
                List::class.java,
                ChangeLimitsPostItem::class.java
                )
                )

        val bodyString = changeLimitsPostItemMoshiAdapter.toJson(params.changeLimitsPostItem)
        val bodyHeaders = mapOf<String, String>("Content-Type" to "application/json")
        val queryParams = mutableMapOf<String, List<String?>>()

        // Only the card id goes in the path; the limit items travel in the body.
        val endPoint = "/client-api/v2/cards/{id}/limits"
            .replace("{id}", "${params.id}")
        val request = buildRequest(RequestMethods.POST, serverUri, endPoint, queryParams, backbase, bodyString, bodyHeaders)

        return ApiCall(request, provider, parser, CardItem::class.java)
    }

    /**
     * getCardById
     *
     * @param params Parameter wrapper holding the elements for [getCardById]'s HTTP call.
     */
    public fun getCardById(params: CardsApiParams.GetCardById): ApiCall<CardItem> { 
        // A GET with a null body and an empty header map, so no Content-Type is sent.
        val bodyString = null
        val bodyHeaders = mapOf<String, String>()
        val queryParams = mutableMapOf<String, List<String?>>()

        val endPoint = "/client-api/v2/cards/{id}"
            .replace("{id}", "${params.id}")
        val request = buildRequest(RequestMethods.GET, serverUri, endPoint, queryParams, backbase, bodyString, bodyHeaders)

        return ApiCall(request, provider, parser, CardItem::class.java)
    }

    /**
     * getCardReplacementFee
     *
     * @param params Parameter wrapper holding the elements for [getCardReplacementFee]'s HTTP call.
     */
    public fun getCardReplacementFee(params: CardsApiParams.GetCardReplacementFee): ApiCall<Fee> { 
        val bodyString = null
        val bodyHeaders = mapOf<String, String>()
        val queryParams = mutableMapOf<String, List<String?>>()

        // Fetches the replacement fee for one card, decoded as a Fee rather than a CardItem.
        val endPoint = "/client-api/v2/cards/{id}/fees/replacement"
            .replace("{id}", "${params.id}")
        val request = buildRequest(RequestMethods.GET, serverUri, endPoint, queryParams, backbase, bodyString, bodyHeaders)

        return ApiCall(request, provider, parser, Fee::class.java)
    }

    /**
     * getCards
     *
     * @param params Parameter wrapper holding the elements for [getCards]'s HTTP call.
     */
    public fun getCards(params: CardsApiParams.GetCards): ApiCall<List<CardItem>> { 
        val bodyString = null
        val bodyHeaders = mapOf<String, String>()
        val queryParams = mutableMapOf<String, List<String?>>()
        // Each filter is added only when its parameter is non-null, so omitted filters produce no
        // query key. Each value goes through toIterable and toString, so a types filter with two
        // entries becomes the key "types" mapped to two strings.
        if (params.ids != null) {
        queryParams["ids"] = params.ids?.toIterable()?.map { it.toString() } ?: listOf("")
        }
        if (params.status != null) {
        queryParams["status"] = params.status?.toIterable()?.map { it.toString() } ?: listOf("")
        }
        if (params.types != null) {
        queryParams["types"] = params.types?.toIterable()?.map { it.toString() } ?: listOf("")
        }

        // The endpoint has no placeholder; cards are selected only through the query map.
        val endPoint = "/client-api/v2/cards"
        val request = buildRequest(RequestMethods.GET, serverUri, endPoint, queryParams, backbase, bodyString, bodyHeaders)

        // The response type is a parameterized List<CardItem>, so the parser decodes a JSON array
        // of cards.
        return ApiCall(request, provider, parser, Types.newParameterizedType(List::class.java, CardItem::class.java))
    }

    /**
     * requestPin
     *
     * @param params Parameter wrapper holding the elements for [requestPin]'s HTTP call.
     */
    public fun requestPin(params: CardsApiParams.RequestPin): ApiCall<CardItem> { 
        // Same body pattern as activateCard, using params.requestPinPost.
        val requestPinPostMoshiAdapter = moshi.adapter(RequestPinPost::class.java)

        val bodyString = requestPinPostMoshiAdapter.toJson(params.requestPinPost)
        val bodyHeaders = mapOf<String, String>("Content-Type" to "application/json")
        val queryParams = mutableMapOf<String, List<String?>>()

        // Posts to the pin/request sub-path of the card's endpoint.
        val endPoint = "/client-api/v2/cards/{id}/pin/request"
            .replace("{id}", "${params.id}")
        val request = buildRequest(RequestMethods.POST, serverUri, endPoint, queryParams, backbase, bodyString, bodyHeaders)

        return ApiCall(request, provider, parser, CardItem::class.java)
    }

    /**
     * requestReplacement
     *
     * @param params Parameter wrapper holding the elements for [requestReplacement]'s HTTP call.
     */
    public fun requestReplacement(params: CardsApiParams.RequestReplacement): ApiCall<CardItem> { 
        // Serializes params.requestReplacementPost; the fee for this can be checked beforehand
        // with getCardReplacementFee.
        val requestReplacementPostMoshiAdapter = moshi.adapter(RequestReplacementPost::class.java)

        val bodyString = requestReplacementPostMoshiAdapter.toJson(params.requestReplacementPost)
        val bodyHeaders = mapOf<String, String>("Content-Type" to "application/json")
        val queryParams = mutableMapOf<String, List<String?>>()

        val endPoint = "/client-api/v2/cards/{id}/replacement"
            .replace("{id}", "${params.id}")
        val request = buildRequest(RequestMethods.POST, serverUri, endPoint, queryParams, backbase, bodyString, bodyHeaders)

        return ApiCall(request, provider, parser, CardItem::class.java)
    }

    /**
     * resetPin
     *
     * @param params Parameter wrapper holding the elements for [resetPin]'s HTTP call.
     */
    public fun resetPin(params: CardsApiParams.ResetPin): ApiCall<CardItem> { 
        // Same body pattern, using params.resetPinPost.
        val resetPinPostMoshiAdapter = moshi.adapter(ResetPinPost::class.java)

        val bodyString = resetPinPostMoshiAdapter.toJson(params.resetPinPost)
        val bodyHeaders = mapOf<String, String>("Content-Type" to "application/json")
        val queryParams = mutableMapOf<String, List<String?>>()

        // Uses pin/reset, a different sub-path from requestPin.
        val endPoint = "/client-api/v2/cards/{id}/pin/reset"
            .replace("{id}", "${params.id}")
        val request = buildRequest(RequestMethods.POST, serverUri, endPoint, queryParams, backbase, bodyString, bodyHeaders)

        return ApiCall(request, provider, parser, CardItem::class.java)
    }

    /**
     * updateLockStatus
     *
     * @param params Parameter wrapper holding the elements for [updateLockStatus]'s HTTP call.
     */
    public fun updateLockStatus(params: CardsApiParams.UpdateLockStatus): ApiCall<CardItem> { 
        // Serializes params.lockStatusPost into the JSON body.
        val lockStatusPostMoshiAdapter = moshi.adapter(LockStatusPost::class.java)

        val bodyString = lockStatusPostMoshiAdapter.toJson(params.lockStatusPost)
        val bodyHeaders = mapOf<String, String>("Content-Type" to "application/json")
        val queryParams = mutableMapOf<String, List<String?>>()

        // For id 7 this gives "/client-api/v2/cards/7/lock-status".
        val endPoint = "/client-api/v2/cards/{id}/lock-status"
            .replace("{id}", "${params.id}")
        val request = buildRequest(RequestMethods.POST, serverUri, endPoint, queryParams, backbase, bodyString, bodyHeaders)

        // Returns the updated card as a CardItem, like the other POST methods except
        // addAuthorizedUser.
        return ApiCall(request, provider, parser, CardItem::class.java)
    }
}
