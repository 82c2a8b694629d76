/*
 * Implements the account statements use case on top of an AccountStatementApi client, turning each
 * client call into a CallState. The two download methods wait on a Call with awaitCall, while the
 * categories and statement list requests wrap enqueue in suspendCoroutine and rely on
 * CategoriesResponseListener or ListResponseListener to resume the coroutine with a type-checked
 * CallResult. Mapper converts the request parameters into the POST body and each returned
 * AccountStatement into an AccountStatementItem. A server error passes its Response through
 * unchanged, while other results and missing bodies become CallState.Error with an empty Response.
 */
package com.galdalor.android.retail.journey.accountstatements.gen_accountstatements_client_2

import com.galdalor.android.client.accountstatementsclient2.api.AccountStatementApi
import com.galdalor.android.client.accountstatementsclient2.model.AccountStatement
import com.galdalor.android.client.accountstatementsclient2.model.AccountStatementsCategoriesResponse
import com.galdalor.android.clients.common.Call
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.coroutines.awaitCall
import com.galdalor.android.retail.journey.accountstatements.AccountStatementsRequestParams
import com.galdalor.android.retail.journey.accountstatements.AccountStatementsUseCase
import com.galdalor.android.retail.journey.accountstatements.CallState
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementItem
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.galdalor.android.utils.net.response.Response

import java.time.LocalDate

import java.net.URI

import kotlin.coroutines.suspendCoroutine

internal class AccountStatementsUseCaseImpl(client: AccountStatementApi) : AccountStatementsUseCase {

    /**
     * Supplies the generated endpoint calls and also the dataProvider and parser for the request
     * built by hand in downloadStatementPdf.
     */
    private val accountStatementApi: AccountStatementApi = client
    /**
     * One Mapper is shared by every statements request, both for the outgoing body and for the
     * returned items.
     */
    private val mapper: Mapper = Mapper()

    /**
     * downloads account statement .pdf document
     *
     * @param url - url of the document
     * @return downloaded PDF contents as byteArray
     */
    override suspend fun downloadStatementPdf(
        url: String,
    ): CallState<ByteArray> {
        // GET request with no headers and a null body; URI.create throws IllegalArgumentException
        // when url is not a valid URI, before any call is made.
        val request = Request(
            emptyList(),
            null,
            RequestMethods.GET.name,
            URI.create(url),
        )

        // The hand-built Call uses the API's own data provider and parser, with ByteArray as the
        // expected result type.
        val call = Call(
            request,
            accountStatementApi.dataProvider,
            accountStatementApi.parser,
            ByteArray::class.java,
        )
        // On success the data is read as a Response, and a null byteResponse still ends as
        // CallState.Error with an empty Response.
        return when (val result = call.awaitCall()) {
            is CallResult.Success -> {
                (result.dataValue as Response).byteResponse?.let {
                    CallState.Success((it))
                }
                    ?: CallState.Error(Response())
            }
            is CallResult.Error -> {
                // The server's error Response is returned as is, so callers can read its code and
                // message.
                CallState.Error(result.errorResponseValue)
            }
            else -> {
                // Any CallResult other than Success or Error becomes a generic error.
                CallState.Error(Response())
            }
        }
    }

    /**
     * downloads account statement .pdf document
     *
     * @param url - url of the document
     * @return downloaded PDF contents as byteArray
     */
    override suspend fun downloadStatementDocument(url: String): CallState<ByteArray> {
        // Unlike downloadStatementPdf, this path uses the generated endpoint call instead of
        // building the request here.
        val call = accountStatementApi.getAccountStatementDocument(url)

        // A Success whose dataValue or byteResponse is null yields null from the when, which the
        // trailing elvis turns into CallState.Error, the same as any non-Success result.
        return when (val result = call.awaitCall()) {
            is CallResult.Success -> result.dataValue?.byteResponse
                ?.let { CallState.Success(it) }
            else -> CallState.Error(Response())
        }
            ?: CallState.Error(Response())
    }

    /**
     * Gets the available account statement categories.
     *
     * @return list of categories
     */
    override suspend fun getAvailableYears(): CallState<List<String>> {
        val call = accountStatementApi.getAccountStatementsCategories()

        // The coroutine stays suspended until the listener resumes it; because the listener
        // already checked the payload type, the cast below cannot fail on a successful result.
        return when (val result = suspendCoroutine { call.enqueue(CategoriesResponseListener(it)) }) {
            is CallResult.Success -> {
                CallState.Success((result.dataValue as AccountStatementsCategoriesResponse).categories)
            }
            is CallResult.Error -> {
                CallState.Error(result.errorResponseValue)
            }
            else -> {
                CallState.Error(Response())
            }
        }
    }

    /**
     * list of account statement
     *
     * @return list of statements
     */
    @Suppress("CyclomaticComplexMethod")
    override suspend fun getAccountStatements(accountStatementsRequestParams: AccountStatementsRequestParams): CallState<List<AccountStatementItem>> {
        // The request parameters are mapped into the POST body before the call is created.
        val call = accountStatementApi.postAccountStatements(mapper.toPostRequest(accountStatementsRequestParams))

        // ListResponseListener only checks that the payload is a List, so the element type in the
        // casts below is unchecked.
        return when (val result = suspendCoroutine { call.enqueue(ListResponseListener(it)) }) {
            is CallResult.Success -> {
                // Empty is returned only for the first page: page 0 with no statements gives
                // Empty, while page 2 with no statements gives Success with an empty list.
                if (accountStatementsRequestParams.page == 0 && (result.dataValue as List<AccountStatement>).isEmpty()) {
                    CallState.Empty
                } else {
                    // Each AccountStatement is mapped in order to an AccountStatementItem.
                    CallState.Success((result.dataValue as List<AccountStatement>).map { mapper.toStatementItem(it) })
                }
            }
            is CallResult.Error -> {
                CallState.Error(result.errorResponseValue)
            }
            else -> {
                CallState.Error(Response())
            }
        }
    }

    @Deprecated(
        "This method has been deprecated. Use getAccountStatements with [AccountStatementsRequestParams]",
        replaceWith = ReplaceWith("getAccountStatements(accountStatementsRequestParams: AccountStatementsRequestParams)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Always throws RuntimeException, so callers must use the overload that takes
     * AccountStatementsRequestParams.
     */
    override suspend fun getAccountStatements(accountId: String?, page: Int, size: Int, dateStart: LocalDate?, dateEnd: LocalDate?): CallState<List<AccountStatementItem>> {
        throw RuntimeException("Don't implement this deprecated method. Instead, implement getAccountStatements(accountStatementsRequestParams: AccountStatementsRequestParams")
    }
}
