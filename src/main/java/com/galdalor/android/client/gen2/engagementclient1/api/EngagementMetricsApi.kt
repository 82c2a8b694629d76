/*
 * Builds ApiCall objects for two GET endpoints, resolving each path against serverUri and pairing
 * the request with the current provider and parser. The DBSClient overrides read and replace
 * serverUri and provider. Each method reads both when it is called, so a change affects only calls
 * built after it. Headers are always empty, and only the banner redirect adds query parameters.
 */
package com.galdalor.android.client.gen2.engagementclient1.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.engagementclient1.model.MetricsResource
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.buildRequest
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

public class EngagementMetricsApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    var serverUri: URI,
    var provider: DBSDataProvider = DefaultDataProvider(context),
    var backbase: Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {

    /**
     * Example: engagementId 7f and channelId c2 produce the path
     * /client-api/v1/engagements/custom/7f/channels/c2/metrics; both ids go in through toString()
     * and no query parameters are added.
     */
    public fun getEngagementMetrics(params: EngagementMetricsApiParams.GetEngagementMetrics): ApiCall<MetricsResource> {
        val headerParams = mapOf<String, String>()
        val queryParams = mutableMapOf<String, MutableList<String>>()

        // Fill the path placeholders with the ids from the params.
        val request = buildRequest(
            RequestMethods.GET,
            serverUri,
            "/client-api/v1/engagements/custom/{engagementId}/channels/{channelId}/metrics"
                .replace("{" + "engagementId" + "}", params.engagementId.toString())
                .replace("{" + "channelId" + "}", params.channelId.toString()),
            queryParams,
            backbase,
            null,
            headerParams
        )

        // The returned ApiCall pairs the request with the provider and parser, using
        // MetricsResource::class.java as the response type.
        return ApiCall(
            request,
            provider,
            parser,
            MetricsResource::class.java
        )
    }

    public fun getRedirectBanner(params: EngagementMetricsApiParams.RedirectBanner): ApiCall<Unit> {
        val headerParams = mapOf<String, String>()
        val queryParams = mutableMapOf<String, MutableList<String>>()
        // Each parameter is added as a one-element list only when it is non-null; with both null
        // the request has no query string parameters.
        if (params.utmContent != null) mutableListOf(params.utmContent.toString()).also {
            queryParams["utmContent"] = it
        }
        if (params.utmBanner != null) mutableListOf(params.utmBanner.toString()).also {
            queryParams["utmBanner"] = it
        }

        val request = buildRequest(
            RequestMethods.GET,
            serverUri,
            "/client-api/v1/banner/redirect",
            queryParams,
            backbase,
            null,
            headerParams
        )

        // Unit::class.java is passed as the response type, so this call declares no response
        // model.
        return ApiCall(
            request,
            provider,
            parser,
            Unit::class.java
        )
    }

    override fun getBaseURI(): URI = serverUri

    override fun getDataProvider(): DBSDataProvider? = provider

    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun setDataProvider(provider: DBSDataProvider?) {
        // The parameter type allows null to satisfy the interface, but a null provider is rejected
        // with IllegalArgumentException, so the non-null provider field keeps its last valid
        // value.
        require(provider != null) { "The provider must not be null!" }
        this.provider = provider
    }
}
