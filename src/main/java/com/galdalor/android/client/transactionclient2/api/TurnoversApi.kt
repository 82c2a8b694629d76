package com.galdalor.android.client.transactionclient2.api

import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.transactionclient2.model.TurnoversGetResponseBody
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
 * The provider default needs context. The backbase default fails with IllegalArgumentException
 * when Backbase.getInstance() returns null.
 */
public class TurnoversApi(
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

    // Null is refused with IllegalArgumentException, so the provider passed to RequestCall is
    // never null.
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        provider = dataProvider ?: throw IllegalArgumentException("The provider must not be null!")
    }

    /**
     * Builds a GET request for the turnovers of the given account IDs.
     *
     * @param periodStartDate Start date of the time period under query
     * @param periodEndDate End date of the time period under query
     * @param intervalDuration Frequency of records aggregation within the selected period
     * @param arrangementIds The account IDs to filter the arrangements
     * @param intervalStartDay Day of the period on which the interval starts
     * @param forecast Whether the time period consists of past or future dates
     */
    public fun fetchTurnovers(periodStartDate: String, periodEndDate: String, intervalDuration: String, arrangementIds: List<String>? = null, intervalStartDay: BigDecimal? = null, forecast: String? = null
    ): ApiCall<TurnoversGetResponseBody> {
        val localVarQueryParams: MutableMap<String, Any?> = mutableMapOf()
        val localVarHeaderParams: Map<String, String> = emptyMap()

       // Only arrangementIds, intervalStartDay and forecast are optional, and each is left out of
       // the map when null. The two dates and intervalDuration are always sent, unchecked.
       arrangementIds?.let { localVarQueryParams["arrangementIds"] = arrangementIds.map { it.toString() } }
       localVarQueryParams["periodStartDate"] = listOf(periodStartDate.toString())
       localVarQueryParams["periodEndDate"] = listOf(periodEndDate.toString())
       localVarQueryParams["intervalDuration"] = listOf(intervalDuration.toString())
       // BigDecimal.toString may give exponent form: BigDecimal("10").stripTrailingZeros() prints
       // as "1E+1".
       intervalStartDay?.let { localVarQueryParams["intervalStartDay"] = listOf(intervalStartDay.toString()) }
       forecast?.let { localVarQueryParams["forecast"] = listOf(forecast) }

        
        // serverUri is read when the request is built, so setBaseURI changes only requests built
        // later.
        val localVarRequest = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v2/turnovers",
            queryParams = localVarQueryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = localVarHeaderParams
        )

        return ApiCall(localVarRequest, provider, parser, TurnoversGetResponseBody::class.java)
    }

}
