/*
 * Builds ready-to-run ApiCall objects for four product summary endpoints of a DBS server: three
 * GET lookups and one POST filter. Each method turns its params object into a header map, an
 * optional body string and a query map of string lists. It then passes these, with the HTTP
 * method, serverUri, a fixed path and backbase, to HashCombiner.buildRequest. The resulting
 * request is wrapped in an ApiCall along with provider, parser and the Java type the response
 * should be parsed into. serverUri and provider are mutable fields read each time a method runs,
 * so changing them through setBaseURI or setDataProvider only affects calls built after the
 * change.
 */
package com.galdalor.android.client.gen2.arrangementclient2.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummary
import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryFilterParams
import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryFilterResult
import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryItem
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
 * The `ProductSummaryApi` is a [`DBSClient`][DBSClient] and provides methods for different operations available in the API
 * collection.
 *
 * @constructor Creates a new instance of [`ProductSummaryApi`].
 */
public class ProductSummaryApi(
    public val context: Context,
    public val moshi: Moshi,
    public val parser: ResponseBodyParser,
    public var serverUri: URI,
    public var provider: DBSDataProvider = DefaultDataProvider(context),
    public var backbase: Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {

    /**
     * @return [`ApiCall`][ApiCall] which returns [`List<ProductSummaryItem>`][ProductSummaryItem].
     */
    public fun getArrangementsByBusinessFunction(params: ProductSummaryApiParams.GetArrangementsByBusinessFunction): ApiCall<List<ProductSummaryItem>> {
        // Content-Language is sent only when a language was given.
        val headers = params.contentLanguage?.let { mapOf("Content-Language" to it) } ?: emptyMap()
        // GET requests carry no body, so null is passed through to buildRequest.
        val body: String? = null
        // Each key maps to a list so one name can carry several values; scalar parameters always
        // become a one-element list.
        val queryParams = mutableMapOf<String, List<String?>>()
        // Parameters left null are left out of the map entirely rather than sent as empty values;
        // for example, withLatestBalances = true yields "withLatestBalances" to ["true"], while a
        // null value adds no key.
        if (params.withLatestBalances != null) {
            queryParams["withLatestBalances"] = listOf(params.withLatestBalances?.toString())
        }
        if (params.maskIndicator != null) {
            queryParams["maskIndicator"] = listOf(params.maskIndicator?.toString())
        }
        if (params.debitAccount != null) {
            queryParams["debitAccount"] = listOf(params.debitAccount?.toString())
        }
        if (params.creditAccount != null) {
            queryParams["creditAccount"] = listOf(params.creditAccount?.toString())
        }
        // businessFunction, resourceName and privilege are read without a safe call here, unlike
        // the neighbouring parameters, but they reach the same one-element list form.
        if (params.businessFunction != null) {
            queryParams["businessFunction"] = listOf(params.businessFunction.toString())
        }
        if (params.resourceName != null) {
            queryParams["resourceName"] = listOf(params.resourceName.toString())
        }
        if (params.privilege != null) {
            queryParams["privilege"] = listOf(params.privilege.toString())
        }
        if (params.externalTransferAllowed != null) {
            queryParams["externalTransferAllowed"] = listOf(params.externalTransferAllowed?.toString())
        }
        if (params.productKindName != null) {
            queryParams["productKindName"] = listOf(params.productKindName?.toString())
        }
        // Collection parameters become one string per element, so legalEntityIds of ["a", "b"]
        // gives two values under one key; an empty collection still adds the key, mapped to an
        // empty list.
        if (params.legalEntityIds != null) {
            queryParams["legalEntityIds"] = params.legalEntityIds?.toList()?.map { it.toString() } ?: listOf("")
        }
        if (params.sourceId != null) {
            queryParams["sourceId"] = listOf(params.sourceId?.toString())
        }
        if (params.favorite != null) {
            queryParams["favorite"] = listOf(params.favorite?.toString())
        }
        if (params.searchTerm != null) {
            queryParams["searchTerm"] = listOf(params.searchTerm?.toString())
        }
        if (params.customOrder != null) {
            queryParams["customOrder"] = listOf(params.customOrder?.toString())
        }
        if (params.favoriteFirst != null) {
            queryParams["favoriteFirst"] = listOf(params.favoriteFirst?.toString())
        }
        if (params.subscriptions != null) {
            queryParams["subscriptions"] = params.subscriptions?.toList()?.map { it.toString() } ?: listOf("")
        }
        if (params.hasParent != null) {
            queryParams["hasParent"] = listOf(params.hasParent?.toString())
        }
        if (params.from != null) {
            queryParams["from"] = listOf(params.from?.toString())
        }
        if (params.size != null) {
            queryParams["size"] = listOf(params.size?.toString())
        }
        if (params.cursor != null) {
            queryParams["cursor"] = listOf(params.cursor?.toString())
        }
        if (params.orderBy != null) {
            queryParams["orderBy"] = params.orderBy?.toList()?.map { it.toString() } ?: listOf("")
        }
        if (params.direction != null) {
            queryParams["direction"] = listOf(params.direction?.toString())
        }
        if (params.ignoredProductKindNames != null) {
            queryParams["ignoredProductKindNames"] = params.ignoredProductKindNames?.toList()?.map { it.toString() } ?: listOf("")
        }
        if (params.productKindNames != null) {
            queryParams["productKindNames"] = params.productKindNames?.toList()?.map { it.toString() } ?: listOf("")
        }

        // The path is fixed per method and only the query map varies, so the same path can return
        // different subsets depending on which filters were set.
        val request = HashCombiner.buildRequest(
            RequestMethods.GET, serverUri, "/client-api/v2/productsummary/context/arrangements", queryParams,
            backbase, body, headers
        )
        // The response is a JSON array, and a plain List::class.java would lose the element type,
        // so a parameterized List<ProductSummaryItem> type is built for the parser.
        val returnTypeJavaType = Types.newParameterizedType(List::class.java, ProductSummaryItem::class.java)
        // The ApiCall is only constructed here; the request is not run inside this method.
        return ApiCall(request, provider, parser, returnTypeJavaType)
    }

    /**
     * @return [`ApiCall`][ApiCall] which returns [`ProductSummary`][ProductSummary].
     */
    public fun getProductSummary(params: ProductSummaryApiParams.GetProductSummary): ApiCall<ProductSummary> {
        // Headers are built the same way as in getArrangementsByBusinessFunction: Content-Language
        // is set only when a language is given.
        val headers = params.contentLanguage?.let { mapOf("Content-Language" to it) } ?: emptyMap()
        val body: String? = null
        val queryParams = mutableMapOf<String, List<String?>>()
        // Only seven filters apply to this endpoint, so any other fields on the params type are
        // never sent from here.
        if (params.debitAccount != null) {
            queryParams["debitAccount"] = listOf(params.debitAccount?.toString())
        }
        if (params.creditAccount != null) {
            queryParams["creditAccount"] = listOf(params.creditAccount?.toString())
        }
        if (params.maskIndicator != null) {
            queryParams["maskIndicator"] = listOf(params.maskIndicator?.toString())
        }
        if (params.ignoredProductKindNames != null) {
            queryParams["ignoredProductKindNames"] = params.ignoredProductKindNames?.toList()?.map { it.toString() } ?: listOf("")
        }
        if (params.businessFunction != null) {
            queryParams["businessFunction"] = listOf(params.businessFunction?.toString())
        }
        if (params.resourceName != null) {
            queryParams["resourceName"] = listOf(params.resourceName?.toString())
        }
        if (params.privilege != null) {
            queryParams["privilege"] = listOf(params.privilege?.toString())
        }

        val request = HashCombiner.buildRequest(
            RequestMethods.GET, serverUri, "/client-api/v2/productsummary", queryParams,
            backbase, body, headers
        )
        // A plain class literal is enough here because the response is a single non-generic
        // ProductSummary object.
        val returnTypeJavaType = ProductSummary::class.java
        return ApiCall(request, provider, parser, returnTypeJavaType)
    }

    /**
     * @return [`ApiCall`][ApiCall] which returns [`List<ProductSummaryItem>`][ProductSummaryItem].
     */
    @Deprecated("This operation is deprecated. Do not use")
    public fun getProductSummaryEntitlementsByLegalEntityId(params: ProductSummaryApiParams.GetProductSummaryEntitlementsByLegalEntityId): ApiCall<List<ProductSummaryItem>> {
        // This operation sends no headers at all, not even Content-Language.
        val headers = mapOf<String, String>(
        )
        val body: String? = null
        val queryParams = mutableMapOf<String, List<String?>>()
        if (params.arrangementIds != null) {
            queryParams["arrangementIds"] = params.arrangementIds?.toList()?.map { it.toString() } ?: listOf("")
        }
        if (params.ignoredArrangementIds != null) {
            queryParams["ignoredArrangementIds"] = params.ignoredArrangementIds?.toList()?.map { it.toString() } ?: listOf("")
        }
        // legalEntityIds is read without a safe call, and each element is still turned into its
        // own query value.
        if (params.legalEntityIds != null) {
            queryParams["legalEntityIds"] = params.legalEntityIds.toList().map { it.toString() }
        }
        if (params.searchTerm != null) {
            queryParams["searchTerm"] = listOf(params.searchTerm?.toString())
        }
        if (params.from != null) {
            queryParams["from"] = listOf(params.from?.toString())
        }
        if (params.size != null) {
            queryParams["size"] = listOf(params.size?.toString())
        }
        if (params.cursor != null) {
            queryParams["cursor"] = listOf(params.cursor?.toString())
        }
        // orderBy can hold several fields, each sent as a separate value under the same key, while
        // direction stays a single value.
        if (params.orderBy != null) {
            queryParams["orderBy"] = params.orderBy?.toList()?.map { it.toString() } ?: listOf("")
        }
        if (params.direction != null) {
            queryParams["direction"] = listOf(params.direction?.toString())
        }

        val request = HashCombiner.buildRequest(
            RequestMethods.GET, serverUri, "/client-api/v2/productsummary/configuration", queryParams,
            backbase, body, headers
        )
        val returnTypeJavaType = Types.newParameterizedType(List::class.java, ProductSummaryItem::class.java)
        return ApiCall(request, provider, parser, returnTypeJavaType)
    }

    /**
     * @return [`ApiCall`][ApiCall] which returns [`ProductSummaryFilterResult`][ProductSummaryFilterResult].
     */
    public fun filterProductSummaries(params: ProductSummaryApiParams.PostFilterProductSummaries): ApiCall<ProductSummaryFilterResult> {
        // Content-Type marks the body as JSON; unlike the GET methods, no Content-Language header
        // is added.
        val headers = mapOf(
            "Content-Type" to "application/json"
        )
        // Moshi serializes the whole ProductSummaryFilterParams object to a JSON string, and all
        // filter criteria for this call travel in that body.
        val moshiParams = moshi.adapter(ProductSummaryFilterParams::class.java).toJson(params.productSummaryFilterParams)
        val body: String? = moshiParams
        // The query map is left empty because every filter is in the JSON body.
        val queryParams = mutableMapOf<String, List<String?>>()

        // POST to the configuration/filter path, the only method here that sends a body.
        val request = HashCombiner.buildRequest(
            RequestMethods.POST, serverUri, "/client-api/v2/productsummary/configuration/filter", queryParams,
            backbase, body, headers
        )
        val returnTypeJavaType = ProductSummaryFilterResult::class.java
        return ApiCall(request, provider, parser, returnTypeJavaType)
    }

    /**
     * Returns the current serverUri, which every method reads when it builds its request.
     */
    override fun getBaseURI(): URI = serverUri

    /**
     * The return type is nullable to match DBSClient, but provider is non-null in this class, so
     * this never returns null.
     */
    override fun getDataProvider(): DBSDataProvider? = provider

    /**
     * Only requests built after this call use the new base URI; earlier ApiCalls keep the URI they
     * were given.
     */
    override fun setBaseURI(baseUri: URI) {
        this.serverUri = baseUri
    }

    /**
     * DBSClient lets callers pass null, but this class rejects it with IllegalArgumentException so
     * provider stays non-null for every later ApiCall.
     */
    override fun setDataProvider(provider: DBSDataProvider?) {
        this.provider = provider ?: throw IllegalArgumentException("The provider must not be null!")
    }
}
