/*
 * Builds requests for the card-management endpoints under /client-api/v2/cards. Each endpoint
 * method serializes its optional body with the shared Moshi instance and either fills the card id
 * into the path or gathers list filters as query fields. It then passes the method, base URI,
 * path, queries, Backbase instance, body and headers to HashCombiner.buildRequest. The result is
 * wrapped in an ApiCall with the current provider, the parser and the expected response type.
 * serverUri and provider are read again on every call, so their setters affect only requests built
 * afterwards.
 */
package com.galdalor.android.client.cardsclient2.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.cardsclient2.model.ActivatePost
import com.galdalor.android.client.cardsclient2.model.CardItem
import com.galdalor.android.client.cardsclient2.model.ChangeLimitsPostItem
import com.galdalor.android.client.cardsclient2.model.LockStatusPost
import com.galdalor.android.client.cardsclient2.model.RequestPinPost
import com.galdalor.android.client.cardsclient2.model.RequestReplacementPost
import com.galdalor.android.client.cardsclient2.model.ResetPinPost
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.Types
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * APIs for card management
 */


class CardsApi(
    val context : Context,
    val moshi : Moshi,
    val parser : ResponseBodyParser,
    serverUri : URI,
    provider : DBSDataProvider = DefaultDataProvider(context),
    backbase : Backbase = requireNotNull(Backbase.getInstance()) {"""The Backbase instance must not be null!"""}
) : DbsRequestFactory(backbase), DBSClient {
    /**
     * Server Uri
     *
     */
    var serverUri : URI = serverUri
    /**
     * Data Provider
     *
     */
    var provider : DBSDataProvider = provider
    /**
     * The backbase SDK instance
     *
     */
    var backbase : Backbase = backbase

    // This is the URI that every request built later will use.
    override fun getBaseURI() : URI = serverUri

    override fun setBaseURI(baseUri : URI) {
        // Requests that were already built are not rebuilt with the new URI.
        serverUri = baseUri
    }

    // The backing field is non-null, so this returns a real provider even though the declared type
    // allows null.
    override fun getDataProvider() : DBSDataProvider? = provider

    /** Rejects a null provider, the current one stays in that case */
    override fun setDataProvider(dataProvider : DBSDataProvider?) {
        // requireNotNull throws IllegalArgumentException with this message, so the assignment
        // below never runs for null.
        requireNotNull(dataProvider) {"""The provider must not be null!"""}
        provider = dataProvider
    }
    /**
     * Activates a card
     *
     * @param id The unique identifier of the card
     * @param activatePost (optional)
     * @response [CardItem] OK
     */
    fun activateCard(id : String, activatePost : ActivatePost? = null) : ApiCall<CardItem> {
        // The adapter is looked up on every call, and serialization happens before the request is
        // built, so a Moshi error is thrown from this method.
        val localVarAdapter = moshi.adapter(ActivatePost::class.java)
        val localVarBody = localVarAdapter.toJson(activatePost)
        // The JSON content type is sent even when the default null body is passed.
        val localVarReqContentType = mapOf("Content-Type" to "application/json")
        val localVarQueryFields = mutableMapOf<String, Iterable<String>>()
        // The id is inserted as given, with no encoding here; for example, id "c1" gives
        // /client-api/v2/cards/c1/activation.
        val localVarPath = "/client-api/v2/cards/{id}/activation".replace("{id}", id.toString())
        val localVarRequest = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            localVarPath,
            localVarQueryFields,
            backbase,
            localVarBody,
            localVarReqContentType)
        // CardItem::class.java tells the parser which type to decode from the response body.
        return ApiCall(localVarRequest, provider, parser, CardItem::class.java)
    }
    /**
     * Updates the limits for a card.
     *
     * @param id The unique identifier of the card
     * @param changeLimitsPostItem (optional)
     * @response [CardItem] OK
     */
    fun updateLimits(id : String, changeLimitsPostItem : List<ChangeLimitsPostItem>? = null) : ApiCall<CardItem> {
        // The parameterized List<ChangeLimitsPostItem> type makes Moshi write the argument as a
        // JSON array of limit items.
        val localVarAdapter = moshi.adapter<List<ChangeLimitsPostItem>>(Types.newParameterizedType(List::class.java, ChangeLimitsPostItem::class.java))
        val localVarBody = localVarAdapter.toJson(changeLimitsPostItem)
        val localVarReqContentType = mapOf("Content-Type" to "application/json")
        val localVarQueryFields = mutableMapOf<String, Iterable<String>>()
        // For example, id "c1" gives /client-api/v2/cards/c1/limits.
        val localVarPath = "/client-api/v2/cards/{id}/limits".replace("{id}", id.toString())
        val localVarRequest = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            localVarPath,
            localVarQueryFields,
            backbase,
            localVarBody,
            localVarReqContentType)
        return ApiCall(localVarRequest, provider, parser, CardItem::class.java)
    }
    /**
     * returns card details
     *
     * @param id The unique identifier of the card
     * @response [CardItem] OK
     */
    fun getCard(id : String) : ApiCall<CardItem> {
        // Unlike the POST methods, this GET sends no Content-Type header and no body.
        val localVarReqContentType = emptyMap<String, String>()
        val localVarBody = null
        val localVarQueryFields = mutableMapOf<String, Iterable<String>>()
        val localVarPath = "/client-api/v2/cards/{id}".replace("{id}", id.toString())
        val localVarRequest = HashCombiner.buildRequest(RequestMethods.GET, serverUri, localVarPath, localVarQueryFields, backbase, localVarBody, localVarReqContentType)
        // The response is decoded as a single CardItem.
        return ApiCall(localVarRequest, provider, parser, CardItem::class.java)
    }
    /**
     * Returns a list of card items.
     *
     * @param ids Filter card items by ids (optional)
     * @param status Filter card items by status (optional)
     * @param types Filter card items by types (optional)
     * @response [List] OK
     */
    fun listCards(ids : List<String>? = null, status : List<String>? = null, types : List<String>? = null) : ApiCall<List<CardItem>> {
        val localVarReqContentType = emptyMap<String, String>()
        val localVarBody = null
        val localVarQueryFields = mutableMapOf<String, Iterable<String>>()
        // Each non-null filter becomes one query field holding every element's toString value, so
        // ids = ["a", "b"] stores ids -> [a, b]. A null filter leaves the key out, and an empty
        // list stores the key with no values.
        ids?.let {
          (it.toList())?.let { localVarQueryFields["ids"] = it.map(Any::toString)
          }
          ?: run {
            localVarQueryFields["ids"] = listOf(""
            )
          }
          } 
        // status follows the same rule as ids.
        status?.let {
          (it.toList())?.let { localVarQueryFields["status"] = it.map(Any::toString)
          }
          ?: run {
            localVarQueryFields["status"] = listOf(""
            )
          }
          } 
        // types follows the same rule as ids.
        types?.let {
          (it.toList())?.let { localVarQueryFields["types"] = it.map(Any::toString)
          }
          ?: run {
            localVarQueryFields["types"] = listOf(""
            )
          }
          } 
        // This path takes no id, because all selection is done through the query fields.
        val localVarPath = "/client-api/v2/cards"
        val localVarRequest = HashCombiner.buildRequest(RequestMethods.GET, serverUri, localVarPath, localVarQueryFields, backbase, localVarBody, localVarReqContentType)
        // The response type is built as List<CardItem> because a plain Class object cannot carry
        // the element type.
        return ApiCall(localVarRequest, provider, parser, Types.newParameterizedType(List::class.java, CardItem::class.java))
    }
    /**
     * Requests a PIN for a card
     *
     * @param id The unique identifier of the card
     * @param requestPinPost (optional)
     * @response [CardItem] OK
     */
    fun requestPin(id : String, requestPinPost : RequestPinPost? = null) : ApiCall<CardItem> {
        // The PIN request body is serialized here, before the request exists.
        val localVarAdapter = moshi.adapter(RequestPinPost::class.java)
        val localVarBody = localVarAdapter.toJson(requestPinPost)
        val localVarReqContentType = mapOf("Content-Type" to "application/json")
        val localVarQueryFields = mutableMapOf<String, Iterable<String>>()
        // For example, id "c1" gives /client-api/v2/cards/c1/pin/request.
        val localVarPath = "/client-api/v2/cards/{id}/pin/request".replace("{id}", id.toString())
        val localVarRequest = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            localVarPath,
            localVarQueryFields,
            backbase,
            localVarBody,
            localVarReqContentType)
        return ApiCall(localVarRequest, provider, parser, CardItem::class.java)
    }
    /**
     * Replace a current card with a new card
     *
     * @param id The unique identifier of the card
     * @param requestReplacementPost (optional)
     * @response [CardItem] OK
     */
    fun requestReplacement(id : String, requestReplacementPost : RequestReplacementPost? = null) : ApiCall<CardItem> {
        // The replacement details go in the JSON body, while the path identifies the card being
        // replaced.
        val localVarAdapter = moshi.adapter(RequestReplacementPost::class.java)
        val localVarBody = localVarAdapter.toJson(requestReplacementPost)
        val localVarReqContentType = mapOf("Content-Type" to "application/json")
        val localVarQueryFields = mutableMapOf<String, Iterable<String>>()
        // For example, id "c1" gives /client-api/v2/cards/c1/replacement.
        val localVarPath = "/client-api/v2/cards/{id}/replacement".replace("{id}", id.toString())
        val localVarRequest = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            localVarPath,
            localVarQueryFields,
            backbase,
            localVarBody,
            localVarReqContentType)
        return ApiCall(localVarRequest, provider, parser, CardItem::class.java)
    }
    /**
     * Resets the PIN of a card
     *
     * @param id The unique identifier of the card
     * @param resetPinPost (optional)
     * @response [CardItem] OK
     */
    fun resetPin(id : String, resetPinPost : ResetPinPost? = null) : ApiCall<CardItem> {
        // The reset payload is serialized with its own adapter, just like the other POST bodies.
        val localVarAdapter = moshi.adapter(ResetPinPost::class.java)
        val localVarBody = localVarAdapter.toJson(resetPinPost)
        val localVarReqContentType = mapOf("Content-Type" to "application/json")
        val localVarQueryFields = mutableMapOf<String, Iterable<String>>()
        // For example, id "c1" gives /client-api/v2/cards/c1/pin/reset.
        val localVarPath = "/client-api/v2/cards/{id}/pin/reset".replace("{id}", id.toString())
        val localVarRequest = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            localVarPath,
            localVarQueryFields,
            backbase,
            localVarBody,
            localVarReqContentType)
        return ApiCall(localVarRequest, provider, parser, CardItem::class.java)
    }
    /**
     * locks or unlocks a card
     *
     * @param id The unique identifier of the card
     * @param lockStatusPost (optional)
     * @response [CardItem] OK
     */
    fun updateLockStatus(id : String, lockStatusPost : LockStatusPost? = null) : ApiCall<CardItem> {
        // The same endpoint both locks and unlocks the card; the body tells which.
        val localVarAdapter = moshi.adapter(LockStatusPost::class.java)
        val localVarBody = localVarAdapter.toJson(lockStatusPost)
        val localVarReqContentType = mapOf("Content-Type" to "application/json")
        val localVarQueryFields = mutableMapOf<String, Iterable<String>>()
        // For example, id "c1" gives /client-api/v2/cards/c1/lock-status.
        val localVarPath = "/client-api/v2/cards/{id}/lock-status".replace("{id}", id.toString())
        val localVarRequest = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            localVarPath,
            localVarQueryFields,
            backbase,
            localVarBody,
            localVarReqContentType)
        // Like every POST here, the response is decoded as the updated CardItem.
        return ApiCall(localVarRequest, provider, parser, CardItem::class.java)
    }
}
