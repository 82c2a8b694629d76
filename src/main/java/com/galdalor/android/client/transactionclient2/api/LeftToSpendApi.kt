/*
 * Builds a GET request for the left-to-spend amount on a given date across a list of arrangement
 * IDs. The constructor supplies a Backbase instance and a data provider, both replaceable later
 * through the DBSClient methods. fetchLeftToSpend reads serverUri and provider at call time, puts
 * both required arguments into list-valued query parameters, and returns an ApiCall that pairs the
 * built request with the provider and parser.
 */
package com.galdalor.android.client.transactionclient2.api

import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.transactionclient2.model.LeftToSpendGetResponseBody
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider

import java.net.URI
import java.time.LocalDate

/**
 * If Backbase.getInstance() returns null while no backbase argument is given, construction fails
 * with IllegalArgumentException.
 */
public class LeftToSpendApi(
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
        // Only requests built after this assignment use the new base URI.
        serverUri = baseUri
    }

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // Passing null throws IllegalArgumentException and keeps the previous provider.
        provider = dataProvider ?: throw IllegalArgumentException("The provider must not be null!")
    }

    /**
     * Builds a GET request for the left to spend of the given account IDs.
     *
     * @param date Date to calculate the left to spend for
     * @param arrangementIds Account IDs to calculate the left to spend for
     */
    public fun fetchLeftToSpend(date: LocalDate, arrangementIds: List<String>
    ): ApiCall<LeftToSpendGetResponseBody> {
        // Both parameters are required here, so the map always holds exactly these two keys.
        val localVarQueryParams: MutableMap<String, Any?> = mutableMapOf()
        val localVarHeaderParams: Map<String, String> = emptyMap()

       // LocalDate.toString yields ISO-8601 yyyy-MM-dd text with zero-padded month and day.
       localVarQueryParams["date"] = listOf(date.toString())
       // An empty list still adds the key, mapped to no values.
       localVarQueryParams["arrangementIds"] = arrangementIds.map { it.toString() }

        
        // A GET with no body and no extra headers.
        val localVarRequest = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v2/left-to-spend",
            queryParams = localVarQueryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = localVarHeaderParams
        )

        // The response class fixes what type the returned ApiCall carries.
        return ApiCall(localVarRequest, provider, parser, LeftToSpendGetResponseBody::class.java)
    }

}
