/*
 * Builds request descriptions for the account search and balance-history endpoints. Each method
 * turns its arguments into a path, a query map, headers or a JSON body. It passes them to
 * HashCombiner.buildRequest with the current serverUri and backbase, then wraps the result in an
 * ApiCall. That ApiCall also carries the provider, the parser and the Java type the response
 * should be parsed as. serverUri and provider are mutable and are read when each method runs, so
 * changing them affects only ApiCall objects built afterwards.
 */
package com.galdalor.android.client.arrangementclient2.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.arrangementclient2.model.AccountBalanceHistory
import com.galdalor.android.client.arrangementclient2.model.AccountBalanceHistoryItem
import com.galdalor.android.client.arrangementclient2.model.FilterAccountsRequest
import com.galdalor.android.client.arrangementclient2.model.FilterAccountsResponse
import com.galdalor.android.client.arrangementclient2.model.TimePeriod
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.Types
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI
import java.time.OffsetDateTime

/**
 * This Client Server API can:
 *  * Search for accounts
 *  * Get account balance history
 *  * Get specific arrangement balance history
 *
 */
class AccountsApi(
    @Suppress("unused")
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    var serverUri: URI,
    var provider: DBSDataProvider = DefaultDataProvider(context),
    var backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" },
) : DbsRequestFactory(backbase),
    DBSClient {

    // Together with the three methods below, this exposes serverUri and provider through the
    // DBSClient interface.
    override fun getBaseURI(): URI = serverUri

    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider? = provider

    // The interface type allows null, but null is refused here with IllegalArgumentException. This
    // keeps provider non-null for every ApiCall built later.
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        require(dataProvider != null) { "The provider must not be null!" }
        provider = dataProvider
    }

    /**
     * Filter accounts
     *
     * @param filterAccountsRequest
     * @see [FilterAccountsResponse]
     */
    fun filterAccounts(
        filterAccountsRequest: FilterAccountsRequest,
    ): ApiCall<List<FilterAccountsResponse>> {
        // The adapter is fetched from moshi on every call, and the whole request object becomes
        // the POST body.
        val serializedFilterAccountsRequest = moshi.adapter(
            FilterAccountsRequest::class.java,
        ).toJson(filterAccountsRequest)

        // Only a Content-Type header is sent, and the query map passed below is empty.
        val requestContentType = mapOf(
            "Content-Type" to "application/json",
        )

        val localVariablePath = "/client-api/v2/accounts/filter"

        val request = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = localVariablePath,
            queryParams = mutableMapOf<String, List<String>>(),
            backbase = backbase,
            httpContent = serializedFilterAccountsRequest,
            headerParams = requestContentType
        )

        // The response type is parameterized as List<FilterAccountsResponse> so the parser can
        // build typed elements, not just a raw list.
        return ApiCall(
            request,
            provider,
            parser,
            Types.newParameterizedType(
                List::class.java,
                FilterAccountsResponse::class.java,
            ),
        )
    }

    /**
     * Get account balance history
     *
     * @param arrangementIds An array of arrangement identifiers.
     * @param xCXBackbaseUseSandboxData Value sent in the Accept header. (optional)
     * @param dateFrom Date from. (optional)
     * @param dateTo Date to. (optional)
     * @param timePeriod Time period. (optional)
     * @param format Predefined format of the date periods. (optional)
     * @see [AccountBalanceHistory]
     */
    fun getBalanceHistory(
        arrangementIds: String,
        xCXBackbaseUseSandboxData: String? = null,
        dateFrom: OffsetDateTime? = null,
        dateTo: OffsetDateTime? = null,
        timePeriod: TimePeriod? = null,
        format: String? = null,
    ): ApiCall<AccountBalanceHistory> {
        // The sandbox value is sent as the Accept header. When it is null, no header is added at
        // all.
        val requestHeader = xCXBackbaseUseSandboxData?.let {
            mapOf("Accept" to it)
        } ?: emptyMap()

        val queryParameters = mutableMapOf<String, List<String>>()
        // arrangementIds is substituted into the path exactly as given. This method does no
        // encoding of its own.
        var localVariablePath = "/client-api/v2/accounts/balance-history/{arrangementIds}"
            .replace("{arrangementIds}", arrangementIds.toString())

        dateFrom?.let {
            // OffsetDateTime.toString gives ISO-8601 text with the offset, and it omits seconds
            // when they are zero.
            queryParameters["dateFrom"] = listOf(it.toString())
        }

        dateTo?.let {
            queryParameters["dateTo"] = listOf(it.toString())
        }

        timePeriod?.let {
            // The query value is the complete JSON text from moshi's TimePeriod adapter, not
            // toString. If that adapter writes a JSON string, the quotation marks become part of
            // the value.
            queryParameters["timePeriod"] = listOf(
                moshi.adapter(TimePeriod::class.java)
                    .toJson(it),
            )
        }

        format?.let {
            // format is passed through unchanged. Every query key here maps to a one-element list.
            queryParameters["format"] = listOf(it)
        }

        // This is a GET with no body, and only the optional Accept header is added.
        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = localVariablePath,
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = null,
            headerParams = requestHeader
        )

        // The response is parsed as a single AccountBalanceHistory object.
        return ApiCall(
            request,
            provider,
            parser,
            AccountBalanceHistory::class.java,
        )
    }

    /**
     * Get a specific arrangement balance history
     *
     * @param arrangementId Arrangement identifier.
     * @param dateFrom Date from. (optional)
     * @param dateTo Date to. (optional)
     * @param timePeriod Time period. (optional)
     * @param from Starting from element. (optional)
     * @param size Size of page. (optional)
     * @param cursor Optional parameter for cursor based paging. (optional)
     * @see [AccountBalanceHistoryItem]
     */
    fun getArrangementBalanceHistory(
        arrangementId: String,
        dateFrom: OffsetDateTime? = null,
        dateTo: OffsetDateTime? = null,
        timePeriod: TimePeriod? = null,
        from: Int? = null,
        size: Int? = null,
        cursor: String? = null,
    ): ApiCall<List<AccountBalanceHistoryItem>> {
        // This endpoint sends no extra headers.
        val requestHeader = emptyMap<String, String>()

        val queryParameters = mutableMapOf<String, List<String>>()
        var localVariablePath =
            "/client-api/v2/accounts/balance-history/arrangement/{arrangementId}"
            .replace("{arrangementId}", arrangementId.toString())

        dateFrom?.let {
            queryParameters["dateFrom"] = listOf(it.toString())
        }

        dateTo?.let {
            queryParameters["dateTo"] = listOf(it.toString())
        }

        timePeriod?.let {
            queryParameters["timePeriod"] = listOf(
                moshi.adapter(TimePeriod::class.java)
                    .toJson(it),
            )
        }

        from?.let {
            // from and size are sent as decimal strings. A null leaves the key out entirely, so
            // there is no empty value.
            queryParameters["from"] = listOf(it.toString())
        }

        size?.let {
            queryParameters["size"] = listOf(it.toString())
        }

        // The cursor is sent as-is. It can be combined with from and size, since nothing here
        // makes them exclusive.
        cursor?.let {
            queryParameters["cursor"] = listOf(it)
        }

        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = localVariablePath,
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = null,
            headerParams = requestHeader
        )

        // The response is parsed as List<AccountBalanceHistoryItem>.
        return ApiCall(
            request,
            provider,
            parser,
            Types.newParameterizedType(
                List::class.java,
                AccountBalanceHistoryItem::class.java,
            ),
        )
    }
}
