/*
 * Builds ApiCall requests for the SCA client endpoints: fetchPaymentToAuthorize and processPayment
 * go through createRequest to /client/example-sca, while configureSca posts to
 * /client/example-sca/configure. Bodies are serialized to JSON with the injected Moshi. The base
 * URI and data provider can be swapped through the DBSClient setters. Each request reads them when
 * it is built, so a change affects only later calls.
 */
package com.galdalor.android.scaclient.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.scaclient.model.request.ProcessPaymentRequest
import com.galdalor.android.scaclient.model.request.ScaCodeUpdateRequest
import com.galdalor.android.scaclient.model.response.PaymentToAuthorizeResponse
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * Without an explicit backbase argument, construction throws IllegalArgumentException when
 * Backbase.getInstance() returns null; provider defaults to a DefaultDataProvider built from
 * context.
 */
class ScaClientApi(
    private val context: Context,
    private val moshi: Moshi,
    private val parser: ResponseBodyParser,
    private var serverUri: URI,
    provider: DBSDataProvider = DefaultDataProvider(context),
    private val backbase: Backbase = Backbase.getInstance()
        ?: throw IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {

    private var _dataProvider = provider

    override fun getBaseURI(): URI = serverUri

    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider = _dataProvider

    /**
     * A null argument makes requireNotNull throw IllegalArgumentException and leaves the current
     * provider in place.
     */
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        requireNotNull(dataProvider) { "The provider must not be null!" }
        _dataProvider = dataProvider
    }

    private fun createRequest(
        method: RequestMethods,
        body: String?,
        transactionId: String?
    ): ApiCall<out Any> {
        // Starts empty, so a null transactionId leaves the request with no query parameters; a
        // non-null one such as "abc" becomes the single entry transactionId -> ["abc"].
        val queryParams = mutableMapOf<String, List<String?>>()
        val optionalParameters = mapOf<String, String>()

        transactionId?.let {
            queryParams["transactionId"] = listOf(it)
        }
        val request = HashCombiner.buildRequest(
            method = method,
            baseURI = serverUri,
            path = "/client/example-sca",
            queryParams = queryParams,
            backbase = backbase,
            httpContent = body,
            headerParams = optionalParameters
        )

        return ApiCall(
            request = request,
            dataProvider = _dataProvider,
            responseBodyParser = parser,
            type = PaymentToAuthorizeResponse::class.java
        )
    }

    /**
     * Issues a GET with no body; transactionId is optional and is only added as a query parameter
     * when non-null.
     */
    internal fun fetchPaymentToAuthorize(transactionId: String?): ApiCall<PaymentToAuthorizeResponse> {
        return createRequest(RequestMethods.GET, null, transactionId) as ApiCall<PaymentToAuthorizeResponse>
    }

    /**
     * Serializes the request to JSON and POSTs it to the same path as fetchPaymentToAuthorize,
     * with no transactionId.
     */
    fun processPayment(processPaymentRequest: ProcessPaymentRequest): ApiCall<Unit> {
        val requestBody = moshi.adapter(ProcessPaymentRequest::class.java).toJson(processPaymentRequest)
        return createRequest(RequestMethods.POST, requestBody, null) as ApiCall<Unit>
    }

    /**
     * Posts a ScaCodeUpdateRequest body built from both arguments, with no query or header
     * parameters, and parses the response as Unit.
     */
    fun configureSca(scaCode: String, arrangementId: String): ApiCall<Unit> {
        val queryParams = mutableMapOf<String, List<String?>>()
        val optionalParameters = mapOf<String, String>()

        val requestModel = ScaCodeUpdateRequest(scaCode, arrangementId)
        val requestBody = moshi.adapter(ScaCodeUpdateRequest::class.java).toJson(requestModel)

        val request = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = "/client/example-sca/configure",
            queryParams = queryParams,
            backbase = backbase,
            httpContent = requestBody,
            headerParams = optionalParameters
        )

        return ApiCall(
            request = request,
            dataProvider = _dataProvider,
            responseBodyParser = parser,
            type = Unit::class.java
        )
    }
}
