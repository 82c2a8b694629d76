/*
 * Builds GET requests for aggregated category totals against a server URI that can be changed
 * after construction. The constructor fixes the Backbase instance and a data provider, and the
 * DBSClient getters and setters let callers swap the base URI and provider later.
 * fetchCategoryTotals reads both fields each time it runs. It turns its arguments into list-valued
 * query parameters and wraps the built request, the provider and the parser in an ApiCall typed to
 * the response body.
 */
package com.galdalor.android.client.transactionclient2.api

import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.transactionclient2.model.CategoryTotalsGetResponseBody
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider

import java.net.URI

/**
 * The provider and Backbase defaults apply only when those arguments are omitted. If
 * Backbase.getInstance() returns null, requireNotNull throws IllegalArgumentException before the
 * superclass constructor receives it.
 */
public class CategoryTotalsApi(
    internal val context: Context,
    internal val moshi: Moshi,
    internal val parser: ResponseBodyParser,
    internal var serverUri: URI,

    internal var provider: DBSDataProvider = DefaultDataProvider(context),
    internal var backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" },
) : DbsRequestFactory(backbase),
    DBSClient {

    override fun getBaseURI(): URI = serverUri

    override fun getDataProvider(): DBSDataProvider? = provider

    // serverUri is read when fetchCategoryTotals runs, so only requests built after this call use
    // the new base URI.
    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    // A null argument throws IllegalArgumentException, so provider never becomes null even though
    // the getter's type allows it.
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        provider = dataProvider ?: throw IllegalArgumentException("The provider must not be null!")
    }

    /**
     * Builds a GET request for the category totals.
     *
     * @param creditDebitIndicator Credit or debit indicator
     * @param periodStartDate Start date of the time period under query
     * @param periodEndDate End date of the time period under query
     * @param arrangementIds Account IDs to filter on
     * @param intervalDuration Frequency of aggregation of records within the selected period
     * @param parentCategory Parent category to group the output by
     */
    public fun fetchCategoryTotals(creditDebitIndicator: String, periodStartDate: String, periodEndDate: String, arrangementIds: List<String>? = null, intervalDuration: String? = null, parentCategory: String? = null
    ): ApiCall<CategoryTotalsGetResponseBody> {
        // Every stored value is a list of strings, so a single value such as creditDebitIndicator
        // is wrapped in a one-element list.
        val localVarQueryParams: MutableMap<String, Any?> = mutableMapOf()
        val localVarHeaderParams: Map<String, String> = emptyMap()

       localVarQueryParams["creditDebitIndicator"] = listOf(creditDebitIndicator.toString())
       // A null arrangementIds leaves the key out entirely, while an empty list still adds the key
       // with no values; ["a1", "a2"] maps to both entries in that order.
       arrangementIds?.let { localVarQueryParams["arrangementIds"] = arrangementIds.map { it.toString() } }
       localVarQueryParams["periodStartDate"] = listOf(periodStartDate.toString())
       localVarQueryParams["periodEndDate"] = listOf(periodEndDate.toString())
       // These optional strings are stored without toString and skipped when null.
       intervalDuration?.let { localVarQueryParams["intervalDuration"] = listOf(intervalDuration) }
       parentCategory?.let { localVarQueryParams["parentCategory"] = listOf(parentCategory) }

        
        // GET sends no body, hence httpContent is null, and the header map stays empty.
        val localVarRequest = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v2/categorytotals",
            queryParams = localVarQueryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = localVarHeaderParams
        )

        // The class literal ties the ApiCall's type parameter to CategoryTotalsGetResponseBody.
        return ApiCall(localVarRequest, provider, parser, CategoryTotalsGetResponseBody::class.java)
    }

}
