package com.galdalor.android.client.paymentorderclient2.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.paymentorderclient2.model.BulkPaymentOrdersApprovalPutRequest
import com.galdalor.android.client.paymentorderclient2.model.BulkPaymentOrdersApprovalPutResponse
import com.galdalor.android.client.paymentorderclient2.model.CurrenciesMinusGetMinusResponseMinusBody
import com.galdalor.android.client.paymentorderclient2.model.IdentifiedPaymentOrder
import com.galdalor.android.client.paymentorderclient2.model.PaymentOrderApprovalPutRequest
import com.galdalor.android.client.paymentorderclient2.model.PaymentOrderCancelPostRequest
import com.galdalor.android.client.paymentorderclient2.model.PaymentOrderCancelPostResponse
import com.galdalor.android.client.paymentorderclient2.model.PaymentOrderGetResponse
import com.galdalor.android.client.paymentorderclient2.model.PaymentOrderProgressStatusGet
import com.galdalor.android.client.paymentorderclient2.model.PaymentOrderPut
import com.galdalor.android.client.paymentorderclient2.model.PaymentOrdersPost
import com.galdalor.android.client.paymentorderclient2.model.PaymentOrdersPostResponse
import com.galdalor.android.client.paymentorderclient2.model.PaymentOrdersValidatePost
import com.galdalor.android.client.paymentorderclient2.model.PaymentOrdersValidatePostResponse
import com.galdalor.android.client.paymentorderclient2.model.RateGet
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.squareup.moshi.Types
import com.galdalor.android.identity.toIterable
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import java.net.URI
import java.time.LocalDate

/**
 * Every request is built against serverUri at the moment a method is called, so a later setBaseURI
 * affects only requests created after it. Leaving out backbase makes construction throw
 * IllegalArgumentException when Backbase.getInstance() returns null, so that instance must exist
 * before this class is created. The default provider is built from the same context passed here.
 */
