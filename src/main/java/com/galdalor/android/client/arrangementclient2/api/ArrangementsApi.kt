/*
 * Builds request descriptions for arrangement endpoints. These cover reading an arrangement and
 * its children, listing linked arrangements, linking and unlinking with an external legal entity,
 * reading and updating user preferences, and fetching one unmasked attribute. Every method follows
 * the same steps: it fills a path, query map, headers and an optional JSON body, calls
 * HashCombiner.buildRequest with the current serverUri and backbase, and returns an ApiCall with
 * the provider, the parser and the expected response type. Methods with a body set Content-Type to
 * application/json. The others pass an empty or optional header map.
 */
package com.galdalor.android.client.arrangementclient2.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.arrangementclient2.model.AccountArrangementItem
import com.galdalor.android.client.arrangementclient2.model.AccountLinkedArrangementItem
import com.galdalor.android.client.arrangementclient2.model.AccountLinkedArrangementItems
import com.galdalor.android.client.arrangementclient2.model.AccountUserPreferences
import com.galdalor.android.client.arrangementclient2.model.ChildArrangementResult
import com.galdalor.android.client.arrangementclient2.model.MaskableAttribute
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
 * This Client Server API can:
 *  * Retrieve details of arrangements
 *  * Find child arrangements
 *  * Find linked arrangements
 *  * Link and unlink arrangements with external legal entities
 *  * Maintain arrangement (account) user preferences
 *  * Retrieve unmasked arrangement attributes
 *
 */
