package com.galdalor.android.client.cardsclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.cardsclient2.model.TravelNotice
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider

import com.squareup.moshi.Types
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * A factory that creates [Request]'s and [ApiCall]'s for TravelNotices's operations
 *
 * @property backbase Backbase instance used in creating a [Request]
 * @property serverUri Base URI
 * @property moshi Moshi instance used in JSON parsing
 * @property context Android application context
 * @property parser Parser for response bodies
 * @property provider Default data provider
 */
public class TravelNoticesApi internal constructor(
    public val context: Context,
    public val moshi: Moshi,
    public val parser: ResponseBodyParser,
    public var serverUri: URI,
    public var provider: DBSDataProvider = DefaultDataProvider(context),
    public var backbase: Backbase = Backbase.getInstance()
        ?: throw IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {

    override fun getBaseURI(): URI = serverUri

    /**
     * Calls created after this use the new URI, since every request method reads serverUri when it
     * builds its request.
     */
    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider? = provider

    /**
     * A null provider is rejected with IllegalArgumentException, so getDataProvider never returns
     * null here even though its type allows it.
     */
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        requireNotNull(dataProvider) { "The provider must not be null!" }
        provider = dataProvider
    }

    /**
     * Create a new travel notice
     * 
     * @param travelNotice Travel Notice. (optional)
     * @return [ApiCall] - POST /travel-notices
     */
    public fun createNotice(travelNotice: TravelNotice? = null): ApiCall<TravelNotice> {
        // The notice is serialized when the call is created, not when it is executed.
        val requestBody = moshi.adapter(TravelNotice::class.java).toJson(travelNotice)

        // Only the methods that send a JSON body set Content-Type; the GET and DELETE methods pass
        // an empty header map.
        val requestHeaders = mapOf("Content-Type" to "application/json")

        // None of these endpoints take query parameters; the empty map is passed only because
        // createRequest takes one.
        val queryParameters = mutableMapOf<String, List<String>>()

        val request: Request =
            HashCombiner.buildRequest(
                RequestMethods.POST,
                serverUri,
                TRAVEL_NOTICES_PATH,
                queryParameters,
                backbase,
                requestBody,
                requestHeaders
            )
        // A successful response is parsed into a single TravelNotice.
        return ApiCall(request, provider, parser, TravelNotice::class.java)
    }

    /**
     * Delete a travel notice
     * 
     * @param id Id of the travel notice. (required)
     * @return [ApiCall] - DELETE /travel-notices/{id}
     */
    public fun deleteNotice(id: String): ApiCall<Unit> {
        val requestHeaders = emptyMap<String, String>()

        val queryParameters = mutableMapOf<String, List<String>>()

        // The id replaces the placeholder as given, e.g. id "42" gives
        // /client-api/v2/travel-notices/42.
        val requestUrl = TRAVEL_NOTICES_PATH_ID.replace("{id}", id.toString())

        val request: Request =
            HashCombiner.buildRequest(
                RequestMethods.DELETE,
                serverUri,
                requestUrl,
                queryParameters,
                backbase,
                null,
                requestHeaders
            )
        // Unit as the response type means a successful delete is not parsed into a model.
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * Get a travel notice
     * 
     * @param id Id of the travel notice. (required)
     * @return [ApiCall] - GET /travel-notices/{id}
     */
    public fun getNotice(id: String): ApiCall<TravelNotice> {
        val requestHeaders = emptyMap<String, String>()

        val queryParameters = mutableMapOf<String, List<String>>()

        val requestUrl = TRAVEL_NOTICES_PATH_ID.replace("{id}", id.toString())

        val request: Request =
            HashCombiner.buildRequest(
                RequestMethods.GET,
                serverUri,
                requestUrl,
                queryParameters,
                backbase,
                null,
                requestHeaders
            )
        return ApiCall(request, provider, parser, TravelNotice::class.java)
    }

    /**
     * List all travel notices
     * 
     * @return [ApiCall] - GET /travel-notices
     */
    public fun listNotices(): ApiCall<List<TravelNotice>> {
        val requestHeaders = emptyMap<String, String>()

        val queryParameters = mutableMapOf<String, List<String>>()

        val request: Request =
            HashCombiner.buildRequest(
                RequestMethods.GET,
                serverUri,
                TRAVEL_NOTICES_PATH,
                queryParameters,
                backbase,
                null,
                requestHeaders
            )
        // List::class.java alone would lose the element type; the parameterized List<TravelNotice>
        // lets the parser build TravelNotice elements.
        val type =
            Types.newParameterizedType(List::class.java, TravelNotice::class.java)
        return ApiCall(request, provider, parser, type)
    }

    /**
     * Update a travel notice
     * 
     * @param id Id of the travel notice. (required)
     * @param travelNotice Travel Notice. (optional)
     * @return [ApiCall] - PUT /travel-notices/{id}
     */
    public fun updateNotice(id: String, travelNotice: TravelNotice? = null): ApiCall<TravelNotice> {
        val requestBody = moshi.adapter(TravelNotice::class.java).toJson(travelNotice)

        val requestHeaders = mapOf("Content-Type" to "application/json")

        val queryParameters = mutableMapOf<String, List<String>>()

        val requestUrl = TRAVEL_NOTICES_PATH_ID.replace("{id}", id.toString())

        val request: Request =
            HashCombiner.buildRequest(
                RequestMethods.PUT,
                serverUri,
                requestUrl,
                queryParameters,
                backbase,
                requestBody,
                requestHeaders
            )
        return ApiCall(request, provider, parser, TravelNotice::class.java)
    }

    /**
     * Paths are appended to serverUri; the {id} placeholder must match the replace calls in the
     * methods above.
     */
    private companion object {
        const val TRAVEL_NOTICES_PATH: String = "/client-api/v2/travel-notices"
        const val TRAVEL_NOTICES_PATH_ID: String = "/client-api/v2/travel-notices/{id}"
    }
}
