/*
 * Builds a GET request to the left-to-spend endpoint from a GetLeftToSpend params object and wraps
 * it in an ApiCall that parses into LeftToSpendGetResponseBody. The mutable serverUri and provider
 * are read when each call is built, so setBaseURI and setDataProvider only affect calls created
 * after them.
 */
package com.galdalor.android.client.gen2.transactionsclient2.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.transactionsclient2.model.LeftToSpendGetResponseBody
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
import java.util.LinkedHashMap

/**
 * DBSClient for fetchLeftToSpend
 */
internal class LeftToSpendApi(context: Context, moshi: Moshi, parser: ResponseBodyParser, serverUri: URI, provider: DBSDataProvider = DefaultDataProvider(context), backbase: Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!")) : DbsRequestFactory(backbase), DBSClient {

    public var provider: DBSDataProvider = provider

    public var serverUri: URI = serverUri

    public var backbase: Backbase = backbase

    public val parser: ResponseBodyParser = parser

    public val moshi: Moshi = moshi

    public val context: Context = context

    /**
     * Get Left to Spend amount of an account
     */
    public fun fetchLeftToSpend(params: LeftToSpendApiParams.GetLeftToSpend): ApiCall<LeftToSpendGetResponseBody> {
        val pathParams = mapOf<String, String>(
        )
        // Each query value is a list of strings, and LinkedHashMap keeps date ahead of
        // arrangementIds in insertion order.
        val queryParams = LinkedHashMap<String, Any>().apply {
            if (params.date != null) {
                // The date becomes a one-element list holding its LocalDate text.
                put("date", listOf(params.date.toString()))
            }
            if (params.arrangementIds != null) {
                // Each ID is kept as its own entry, so two IDs give a two-element list.
                put("arrangementIds", params.arrangementIds.toList().map { it.toString() })
            }
        }

        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, "/client-api/v2/left-to-spend", queryParams, backbase, null, pathParams)
        // The class argument tells ApiCall which model type the response body is parsed into.
        return ApiCall(request, provider, parser, com.galdalor.android.client.gen2.transactionsclient2.model.LeftToSpendGetResponseBody::class.java)
    }

    override fun getBaseURI(): URI = serverUri

    override fun getDataProvider(): DBSDataProvider? = provider

    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun setDataProvider(provider: DBSDataProvider?) {
        // The interface accepts null, but a null provider throws IllegalArgumentException here and
        // leaves the old provider in place.
        this.provider = requireNotNull(provider) { "The provider must not be null!" }
    }
}
