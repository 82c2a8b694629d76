/*
 * Builds HTTP requests for the travel-notice endpoints under /client-api/v2/travel-notices, wraps
 * each one in an ApiCall and returns it to the caller. Each method takes a params object from
 * TravelNoticesApiParams and fills the {id} placeholder where the path has one. Any TravelNotice
 * body is serialized to JSON with the shared Moshi instance. Method, base URI, path, an empty
 * query map, headers and backbase then go to HashCombiner.buildRequest, and the resulting request
 * is paired with the current provider, the parser and the expected result type. serverUri and
 * provider are mutable, so setBaseURI or setDataProvider affects only calls built after the
 * change.
 */
package com.galdalor.android.client.gen2.cardsclient2.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.cardsclient2.api.TravelNoticesApiParams.CreateTravelNotice
import com.galdalor.android.client.gen2.cardsclient2.api.TravelNoticesApiParams.DeleteTravelNoticeById
import com.galdalor.android.client.gen2.cardsclient2.api.TravelNoticesApiParams.GetTravelNoticeById
import com.galdalor.android.client.gen2.cardsclient2.api.TravelNoticesApiParams.GetTravelNotices
import com.galdalor.android.client.gen2.cardsclient2.api.TravelNoticesApiParams.UpdateTravelNotice
import com.galdalor.android.client.gen2.cardsclient2.model.TravelNotice
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.Types
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * The default backbase throws IllegalArgumentException during construction when
 * Backbase.getInstance() returns null, so callers without a global instance must pass one
 * explicitly; the default provider is a DefaultDataProvider built from context.
 */
class TravelNoticesApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    var serverUri: URI,
    var provider: DBSDataProvider = DefaultDataProvider(context),
    var backbase: Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {

    override fun getBaseURI(): URI = serverUri

    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider? = provider

    override fun setDataProvider(provider: DBSDataProvider?) {
        // Null is rejected even though the overridden signature allows it, which keeps provider
        // non-null for every ApiCall built afterwards.
        requireNotNull(provider) { "The provider must not be null!" }
        this.provider = provider
    }

    fun createTravelNotice(params: CreateTravelNotice): ApiCall<TravelNotice> {
        val _body = moshi.adapter(TravelNotice::class.java).toJson(params.travelNotice)
        val path = "/client-api/v2/travel-notices"
        val localVarQueryParams = mutableMapOf<String, String>()
        // The JSON Content-Type header is sent only by the two methods that carry a serialized
        // body, this one and updateTravelNotice.
        val _headers = mapOf("Content-Type" to "application/json")
        val _request = HashCombiner.buildRequest(method = RequestMethods.POST, baseURI = serverUri, path = path, queryParams = localVarQueryParams, backbase = backbase, httpContent = _body, headerParams = _headers)
        return ApiCall(_request, provider, parser, TravelNotice::class.java)
    }

    fun deleteTravelNoticeById(params: DeleteTravelNoticeById): ApiCall<Unit> {
        // GET and DELETE send no body and no headers.
        val _body = null
        var path = "/client-api/v2/travel-notices/{id}"
        // The id is inserted verbatim at this step, so id "abc" gives the path
        // /client-api/v2/travel-notices/abc.
        path = path.replace("{"+"id"+"}", "${params.id}")
        val localVarQueryParams = mutableMapOf<String, String>()
        val _headers = mapOf<String, String>()
        val _request = HashCombiner.buildRequest(method = RequestMethods.DELETE, baseURI = serverUri, path = path, queryParams = localVarQueryParams, backbase = backbase, httpContent = _body, headerParams = _headers)
        // Unit::class.java is the expected result type because the delete endpoint returns no
        // TravelNotice model.
        return ApiCall(_request, provider, parser, Unit::class.java)
    }

    fun getTravelNoticeById(params: GetTravelNoticeById): ApiCall<TravelNotice> {
        val _body = null
        var path = "/client-api/v2/travel-notices/{id}"
        path = path.replace("{"+"id"+"}", "${params.id}")
        val localVarQueryParams = mutableMapOf<String, String>()
        val _headers = mapOf<String, String>()
        val _request = HashCombiner.buildRequest(method = RequestMethods.GET, baseURI = serverUri, path = path, queryParams = localVarQueryParams, backbase = backbase, httpContent = _body, headerParams = _headers)
        return ApiCall(_request, provider, parser, TravelNotice::class.java)
    }

    fun getTravelNotices(params: GetTravelNotices): ApiCall<List<TravelNotice>> {
        val _body = null
        val path = "/client-api/v2/travel-notices"
        // GetTravelNotices carries no fields, so nothing filters the request and the query map
        // stays empty.
        val localVarQueryParams = mutableMapOf<String, String>()
        val _headers = mapOf<String, String>()
        val _request = HashCombiner.buildRequest(method = RequestMethods.GET, baseURI = serverUri, path = path, queryParams = localVarQueryParams, backbase = backbase, httpContent = _body, headerParams = _headers)
        // A plain Class object cannot express List<TravelNotice>, so Moshi's Types builds the
        // parameterized type that lets the parser decode a JSON array of notices.
        val localVarReturnType = Types.newParameterizedType(List::class.java, TravelNotice::class.java)
        return ApiCall(_request, provider, parser, localVarReturnType)
    }

    fun updateTravelNotice(params: UpdateTravelNotice): ApiCall<TravelNotice> {
        // Body and header handling are the same as in createTravelNotice; only the PUT method and
        // the id in the path differ.
        val _body = moshi.adapter(TravelNotice::class.java).toJson(params.travelNotice)
        var path = "/client-api/v2/travel-notices/{id}"
        path = path.replace("{"+"id"+"}", "${params.id}")
        val localVarQueryParams = mutableMapOf<String, String>()
        val _headers = mapOf("Content-Type" to "application/json")
        val _request = HashCombiner.buildRequest(method = RequestMethods.PUT, baseURI = serverUri, path = path, queryParams = localVarQueryParams, backbase = backbase, httpContent = _body, headerParams = _headers)
        return ApiCall(_request, provider, parser, TravelNotice::class.java)
    }
}
