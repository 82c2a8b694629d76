package com.galdalor.android.client.arrangementclient2.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.arrangementclient2.model.OrderByField
import com.galdalor.android.client.arrangementclient2.model.ProductSummary
import com.galdalor.android.client.arrangementclient2.model.ProductSummaryFilterParams
import com.galdalor.android.client.arrangementclient2.model.ProductSummaryFilterResult
import com.galdalor.android.client.arrangementclient2.model.ProductSummaryItem
import com.galdalor.android.client.arrangementclient2.model.SortDirection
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

/**
 * Builds requests for the product summary endpoints. Each method only assembles an ApiCall and
 * returns it without sending anything. If no backbase argument is given, the default throws when
 * Backbase.getInstance() returns null, so construction fails early rather than on the first
 * request.
 */
@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RemoveRedundantSpreadOperator")
class ProductSummaryApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    var serverUri: URI,
    var provider: DBSDataProvider = DefaultDataProvider(context),
    var backbase: Backbase = Backbase.getInstance()
        ?: throw IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {
    /**
     * Get Account Metadata list
     * @param businessFunction Business function query parameter
     * @param resourceName Resource name query parameter
     * @param privilege Privilege query parameter
     * @param contentMinusLanguage Value of the Content-Language header
     * @param withLatestBalances Whether to fetch the latest balances
     * @param maskIndicator Flag to mask arrangement ids
     * @param debitAccount Debit account flag
     * @param creditAccount Credit account flag
     * @param externalTransferAllowed Flag to indicate if external transfer is allowed
     * @param productKindName Filter by product kind name
     * @param legalEntityIds Filter by legal entities
     * @param sourceId Filter by arrangement source id
     * @param favorite Filter favorite arrangements
     * @param searchTerm Filter by name
     * @param customOrder Retrieve the arrangements ordered by custom order
     * @param favoriteFirst Order favorite arrangements first
     * @param subscriptions Filter through list of subscriptions
     * @param from Lower boundary (inclusive) for a page
     * @param size Size of a page
     * @param cursor Pagination cursor
     * @param orderBy Order by product summary parameters
     * @param direction Sorting direction
     * @param ignoredProductKindNames Filter out by product kind names
     *
     * @return Call for the request.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getArrangements(
        businessFunction: String,
        resourceName: String,
        privilege: String,
        contentMinusLanguage: String? = null,
        withLatestBalances: Boolean? = null,
        maskIndicator: Boolean? = null,
        debitAccount: Boolean? = null,
        creditAccount: Boolean? = null,
        externalTransferAllowed: Boolean? = null,
        productKindName: String? = null,
        legalEntityIds: List<String>? = null,
        sourceId: String? = null,
        favorite: Boolean? = null,
        searchTerm: String? = null,
        customOrder: Boolean? = null,
        favoriteFirst: Boolean? = null,
        subscriptions: List<String>? = null,
        from: Int? = null,
        size: Int? = null,
        cursor: String? = null,
        orderBy: Set<OrderByField>? = null,
        direction: SortDirection? = null,
        ignoredProductKindNames: Set<String>? = null
    ): ApiCall<List<ProductSummaryItem>> {
        // The path is relative and is combined with serverUri when the request is built, so it
        // must not repeat the host.
        val path = "/client-api/v2/productsummary/context/arrangements"
        val params = mutableMapOf<String, Any?>()
        // An optional parameter is added only when it is non-null, so null means the key is left
        // out of the query entirely. Every value is stored as a list of strings so that single and
        // multi-valued parameters share one shape.
        withLatestBalances?.let { params["withLatestBalances"] = listOf(it.toString()) }
        maskIndicator?.let { params["maskIndicator"] = listOf(it.toString()) }
        debitAccount?.let { params["debitAccount"] = listOf(it.toString()) }
        creditAccount?.let { params["creditAccount"] = listOf(it.toString()) }
        // The three required parameters are always present, unlike the optional ones around them.
        params["businessFunction"] = listOf(businessFunction.toString())
        params["resourceName"] = listOf(resourceName.toString())
        params["privilege"] = listOf(privilege.toString())
        externalTransferAllowed?.let {
            params["externalTransferAllowed"] = listOf(it.toString())
        }
        productKindName?.let { params["productKindName"] = listOf(it) }
        legalEntityIds?.let {
            // Each element is turned into its own string, so the list becomes a repeated
            // parameter. The singletonList("") fallback applies only when CollectionUtils2.toList
            // returns null.
            params["legalEntityIds"] = it.toList()?.map { value -> value.toString() }
                ?: listOf("")
        }
        sourceId?.let { params["sourceId"] = listOf(it) }
        favorite?.let { params["favorite"] = listOf(it.toString()) }
        searchTerm?.let { params["searchTerm"] = listOf(it) }
        customOrder?.let { params["customOrder"] = listOf(it.toString()) }
        favoriteFirst?.let { params["favoriteFirst"] = listOf(it.toString()) }
        subscriptions?.let {
            params["subscriptions"] = it.toList()?.map { value -> value.toString() }
                ?: listOf("")
        }
        from?.let { params["from"] = listOf(it.toString()) }
        size?.let { params["size"] = listOf(it.toString()) }
        cursor?.let { params["cursor"] = listOf(it) }
        orderBy?.let {
            // orderBy values use toString(), while direction below goes through the Moshi adapter.
            // Changing either encoding changes what the server receives.
            params["orderBy"] = it.toList()?.map { value -> value.toString() }
                ?: listOf("")
        }
        direction?.let {
            // The enum is encoded with Moshi's toJsonValue, so the value follows its JSON mapping
            // rather than the Kotlin constant name.
            params["direction"] =
                listOf(moshi.adapter(SortDirection::class.java).toJsonValue(it).toString())
        }
        ignoredProductKindNames?.let {
            params["ignoredProductKindNames"] = it.toList()?.map { value -> value.toString() }
                ?: listOf("")
        }

        // The Content-Language header is sent only when a language was passed.
        val headers = if (contentMinusLanguage == null) emptyMap<String, String>() else mapOf(
            Pair(
                "Content-Language",
                contentMinusLanguage
            )
        )
        val request = HashCombiner.buildRequest(
            RequestMethods.GET,
            serverUri,
            path,
            params,
            backbase,
            null,
            headers
        )
        // The response body is parsed as a List<ProductSummaryItem>, so a caller receives the
        // whole page as one list.
        return ApiCall(
            request,
            provider,
            parser,
            Types.newParameterizedType(
                List::class.java,
                ProductSummaryItem::class.java
            )
        )
    }

    /**
     * Get Account Metadata list
     * @param contentMinusLanguage Value of the Content-Language header
     * @param debitAccount Debit account flag
     * @param creditAccount Credit account flag
     * @param maskIndicator Indicate if mask arrangements ids
     * @param ignoredProductKindNames Filter out by product kind names
     * @return Call for the request.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getProductSummary(
        contentMinusLanguage: String? = null,
        debitAccount: Boolean? = null,
        creditAccount: Boolean? = null,
        maskIndicator: Boolean? = null,
        ignoredProductKindNames: Set<String>? = null
    ): ApiCall<ProductSummary> {
        // This endpoint takes only the account flags and the ignored kinds, with none of the
        // paging or filter parameters used by getArrangements.
        val path = "/client-api/v2/productsummary"
        val params = mutableMapOf<String, Any?>()
        debitAccount?.let { params["debitAccount"] = listOf(it.toString()) }
        creditAccount?.let { params["creditAccount"] = listOf(it.toString()) }
        maskIndicator?.let { params["maskIndicator"] = listOf(it.toString()) }
        ignoredProductKindNames?.let {
            params["ignoredProductKindNames"] = it.toList()?.map { value -> value.toString() }
                ?: listOf("")
        }

        val headers = if (contentMinusLanguage == null) emptyMap<String, String>() else mapOf(
            Pair(
                "Content-Language",
                contentMinusLanguage
            )
        )
        val request = HashCombiner.buildRequest(
            RequestMethods.GET,
            serverUri,
            path,
            params,
            backbase,
            null,
            headers
        )
        // Unlike the list endpoints, the response is parsed as a single ProductSummary object.
        return ApiCall(request, provider, parser, ProductSummary::class.java)
    }

    /**
     * Get Arrangement configuration
     * Get all products' configurations
     * @return Call for the request.
     */
    @Suppress("UNUSED_PARAMETER", "Deprecation")
    @Deprecated(message = "This operation is deprecated. Do not use")
    fun getConfiguration(
        legalEntityIds: List<String>,
        arrangementIds: List<String>? = null,
        ignoredArrangementIds: List<String>? = null,
        searchTerm: String? = null,
        from: Int? = null,
        size: Int? = null,
        cursor: String? = null,
        orderBy: Set<OrderByField>? = null,
        direction: SortDirection? = null
    ): ApiCall<List<ProductSummaryItem>> {
        val path = "/client-api/v2/productsummary/configuration"
        val params = mutableMapOf<String, Any?>()
        arrangementIds?.let {
            params["arrangementIds"] = it.toList()?.map { value ->
                value.toString()
            } ?: listOf("")
        }
        ignoredArrangementIds?.let {
            params["ignoredArrangementIds"] = it.toList()?.map { value ->
                value.toString()
            } ?: listOf("")
        }
        // legalEntityIds is non-null, so it is always sent and has no empty-string fallback.
        params["legalEntityIds"] = legalEntityIds.toList().map { it.toString() }
        searchTerm?.let { params["searchTerm"] = listOf(it) }
        from?.let { params["from"] = listOf(it.toString()) }
        size?.let { params["size"] = listOf(it.toString()) }
        cursor?.let { params["cursor"] = listOf(it) }
        orderBy?.let {
            params["orderBy"] = it.toList()?.map { value -> value.toString() }
                ?: listOf("")
        }
        direction?.let {
            params["direction"] =
                listOf(moshi.adapter(SortDirection::class.java).toJsonValue(it).toString())
        }

        // This request carries no headers at all, not even Content-Language.
        val headers = emptyMap<String, String>()
        val request = HashCombiner.buildRequest(
            RequestMethods.GET,
            serverUri,
            path,
            params,
            backbase,
            null,
            headers
        )
        // The response type matches getArrangements, a List<ProductSummaryItem>.
        return ApiCall(
            request,
            provider,
            parser,
            Types.newParameterizedType(
                List::class.java,
                ProductSummaryItem::class.java
            )
        )
    }

    /**
     * Get Arrangement configuration
     * Get arrangements configurations using filter params
     * @param productSummaryFilterParams Filter sent as the JSON request body
     * @return Call for the request.
     */
    @Suppress("UNUSED_PARAMETER")
    fun filterConfiguration(productSummaryFilterParams: ProductSummaryFilterParams): ApiCall<ProductSummaryFilterResult> {
        val path = "/client-api/v2/productsummary/configuration/filter"
        val params = mutableMapOf<String, Any?>()
        // All filter criteria travel in the JSON body, so the query map stays empty. The
        // Content-Type header below has to match this encoding.
        val requestBody = moshi.adapter(ProductSummaryFilterParams::class.java).toJson(productSummaryFilterParams)
        val headers = mapOf(Pair("Content-Type", "application/json"))
        // POST is used because the filter is sent as a request body rather than as query
        // parameters.
        val request = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            path,
            params,
            backbase,
            requestBody,
            headers
        )
        // The response is parsed as one ProductSummaryFilterResult, not as a list.
        return ApiCall(request, provider, parser, ProductSummaryFilterResult::class.java)
    }

    /**
     * Get the server URI used for the DBS API
     */
    override fun getBaseURI(): URI = serverUri

    /**
     * Get the data provider used by the DBS API
     */
    override fun getDataProvider(): DBSDataProvider? = provider

    /**
     * Set the base URI used for the DBS API
     * @param baseUri
     */
    override fun setBaseURI(baseUri: URI) {
        // serverUri is read each time a method builds its request, so only requests built after
        // this call use the new URI.
        serverUri = baseUri
    }

    /**
     * Set the data provider used by the DBS API
     * @param provider The data provider
     */
    override fun setDataProvider(provider: DBSDataProvider?) {
        // Null is rejected here, so provider never becomes null through this setter, even though
        // the getter's type allows it.
        this.provider = provider ?: throw IllegalArgumentException("The provider must not be null!")
    }
}