public class PaymentOrdersApi(
    public val context: Context,
    public val moshi: Moshi,
    public val parser: ResponseBodyParser,
    public var serverUri: URI,
    public var provider : DBSDataProvider = DefaultDataProvider(context),
    public var backbase : Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!")
   ) : DbsRequestFactory(backbase), DBSClient {

   /**
    * Delete payment order
    *
    * @param paymentOrderId parameter is required.
    * @param version The version of the object, parameter is required.
    */
    public fun deletePaymentOrder(
      paymentOrderId: String,
      version: Int
    ): ApiCall<Unit> {
      val headers = mapOf<String, String>()
      val queryParams = mutableMapOf<String, List<String>>()
      val resolvedPath =
          "/client-api/v2/payment-orders/{paymentOrderId}".replace("{paymentOrderId}", paymentOrderId.toString())
      // The version is always sent, because the parameter is not nullable.
      queryParams["version"] = listOf(version.toString())
      val request = HashCombiner.buildRequest(
               RequestMethods.DELETE,
               serverUri,
               resolvedPath,
               queryParams,
               backbase,
               null,
               headers
              )
      // KotlinUnit as the target type means no response model is read from a successful delete.
      return ApiCall(request, provider, parser, Unit::class.java)
    }

   /**
    * Approvals Inbox
    *
    * @param cursor parameter is optional.
    * @param size parameter is optional.
    */
    public fun getApprovals(cursor: String? = null, size: Int? = null): ApiCall<List<IdentifiedPaymentOrder>> {
      val headers = mapOf<String, String>()
      val queryParams = mutableMapOf<String, List<String>>()
      val resolvedPath = "/client-api/v2/payment-orders/approvals"
      // Cursor and size are added only when given. Leaving either null sends no value for that
      // key.
      if (cursor != null) queryParams["cursor"] = listOf(cursor)
        if (size != null) queryParams["size"] = listOf(size.toString())
      val request = HashCombiner.buildRequest(
               RequestMethods.GET,
               serverUri,
               resolvedPath,
               queryParams,
               backbase,
               null,
               headers
              )
      // The response is read as a List of IdentifiedPaymentOrder, built through Types,
      // because a plain class token cannot carry the element type.
      return ApiCall(request, provider, parser,
      Types.newParameterizedType(List::class.java, IdentifiedPaymentOrder::class.java))
    }

   /**
    * Get supported currencies
    */
    public fun getCurrencies(): ApiCall<List<CurrenciesMinusGetMinusResponseMinusBody>> {
      val headers = mapOf<String, String>()
      val queryParams = mutableMapOf<String, List<String>>()
      val resolvedPath = "/client-api/v2/payment-orders/currencies"
      val request = HashCombiner.buildRequest(
               RequestMethods.GET,
               serverUri,
               resolvedPath,
               queryParams,
               backbase,
               null,
               headers
              )
      // The supported currencies are read as a List of CurrenciesMinusGetMinusResponseMinusBody.
      return ApiCall(request, provider, parser,
      Types.newParameterizedType(List::class.java, CurrenciesMinusGetMinusResponseMinusBody::class.java))
    }

   /**
    * Get payment order
    *
    * @param paymentOrderId parameter is required.
    * @param userId parameter is optional.
    * @param saId Service agreement Id, parameter is optional.
    */
    public fun getPaymentOrder(
      paymentOrderId: String,
      userId: String? = null,
      saId: String? = null
    ): ApiCall<PaymentOrderGetResponse> {
      val headers = mapOf<String, String>()
      val queryParams = mutableMapOf<String, List<String>>()
      val resolvedPath =
          "/client-api/v2/payment-orders/{paymentOrderId}".replace("{paymentOrderId}", paymentOrderId.toString())
      if (userId != null) queryParams["userId"] = listOf(userId)
        if (saId != null) queryParams["saId"] = listOf(saId)
      val request = HashCombiner.buildRequest(
               RequestMethods.GET,
               serverUri,
               resolvedPath,
               queryParams,
               backbase,
               null,
               headers
              )
      // UserId and saId are optional. When they are null, no value is sent for either key.
      return ApiCall(request, provider, parser, PaymentOrderGetResponse::class.java)
    }

   /**
    * Find Payment Orders
    *
    * Every filter that is not null is sent as a query parameter.
    *
    * @param status Status of Payment Order. Multi selection is allowed, parameter is optional.
    * @param paymentTypeGroup parameter is optional.
    * @param createdByMe parameter is optional.
    * @param userId parameter is optional.
    * @param saId Service agreement Id, parameter is optional.
    * @param query parameter is optional.
    * @param amountFrom Minimum amount, parameter is optional.
    * @param amountTo Maximum amount, parameter is optional.
    * @param executionDate Payment execution date, parameter is optional.
    * @param executionDateFrom Dates range - beginning, parameter is optional.
    * @param executionDateTo Dates range - ending, parameter is optional.
    * @param nextExecutionDate Next payment execution date, parameter is optional.
    * @param nextExecutionDateFrom Dates range - beginning, parameter is optional.
    * @param nextExecutionDateTo Dates range - ending, parameter is optional.
    * @param paymentMode parameter is optional.
    * @param paymentSetupId parameter is optional.
    * @param transferFrequency parameter is optional.
    * @param from The initial index from which to return the results, parameter is optional.
    * @param size parameter is optional.
    * @param orderBy Attribute to order results by, parameter is optional.
    * @param direction Direction of ordering, parameter is optional.
    */
    public fun searchPaymentOrders(
      status: List<String>? = null,
      paymentTypeGroup: String? = null,
      createdByMe: Boolean? = null,
      userId: String? = null,
      saId: String? = null,
      query: String? = null,
      amountFrom: BigDecimal? = null,
      amountTo: BigDecimal? = null,
      executionDate: LocalDate? = null,
      executionDateFrom: LocalDate? = null,
      executionDateTo: LocalDate? = null,
      nextExecutionDate: LocalDate? = null,
      nextExecutionDateFrom: LocalDate? = null,
      nextExecutionDateTo: LocalDate? = null,
      paymentMode: String? = null,
      paymentSetupId: String? = null,
      transferFrequency: String? = null,
      from: Int? = null,
      size: Int? = null,
      orderBy: String? = null,
      direction: String? = null
    ): ApiCall<List<IdentifiedPaymentOrder>> {
      val headers = mapOf<String, String>()
      // mutableMapOf keeps insertion order, so query keys are added in the same order as the
      // parameters are checked below. Any filter left null is omitted entirely rather than sent
      // empty.
      val queryParams = mutableMapOf<String, List<String>>()
      val resolvedPath = "/client-api/v2/payment-orders"
      
        // Each status becomes its own value under the single "status" key, kept in input order.
        // For example, ["A", "B"] gives two values for one key. An empty list still adds the key,
        // with no values.
        if (status != null) queryParams["status"] = status?.toIterable()?.map { it.toString() } ?: listOf("")
        if (paymentTypeGroup != null) queryParams["paymentTypeGroup"] = listOf(paymentTypeGroup)
        // The Boolean is sent as its toString form, either "true" or "false".
        if (createdByMe != null) queryParams["createdByMe"] = listOf(createdByMe.toString())
        if (userId != null) queryParams["userId"] = listOf(userId)
        if (saId != null) queryParams["saId"] = listOf(saId)
        if (query != null) queryParams["query"] = listOf(query)
        // toPlainString avoids exponent notation. BigDecimal("1E+3") would print as "1E+3" with
        // toString, but gives "1000" here.
        if (amountFrom != null) queryParams["amountFrom"] = listOf(amountFrom.toPlainString())
        if (amountTo != null) queryParams["amountTo"] = listOf(amountTo.toPlainString())
        // LocalDate.toString yields the ISO-8601 uuuu-MM-dd form, and every date filter below is
        // sent the same way.
        if (executionDate != null) queryParams["executionDate"] = listOf(executionDate.toString())
        if (executionDateFrom != null) queryParams["executionDateFrom"] = listOf(executionDateFrom.toString())
        if (executionDateTo != null) queryParams["executionDateTo"] = listOf(executionDateTo.toString())
        if (nextExecutionDate != null) queryParams["nextExecutionDate"] = listOf(nextExecutionDate.toString())
        if (nextExecutionDateFrom != null) queryParams["nextExecutionDateFrom"] = listOf(nextExecutionDateFrom.toString())
        if (nextExecutionDateTo != null) queryParams["nextExecutionDateTo"] = listOf(nextExecutionDateTo.toString())
        if (paymentMode != null) queryParams["paymentMode"] = listOf(paymentMode)
        if (paymentSetupId != null) queryParams["paymentSetupId"] = listOf(paymentSetupId)
        if (transferFrequency != null) queryParams["transferFrequency"] = listOf(transferFrequency)
        // From is the starting index of the results, and size limits how many come back. Both are
        // sent as decimal strings only when given.
        if (from != null) queryParams["from"] = listOf(from.toString())
        if (size != null) queryParams["size"] = listOf(size.toString())
        if (orderBy != null) queryParams["orderBy"] = listOf(orderBy)
        if (direction != null) queryParams["direction"] = listOf(direction)
      
      val request = HashCombiner.buildRequest(
               RequestMethods.GET,
               serverUri,
               resolvedPath,
               queryParams,
               backbase,
               null,
               headers
              )
      return ApiCall(request, provider, parser,
      Types.newParameterizedType(List::class.java, IdentifiedPaymentOrder::class.java))
    }

   /**
    * Get payment order progress status
    *
    * @param paymentOrderId parameter is required.
    */
    public fun getPaymentOrderProgressStatus(paymentOrderId: String): ApiCall<PaymentOrderProgressStatusGet> {
      val headers = mapOf<String, String>()
      val queryParams = mutableMapOf<String, List<String>>()
      val resolvedPath =
          "/client-api/v2/payment-orders/{paymentOrderId}/progress-status".replace("{paymentOrderId}", paymentOrderId.toString())
      val request = HashCombiner.buildRequest(
               RequestMethods.GET,
               serverUri,
               resolvedPath,
               queryParams,
               backbase,
               null,
               headers
              )
      // The progress status is read as a single PaymentOrderProgressStatusGet object rather than a
      // list.
      return ApiCall(request, provider, parser, PaymentOrderProgressStatusGet::class.java)
    }

   /**
    * Get exchange rate
    *
    * Requests the exchange rate between two currencies, currencyFrom and currencyTo.
    *
    * @param currencyFrom The currency to convert from, parameter is required.
    * @param currencyTo The currency to convert to, parameter is required.
    */
    public fun getExchangeRate(currencyFrom: String, currencyTo: String): ApiCall<RateGet> {
      val headers = mapOf<String, String>()
      val queryParams = mutableMapOf<String, List<String>>()
      val resolvedPath = "/client-api/v2/payment-orders/rate"
      // Both currency codes are always sent exactly as given. No format check happens in this
      // method.
      queryParams["currencyFrom"] = listOf(currencyFrom.toString())
        queryParams["currencyTo"] = listOf(currencyTo.toString())
      val request = HashCombiner.buildRequest(
               RequestMethods.GET,
               serverUri,
               resolvedPath,
               queryParams,
               backbase,
               null,
               headers
              )
      return ApiCall(request, provider, parser, RateGet::class.java)
    }

   /**
    * Cancel payment order
    *
    * @param paymentOrderId parameter is required.
    * @param paymentOrderCancelPostRequest parameter is required.
    */
    public fun cancelPaymentOrder(paymentOrderId: String, paymentOrderCancelPostRequest:
        PaymentOrderCancelPostRequest): ApiCall<PaymentOrderCancelPostResponse> {
      // The body is serialized with Moshi before the request is built. An adapter failure
      // therefore throws here, and no request is created.
      val body = moshi.adapter(PaymentOrderCancelPostRequest::class.java).toJson(paymentOrderCancelPostRequest)
      // Only methods that send a JSON body set Content-Type. The GET and DELETE calls pass an
      // empty header map.
      val headers = mapOf<String, String>("Content-Type" to "application/json")
      val queryParams = mutableMapOf<String, List<String>>()
      val resolvedPath =
          "/client-api/v2/payment-orders/{paymentOrderId}/cancel".replace("{paymentOrderId}", paymentOrderId.toString())
      val request = HashCombiner.buildRequest(
               RequestMethods.POST,
               serverUri,
               resolvedPath,
               queryParams,
               backbase,
               body,
               headers
              )
      return ApiCall(request, provider, parser, PaymentOrderCancelPostResponse::class.java)
    }

   /**
    * Create payment order
    *
    * @param paymentOrdersPost parameter is required.
    * @param xminusMFA Value of the X-MFA header, parameter is optional.
    */
    public fun createPaymentOrder(paymentOrdersPost: PaymentOrdersPost, xminusMFA: String? = null): ApiCall<PaymentOrdersPostResponse> {
      // Serialization uses the adapter for the declared PaymentOrdersPost class, so the JSON
      // follows that class's Moshi mapping.
      val body = moshi.adapter(PaymentOrdersPost::class.java).toJson(paymentOrdersPost)
      val headers = mapOf<String, String>("Content-Type" to "application/json") + listOfNotNull(xminusMFA?.let { "X-MFA" to it })
      val queryParams = mutableMapOf<String, List<String>>()
      val resolvedPath = "/client-api/v2/payment-orders"
      val request = HashCombiner.buildRequest(
               RequestMethods.POST,
               serverUri,
               resolvedPath,
               queryParams,
               backbase,
               body,
               headers
              )
      return ApiCall(request, provider, parser, PaymentOrdersPostResponse::class.java)
    }

   /**
    * Validate to create payment order
    *
    * @param paymentOrdersValidatePost parameter is required.
    */
    public fun validatePaymentOrder(paymentOrdersValidatePost: PaymentOrdersValidatePost): ApiCall<PaymentOrdersValidatePostResponse> {
      val body = moshi.adapter(PaymentOrdersValidatePost::class.java).toJson(paymentOrdersValidatePost)
      val headers = mapOf<String, String>("Content-Type" to "application/json")
      val queryParams = mutableMapOf<String, List<String>>()
      val resolvedPath = "/client-api/v2/payment-orders/validate"
      val request = HashCombiner.buildRequest(
               RequestMethods.POST,
               serverUri,
               resolvedPath,
               queryParams,
               backbase,
               body,
               headers
              )
      return ApiCall(request, provider, parser, PaymentOrdersValidatePostResponse::class.java)
    }

   /**
    * Approve/reject payment order
    *
    * @param paymentOrderId parameter is required.
    * @param paymentOrderApprovalPutRequest parameter is required.
    */
    public fun approvePaymentOrder(paymentOrderId: String, paymentOrderApprovalPutRequest:
        PaymentOrderApprovalPutRequest): ApiCall<PaymentOrdersPostResponse> {
      // Approve and reject share this one PUT to the order's approvals path. The request body
      // decides which action is taken.
      val body = moshi.adapter(PaymentOrderApprovalPutRequest::class.java).toJson(paymentOrderApprovalPutRequest)
      val headers = mapOf<String, String>("Content-Type" to "application/json")
      val queryParams = mutableMapOf<String, List<String>>()
      val resolvedPath =
          "/client-api/v2/payment-orders/{paymentOrderId}/approvals".replace("{paymentOrderId}", paymentOrderId.toString())
      val request = HashCombiner.buildRequest(
               RequestMethods.PUT,
               serverUri,
               resolvedPath,
               queryParams,
               backbase,
               body,
               headers
              )
      return ApiCall(request, provider, parser, PaymentOrdersPostResponse::class.java)
    }

   /**
    * Approve/reject bulk PaymentOrders
    *
    * @param bulkPaymentOrdersApprovalPutRequest parameter is required.
    */
    public fun approvePaymentOrders(bulkPaymentOrdersApprovalPutRequest:
        BulkPaymentOrdersApprovalPutRequest): ApiCall<BulkPaymentOrdersApprovalPutResponse> {
      // One request body carries all the approvals and rejections together, which are sent to the
      // bulk-approvals path in a single PUT.
      val body = moshi.adapter(BulkPaymentOrdersApprovalPutRequest::class.java).toJson(bulkPaymentOrdersApprovalPutRequest)
      val headers = mapOf<String, String>("Content-Type" to "application/json")
      val queryParams = mutableMapOf<String, List<String>>()
      val resolvedPath = "/client-api/v2/payment-orders/bulk-approvals"
      val request = HashCombiner.buildRequest(
               RequestMethods.PUT,
               serverUri,
               resolvedPath,
               queryParams,
               backbase,
               body,
               headers
              )
      return ApiCall(request, provider, parser, BulkPaymentOrdersApprovalPutResponse::class.java)
    }

   /**
    * Update Payment Order
    *
    * @param paymentOrderId parameter is required.
    * @param paymentOrderPut parameter is required.
    * @param xminusMFA Value of the X-MFA header, parameter is optional.
    */
    public fun updatePaymentOrder(
      paymentOrderId: String,
      paymentOrderPut: PaymentOrderPut,
      xminusMFA: String? = null
    ): ApiCall<PaymentOrdersPostResponse> {
      // The updated order replaces the one at the id's path through PUT, with the serialized
      // PaymentOrderPut as the body.
      val body = moshi.adapter(PaymentOrderPut::class.java).toJson(paymentOrderPut)
      val headers = mapOf<String, String>("Content-Type" to "application/json") + listOfNotNull(xminusMFA?.let { "X-MFA" to it })
      val queryParams = mutableMapOf<String, List<String>>()
      val resolvedPath =
          "/client-api/v2/payment-orders/{paymentOrderId}".replace("{paymentOrderId}", paymentOrderId.toString())
      val request = HashCombiner.buildRequest(
               RequestMethods.PUT,
               serverUri,
               resolvedPath,
               queryParams,
               backbase,
               body,
               headers
              )
      return ApiCall(request, provider, parser, PaymentOrdersPostResponse::class.java)
    }
    override fun getBaseURI(): URI {
        return serverUri
    }
    /**
     * This returns the same provider that requests in this class pass to ApiCall.
     */
    override fun getDataProvider() : DBSDataProvider? {
        return provider
    }
    override fun setBaseURI(baseUri: URI) {
        // Only requests created after this call use the new base URI. An ApiCall that already
        // exists keeps the request it was built with.
        serverUri = baseUri
    }
    override fun setDataProvider(provider: DBSDataProvider?) {
        // The interface accepts a nullable provider, but null is rejected here so that provider is
        // never null and getDataProvider never returns null.
        this.provider = provider ?: throw IllegalArgumentException("The provider must not be null!")
    }
   }
