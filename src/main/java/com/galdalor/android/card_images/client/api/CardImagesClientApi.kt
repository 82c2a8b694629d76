/*
 * Builds a GET request to "/card/image" on the current server URI, with the arrangement id as a
 * query parameter, and wraps it in an ApiCall whose body type is ByteArray. The server URI and
 * data provider can be replaced through the DBSClient setters. Each fetchCardImage call reads
 * whichever values are set at that moment. Construction throws IllegalArgumentException when no
 * Backbase is passed and Backbase.getInstance() returns null.
 */
package com.galdalor.android.card_images.client.api

import android.content.Context

import com.galdalor.android.Backbase
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.utils.net.request.RequestMethods

import java.net.URI

class CardImagesClientApi(
    private val context: Context,
    private val parser: ResponseBodyParser,
    private var serverUri: URI,
    private var provider: DBSDataProvider = DefaultDataProvider(context),
    private val backbase: Backbase = Backbase.getInstance()
        ?: throw IllegalArgumentException("The Backbase instance must not be null!"),
) : DbsRequestFactory(backbase), DBSClient {

    /**
     * Fetches images for a card.
     * @param arrangementId The arrangement ID which is request to identify  a card.
     * @return A [ApiCall] object.
     */
    fun fetchCardImage(arrangementId: String): ApiCall<ByteArray> {
        // create path and map variables
        val localVarPath = "/card/image"
        val localVarQueryParams: MutableMap<String, String> = mutableMapOf()
        val localVarHeaderParams: Map<String, String> = emptyMap()
        localVarQueryParams["arrangementId"] = arrangementId
        // Each query value becomes a one-element list for the request builder, so arrangementId
        // "A1" becomes ["A1"]. No headers are added.
        val localVarRequest = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = localVarPath,
            queryParams = localVarQueryParams.mapValues { listOf(it.value) },
            backbase = backbase,
            headerParams = localVarHeaderParams
        )
        return ApiCall(localVarRequest, provider, parser, ByteArray::class.java)
    }

    override fun getBaseURI(): URI {
        return serverUri
    }

    override fun getDataProvider(): DBSDataProvider {
        return provider
    }

    override fun setBaseURI(baseUri: URI) {
        this.serverUri = baseUri
    }

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // Rejecting null keeps provider non-null, so later calls always have a data provider to
        // hand to ApiCall.
        this.provider = dataProvider ?: throw IllegalArgumentException("The provider must not be null!")
    }
}
