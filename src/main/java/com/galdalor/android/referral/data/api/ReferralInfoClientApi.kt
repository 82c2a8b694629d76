/*
 * Builds the GET request for the referral /embedinfo path and wraps it in an ApiCall typed to
 * ReferralInfoResponse, along with the current data provider and the response parser. The base URI
 * and data provider are mutable state. The builder and the DBSClient getters and setters share
 * them, so a setter affects only requests built after it is called.
 */
package com.galdalor.android.referral.data.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.referral.data.model.ReferralInfoResponse
import com.galdalor.android.utils.net.request.RequestMethods
import java.net.URI

/**
 * Client that builds the request for the referral `/embedinfo` endpoint.
 */
class ReferralInfoClientApi internal constructor(
    private val context: Context,
    private val parser: ResponseBodyParser,
    serverUri: URI,
    provider: DBSDataProvider = DefaultDataProvider(context),
    private val backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" },
) : DbsRequestFactory(backbase), DBSClient {

    // Seeded from the constructor and replaced only through setBaseURI, this is read each time
    // buildEmbedInfoRequest runs.
    private var baseUri: URI = serverUri
    // Each ApiCall receives whatever provider is held here at build time, so calls built earlier
    // keep the provider they were given.
    private var dataProvider: DBSDataProvider = provider

    fun buildEmbedInfoRequest(): ApiCall<ReferralInfoResponse> {
        val method = RequestMethods.GET
        val path = "/embedinfo"
        // Left empty, so the mapValues call below, which turns each value into a one-element list,
        // yields an empty map.
        val queryParams = mutableMapOf<String, String>()
        val headers = emptyMap<String, String>()
        val request = HashCombiner.buildRequest(
            method = method,
            baseURI = baseUri,
            path = path,
            queryParams = queryParams.mapValues { listOf(it.value) },
            backbase = backbase,
            headerParams = headers
        )
        return ApiCall(
            request = request,
            dataProvider = dataProvider,
            responseBodyParser = parser,
            type = ReferralInfoResponse::class.java,
        )
    }

    override fun getBaseURI(): URI = baseUri

    override fun getDataProvider(): DBSDataProvider = dataProvider

    override fun setBaseURI(baseUri: URI) {
        this.baseUri = baseUri
    }

    override fun setDataProvider(provider: DBSDataProvider?) {
        // A null provider throws IllegalArgumentException and the previous provider stays in
        // place.
        dataProvider = requireNotNull(provider) { "The provider must not be null!" }
    }
}
