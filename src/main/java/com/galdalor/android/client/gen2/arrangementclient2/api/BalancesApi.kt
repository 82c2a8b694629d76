/*
 * Turns typed request parameters into ApiCall objects for the two balance aggregation GET
 * endpoints. Each build method maps its params into header and query maps. It hands these, with
 * the current serverUri and backbase, to HashCombiner.buildRequest, then wraps the Request with
 * the current provider, parser and response type. serverUri and provider are mutable and read only
 * at build time, so changing them through the DBSClient setters affects only calls built
 * afterwards.
 */
package com.galdalor.android.client.gen2.arrangementclient2.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.arrangementclient2.api.BalancesApiParams.GetAggregations
import com.galdalor.android.client.gen2.arrangementclient2.api.BalancesApiParams.GetFavoriteCurrencies
import com.galdalor.android.client.gen2.arrangementclient2.model.AggregatedBalance
import com.galdalor.android.client.gen2.arrangementclient2.model.AggregatedBalances
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.Types
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * Without an explicit backbase, construction throws IllegalArgumentException when
 * Backbase.getInstance() returns null. Without an explicit provider, a DefaultDataProvider over
 * the given context is used.
 */
public class BalancesApi(
    public val context: Context,
    public val moshi: Moshi,
    public val parser: ResponseBodyParser,
    public var serverUri: URI,
    public var provider: DBSDataProvider = DefaultDataProvider(context),
    public var backbase: Backbase = Backbase.getInstance()
        ?: throw IllegalArgumentException("The Backbase instance must not be null!"),
) : DbsRequestFactory(backbase), DBSClient {

    /**
     * Builds the request for the account balances aggregations.
     *
     * @param params   The GetAggregations request parameters.
     * @return The raw request.
     */
    public fun buildAggregationsRequest(params: GetAggregations): ApiCall<List<AggregatedBalances>> {
        // The Content-Language header is added only when contentLanguage is set; otherwise no
        // headers are sent.
        val localVarHeaders = params.contentLanguage?.let { mapOf("Content-Language" to it) } ?: emptyMap()
        val localVarQuery = mutableMapOf<String, List<String?>>()
        // Each filter key is added only when its parameter is non-null, so unset filters are left
        // out of the query entirely.
        if (params.productKindIds != null) {
            // Duplicates are dropped before stringifying while first-seen order is kept, so
            // productKindIds [3, 3, 5] become the values "3" and "5".
            localVarQuery["productKindIds"] = params.productKindIds?.toSet()?.map { it.toString() } ?: listOf("")
        }
        if (params.externalProductKindIds != null) {
            localVarQuery["externalProductKindIds"] =
                params.externalProductKindIds?.toSet()?.map { it.toString() } ?: listOf("")
        }
        if (params.groupedBy != null) {
            localVarQuery["groupedBy"] = listOf(params.groupedBy)
        }
        if (params.includeTotals != null) {
            // The Boolean becomes the literal "true" or "false".
            localVarQuery["includeTotals"] = listOf(params.includeTotals?.toString())
        }

        val request: Request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v2/balances/aggregations",
            queryParams = localVarQuery,
            backbase = backbase,
            httpContent = null,
            headerParams = localVarHeaders
        )
        // The ApiCall carries the expected body type as List<AggregatedBalances>, alongside the
        // parser.
        return ApiCall(
            request = request,
            dataProvider = provider,
            responseBodyParser = parser,
            type = Types.newParameterizedType(List::class.java,
            AggregatedBalances::class.java)
        )
    }

    /**
     * Builds the request for the favorite currencies aggregations.
     *
     * @param params   The GetFavoriteCurrencies request parameters.
     * @return The raw request.
     */
    public fun buildFavoriteCurrenciesRequest(params: GetFavoriteCurrencies): ApiCall<List<AggregatedBalance>> {
        // This endpoint takes no headers or query parameters, since GetFavoriteCurrencies has no
        // fields to map.
        val localVarHeaders = mapOf<String, String>()
        val localVarQuery = mutableMapOf<String, List<String?>>()

        val request: Request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v2/balances/aggregations/favorites/currencies",
            queryParams = localVarQuery,
            backbase = backbase,
            httpContent = null,
            headerParams = localVarHeaders
        )
        // Here the element type is AggregatedBalance, not the AggregatedBalances used by the
        // aggregations endpoint.
        return ApiCall(
            request = request,
            dataProvider = provider,
            responseBodyParser = parser,
            type = Types.newParameterizedType(List::class.java,
            AggregatedBalance::class.java)
        )
    }

    override fun getBaseURI(): URI = serverUri

    /**
     * Only requests built after this call use the new URI.
     */
    override fun setBaseURI(baseUri: URI) {
            this.serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider? = provider

    override fun setDataProvider(value: DBSDataProvider?) {
            // Null is rejected with IllegalArgumentException even though the signature allows it,
            // and the current provider stays unchanged.
            value ?: throw IllegalArgumentException("The provider must not be null!")
            provider = value
    }
}
