/*
 * Builds request descriptors for the v2 transactions client API; no method here sends anything
 * itself. Each public method assembles a path, a query-parameter map, an optional JSON body and
 * headers. It passes them with serverUri and backbase to HashCombiner.buildRequest, then wraps the
 * result in an ApiCall with the current provider, the shared parser and the Java type the response
 * should be decoded into. The GET search and export methods and their POST "WithBody" twins use
 * the same paths; they differ only in whether filters travel as query parameters or as a JSON
 * body. serverUri and provider can be replaced through the DBSClient overrides at the bottom, and
 * each method reads them when it is called.
 */
package com.galdalor.android.client.transactionclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.transactionclient2.model.CreditDebitIndicator
import com.galdalor.android.client.transactionclient2.model.EnumValuesByAttributeNameGetResponseBody
import com.galdalor.android.client.transactionclient2.model.SortDirection
import com.galdalor.android.client.transactionclient2.model.TransactionCheckImagesResponse
import com.galdalor.android.client.transactionclient2.model.TransactionItem
import com.galdalor.android.client.transactionclient2.model.TransactionListRequest
import com.galdalor.android.client.transactionclient2.model.TransactionState
import com.galdalor.android.client.transactionclient2.model.TransactionsClientPatchRequestBody
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.ApiCall

import java.io.File
import java.math.BigDecimal
import java.net.URI

/**
 * Default arguments are evaluated only when the caller omits them. Omitting backbase makes
 * requireNotNull throw IllegalArgumentException with the given message if Backbase.getInstance()
 * returns null, so construction fails before any call can be built. The same backbase instance
 * goes to the DbsRequestFactory superclass and to every buildRequest call below.
 */
