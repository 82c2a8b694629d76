package com.galdalor.android.client.transactionclient2.api

import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.transactionclient2.model.CategoryPeriodTotalsGetResponseBody
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider

import java.math.BigDecimal
import java.net.URI

/**
 * Default arguments run in order, so the provider is built from context first. If
 * Backbase.getInstance() returns null, construction fails with IllegalArgumentException rather
 * than keeping a null instance.
 */
public class CategoryPeriodTotalsApi(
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

    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    // Null is rejected with IllegalArgumentException even though the interface type allows it, so
    // provider is never null once the object exists.
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        provider = dataProvider ?: throw IllegalArgumentException("The provider must not be null!")
    }

    /**
     * Builds a GET request for the category period totals.
     *
     * @param categories List of categories to query
     * @param creditDebitIndicator Credit or debit indicator
     * @param periodStartDate Starting date of the time period under query
     * @param periodEndDate End date of the time period under query
     * @param intervalStartDay Day of the period on which the interval starts
     * @param arrangementIds One or more arrangement IDs to filter on
     * @param intervalDuration Frequency in which records are aggregated within the period
     * @param parentCategory Parent category to group the output by
     */
    public fun fetchCategoryPeriodTotals(categories: List<String>, creditDebitIndicator: String, periodStartDate: String, periodEndDate: String, intervalStartDay: BigDecimal? = null, arrangementIds: List<String>? = null, intervalDuration: String? = null, parentCategory: String? = null
    ): ApiCall<CategoryPeriodTotalsGetResponseBody> {
        // Every query value is a list of strings. Single values are wrapped in one-element lists,
        // and multi-valued ones keep one entry per item.
        val localVarQueryParams: MutableMap<String, Any?> = mutableMapOf()
        val localVarHeaderParams: Map<String, String> = emptyMap()

       // An empty categories list still sets this key, with an empty list as its value.
       localVarQueryParams["categories"] = categories.map { it.toString() }
       // Optional values that are null add no key at all. BigDecimal.toString can use exponent
       // form: new BigDecimal("1E+1") yields "1E+1", not "10".
       intervalStartDay?.let { localVarQueryParams["intervalStartDay"] = listOf(intervalStartDay.toString()) }
       localVarQueryParams["creditDebitIndicator"] = listOf(creditDebitIndicator.toString())
       arrangementIds?.let { localVarQueryParams["arrangementIds"] = arrangementIds.map { it.toString() } }
       localVarQueryParams["periodStartDate"] = listOf(periodStartDate.toString())
       localVarQueryParams["periodEndDate"] = listOf(periodEndDate.toString())
       intervalDuration?.let { localVarQueryParams["intervalDuration"] = listOf(intervalDuration) }
       parentCategory?.let { localVarQueryParams["parentCategory"] = listOf(parentCategory) }

        
        // A GET carries no body, hence obj is null. serverUri is read here, so a later setBaseURI
        // affects only requests built after it.
        val localVarRequest = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v2/category-period-totals",
            queryParams = localVarQueryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = localVarHeaderParams
        )

        return ApiCall(localVarRequest, provider, parser, CategoryPeriodTotalsGetResponseBody::class.java)
    }

}
