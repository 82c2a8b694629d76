/*
 * Builds request descriptions for the account statement endpoints and wraps each one in an
 * ApiCall, together with the current data provider, the parser and the expected response type.
 * Each endpoint method starts with fresh header and query maps and fills in any path placeholder.
 * Where the endpoint takes a body, it serializes the request object to JSON with Moshi. It then
 * passes the method, base URI, path, query, backbase and body to buildRequest. The base URI and
 * provider are mutable fields read only at build time, so changes through the setters affect calls
 * built afterwards. None of these methods sends anything itself; each returns the ApiCall it
 * created.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatement
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementPreferences
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementsArchiveCreateRequest
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementsArchiveCreateResponse
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementsArrangementsResponse
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementsCategoriesResponse
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementsPostRequest
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementsPreferencesBulkUpdateRequest
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.buildRequest
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URI

/**
 * The default for backbase calls Backbase.getInstance(), and requireNotNull throws
 * IllegalArgumentException when that is null, so construction fails unless an instance exists or
 * one is passed in. The default provider is a DefaultDataProvider built from the same context. The
 * same backbase goes to DbsRequestFactory and to every buildRequest call below.
 */
class AccountStatementApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    serverUri: URI,
    provider: DBSDataProvider = DefaultDataProvider(context),
    var backbase: Backbase = requireNotNull(Backbase.getInstance()) {
      "The Backbase instance must not be null!"
    },
) : DbsRequestFactory(backbase), DBSClient {

    // Starts as serverUri. Every endpoint method reads it when building its Request, and
    // setBaseURI replaces it.
    var baseUri: URI = serverUri

    // Holds the constructor's provider in a mutable field. Each ApiCall receives the value current
    // at its creation, so a later setDataProvider does not change calls already built.
    var provider: DBSDataProvider = provider

    // POSTs the bulk-update request as JSON with no query parameters. Unit::class.java is handed
    // to ApiCall as the expected type.
    fun bulkUpdatePreferences(params: AccountStatementApiParams.BulkUpdateAccountStatementPreferences): ApiCall<Unit> {
        var fullPath = "/client-api/v2/account/statements/preferences/bulk-update"
        val queryParams: MutableMap<String, List<String?>> = mutableMapOf()
        val headerParams: MutableMap<String, String> = mutableMapOf()
        headerParams["Content-Type"] = "application/json"

        // The Moshi adapter for the request class turns the params object into the JSON string
        // sent as the body.
        val body = moshi.adapter(AccountStatementsPreferencesBulkUpdateRequest::class.java).toJson(params.accountStatementsPreferencesBulkUpdateRequest)
        val request: Request = buildRequest(RequestMethods.POST, baseUri, fullPath, queryParams, backbase, body, headerParams)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    // GETs one statement by uid, with ByteArray as the expected type, so the result is treated as
    // raw bytes rather than a decoded model.
    fun downloadStatements(params: AccountStatementApiParams.DownloadAccountStatements): ApiCall<ByteArray> {
        val headerParams: MutableMap<String, String> = mutableMapOf()
        val queryParams: MutableMap<String, List<String?>> = mutableMapOf()
        var fullPath = "/client-api/v2/account/statements/download/{uid}"
        // The literal must match the placeholder in fullPath exactly, or replace changes nothing
        // and the braces stay in the path.
        val localVariableUri = "{uid}"
        // uid fills the {uid} placeholder through toString().
        fullPath = fullPath.replace(localVariableUri, params.uid.toString())
        // inline is sent only when it is set. Otherwise the query string carries no inline key.
        if (params.inline != null) {
            // The value is converted with toString, so a true flag is sent as "true".
            queryParams["inline"] = listOf(params.inline?.toString())
        }
        val request: Request = buildRequest(RequestMethods.GET, baseUri, fullPath, queryParams, backbase, null, headerParams)
        return ApiCall(request, provider, parser, ByteArray::class.java)
    }

    // GETs a previously created archive by its id, with no query parameters.
    fun downloadStatementsArchive(params: AccountStatementApiParams.DownloadAccountStatementsArchive): ApiCall<ByteArray> {
        val headerParams: MutableMap<String, String> = mutableMapOf()
        val queryParams: MutableMap<String, List<String?>> = mutableMapOf()
        var fullPath = "/client-api/v2/account/statements/archive/{archiveId}"
        val localVariableUri = "{archiveId}"
        // archiveId fills the {archiveId} placeholder through toString(). The archive is returned as raw
        // bytes.
        fullPath = fullPath.replace(localVariableUri, params.archiveId.toString())
        val request: Request = buildRequest(RequestMethods.GET, baseUri, fullPath, queryParams, backbase, null, headerParams)
        return ApiCall(request, provider, parser, ByteArray::class.java)
    }

    // Each filter that is non-null becomes one query entry, and each unset filter is left out
    // entirely. For example, accountId "a1" and size 20 give accountId=["a1"] and size=["20"] and
    // nothing else.
    fun getStatements(params: AccountStatementApiParams.GetAccountStatements): ApiCall<List<AccountStatement>> {
        val headerParams: MutableMap<String, String> = mutableMapOf()
        val queryParams: MutableMap<String, List<String?>> = mutableMapOf()
        if (params.accountId != null) {
            queryParams["accountId"] = listOf(params.accountId)
        }
        if (params.dateFrom != null) {
            queryParams["dateFrom"] = listOf(params.dateFrom)
        }
        if (params.dateTo != null) {
            queryParams["dateTo"] = listOf(params.dateTo)
        }
        if (params.category != null) {
            // Each category becomes a separate value under the single category key. Two categories
            // X and Y give ["X","Y"], and an empty list gives an empty value list.
            queryParams["category"] = params.category?.map { it.toString() } ?: listOf("")
        }
        if (params.from != null) {
            // from and size are numbers sent as text, so from 0 becomes "0".
            queryParams["from"] = listOf(params.from?.toString())
        }
        if (params.cursor != null) {
            queryParams["cursor"] = listOf(params.cursor)
        }
        if (params.size != null) {
            queryParams["size"] = listOf(params.size?.toString())
        }
        if (params.orderBy != null) {
            queryParams["orderBy"] = listOf(params.orderBy)
        }
        if (params.direction != null) {
            queryParams["direction"] = listOf(params.direction)
        }
        // The path has no placeholder, so it is passed to buildRequest directly.
        val request: Request = buildRequest(RequestMethods.GET, baseUri, "/client-api/v2/account/statements", queryParams, backbase, null, headerParams)
        // The parameterized type describes List<AccountStatement>, which a plain Class object
        // cannot express for a generic list.
        return ApiCall(request, provider, parser, Types.newParameterizedType(List::class.java, AccountStatement::class.java))
    }

    // GETs arrangements with up to four optional query values, each added only when set.
    fun getArrangements(params: AccountStatementApiParams.GetAccountStatementsArrangements): ApiCall<AccountStatementsArrangementsResponse> {
        val headerParams: MutableMap<String, String> = mutableMapOf()
        val queryParams: MutableMap<String, List<String?>> = mutableMapOf()
        if (params.searchTerm != null) {
            queryParams["searchTerm"] = listOf(params.searchTerm)
        }
        if (params.favoriteFirst != null) {
            // Converted with toString like the paging values below.
            queryParams["favoriteFirst"] = listOf(params.favoriteFirst?.toString())
        }
        if (params.from != null) {
            queryParams["from"] = listOf(params.from?.toString())
        }
        if (params.size != null) {
            queryParams["size"] = listOf(params.size?.toString())
        }
        val request: Request = buildRequest(RequestMethods.GET, baseUri, "/client-api/v2/account/statements/arrangements", queryParams, backbase, null, headerParams)
        return ApiCall(request, provider, parser, AccountStatementsArrangementsResponse::class.java)
    }

    // GETs stored preferences with only the paging values from and size as optional query entries.
    fun getPreferences(params: AccountStatementApiParams.GetAccountStatementsPreferences): ApiCall<List<AccountStatementPreferences>> {
        val headerParams: MutableMap<String, String> = mutableMapOf()
        val queryParams: MutableMap<String, List<String?>> = mutableMapOf()
        if (params.from != null) {
            queryParams["from"] = listOf(params.from?.toString())
        }
        if (params.size != null) {
            queryParams["size"] = listOf(params.size?.toString())
        }
        val request: Request = buildRequest(RequestMethods.GET, baseUri, "/client-api/v2/account/statements/preferences", queryParams, backbase, null, headerParams)
        // Uses the same parameterized-list approach as getStatements, with
        // AccountStatementPreferences as the element type.
        return ApiCall(request, provider, parser, Types.newParameterizedType(List::class.java, AccountStatementPreferences::class.java))
    }

    // GETs the category list with empty query and header maps and no body.
    fun getCategories(params: AccountStatementApiParams.GetCategories): ApiCall<AccountStatementsCategoriesResponse> {
        val headerParams: MutableMap<String, String> = mutableMapOf()
        val queryParams: MutableMap<String, List<String?>> = mutableMapOf()
        val request: Request = buildRequest(RequestMethods.GET, baseUri, "/client-api/v2/account/statements/categories", queryParams, backbase, null, headerParams)
        return ApiCall(request, provider, parser, AccountStatementsCategoriesResponse::class.java)
    }

    // Sends statement filters in a JSON body through POST instead of as query entries.
    fun postStatements(params: AccountStatementApiParams.PostAccountStatements): ApiCall<List<AccountStatement>> {
        val headerParams: MutableMap<String, String> = mutableMapOf()
        val queryParams: MutableMap<String, List<String?>> = mutableMapOf()
        headerParams["Content-Type"] = "application/json"

        // The request object is serialized as the JSON body. The response uses the same list type as
        // getStatements.
        val body = moshi.adapter(AccountStatementsPostRequest::class.java).toJson(params.accountStatementsPostRequest)
        val request: Request = buildRequest(RequestMethods.POST, baseUri, "/client-api/v2/account/statements", queryParams, backbase, body, headerParams)
        return ApiCall(request, provider, parser, Types.newParameterizedType(List::class.java, AccountStatement::class.java))
    }

    // POSTs an archive creation request as JSON with no query parameters, expecting an
    // AccountStatementsArchiveCreateResponse.
    fun startArchiveCreation(params: AccountStatementApiParams.StartAccountStatementsArchiveCreation): ApiCall<AccountStatementsArchiveCreateResponse> {
        val headerParams: MutableMap<String, String> = mutableMapOf()
        val queryParams: MutableMap<String, List<String?>> = mutableMapOf()
        headerParams["Content-Type"] = "application/json"

        // Serialized the same way as the other POST bodies, through the Moshi adapter for its own
        // request class.
        val body = moshi.adapter(AccountStatementsArchiveCreateRequest::class.java).toJson(params.accountStatementsArchiveCreateRequest)
        val request: Request = buildRequest(RequestMethods.POST, baseUri, "/client-api/v2/account/statements/archive", queryParams, backbase, body, headerParams)
        return ApiCall(request, provider, parser, AccountStatementsArchiveCreateResponse::class.java)
    }

    /**
     * Gets the current base server URI, signifying the entry point of requests
     *
     * @return the URI of the current server
     */
    override fun getBaseURI(): URI {
        // Returns the field that endpoint methods read when they build a request.
        return baseUri
    }

    /**
     * Sets a new server URI for all future requests
     *
     * @param uri the new server URI
     */
    override fun setBaseURI(uri: URI) {
        // Only requests built after this call use the new URI, because each Request receives the
        // URI when it is built.
        baseUri = uri
    }

    /**
     * Retrieves the current data provider.
     *
     * @return current data provider
     */
    override fun getDataProvider(): DBSDataProvider? {
        // The interface declares a nullable return, but the field is non-nullable, so this returns
        // the current provider.
        return provider
    }

    /**
     * Sets the new data provider for future requests.
     * @param dataProvider the new data provider
     */
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // Null is rejected with IllegalArgumentException before assignment, so the non-nullable
        // field keeps a usable provider.
        require(dataProvider != null) { "The provider must not be null!" }
        provider = dataProvider
    }
}