public class TransactionClientApi(
    public val context: Context,
    public val moshi: Moshi,
    public val parser: ResponseBodyParser,
    public var serverUri: URI,
    public var provider: DBSDataProvider = DefaultDataProvider(context),
    public var backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" }
): DbsRequestFactory(backbase), DBSClient {

  /**
   * List all enum values by attribute name.
   *
   * @param attributeName
   * @param subDomain
   * @return [ApiCall] of [kotlin.collections.List<EnumValuesByAttributeNameGetResponseBody>]
   */
  public fun getEnumValues(
      attributeName: String,
      subDomain: String? = null,
  ): ApiCall<List<EnumValuesByAttributeNameGetResponseBody>> {
    // The attribute name is substituted into the template exactly as given. For example,
    // "category" yields "/client-api/v2/transactions/enumValues/category".
    val path = "/client-api/v2/transactions/enumValues/{attributeName}".replace("{attributeName}", attributeName)
    // A fresh map is created per call, so parameters from one call never leak into another; each
    // key maps to a list so that a key can carry several values.
    val queryParams = mutableMapOf<String, List<String>>()
    val requestHeaders = emptyMap<String, String>()
    // The subDomain key is added only when subDomain is non-null; a null argument leaves the
    // parameter out entirely rather than sending an empty value.
    subDomain?.apply { queryParams["subDomain"] = listOf(subDomain.toString()) }
    // GET requests pass null as the body; the headers map is empty here, so no Content-Type is
    // set.
    val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path, queryParams, backbase,
        null,
        requestHeaders
    )
    // Types.newParameterizedType builds the reflective type
    // List<EnumValuesByAttributeNameGetResponseBody>; passing List::class.java alone would lose
    // the element type, and a JSON array could not be decoded into typed items.
    return ApiCall(
        request = request,
        dataProvider = provider,
        responseBodyParser = parser,
        type = Types.newParameterizedType(List::class.java,
        EnumValuesByAttributeNameGetResponseBody::class.java)
    )
  }

  /**
   * List check images of the transaction
   *
   * @param transactionId
   * @return [ApiCall] of [TransactionCheckImagesResponse]
   */
  public fun getCheckImages(
      transactionId: String,
  ): ApiCall<TransactionCheckImagesResponse> {
    // The transactionId is inserted verbatim. For example, "abc" gives
    // "/client-api/v2/transactions/abc/check-images".
    val path = "/client-api/v2/transactions/{transactionId}/check-images".replace("{transactionId}", transactionId)
    val queryParams = mutableMapOf<String, List<String>>()
    val requestHeaders = emptyMap<String, String>()
    val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path, queryParams, backbase,
        null,
        requestHeaders
    )
    // The response is decoded as a single TransactionCheckImagesResponse object rather than a
    // list.
    return ApiCall(
        request = request,
        dataProvider = provider,
        responseBodyParser = parser,
        type = TransactionCheckImagesResponse::class.java
    )
  }

  /**
   * Get a list of transactions
   *
   * @param amountGreaterThan  (optional)
   * @param amountLessThan  (optional)
   * @param bookingDateGreaterThan  (optional)
   * @param bookingDateLessThan  (optional)
   * @param types  (optional)
   * @param description  (optional)
   * @param reference  (optional)
   * @param typeGroups  (optional)
   * @param counterPartyName  (optional)
   * @param counterPartyAccountNumber  (optional)
   * @param creditDebitIndicator  (optional)
   * @param categories  (optional)
   * @param billingStatus  (optional)
   * @param state  (optional)
   * @param currency  (optional)
   * @param notes  (optional)
   * @param id  (optional)
   * @param arrangementId  (optional)
   * @param arrangementsIds  (optional)
   * @param fromCheckSerialNumber  (optional)
   * @param toCheckSerialNumber  (optional)
   * @param checkSerialNumbers Check serial number list (optional)
   * @param query  (optional)
   * @param from  (optional)
   * @param cursor  (optional)
   * @param size  (optional)
   * @param orderBy  (optional)
   * @param direction  (optional)
   * @param secDirection  (optional)
   * @return [ApiCall] of [kotlin.collections.List<TransactionItem>] List of transactions
   */
  public fun searchTransactions(
      amountGreaterThan: BigDecimal? = null,
      amountLessThan: BigDecimal? = null,
      bookingDateGreaterThan: String? = null,
      bookingDateLessThan: String? = null,
      types: List<String>? = null,
      description: String? = null,
      reference: String? = null,
      typeGroups: List<String>? = null,
      counterPartyName: String? = null,
      counterPartyAccountNumber: String? = null,
      creditDebitIndicator: CreditDebitIndicator? = null,
      categories: List<String>? = null,
      billingStatus: String? = null,
      state: TransactionState? = null,
      currency: String? = null,
      notes: Int? = null,
      id: String? = null,
      arrangementId: String? = null,
      arrangementsIds: List<String>? = null,
      fromCheckSerialNumber: Long? = null,
      toCheckSerialNumber: Long? = null,
      checkSerialNumbers: List<Long>? = null,
      query: String? = null,
      from: Int? = null,
      cursor: String? = null,
      size: Int? = null,
      orderBy: String? = null,
      direction: SortDirection? = null,
      secDirection: SortDirection? = null,
  ): ApiCall<List<TransactionItem>> {
    // Every filter below is optional. A null argument adds nothing, so calling with all defaults
    // produces a plain GET of this path with no query string entries.
    val path = "/client-api/v2/transactions"
    // mutableMapOf keeps insertion order, so keys are stored in the order of the statements below.
    val queryParams = mutableMapOf<String, List<String>>()
    val requestHeaders = emptyMap<String, String>()
    // BigDecimal.toString can produce scientific notation. For example, BigDecimal("1E+3") becomes
    // "1E+3" rather than "1000".
    amountGreaterThan?.apply { queryParams["amountGreaterThan"] = listOf(amountGreaterThan.toString()) }
    amountLessThan?.apply { queryParams["amountLessThan"] = listOf(amountLessThan.toString()) }
    bookingDateGreaterThan?.apply { queryParams["bookingDateGreaterThan"] = listOf(bookingDateGreaterThan.toString()) }
    bookingDateLessThan?.apply { queryParams["bookingDateLessThan"] = listOf(bookingDateLessThan.toString()) }
    // List filters become one key with several values. For example, types = ["A", "B"] stores
    // queryParams["types"] = ["A", "B"]. An empty list still inserts the key, with no values.
    types?.apply { queryParams["types"] = types.map { it.toString() } }
    description?.apply { queryParams["description"] = listOf(description.toString()) }
    reference?.apply { queryParams["reference"] = listOf(reference.toString()) }
    typeGroups?.apply { queryParams["typeGroups"] = typeGroups.map { it.toString() } }
    counterPartyName?.apply { queryParams["counterPartyName"] = listOf(counterPartyName.toString()) }
    counterPartyAccountNumber?.apply { queryParams["counterPartyAccountNumber"] = listOf(counterPartyAccountNumber.toString()) }
    // Enum-typed filters are sent as whatever the enum's toString returns.
    creditDebitIndicator?.apply { queryParams["creditDebitIndicator"] = listOf(creditDebitIndicator.toString()) }
    categories?.apply { queryParams["categories"] = categories.map { it.toString() } }
    billingStatus?.apply { queryParams["billingStatus"] = listOf(billingStatus.toString()) }
    state?.apply { queryParams["state"] = listOf(state.toString()) }
    currency?.apply { queryParams["currency"] = listOf(currency.toString()) }
    notes?.apply { queryParams["notes"] = listOf(notes.toString()) }
    id?.apply { queryParams["id"] = listOf(id.toString()) }
    arrangementId?.apply { queryParams["arrangementId"] = listOf(arrangementId.toString()) }
    arrangementsIds?.apply { queryParams["arrangementsIds"] = arrangementsIds.map { it.toString() } }
    fromCheckSerialNumber?.apply { queryParams["fromCheckSerialNumber"] = listOf(fromCheckSerialNumber.toString()) }
    toCheckSerialNumber?.apply { queryParams["toCheckSerialNumber"] = listOf(toCheckSerialNumber.toString()) }
    // Long serial numbers are converted one by one to decimal strings, so checkSerialNumbers =
    // [101, 102] stores ["101", "102"].
    checkSerialNumbers?.apply { queryParams["checkSerialNumbers"] = checkSerialNumbers.map { it.toString() } }
    query?.apply { queryParams["query"] = listOf(query.toString()) }
    from?.apply { queryParams["from"] = listOf(from.toString()) }
    cursor?.apply { queryParams["cursor"] = listOf(cursor.toString()) }
    size?.apply { queryParams["size"] = listOf(size.toString()) }
    orderBy?.apply { queryParams["orderBy"] = listOf(orderBy.toString()) }
    direction?.apply { queryParams["direction"] = listOf(direction.toString()) }
    secDirection?.apply { queryParams["secDirection"] = listOf(secDirection.toString()) }
    // The filters travel only in queryParams; the body stays null for this GET.
    val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path, queryParams, backbase,
        null,
        requestHeaders
    )
    // The response is decoded as a JSON array of TransactionItem, using the same
    // parameterized-type approach as getEnumValues.
    return ApiCall(
        request = request,
        dataProvider = provider,
        responseBodyParser = parser,
        type = Types.newParameterizedType(List::class.java,
        TransactionItem::class.java)
    )
  }

  /**
   * Download a list of transactions
   *
   * @param amountGreaterThan  (optional)
   * @param amountLessThan  (optional)
   * @param bookingDateGreaterThan  (optional)
   * @param bookingDateLessThan  (optional)
   * @param types  (optional)
   * @param categories  (optional)
   * @param description  (optional)
   * @param reference  (optional)
   * @param typeGroups  (optional)
   * @param counterPartyName  (optional)
   * @param counterPartyAccountNumber  (optional)
   * @param creditDebitIndicator  (optional)
   * @param billingStatus  (optional)
   * @param state  (optional)
   * @param currency  (optional)
   * @param notes  (optional)
   * @param id  (optional)
   * @param arrangementId  (optional)
   * @param arrangementsIds  (optional)
   * @param fromCheckSerialNumber  (optional)
   * @param toCheckSerialNumber  (optional)
   * @param checkSerialNumbers Check serial number list (optional)
   * @param query  (optional)
   * @param from  (optional)
   * @param cursor  (optional)
   * @param size  (optional)
   * @param orderBy  (optional)
   * @param direction  (optional)
   * @param secDirection  (optional)
   * @param exportType  (optional)
   * @return [ApiCall] of [java.io.File] Download transactions.
   */
  public fun exportTransactions(
      amountGreaterThan: BigDecimal? = null,
      amountLessThan: BigDecimal? = null,
      bookingDateGreaterThan: String? = null,
      bookingDateLessThan: String? = null,
      types: List<String>? = null,
      categories: List<String>? = null,
      description: String? = null,
      reference: String? = null,
      typeGroups: List<String>? = null,
      counterPartyName: String? = null,
      counterPartyAccountNumber: String? = null,
      creditDebitIndicator: CreditDebitIndicator? = null,
      billingStatus: String? = null,
      state: TransactionState? = null,
      currency: String? = null,
      notes: Int? = null,
      id: String? = null,
      arrangementId: String? = null,
      arrangementsIds: List<String>? = null,
      fromCheckSerialNumber: Long? = null,
      toCheckSerialNumber: Long? = null,
      checkSerialNumbers: List<Long>? = null,
      query: String? = null,
      from: Int? = null,
      cursor: String? = null,
      size: Int? = null,
      orderBy: String? = null,
      direction: SortDirection? = null,
      secDirection: SortDirection? = null,
      exportType: String? = null,
  ): ApiCall<File> {
    // The filter handling matches searchTransactions, except that categories is added right after
    // types and exportType is appended at the end; only the path and the response type differ.
    val path = "/client-api/v2/transactions/export"
    val queryParams = mutableMapOf<String, List<String>>()
    val requestHeaders = emptyMap<String, String>()
    amountGreaterThan?.apply { queryParams["amountGreaterThan"] = listOf(amountGreaterThan.toString()) }
    amountLessThan?.apply { queryParams["amountLessThan"] = listOf(amountLessThan.toString()) }
    bookingDateGreaterThan?.apply { queryParams["bookingDateGreaterThan"] = listOf(bookingDateGreaterThan.toString()) }
    bookingDateLessThan?.apply { queryParams["bookingDateLessThan"] = listOf(bookingDateLessThan.toString()) }
    types?.apply { queryParams["types"] = types.map { it.toString() } }
    categories?.apply { queryParams["categories"] = categories.map { it.toString() } }
    description?.apply { queryParams["description"] = listOf(description.toString()) }
    reference?.apply { queryParams["reference"] = listOf(reference.toString()) }
    typeGroups?.apply { queryParams["typeGroups"] = typeGroups.map { it.toString() } }
    counterPartyName?.apply { queryParams["counterPartyName"] = listOf(counterPartyName.toString()) }
    counterPartyAccountNumber?.apply { queryParams["counterPartyAccountNumber"] = listOf(counterPartyAccountNumber.toString()) }
    creditDebitIndicator?.apply { queryParams["creditDebitIndicator"] = listOf(creditDebitIndicator.toString()) }
    billingStatus?.apply { queryParams["billingStatus"] = listOf(billingStatus.toString()) }
    state?.apply { queryParams["state"] = listOf(state.toString()) }
    currency?.apply { queryParams["currency"] = listOf(currency.toString()) }
    notes?.apply { queryParams["notes"] = listOf(notes.toString()) }
    id?.apply { queryParams["id"] = listOf(id.toString()) }
    arrangementId?.apply { queryParams["arrangementId"] = listOf(arrangementId.toString()) }
    arrangementsIds?.apply { queryParams["arrangementsIds"] = arrangementsIds.map { it.toString() } }
    fromCheckSerialNumber?.apply { queryParams["fromCheckSerialNumber"] = listOf(fromCheckSerialNumber.toString()) }
    toCheckSerialNumber?.apply { queryParams["toCheckSerialNumber"] = listOf(toCheckSerialNumber.toString()) }
    checkSerialNumbers?.apply { queryParams["checkSerialNumbers"] = checkSerialNumbers.map { it.toString() } }
    query?.apply { queryParams["query"] = listOf(query.toString()) }
    from?.apply { queryParams["from"] = listOf(from.toString()) }
    cursor?.apply { queryParams["cursor"] = listOf(cursor.toString()) }
    size?.apply { queryParams["size"] = listOf(size.toString()) }
    orderBy?.apply { queryParams["orderBy"] = listOf(orderBy.toString()) }
    direction?.apply { queryParams["direction"] = listOf(direction.toString()) }
    secDirection?.apply { queryParams["secDirection"] = listOf(secDirection.toString()) }
    // exportType is the only parameter that exists here and not in searchTransactions; null omits
    // it.
    exportType?.apply { queryParams["exportType"] = listOf(exportType.toString()) }
    val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path, queryParams, backbase,
        null,
        requestHeaders
    )
    // File::class.java tells the parser to produce a File instead of decoding JSON into a model.
    return ApiCall(
        request = request,
        dataProvider = provider,
        responseBodyParser = parser,
        type = File::class.java
    )
  }

  /**
   * Download a list of transactions
   *
   * @param transactionListRequest
   * @return [ApiCall] of [java.io.File] Download transactions.
   */
  public fun exportTransactionsWithBody(
      transactionListRequest: TransactionListRequest,
  ): ApiCall<File> {
    // This is the same path as exportTransactions; the POST method and the JSON body are what
    // select this variant.
    val path = "/client-api/v2/transactions/export"
    val queryParams = mutableMapOf<String, List<String>>()
    // The Content-Type header declares the body as JSON, which matches the Moshi serialization on
    // the next line.
    val requestHeaders = mapOf<String, String>("Content-Type" to "application/json")
    // The request object is serialized to a JSON string while this method runs, so the body stored
    // in the returned request is fixed at this point. Query parameters stay empty because every
    // filter is inside the body.
    val request = HashCombiner.buildRequest(RequestMethods.POST, serverUri, path, queryParams, backbase,
        moshi.adapter(TransactionListRequest::class.java).toJson(transactionListRequest),
        requestHeaders
    )
    return ApiCall(
        request = request,
        dataProvider = provider,
        responseBodyParser = parser,
        type = File::class.java
    )
  }

  /**
   * Get a list of transactions by the given filter
   *
   * @param transactionListRequest
   * @return [ApiCall] of [kotlin.collections.List<TransactionItem>] List of transactions
   */
  public fun searchTransactionsWithBody(
      transactionListRequest: TransactionListRequest,
  ): ApiCall<List<TransactionItem>> {
    // This is the same path as searchTransactions; POST with a JSON body replaces the query-string
    // filters.
    val path = "/client-api/v2/transactions"
    val queryParams = mutableMapOf<String, List<String>>()
    val requestHeaders = mapOf<String, String>("Content-Type" to "application/json")
    // Serialization uses the adapter for TransactionListRequest obtained from the injected moshi,
    // so any custom adapters registered there apply.
    val request = HashCombiner.buildRequest(RequestMethods.POST, serverUri, path, queryParams, backbase,
        moshi.adapter(TransactionListRequest::class.java).toJson(transactionListRequest),
        requestHeaders
    )
    return ApiCall(
        request = request,
        dataProvider = provider,
        responseBodyParser = parser,
        type = Types.newParameterizedType(List::class.java,
        TransactionItem::class.java)
    )
  }

  /**
   * Update the selected transactions
   *
   * @param transactionsClientPatchRequestBody
   * @return [ApiCall] of [Unit]
   */
  public fun patchTransactions(
      transactionsClientPatchRequestBody: List<TransactionsClientPatchRequestBody>,
  ): ApiCall<Unit> {
    // The same collection path is used, with PATCH as the method, to update several transactions
    // in one request.
    val path = "/client-api/v2/transactions"
    val queryParams = mutableMapOf<String, List<String>>()
    val requestHeaders = mapOf<String, String>("Content-Type" to "application/json")
    // A plain List adapter cannot be created without its element type, so the parameterized type
    // List<TransactionsClientPatchRequestBody> is built here. An empty list serializes to "[]".
    val request = HashCombiner.buildRequest(RequestMethods.PATCH, serverUri, path, queryParams, backbase,
        moshi.adapter<List<TransactionsClientPatchRequestBody>>(Types.newParameterizedType(List::class.java, TransactionsClientPatchRequestBody::class.java)).toJson(transactionsClientPatchRequestBody),
        requestHeaders
    )
    // Unit::class.java marks that no response content is expected to be decoded.
    return ApiCall(
        request = request,
        dataProvider = provider,
        responseBodyParser = parser,
        type = Unit::class.java
    )
  }

  // Returns the URI that the next request built will use.
  public override fun getBaseURI(): URI {
      return serverUri
  }

  // The declared return type is nullable to satisfy the interface, but the field is non-null, so
  // this always returns a provider.
  public override fun getDataProvider(): DBSDataProvider? {
      return provider
  }

  // Only requests built after this call see the new URI; an ApiCall already built received the old
  // URI reference when buildRequest was called.
  public override fun setBaseURI(baseUri: URI) {
      this.serverUri = baseUri
  }

  // A null argument throws IllegalArgumentException, which keeps provider non-null for the ApiCall
  // instances built afterwards. ApiCall objects built earlier keep the provider they were given.
  public override fun setDataProvider(dataProvider: DBSDataProvider?) {
      this.provider = dataProvider ?: throw IllegalArgumentException("The provider must not be null!")
  }
}
