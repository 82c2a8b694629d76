/*
 * Builds request objects for the account statement endpoints: downloading one statement, listing
 * statements by GET or POST, and fetching categories. Each method builds a path, a query map and
 * headers, and passes them with serverUri and backbase to HashCombiner.buildRequest. It then wraps
 * the result in an ApiCall with the shared provider, the shared parser and the expected response
 * type. serverUri and provider are read when each method runs, so setBaseURI and setDataProvider
 * affect only calls built afterwards.
 */
package com.galdalor.android.client.accountstatementsclient2.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.accountstatementsclient2.model.AccountStatement
import com.galdalor.android.client.accountstatementsclient2.model.AccountStatementsCategoriesResponse
import com.galdalor.android.client.accountstatementsclient2.model.AccountStatementsPostRequest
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

@Suppress(
    "ClassName", "unused", "UNUSED_PARAMETER", "RedundantExplicitType", "UNUSED_VARIABLE",
    "LocalVariableName", "KotlinRedundantDiagnosticSuppress"
)
/**
 * Defaults are evaluated at construction. provider is built from context, and backbase is the
 * Backbase singleton; requireNotNull throws IllegalArgumentException if getInstance returns null.
 */
class AccountStatementApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    var serverUri: URI,
    var provider: DBSDataProvider = DefaultDataProvider(context),
    var backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" }
) : DbsRequestFactory(backbase), DBSClient {
    override fun getBaseURI(): URI = serverUri
    override fun setBaseURI(baseUri: URI) { serverUri = baseUri }
    override fun getDataProvider(): DBSDataProvider? = provider
    // A null provider is rejected with IllegalArgumentException and the old one is kept, so
    // provider never becomes null even though the getter's type allows it.
    override fun setDataProvider(dataProvider: DBSDataProvider?) { if (dataProvider != null) provider = dataProvider else { throw IllegalArgumentException("The provider must not be null!") } }

	// Builds a GET for one statement's file, typed to return the body as raw bytes rather than
	// parsed JSON.
	fun downloadStatement(uid: String, inline: Boolean? = null) : ApiCall<ByteArray> {
         val headerParameters = emptyMap<String, String>()

		// create path and map variables
        val path = "/client-api/v2/account/statements/download/{uid}".replace("{uid}",uid.toString())

        // query params
        val queryParams = mutableMapOf<String, List<String>>()
		 // inline is sent only when given: true adds inline=true, while null leaves the query
		 // empty.
		 inline?.let { queryParams.put("inline", listOf(inline.toString())) }
        // build request
        val request = HashCombiner.buildRequest(method = RequestMethods.GET, baseURI = serverUri, path = path,
                queryParams = queryParams, backbase = backbase, httpContent = null,
                headerParams = headerParameters)

        return ApiCall(request = request, dataProvider = provider, responseBodyParser = parser,
                type = ByteArray::class.java)
    }
    /**
     * Retrieve Account Statements By Account.
     */
	@Deprecated(message = "This operation is deprecated. Do not use", replaceWith = ReplaceWith(""))
	fun getStatements(accountId: String? = null, dateFrom: String? = null, dateTo: String? = null,
	        category: List<String>? = null, from: Int? = null, cursor: String? = null, size: Int? = null,
	        orderBy: String? = null, direction: String? = null) : ApiCall<List<AccountStatement>> {
         val headerParameters = emptyMap<String, String>()

		// create path and map variables
        val path = "/client-api/v2/account/statements"

        // query params
        val queryParams = mutableMapOf<String, List<String>>()
		 // No filter is required. Each one below is added only when non-null, so an omitted filter
		 // is absent from the query rather than sent empty.
		 accountId?.let { queryParams.put("accountId", listOf(accountId.toString())) }
		 dateFrom?.let { queryParams.put("dateFrom", listOf(dateFrom.toString())) }
		 dateTo?.let { queryParams.put("dateTo", listOf(dateTo.toString())) }
		 // category can carry several values under one key, so ["A","B"] maps category to two
		 // values; an empty list still adds the key with no values.
		 category?.let { queryParams.put("category", category.map { it -> it.toString() }) }
		 from?.let { queryParams.put("from", listOf(from.toString())) }
		 cursor?.let { queryParams.put("cursor", listOf(cursor.toString())) }
		 size?.let { queryParams.put("size", listOf(size.toString())) }
		 orderBy?.let { queryParams.put("orderBy", listOf(orderBy.toString())) }
		 direction?.let { queryParams.put("direction", listOf(direction.toString())) }
        // build request
        val request = HashCombiner.buildRequest(method = RequestMethods.GET, baseURI = serverUri, path = path,
                queryParams = queryParams, backbase = backbase, httpContent = null,
                headerParams = headerParameters)

        // A plain List class literal loses the element type, so a Moshi ParameterizedType for
        // List<AccountStatement> tells the parser which elements to build.
        val parameterizedType = Types.newParameterizedType(List::class.java, AccountStatement::class.java)
		return ApiCall(request = request, dataProvider = provider, responseBodyParser = parser,
                type = parameterizedType)
    }
    /**
     * Retrieve Account Statement Categories
     */
	fun getCategories() : ApiCall<AccountStatementsCategoriesResponse> {
         // Categories take no filters, so the query map stays empty and only the fixed path is
         // requested.
         val headerParameters = emptyMap<String, String>()

		// create path and map variables
        val path = "/client-api/v2/account/statements/categories"

        // query params
        val queryParams = mutableMapOf<String, List<String>>()
        // build request
        val request = HashCombiner.buildRequest(method = RequestMethods.GET, baseURI = serverUri, path = path,
                queryParams = queryParams, backbase = backbase, httpContent = null,
                headerParams = headerParameters)

        return ApiCall(request = request, dataProvider = provider, responseBodyParser = parser,
                type = AccountStatementsCategoriesResponse::class.java)
    }
    /**
     * Retrieve Account Statements By Account.
     */
	fun postStatements(accountStatementsPostRequest: AccountStatementsPostRequest? = null) : ApiCall<List<AccountStatement>> {
         var content: String? = null
        // The request body is the Moshi JSON form of the whole request object, sent as the POST
        // content.
        content = moshi.adapter(AccountStatementsPostRequest::class.java).toJson(accountStatementsPostRequest)
        // Only this method sends a body, so only it sets a JSON Content-Type header.
        val headerParameters = mapOf<String, String>("Content-Type" to "application/json")

		// create path and map variables
        val path = "/client-api/v2/account/statements"

        // query params
        val queryParams = mutableMapOf<String, List<String>>()
        // build request
        val request = HashCombiner.buildRequest(method = RequestMethods.POST, baseURI = serverUri, path = path,
                queryParams = queryParams, backbase = backbase, httpContent = content, headerParams = headerParameters)

        // The result has the same list type as getStatements, so this POST yields the same shape
        // as the GET listing.
        val parameterizedType = Types.newParameterizedType(List::class.java, AccountStatement::class.java)
		return ApiCall(request = request, dataProvider = provider, responseBodyParser = parser,
                type = parameterizedType)
    }
}
