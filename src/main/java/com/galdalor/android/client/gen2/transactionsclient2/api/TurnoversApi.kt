package com.galdalor.android.client.gen2.transactionsclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.transactionsclient2.model.TurnoversGetResponseBody
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall

import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * @param context The context
 * @param moshi The [Moshi] instance to use for serialization deserialization of models
 * @param parser The [ResponseBodyParser] instance to use for parsing server responses
 * @param serverUri The base service endpoint URI
 * @param provider The [DBSDataProvider] which provides the data to this client
 * @param backbase The Backbase instance, must not be null
 */
class TurnoversApi(val context: Context, val moshi: Moshi, val parser: ResponseBodyParser,
                   var serverUri: URI, var provider: DBSDataProvider = DefaultDataProvider(context),
                   var backbase: Backbase = Backbase.getInstance()
            ?: throw IllegalArgumentException("The Backbase instance must not be null!")) : DBSClient,
            DbsRequestFactory(backbase) {

    /**
     * Retrieve aggregated turn-overs grouped by intervals.
     * @param params The input parameters
     */
    fun fetchTurnovers(params: TurnoversApiParams.GetTurnovers): ApiCall<TurnoversGetResponseBody> {
        // The endpoint path has no placeholders, so no path parameters are supplied.
        val pathParameters = emptyMap<String, String>()
        val queryParameters = mutableMapOf<String, List<String?>?>()

        // Only non-null parameters become query keys, so unset optional values are left out of the
        // request. Each arrangement ID is added as a separate value under the one key.
        if (params.arrangementIds != null) {
            queryParameters["arrangementIds"] =
                    params.arrangementIds?.toList()?.map { it.toString() } ?: listOf("")
        }
        if (params.periodStartDate != null) {
            queryParameters["periodStartDate"] = listOf(params.periodStartDate?.toString())
        }
        if (params.periodEndDate != null) {
            queryParameters["periodEndDate"] = listOf(params.periodEndDate?.toString())
        }
        if (params.intervalDuration != null) {
            queryParameters["intervalDuration"] = listOf(params.intervalDuration?.toString())
        }
        if (params.intervalStartDay != null) {
            // toPlainString avoids scientific notation. For example, BigDecimal("1E+1") is sent as
            // "10", not "1E+1".
            queryParameters["intervalStartDay"] = listOf(params.intervalStartDay?.toPlainString())
        }
        if (params.forecast != null) {
            queryParameters["forecast"] = listOf(params.forecast)
        }

        // The query map, the path map and serverUri are combined into a GET request for the
        // turnovers path under the current base URI.
        val httpUrl = HashCombiner.buildRequest(RequestMethods.GET, serverUri, "/client-api/v2/turnovers",
                queryParameters, backbase, null, pathParameters)
        // Responses to this call are parsed with parser into TurnoversGetResponseBody.
        return ApiCall(httpUrl, provider, parser, TurnoversGetResponseBody::class.java)
    }

    override fun getBaseURI(): URI {
        return serverUri
    }

    override fun getDataProvider(): DBSDataProvider? {
        return provider
    }

    /**
     * The new URI is not checked. Calls built after this use it as their base.
     */
    override fun setBaseURI(baseUri: URI) {
        this.serverUri = baseUri
    }

    /**
     * Null is rejected, even though the interface allows it, so that provider stays non-null as
     * its property type requires.
     */
    override fun setDataProvider(provider: DBSDataProvider?) {
        if (provider != null) {
            this.provider = provider
        } else {
            throw IllegalArgumentException("The provider must not be null!")
        }
    }
}
