/*
 * Builds the GET request for the product kinds endpoint, optionally with a Content-Language
 * header. It returns the request as an ApiCall that reads the body as a ProductKindsResult, using
 * the current data provider and ResponseBodyParser.
 */
package com.galdalor.android.client.arrangementclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.arrangementclient2.model.ProductKindsResult
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.DbsRequestFactory

import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * An omitted backbase falls back to Backbase.getInstance(), and construction fails with
 * IllegalArgumentException when that returns null. The chosen instance is also passed to
 * DbsRequestFactory.
 */
class ProductKindsApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    var serverUri: URI,
    var provider: DBSDataProvider = DefaultDataProvider(context),
    var backbase: Backbase = Backbase.getInstance()
        ?: throw IllegalArgumentException("The Backbase instance must not be null!")
): DbsRequestFactory(backbase), DBSClient {


    /**
     * Builds the request for the product kinds.
     * @param contentMinusLanguage Value sent in the Content-Language header.
     * @return [ApiCall] parsing a [ProductKindsResult]
     */
    fun buildProductKindsRequest(contentMinusLanguage: String? = null): ApiCall<ProductKindsResult> {

        // create path and map variables
        val path: String = "/client-api/v2/product-kinds"

        // create query params
        val queryParams = mutableMapOf<String, Collection<String>>()

        // create header params
        val headers = contentMinusLanguage?.let { mapOf("Content-Language" to it) } ?: mapOf<String, String>()

        // create http request processor
        val httpRequest: Request = HashCombiner.buildRequest(
            RequestMethods.GET,
            serverUri,
            path,
            queryParams,
            backbase,
            null,
            headers
        )

        // A plain Class is enough here because ProductKindsResult is not generic, unlike the list
        // types built in the balance requests.
        return ApiCall(
            httpRequest,
            provider,
            parser,
            ProductKindsResult::class.java
        )
    }


    override fun getBaseURI(): URI {
        return serverUri;
    }

    /**
     * Only later calls to buildProductKindsRequest use the new URI; requests already built keep
     * the one they were given.
     */
    override fun setBaseURI(baseUri: URI) {
        this.serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider? {
        return provider
    }

    /**
     * Rejects null with IllegalArgumentException, so provider is never null even though the
     * interface getter's type allows it.
     */
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        this.provider = dataProvider
            ?: throw IllegalArgumentException("The provider must not be null!")
    }
}
