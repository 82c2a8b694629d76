/*
 * Builds the ApiCall for fetching the list of product kinds, following the same steps as the
 * balances client. The params supply an optional Content-Language header, and
 * HashCombiner.buildRequest creates a GET Request against the current serverUri. The result is
 * wrapped with the current provider, parser and ProductKindsResult as the decode type. serverUri
 * and provider can be swapped through the DBSClient setters, which affects only calls built later.
 */
package com.galdalor.android.client.gen2.arrangementclient2.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductKindsApiParams.GetProductKinds
import com.galdalor.android.client.gen2.arrangementclient2.model.ProductKindsResult
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * Construction throws IllegalArgumentException if no backbase is passed and Backbase.getInstance()
 * returns null.
 */
public class ProductKindsApi(
    public val context: Context,
    public val moshi: Moshi,
    public val parser: ResponseBodyParser,
    public var serverUri: URI,
    public var provider: DBSDataProvider = DefaultDataProvider(context),
    public var backbase: Backbase = Backbase.getInstance()
        ?: throw IllegalArgumentException("The Backbase instance must not be null!"),
) : DbsRequestFactory(backbase), DBSClient {

    /**
     * Builds the request for the list of available product kinds.
     *
     * @param params   The GetProductKinds request parameters.
     * @return The raw request.
     */
    public fun buildProductKindsRequest(params: GetProductKinds): ApiCall<ProductKindsResult> {
        val localVarHeaders = params.contentLanguage?.let { mapOf("Content-Language" to it) } ?: emptyMap()
        // The query map stays empty because this endpoint sends no query parameters.
        val localVarQuery = mutableMapOf<String, List<String?>>()

        val request: Request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v2/product-kinds",
            queryParams = localVarQuery,
            backbase = backbase,
            httpContent = null,
            headerParams = localVarHeaders
        )
        // The response is a single ProductKindsResult, so a plain Class is passed rather than a
        // parameterized type.
        return ApiCall(
            request = request,
            dataProvider = provider,
            responseBodyParser = parser,
            type = ProductKindsResult::class.java
        )
    }

    override fun getBaseURI(): URI = serverUri

    override fun setBaseURI(baseUri: URI) {
            this.serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider? = provider

    override fun setDataProvider(value: DBSDataProvider?) {
            // A null provider throws IllegalArgumentException and leaves the previous provider in
            // place.
            value ?: throw IllegalArgumentException("The provider must not be null!")
            provider = value
    }
}
