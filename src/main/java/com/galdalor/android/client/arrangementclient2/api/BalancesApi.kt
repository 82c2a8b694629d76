/*
 * Builds GET requests for the two balance aggregation endpoints and wraps each one in an ApiCall.
 * Each ApiCall pairs the request with the data provider, the shared ResponseBodyParser and the
 * type the body should be read as. Each build method combines a fixed path, optional query
 * parameters and headers with the current serverUri and backbase through
 * HashCombiner.buildRequest. serverUri and provider can be replaced through the DBSClient
 * accessors, but both are read at build time, so a change affects only calls built afterwards.
 */
package com.galdalor.android.client.arrangementclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.arrangementclient2.model.AggregatedBalance
import com.galdalor.android.client.arrangementclient2.model.AggregatedBalances
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.DbsRequestFactory
import com.squareup.moshi.Types

import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.net.URI

/**
 * The provider and backbase defaults are evaluated only when those arguments are omitted. An
 * omitted backbase falls back to Backbase.getInstance(), and construction fails with
 * IllegalArgumentException if that returns null. The chosen backbase is also handed to
 * DbsRequestFactory, so reassigning the property later does not change what the superclass
 * received.
 */
class BalancesApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    var serverUri: URI,
    var provider: DBSDataProvider = DefaultDataProvider(context),
    var backbase: Backbase = Backbase.getInstance()
        ?: throw IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {

    /**
     * Get aggregated balances
     * @param contentMinusLanguage Value sent in the Content-Language header.
     * @param productKindIds Product kind ids sent as query parameters. (optional)
     * @param groupedBy Defines the group of balances to use. (optional)
     * @param includeTotals Defines if the grand total of all balances shall be added. (optional)
     * @return [ApiCall]<List<[AggregatedBalances]>?>
     */
    fun buildAggregatedBalancesRequest(
        contentMinusLanguage: String? = null,
        productKindIds: List<Int>? = null,
        groupedBy: String? = null,
        includeTotals: Boolean? = null
    ): ApiCall<List<AggregatedBalances>> {

        // create path and map variables
        val path: String = "/client-api/v2/balances/aggregations"

        // create query params
        val queryParams = mutableMapOf<String, Collection<String>>()
        // Each id is sent as its decimal string under one repeated key, so listOf(3, 7) yields the
        // values "3" and "7". An empty list still adds the key with an empty collection, and null
        // leaves the parameter out.
        productKindIds?.apply { queryParams["productKindIds"] = this.toList()?.map { it.toString() } ?: listOf("") }
        // The grouping value is passed through unchanged, and null omits the parameter.
        groupedBy?.apply { queryParams["groupedBy"] = listOf(groupedBy) }
        // A non-null flag becomes "true" or "false"; null omits the parameter.
        includeTotals?.apply { queryParams["includeTotals"] = listOf(includeTotals.toString()) }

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

        // Generics are erased at runtime, so the List<AggregatedBalances> body type has to be
        // built explicitly. This local shadows the parser property, which is why the
        // ResponseBodyParser is reached as this.parser below.
        val parser: ParameterizedType =
            Types.newParameterizedType(List::class.java, AggregatedBalances::class.java)

        return ApiCall(
            httpRequest,
            provider,
            this.parser,
            parser
        )
    }

    /**
     * Get favorite currencies
     * @return [ApiCall]<List<[AggregatedBalance]>?>
     */
    fun buildFavoriteCurrenciesRequest(): ApiCall<List<AggregatedBalance>> {

        // create path and map variables
        val path: String = "/client-api/v2/balances/aggregations/favorites/currencies"

        // create query params
        val queryParams = mutableMapOf<String, Collection<String>>()

        // create header params
        val headers = mapOf<String, String>()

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

        // Same runtime list type as in the aggregated request, but with AggregatedBalance as the
        // element type.
        val parser: ParameterizedType =
            Types.newParameterizedType(List::class.java, AggregatedBalance::class.java)

        return ApiCall(
            httpRequest,
            provider,
            this.parser,
            parser
        )
    }


    override fun getBaseURI(): URI {
        return serverUri
    }

    /**
     * Requests already built keep the URI they were built with.
     */
    override fun setBaseURI(baseUri: URI) {
        this.serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider? {
        return provider
    }

    /**
     * Null is rejected, so provider stays non-null even though the DBSClient getter's type allows
     * null.
     */
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        this.provider = dataProvider
            ?: throw IllegalArgumentException("The provider must not be null!")
    }

}
