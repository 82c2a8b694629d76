/*
 * Builds a GET request for the banner endpoint and wraps it in an ApiCall that parses the body as
 * SelectedBannerResource through the given parser and data provider. selectBanner turns the params
 * into query values and passes them, with the current serverUri and backbase, to
 * HashCombiner.buildRequest. It returns the call without running it. The base URI and data
 * provider can be changed through the DBSClient overrides, and selectBanner reads them when it is
 * called, so a change affects only later calls.
 */
package com.galdalor.android.client.gen2.engagementclient1.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.engagementclient1.model.SelectedBannerResource
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

internal class SelectBannerApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    var serverUri: URI,
    var provider: DBSDataProvider = DefaultDataProvider(context),
    internal var backbase: Backbase = requireNotNull(Backbase.getInstance()) {
        "The Backbase instance must not be null!"
    },
) : DbsRequestFactory(backbase), DBSClient {
    fun selectBanner(
        params: SelectBannerApiParams.SelectBanner,
    ): ApiCall<SelectedBannerResource> {
        // A key is added only when its param is non-null. SelectBanner declares all three as
        // non-null Strings, so all three keys are always present, each as a one-element list; for
        // example, locale "en" becomes "locale" -> ["en"].
        val localVariableQueryParams = mutableMapOf<String, List<String?>>().apply {
            params.spaceId?.run { put("spaceId", listOf(params.spaceId.toString())) }
            params.dimensions?.run { put("dimensions", listOf(params.dimensions.toString())) }
            params.locale?.run { put("locale", listOf(params.locale.toString())) }
        }
        // No extra headers are sent, but an empty map is still passed as headerParams.
        val localVariableHeaders = emptyMap<String, String>()
        val request = HashCombiner.buildRequest(
            RequestMethods.GET, serverUri, "/client-api/v1/banner",
            localVariableQueryParams, backbase, httpContent = null, headerParams = localVariableHeaders,
        )
        return ApiCall(
            request, provider, parser, SelectedBannerResource::class.java,
        )
    }

    override fun getBaseURI(): URI = serverUri

    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider? = provider

    // The parameter is nullable to match the interface, but a null is rejected with
    // IllegalArgumentException, so getDataProvider never returns null.
    override fun setDataProvider(provider: DBSDataProvider?) {
        this.provider = requireNotNull(provider) { "The provider must not be null!" }
    }
}
