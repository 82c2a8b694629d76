/*
 * Implements AccountStatementService on top of a generated AccountStatementApi, turning each
 * call's ApiResult into a ResponseResult for callers. Category and paged statement requests are
 * awaited with suspendAwait, while downloads use awaitCallback. A failed call returns the server's
 * errorResponse, and any other outcome returns an error wrapping an empty Response. One
 * AccountStatementMapper instance converts the journey's request params into API params and maps
 * the returned items into statements.
 */
package com.galdalor.android.identity

import androidx.annotation.VisibleForTesting
import com.galdalor.android.client.gen2.accountstatementsclient2.api.AccountStatementApi
import com.galdalor.android.client.gen2.accountstatementsclient2.api.AccountStatementApiParams
import com.galdalor.android.retail.journey.accountstatements.AccountStatementsRequestParams
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.galdalor.android.utils.net.response.Response
import java.net.URI

class AccountStatementsRepository constructor(
    private val accountStatementApi: AccountStatementApi
) : AccountStatementService {

    private val mapper = AccountStatementMapper()

    /**
     * Builds the generated API from another AccountStatementApi type in a different package by
     * copying its context, moshi, parser, serverUri, provider and backbase into the primary
     * constructor.
     */
    constructor(client: com.galdalor.android.client.accountstatementsclient2.api.AccountStatementApi) : this(
        AccountStatementApi(
            client.context,
            client.moshi,
            client.parser,
            client.serverUri,
            client.provider,
            client.backbase
        )
    )

    /**
     * Fetches the account statement categories.
     */
    override suspend fun getAccountStatements2(): ResponseResult {
        // The categories request is built with an empty configuration block, so no filters are
        // set.
        val params = AccountStatementApiParams.getCategories { }
        val result = accountStatementApi.getCategories(params).suspendAwait()
        return when (result) {
            is ApiResult.Success -> {
                // Only the categories list reaches the caller; the rest of the success payload is
                // dropped.
                val data = result.data.categories
                ResponseResult.SuccessResult(data)
            }
            is ApiResult.Error -> ResponseResult.ErrorResponseState2(result.errorResponse)
            else -> ResponseResult.ErrorResponseState2(Response())
        }
    }

    /**
     * Method that fetches Download Account statements
     */
    override suspend fun downloadAccountStatement(downloadUrl: String): ResponseResult {
        // The download URL is stored as the builder's uid and then converted by the mapper into
        // the params that downloadStatements expects.
        val params = AccountStatementDownloadRequestParams.AccountStatementDownloadRequestParamsBuilder().apply {
            uid = downloadUrl
        }.build()

        val downloadRequestParams = mapper.toDownloadRequestParams(params)
        val result = accountStatementApi.downloadStatements(downloadRequestParams).awaitCallback()
        return when (result) {
            is ApiResult.Success -> {
                val byteResponse = result.data.byteResponse
                // A success with a null byteResponse is reported as an error with an empty
                // Response, so a SuccessResult from this method never carries null bytes.
                byteResponse?.let {
                    ResponseResult.SuccessResult(byteResponse)
                } ?: ResponseResult.ErrorResponseState2(Response())
            }
            is ApiResult.Error -> {
                ResponseResult.ErrorResponseState2(result.errorResponse)
            }
            else -> {
                ResponseResult.ErrorResponseState2(Response())
            }
        }
    }

    override suspend fun getAccountStatementsByParams(
        accountStatementsRequestParams: AccountStatementsRequestParams
    ): ResponseResult {

        // The journey's request params are mapped to post params before postStatements is called;
        // the request is only awaited on the next step.
        val client = accountStatementApi.postStatements(
            mapper.toPostRequestParams(
                accountStatementsRequestParams
            )
        )

        val result = client.suspendAwait()

        return when (result) {
            is ApiResult.Success -> {
                // Only when from is 0 (the first page) does an empty list become ResponseResult.Empty; for
                // any other value an empty list is a success.
                if (
                    accountStatementsRequestParams.from == 0 && result.data.isEmpty()
                ) {
                    ResponseResult.Empty
                } else {
                    // Each returned item is converted by mapper.toStatement, and the list keeps
                    // the server's order.
                    val statementItems = result.data.map { data ->
                        mapper.toStatement(data)
                    }
                    ResponseResult.SuccessResult(statementItems)
                }
            }
            is ApiResult.Error -> ResponseResult.ErrorResponseState2(result.errorResponse)
            else -> ResponseResult.ErrorResponseState2(Response())
        }
    }

    override suspend fun getAccountStatementById(downloadUrl: String): ResponseResult {

        // Builds a raw GET request for the given URL that carries the API's authHeaders, bypassing
        // the generated endpoints.
        val request = Request(
            accountStatementApi.authHeaders,
            null,
            RequestMethods.GET.name,
            URI.create(downloadUrl)
        )
        // Reuses the API's data provider and parser and asks for a ByteArray response.
        val client = ApiCall<ByteArray>(
            request,
            accountStatementApi.provider,
            accountStatementApi.parser,
            ByteArray::class.java,
        )
        val result = client.awaitCallback()
        return when (result) {
            is ApiResult.Success -> {
                // Same rule as the download method: null bytes in a success become an error with
                // an empty Response.
                val byteResponse = result.data.byteResponse
                byteResponse?.let {
                    ResponseResult.SuccessResult(it)
                } ?: ResponseResult.ErrorResponseState2(Response())
            }
            is ApiResult.Error -> {
                ResponseResult.ErrorResponseState2(result.errorResponse)
            }
            else -> {
                ResponseResult.ErrorResponseState2(Response())
            }
        }
    }

    /**
     * Exposes the injected API to tests; outside tests it should be treated as private.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getAccountStatementApi(): AccountStatementApi = accountStatementApi
}