class ArrangementsApi(
    @Suppress("unused")
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    var serverUri: URI,
    var provider: DBSDataProvider = DefaultDataProvider(context),
    var backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" },
) : DbsRequestFactory(backbase),
    DBSClient {

    override fun getBaseURI(): URI = serverUri

    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider? = provider

    // The interface type allows null, but null is refused with IllegalArgumentException so that
    // later ApiCall objects always get a provider.
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        require(dataProvider != null) { "The provider must not be null!" }
        provider = dataProvider
    }

    /**
     * Get details for arrangement
     *
     * @param arrangementId Arrangement identifier.
     * @param contentMinusLanguage Content-Language header. (optional)
     * @param maskIndicator Mask indicator flag. (optional)
     * @see [AccountArrangementItem]
     */
    fun getArrangement(
        arrangementId: String,
        contentMinusLanguage: String? = null,
        maskIndicator: Boolean? = null,
    ): ApiCall<AccountArrangementItem> {
        // This header is added only when contentMinusLanguage was given.
        val requestHeader = contentMinusLanguage?.let {
            mapOf("Content-Language" to it)
        } ?: emptyMap<String, String>()

        val queryParameters = mutableMapOf<String, List<String>>()
        // The arrangement id goes into the path here. getUserPreferences sends the same kind of id
        // as a query parameter instead.
        var localVariablePath = "/client-api/v2/arrangements/{arrangementId}"
            .replace("{arrangementId}", arrangementId.toString())

        maskIndicator?.let {
            // The Boolean becomes "true" or "false". When it is null, the parameter is left out
            // and the server default applies.
            queryParameters["maskIndicator"] = listOf(it.toString())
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

        // The response is parsed as a single AccountArrangementItem.
        return ApiCall(
            request,
            provider,
            parser,
            AccountArrangementItem::class.java,
        )
    }

    /**
     * Get the child arrangements of an arrangement
     *
     * @param arrangementId Arrangement identifier.
     * @param from Starting from element. (optional)
     * @param size Size of batch. (optional)
     * @see [ChildArrangementResult]
     */
    fun getArrangementChildren(
        arrangementId: String,
        from: Int? = null,
        size: Int? = null,
    ): ApiCall<List<ChildArrangementResult>> {
        // No headers are sent for child lookups.
        val requestHeader = emptyMap<String, String>()

        val queryParameters = mutableMapOf<String, List<String>>()
        var localVariablePath = "/client-api/v2/arrangements/{arrangementId}/children"
            .replace("{arrangementId}", arrangementId.toString())

        // from and size are optional paging values sent as decimal strings. Each one is added only
        // when it is non-null.
        from?.let {
            queryParameters["from"] = listOf(it.toString())
        }

        size?.let {
            queryParameters["size"] = listOf(it.toString())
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

        // The response is parsed as List<ChildArrangementResult>.
        return ApiCall(
            request,
            provider,
            parser,
            Types.newParameterizedType(
                List::class.java,
                ChildArrangementResult::class.java,
            ),
        )
    }

    /**
     * Get linked arrangements with the authorized legal entity Id
     *
     * @param legalEntityId Legal entity identifier.
     * @param from Starting from element. (optional)
     * @param size Size of page. (optional)
     * @see [AccountLinkedArrangementItems]
     */
    fun getLinkedArrangements(
        legalEntityId: String,
        from: Int? = null,
        size: Int? = null,
    ): ApiCall<AccountLinkedArrangementItems> {
        val requestHeader = emptyMap<String, String>()

        val queryParameters = mutableMapOf<String, List<String>>()
        // legalEntityId is always sent as a query parameter, never in the path. It is set before
        // the optional paging keys.
        queryParameters["legalEntityId"] = listOf(legalEntityId.toString())

        from?.let {
            queryParameters["from"] = listOf(it.toString())
        }

        size?.let {
            queryParameters["size"] = listOf(it.toString())
        }

        // This is a fixed path with no placeholders.
        val localVariablePath = "/client-api/v2/arrangements/linked"

        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = localVariablePath,
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = null,
            headerParams = requestHeader
        )

        // The response is a single wrapper object, AccountLinkedArrangementItems, not a list.
        return ApiCall(
            request,
            provider,
            parser,
            AccountLinkedArrangementItems::class.java,
        )
    }

    /**
     * Get a user preferences for arrangement
     *
     * @param arrangementId Arrangement identifier.
     * @see [AccountUserPreferences]
     */
    fun getUserPreferences(
        arrangementId: String,
    ): ApiCall<AccountUserPreferences> {
        val requestHeader = emptyMap<String, String>()

        val queryParameters = mutableMapOf<String, List<String>>()
        // Here the arrangement id is a query parameter on a path that has no placeholder.
        queryParameters["arrangementId"] = listOf(arrangementId.toString())

        // updateUserPreferences uses the same path. The only difference between reading and
        // writing preferences is GET versus PUT.
        val localVariablePath = "/client-api/v2/arrangements/user-preferences"

        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = localVariablePath,
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = null,
            headerParams = requestHeader
        )

        return ApiCall(
            request,
            provider,
            parser,
            AccountUserPreferences::class.java,
        )
    }

    /**
     * Link arrangements for the authorized legal entity Id
     *
     * @param externalLegalEntityId External legal entity identifier.
     * @param accountLinkedArrangementItem
     */
    fun linkArrangement(
        externalLegalEntityId: String,
        accountLinkedArrangementItem: AccountLinkedArrangementItem,
    ): ApiCall<Unit> {
        // The item is serialized with a freshly fetched adapter and sent as the POST body.
        val serializedAccountLinkedArrangementItem = moshi.adapter(
            AccountLinkedArrangementItem::class.java,
        ).toJson(accountLinkedArrangementItem)

        val requestContentType = mapOf(
            "Content-Type" to "application/json",
        )

        // Only the external legal entity id is placed in the path. The arrangement details travel
        // in the body.
        val localVariablePath = "/client-api/v2/arrangements/link/{externalLegalEntityId}"
            .replace("{externalLegalEntityId}", externalLegalEntityId.toString())

        // This is a POST with a JSON body and an empty query map.
        val request = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = localVariablePath,
            queryParams = mutableMapOf<String, List<String>>(),
            backbase = backbase,
            httpContent = serializedAccountLinkedArrangementItem,
            headerParams = requestContentType
        )

        // Passing Unit::class.java as the response type means the caller gets no parsed body
        // value.
        return ApiCall(
            request,
            provider,
            parser,
            Unit::class.java,
        )
    }

    /**
     * Unlink an arrangement from an external legal entity
     *
     * @param externalLegalEntityId External legal entity identifier.
     * @param externalArrangementId External account identifier.
     */
    fun unlinkArrangement(
        externalLegalEntityId: String,
        externalArrangementId: String,
    ): ApiCall<Unit> {
        val requestHeader = emptyMap<String, String>()

        val queryParameters = mutableMapOf<String, List<String>>()
        // Both ids are substituted into the path as given. No body is sent.
        var localVariablePath = "/client-api/v2/arrangements/unlink/{externalLegalEntityId}/{externalArrangementId}"
            .replace(
                "{externalLegalEntityId}",
                externalLegalEntityId.toString(),
            )
            .replace(
                "{externalArrangementId}",
                externalArrangementId.toString(),
            )

        // This is a POST with no body and no Content-Type header.
        val request = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = localVariablePath,
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = null,
            headerParams = requestHeader
        )

        return ApiCall(
            request,
            provider,
            parser,
            Unit::class.java,
        )
    }

    /**
     * Get unmasked attributes for an arrangement
     *
     * @param arrangementId Arrangement identifier.
     * @param attributeName Attribute to unmask.
     */
    fun getUnmaskedAttribute(
        arrangementId: String,
        attributeName: MaskableAttribute,
    ): ApiCall<String> {
        val requestHeader = emptyMap<String, String>()

        val queryParameters = mutableMapOf<String, List<String>>()
        // attributeName is turned into a path segment with toString(), not with moshi. So the
        // segment is whatever MaskableAttribute's toString returns.
        var localVariablePath =
            "/client-api/v2/arrangements/{arrangementId}/unmasked-attributes/{attributeName}"
            .replace(
                "{arrangementId}",
                arrangementId.toString(),
            )
            .replace(
                "{attributeName}",
                attributeName.toString(),
            )

        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = localVariablePath,
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = null,
            headerParams = requestHeader
        )

        // The response is expected as a plain String holding the unmasked value.
        return ApiCall(
            request,
            provider,
            parser,
            String::class.java,
        )
    }

    /**
     * Update the user preferences for an arrangement
     *
     * @param accountUserPreferences
     */
    fun updateUserPreferences(
        accountUserPreferences: AccountUserPreferences,
    ): ApiCall<Unit> {
        // The full preferences object is serialized as the PUT body.
        val serializedAccountUserPreferences = moshi.adapter(
            AccountUserPreferences::class.java,
        ).toJson(accountUserPreferences)

        val requestContentType = mapOf(
            "Content-Type" to "application/json",
        )

        // No query parameters are sent. Which arrangement is updated has to come from the body.
        val queryParameters = mutableMapOf<String, List<String>>()
        val localVariablePath = "/client-api/v2/arrangements/user-preferences"

        // A PUT to the same path that getUserPreferences reads with GET.
        val request = HashCombiner.buildRequest(
            method = RequestMethods.PUT,
            baseURI = serverUri,
            path = localVariablePath,
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = serializedAccountUserPreferences,
            headerParams = requestContentType
        )

        // The caller gets no parsed body back.
        return ApiCall(
            request,
            provider,
            parser,
            Unit::class.java,
        )
    }
}
