/*
 * Builds request objects for the v2 transactions client API, one method per endpoint. Each method
 * turns its params object into a path, a query map and, for POST and PATCH, a JSON body with a
 * Content-Type header. It passes these to HashCombiner.buildRequest together with serverUri and
 * backbase. The request is then wrapped with provider, parser and the expected result type in an
 * ApiCall, which the caller executes. serverUri and provider are mutable and are read only when a
 * method runs, so changes made through setBaseURI or setDataProvider affect only calls built
 * afterwards.
 */
package com.galdalor.android.client.gen2.transactionsclient2.api

import android.content.Context

import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.transactionsclient2.model.EnumValuesByAttributeNameGetResponseBody
import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionCheckImagesResponse
import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionItem
import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionListRequest
import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionsClientPatchRequestBody
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.squareup.moshi.Types
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi

import java.net.URI

/**
 * The backbase default calls Backbase.getInstance() and throws IllegalArgumentException if it
 * returns null. Kotlin evaluates that default only when no backbase argument is passed. provider
 * defaults to a DefaultDataProvider built from context.
 */
public class TransactionClientApi(
    public val context: Context,
    public val moshi: Moshi,
    public val parser: ResponseBodyParser,
    public var serverUri: URI,
    provider: DBSDataProvider = DefaultDataProvider(context),
    backbase: Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {

    /**
     * Kept as a var so setDataProvider can replace it. Each ApiCall receives the value held when
     * it was built, so replacing the provider later does not change calls that already exist.
     */
    public var provider: DBSDataProvider = provider

    /**
     * Passed to every buildRequest call. The superclass received the constructor argument, so
     * reassigning this field changes later requests but not what DbsRequestFactory was given.
     */
    internal var backbase: Backbase = backbase

    /**
     * Get enum values by attribute name
     *
     * Get enum values by attribute name
     *
     * @param params an [TransactionClientApiParams.GetEnumValuesByAttributeName]
     * @return the [ApiCall] object to execute the request
     */
    @JvmSynthetic
    public fun fetchEnumValuesByAttributeName(params: TransactionClientApiParams.GetEnumValuesByAttributeName): ApiCall<List<EnumValuesByAttributeNameGetResponseBody>> {
        // Values are lists so one key can carry several values. Here the map stays empty unless
        // subDomain is set.
        val queryParams = mutableMapOf<String, List<String?>>()
        // The attribute name goes into the path through toString() with no escaping in this
        // method. For example, "category" gives /client-api/v2/transactions/enumValues/category.
        var stringPath = "/client-api/v2/transactions/enumValues/{attributeName}"
            .replace("{attributeName}", params.attributeName.toString())
        // A null subDomain leaves the key out entirely, rather than sending an empty value.
        params.subDomain?.also { queryParams["subDomain"] = listOf(it) }
        // A plain GET with no body, so no headers are added.
        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = stringPath,
            queryParams = queryParams,
            backbase = backbase,
            headerParams = emptyMap()
        )
        // A Class object cannot express List<T>, so a parameterized Type is built. This lets the
        // parser decode a JSON array into EnumValuesByAttributeNameGetResponseBody elements.
        val returnType = Types.newParameterizedType(List::class.java,
            EnumValuesByAttributeNameGetResponseBody::class.java)
        // The request is built now, but nothing is sent until the returned ApiCall is executed.
        return ApiCall(request, provider, parser, returnType)
    }

    /**
     * Get check images
     *
     * Get check images
     *
     * @param params an [TransactionClientApiParams.GetTransactionCheckImages]
     * @return the [ApiCall] object to execute the request
     */
    @JvmSynthetic
    public fun fetchTransactionCheckImages(params: TransactionClientApiParams.GetTransactionCheckImages): ApiCall<TransactionCheckImagesResponse> {
        // This endpoint takes no query options, but buildRequest still receives an empty map.
        val queryParams = mutableMapOf<String, List<String?>>()
        // For example, transactionId "t-1" gives /client-api/v2/transactions/t-1/check-images.
        var stringPath = "/client-api/v2/transactions/{transactionId}/check-images"
            .replace("{transactionId}", params.transactionId.toString())
        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = stringPath,
            queryParams = queryParams,
            backbase = backbase,
            headerParams = emptyMap()
        )
        // The response is a single object, so a plain Class is enough as the result type.
        return ApiCall(request, provider, parser, TransactionCheckImagesResponse::class.java)
    }

    /**
     * Get transactions
     *
     * Get transactions
     *
     * @param params an [TransactionClientApiParams.GetTransactions]
     * @return the [ApiCall] object to execute the request
     */
    @JvmSynthetic
    public fun fetchTransactions(params: TransactionClientApiParams.GetTransactions): ApiCall<List<TransactionItem>> {
        // Each filter below is added only when it is non-null, so unset filters never reach the
        // URL.
        val queryParams = mutableMapOf<String, List<String?>>()
        var stringPath = "/client-api/v2/transactions"
        // toPlainString avoids exponent notation: a BigDecimal of 1E+3 is sent as "1000", not
        // "1E+3".
        params.amountGreaterThan?.also { queryParams["amountGreaterThan"] = listOf(it.toPlainString()) }
        params.amountLessThan?.also { queryParams["amountLessThan"] = listOf(it.toPlainString()) }
        // Booking dates are passed through exactly as the caller formatted them, with no
        // conversion here.
        params.bookingDateGreaterThan?.also { queryParams["bookingDateGreaterThan"] = listOf(it) }
        params.bookingDateLessThan?.also { queryParams["bookingDateLessThan"] = listOf(it) }
        // Every list element becomes its own value under one key, so types [A, B] maps "types" to
        // ["A", "B"]. A non-null empty list still sets the key, with an empty value list.
        params.types?.map { it.toString() }?.also { queryParams["types"] = it }
        params.description?.also { queryParams["description"] = listOf(it) }
        params.reference?.also { queryParams["reference"] = listOf(it) }
        params.typeGroups?.map { it.toString() }?.also { queryParams["typeGroups"] = it }
        params.counterPartyName?.also { queryParams["counterPartyName"] = listOf(it) }
        params.counterPartyAccountNumber?.also { queryParams["counterPartyAccountNumber"] = listOf(it) }
        // Non-string values rely on their toString() output for the wire form.
        params.creditDebitIndicator?.also { queryParams["creditDebitIndicator"] = listOf(it.toString()) }
        params.categories?.map { it.toString() }?.also { queryParams["categories"] = it }
        params.billingStatus?.also { queryParams["billingStatus"] = listOf(it) }
        params.state?.also { queryParams["state"] = listOf(it.toString()) }
        params.currency?.also { queryParams["currency"] = listOf(it) }
        params.notes?.also { queryParams["notes"] = listOf(it.toString()) }
        params.id?.also { queryParams["id"] = listOf(it) }
        params.arrangementId?.also { queryParams["arrangementId"] = listOf(it) }
        params.arrangementsIds?.map { it.toString() }?.also { queryParams["arrangementsIds"] = it }
        // The check serial number range bounds and the explicit list below are independent keys,
        // and any combination may be sent.
        params.fromCheckSerialNumber?.also { queryParams["fromCheckSerialNumber"] = listOf(it.toString()) }
        params.toCheckSerialNumber?.also { queryParams["toCheckSerialNumber"] = listOf(it.toString()) }
        params.checkSerialNumbers?.map { it.toString() }?.also { queryParams["checkSerialNumbers"] = it }
        params.query?.also { queryParams["query"] = listOf(it) }
        // from and size are numeric and sent in decimal through toString(). cursor, on the next
        // line, is sent as given.
        params.from?.also { queryParams["from"] = listOf(it.toString()) }
        params.cursor?.also { queryParams["cursor"] = listOf(it) }
        params.size?.also { queryParams["size"] = listOf(it.toString()) }
        params.orderBy?.also { queryParams["orderBy"] = listOf(it) }
        // Both sort directions are sent through toString(), each only when set.
        params.direction?.also { queryParams["direction"] = listOf(it.toString()) }
        params.secDirection?.also { queryParams["secDirection"] = listOf(it.toString()) }
        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = stringPath,
            queryParams = queryParams,
            backbase = backbase,
            headerParams = emptyMap()
        )
        // Same list decoding as in fetchEnumValuesByAttributeName, here with TransactionItem
        // elements.
        val returnType = Types.newParameterizedType(List::class.java, TransactionItem::class.java)
        return ApiCall(request, provider, parser, returnType)
    }

    /**
     * Download transactions
     *
     * Export transactions.
     *
     * @param params an [TransactionClientApiParams.GetTransactionsExport]
     * @return the [ApiCall] object to execute the request
     */
    @JvmSynthetic
    public fun fetchTransactionsExport(params: TransactionClientApiParams.GetTransactionsExport): ApiCall<ByteArray> {
        // Repeats the fetchTransactions filters with the same null rules, plus exportType and
        // locale at the end.
        val queryParams = mutableMapOf<String, List<String?>>()
        var stringPath = "/client-api/v2/transactions/export"
        params.amountGreaterThan?.also { queryParams["amountGreaterThan"] = listOf(it.toPlainString()) }
        params.amountLessThan?.also { queryParams["amountLessThan"] = listOf(it.toPlainString()) }
        params.bookingDateGreaterThan?.also { queryParams["bookingDateGreaterThan"] = listOf(it) }
        params.bookingDateLessThan?.also { queryParams["bookingDateLessThan"] = listOf(it) }
        // categories is inserted earlier here than in fetchTransactions. mutableMapOf keeps
        // insertion order, so the map order differs between the two methods.
        params.types?.map { it.toString() }?.also { queryParams["types"] = it }
        params.categories?.map { it.toString() }?.also { queryParams["categories"] = it }
        params.description?.also { queryParams["description"] = listOf(it) }
        params.reference?.also { queryParams["reference"] = listOf(it) }
        params.typeGroups?.map { it.toString() }?.also { queryParams["typeGroups"] = it }
        params.counterPartyName?.also { queryParams["counterPartyName"] = listOf(it) }
        params.counterPartyAccountNumber?.also { queryParams["counterPartyAccountNumber"] = listOf(it) }
        params.creditDebitIndicator?.also { queryParams["creditDebitIndicator"] = listOf(it.toString()) }
        params.billingStatus?.also { queryParams["billingStatus"] = listOf(it) }
        params.state?.also { queryParams["state"] = listOf(it.toString()) }
        params.currency?.also { queryParams["currency"] = listOf(it) }
        params.notes?.also { queryParams["notes"] = listOf(it.toString()) }
        params.id?.also { queryParams["id"] = listOf(it) }
        params.arrangementId?.also { queryParams["arrangementId"] = listOf(it) }
        params.arrangementsIds?.map { it.toString() }?.also { queryParams["arrangementsIds"] = it }
        params.fromCheckSerialNumber?.also { queryParams["fromCheckSerialNumber"] = listOf(it.toString()) }
        params.toCheckSerialNumber?.also { queryParams["toCheckSerialNumber"] = listOf(it.toString()) }
        params.checkSerialNumbers?.map { it.toString() }?.also { queryParams["checkSerialNumbers"] = it }
        params.query?.also { queryParams["query"] = listOf(it) }
        params.from?.also { queryParams["from"] = listOf(it.toString()) }
        params.cursor?.also { queryParams["cursor"] = listOf(it) }
        params.size?.also { queryParams["size"] = listOf(it.toString()) }
        params.orderBy?.also { queryParams["orderBy"] = listOf(it) }
        params.direction?.also { queryParams["direction"] = listOf(it.toString()) }
        params.secDirection?.also { queryParams["secDirection"] = listOf(it.toString()) }
        // exportType and locale exist only on the export endpoints and are forwarded unchanged.
        params.exportType?.also { queryParams["exportType"] = listOf(it) }
        params.locale?.also { queryParams["locale"] = listOf(it) }
        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = stringPath,
            queryParams = queryParams,
            backbase = backbase,
            headerParams = emptyMap()
        )
        // Requests the response as raw bytes, leaving the caller to interpret the exported
        // content.
        return ApiCall(request, provider, parser, ByteArray::class.java)
    }

    /**
     * Download transactions. POST alternative.
     *
     * Export transactions.
     *
     * @param params an [TransactionClientApiParams.GetTransactionsExportWithPost]
     * @return the [ApiCall] object to execute the request
     */
    @JvmSynthetic
    public fun postTransactionsExport(params: TransactionClientApiParams.GetTransactionsExportWithPost): ApiCall<ByteArray> {
        // The whole filter object is serialized with the injected Moshi instance before the
        // request is built, so the filters travel in the body instead of the URL.
        val requestBody = moshi.adapter(TransactionListRequest::class.java).toJson(params.transactionListRequest)
        // Declares the body as JSON for the server.
        val headers = mapOf(Pair("Content-Type", "application/json"))
        val queryParams = mutableMapOf<String, List<String?>>()
        // Same path as fetchTransactionsExport; only the HTTP method and the way filters are
        // carried differ.
        var stringPath = "/client-api/v2/transactions/export"
        val request = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = stringPath,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = requestBody,
            headerParams = headers
        )
        // Same byte-array result as the GET export.
        return ApiCall(request, provider, parser, ByteArray::class.java)
    }

    /**
     * Get transactions by filter
     *
     * Get transactions by filter
     *
     * @param params an [TransactionClientApiParams.GetTransactionsWithPost]
     * @return the [ApiCall] object to execute the request
     */
    @JvmSynthetic
    public fun postTransactions(params: TransactionClientApiParams.GetTransactionsWithPost): ApiCall<List<TransactionItem>> {
        // Serializes the filter object, as postTransactionsExport does, but for the listing
        // endpoint.
        val requestBody = moshi.adapter(TransactionListRequest::class.java).toJson(params.transactionListRequest)
        val headers = mapOf(Pair("Content-Type", "application/json"))
        val queryParams = mutableMapOf<String, List<String?>>()
        // Shares its path with fetchTransactions and patchTransactions; the HTTP method selects
        // the operation.
        var stringPath = "/client-api/v2/transactions"
        val request = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = stringPath,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = requestBody,
            headerParams = headers
        )
        // Decodes the response as a list of TransactionItem, matching fetchTransactions.
        val returnType = Types.newParameterizedType(List::class.java, TransactionItem::class.java)
        return ApiCall(request, provider, parser, returnType)
    }

    /**
     * Patch a set of transactions
     *
     * Patch a set of transactions
     *
     * @param params an [TransactionClientApiParams.PatchTransactions]
     * @return the [ApiCall] object to execute the request
     */
    @JvmSynthetic
    public fun patchTransactions(params: TransactionClientApiParams.PatchTransactions): ApiCall<Unit> {
        // The adapter is built for List<TransactionsClientPatchRequestBody> through a
        // parameterized Type, so every element is serialized with its own adapter. The whole list
        // goes out as one JSON array in a single request.
        val requestBody = moshi.adapter<List<TransactionsClientPatchRequestBody>>(Types.newParameterizedType(List::class.java, TransactionsClientPatchRequestBody::class.java)).toJson(params.transactionsClientPatchRequestBody)
        val headers = mapOf(Pair("Content-Type", "application/json"))
        val queryParams = mutableMapOf<String, List<String?>>()
        var stringPath = "/client-api/v2/transactions"
        val request = HashCombiner.buildRequest(
            method = RequestMethods.PATCH,
            baseURI = serverUri,
            path = stringPath,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = requestBody,
            headerParams = headers
        )
        // Unit is the result type, so no response payload is mapped for this call.
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * DBSClient accessor that returns the same URI the request builders use.
     */
    override fun getBaseURI(): URI = serverUri

    /**
     * Returns the current provider. The nullable return type comes from the interface, but the
     * field here is never null.
     */
    override fun getDataProvider(): DBSDataProvider? = provider

    override fun setBaseURI(baseUri: URI) {
        // Affects only requests built after this call, because existing ApiCalls already hold
        // their built request.
        serverUri = baseUri
    }

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // The interface accepts null, but null is rejected with IllegalArgumentException. The
        // assignment never happens in that case, so the previous provider stays in place.
        this.provider = dataProvider ?: throw IllegalArgumentException("The provider must not be null!")
    }
}
