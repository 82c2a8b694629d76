/*
 * Builds ready-to-run calls for three account endpoints: a POST that filters accounts with a JSON
 * body, and two GETs that read balance history. Each method turns the non-null fields of an
 * AccountsApiParams object into a path, a query map, headers and an optional body. It passes
 * these, with the current base URI and Backbase instance, to HashCombiner.buildRequest. It then
 * wraps the request in an ApiCall with the provider, the parser and the expected response type.
 * The provider and base URI can be changed, and each method reads them at the moment it runs.
 */
package com.galdalor.android.client.gen2.arrangementclient2.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.arrangementclient2.model.AccountBalanceHistory
import com.galdalor.android.client.gen2.arrangementclient2.model.AccountBalanceHistoryItem
import com.galdalor.android.client.gen2.arrangementclient2.model.FilterAccountsRequest
import com.galdalor.android.client.gen2.arrangementclient2.model.FilterAccountsResponse
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.Types
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * Construction fails with IllegalArgumentException when no backbase argument is given and
 * Backbase.getInstance() returns null; the provider defaults to a DefaultDataProvider built from
 * the context.
 */
class AccountsApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    serverUri: URI,
    provider: DBSDataProvider = DefaultDataProvider(context),
    backbase: Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!")
) : DBSClient, DbsRequestFactory(backbase) {

    /**
     * DBS Data Provider
     */
    var provider: DBSDataProvider = provider

    /**
     * DBS Data Provider
     */
    override fun getDataProvider(): DBSDataProvider? = provider

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // A null provider is rejected rather than stored, so provider stays non-null for every
        // ApiCall built later.
        if (dataProvider != null) { provider = dataProvider } else { throw IllegalArgumentException("The provider must not be null!") }
    }

    /**
     * Server base URL
     */
    var serverUri: URI = serverUri

    /**
     * Server base URL
     */
    override fun getBaseURI(): URI = serverUri

    override fun setBaseURI(baseUri: URI) {
        // Requests are built from serverUri at call time, so only methods invoked after this point
        // see the new URI.
        serverUri = baseUri
    }

    /**
     * Backbase SDK instance
     */
    var backbase: Backbase = backbase

    /**
     * Build the filter accounts request
     *
     * @param params Instance of [AccountsApiParams.FilterAccounts] which holds all the api call parameters
     * @return Instance of an [ApiCall]
     */
    fun filterAccounts(params: AccountsApiParams.FilterAccounts): ApiCall<List<FilterAccountsResponse>> {
        // Moshi's adapter for FilterAccountsRequest turns the request model into the JSON string
        // sent as the POST body.
        val requestBodyJson = moshi.adapter(FilterAccountsRequest::class.java).toJson(params.filterAccountsRequest)
        val headers = mapOf("Content-Type" to "application/json")
        val queryParams = mutableMapOf<String, Any>()
        // use path to make your request
        val path = "/client-api/v2/accounts/filter"
        val request = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            path,
            queryParams,
            backbase,
            requestBodyJson,
            headers
        )
        // List::class.java alone carries no element type at runtime, so a parameterized
        // List<FilterAccountsResponse> type is built to have the response read as a list of that
        // model.
        val type = Types.newParameterizedType(List::class.java, FilterAccountsResponse::class.java)
        return ApiCall(request, provider, parser, type)
    }

    /**
     * Build the get balance-history request
     *
     * @param params Instance of [AccountsApiParams.GetBalanceHistory] which holds all the api call parameters
     * @return Instance of an [ApiCall]
     */
    fun getBalanceHistory(params: AccountsApiParams.GetBalanceHistory): ApiCall<AccountBalanceHistory> {
        val requestBodyJson = null
        // The Accept header is sent only when params.accept is set; otherwise no headers are
        // passed.
        val headers = params.accept?.let { mapOf("Accept" to it) } ?: emptyMap()
        val queryParams = mutableMapOf<String, Any>()
        // use path to make your request
        var path = "/client-api/v2/accounts/balance-history/{arrangementIds}"
        // The arrangementIds string is placed into the path as given, with no encoding applied in
        // this method.
        path = path.replace("{arrangementIds}", params.arrangementIds.toString())
        // Each optional filter becomes a one-element list holding its toString() text, and it is
        // left out entirely when null; for example, with dateFrom set and dateTo null, only a
        // dateFrom entry is added.
        params.dateFrom?.let { value -> queryParams["dateFrom"] = value.let { listOf<String>(it.toString()) } }
        params.dateTo?.let { value -> queryParams["dateTo"] = value.let { listOf<String>(it.toString()) } }
        params.timePeriod?.let { value -> queryParams["timePeriod"] = value.let { listOf<String>(it.toString()) } }
        params.format?.let { value -> queryParams["format"] = value.let { listOf<String>(it) } }

        val request = HashCombiner.buildRequest(
            RequestMethods.GET,
            serverUri,
            path,
            queryParams,
            backbase,
            requestBodyJson,
            headers
        )
        return ApiCall(request, provider, parser, AccountBalanceHistory::class.java)
    }

    /**
     * Build the get balance-history/arrangement/{arrangementId} request
     *
     * @param params Instance of [AccountsApiParams.GetBalanceHistoryForArrangement] which holds all the api call parameters
     * @return Instance of an [ApiCall]
     */
    fun getBalanceHistoryForArrangement(params: AccountsApiParams.GetBalanceHistoryForArrangement): ApiCall<List<AccountBalanceHistoryItem>> {
        val requestBodyJson = null
        val headers = mapOf<String, String>()
        val queryParams = mutableMapOf<String, Any>()
        // use path to make your request
        var path = "/client-api/v2/accounts/balance-history/arrangement/{arrangementId}"
        path = path.replace("{arrangementId}", params.arrangementId.toString())
        params.dateFrom?.let { value -> queryParams["dateFrom"] = value.let { listOf<String>(it.toString()) } }
        params.dateTo?.let { value -> queryParams["dateTo"] = value.let { listOf<String>(it.toString()) } }
        params.timePeriod?.let { value -> queryParams["timePeriod"] = value.let { listOf<String>(it.toString()) } }
        // from and size are Ints turned into text, so size = 20 becomes queryParams["size"] =
        // ["20"]; cursor is already a String and is wrapped without conversion.
        params.from?.let { value -> queryParams["from"] = value.let { listOf<String>(it.toString()) } }
        params.size?.let { value -> queryParams["size"] = value.let { listOf<String>(it.toString()) } }
        params.cursor?.let { value -> queryParams["cursor"] = value.let { listOf<String>(it) } }

        val request = HashCombiner.buildRequest(
            RequestMethods.GET,
            serverUri,
            path,
            queryParams,
            backbase,
            requestBodyJson,
            headers
        )
        // As in filterAccounts, the element type is kept in a parameterized List type so the
        // response is read as a list of AccountBalanceHistoryItem.
        val type = Types.newParameterizedType(List::class.java, AccountBalanceHistoryItem::class.java)
        return ApiCall(request, provider, parser, type)
    }
}
