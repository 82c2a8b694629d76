/*
 * Builds the GET request for the benefits list and wraps it in an ApiCall, together with the
 * current data provider and parser, so the result parses into BenefitsResponse. The base URI and
 * data provider can be changed through the DBSClient setters. fetchBenefits reads both fields each
 * time it runs, so a change affects only requests built afterwards. Construction throws
 * IllegalArgumentException when no Backbase is passed and the global instance is null.
 */
package com.galdalor.android.benefits_client.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.benefits_client.model.BenefitsResponse
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.utils.net.request.RequestMethods
import java.net.URI

class BenefitsClientApi(
    private val context: Context,
    private val parser: ResponseBodyParser,
    serverUri: URI,
    provider: DBSDataProvider = DefaultDataProvider(context),
    backbase: Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {

    /**
     * Held here as well as passed to the superclass, because fetchBenefits hands it to the request
     * builder.
     */
    private var backbase: Backbase = backbase

    private var dataProvider: DBSDataProvider = provider

    private var baseURI: URI = serverUri

    fun fetchBenefits(language: String): ApiCall<BenefitsResponse> {
        val headers = mapOf(HEADER_NAME_ACCEPT_LANGUAGE to language)

        // GET /benefits takes no query parameters, so this map stays empty.
        // The language header goes in with the request so the auth headers are added over it.
        val queryMap = mutableMapOf<String, List<String?>>()
        val request = HashCombiner.buildRequest(RequestMethods.GET, baseURI, "/benefits", queryMap, backbase, null, headers)

        return ApiCall(request, dataProvider, parser, BenefitsResponse::class.java)
    }

    override fun getBaseURI(): URI = baseURI

    override fun getDataProvider(): DBSDataProvider = dataProvider

    override fun setBaseURI(baseUri: URI) {
        baseURI = baseUri
    }

    override fun setDataProvider(provider: DBSDataProvider?) {
        // The throw happens before the assignment, so a rejected null leaves the previous provider
        // in use.
        if (provider == null) throw IllegalArgumentException("The provider must not be null!")
        dataProvider = provider
    }

    companion object {
        private const val HEADER_NAME_ACCEPT_LANGUAGE = "Accept-Language"
    }
}
