/*
 * Builds typed HTTP calls to create, read, list, update and delete data groups under
 * /client-api/v3/accessgroups/data-groups. Each public method fills in a path, a query map and
 * headers, and for POST and PUT a JSON body serialized with moshi. It passes them with the current
 * serverUri and backbase to HashCombiner.buildRequest. It then wraps the request in an ApiCall
 * with the shared provider and parser and the response type to decode. As the DBSClient, the class
 * exposes the base URI and data provider through the same mutable fields that every later request
 * reads.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.accesscontrolclient3.model.DataGroupItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.DataGroupItemBase
import com.galdalor.android.client.gen2.accesscontrolclient3.model.GetDataGroupItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.IdItem
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URI

/**
 * provider defaults to one built from context. backbase defaults to the static getInstance(), and
 * construction throws IllegalArgumentException if that returns null.
 */
public class DataGroupsApi(
    public val context: Context,
    public val moshi: Moshi,
    public val parser: ResponseBodyParser,
    public var serverUri: URI,
    public var provider: DBSDataProvider = DefaultDataProvider(context),
    public var backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" },
) : DBSClient, DbsRequestFactory(backbase) {

    override fun getBaseURI(): URI = serverUri

    override fun getDataProvider(): DBSDataProvider? = provider

    // Each request method reads serverUri when it builds its request, so only calls built after
    // this assignment use the new base.
    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    // The interface signature allows null, but a null argument throws IllegalArgumentException
    // here and leaves the current provider unchanged.
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        requireNotNull(dataProvider) { "The provider must not be null!" }
        provider = dataProvider
    }

    // The path is built by plain string replacement of {id}; for example, id "42" gives
    // /client-api/v3/accessgroups/data-groups/42. No body or query is sent, and the response is
    // typed as Unit.
    public fun deleteDataGroupById(params: DataGroupsApiParams.DeleteDataGroupById): ApiCall<Unit> {
        val segments = "/client-api/v3/accessgroups/data-groups/{id}"
        val queryParams = linkedMapOf<String, List<String>>()
        val headers = emptyMap<String, String>()

        val request = HashCombiner.buildRequest(
            method = RequestMethods.DELETE,
            baseURI = serverUri,
            path = segments.replace("{" + "id" + "}", params.id.toString()),
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = headers
        )

        return ApiCall(request = request, dataProvider = provider, responseBodyParser = parser, type = kotlin.Unit::class.java)
    }

    // Uses the same {id} substitution as delete, sent as GET with no body, and decodes the
    // response as a single GetDataGroupItem.
    public fun getDataGroupById(params: DataGroupsApiParams.GetDataGroupById): ApiCall<GetDataGroupItem> {
        val segments = "/client-api/v3/accessgroups/data-groups/{id}"
        val queryParams = linkedMapOf<String, List<String>>()
        val headers = emptyMap<String, String>()

        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = segments.replace("{" + "id" + "}", params.id.toString()),
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = headers
        )

        return ApiCall(request = request, dataProvider = provider, responseBodyParser = parser, type = GetDataGroupItem::class.java)
    }

    /**
     * Get data groups
     *
     * Get a list of data groups
     * @param params params for the API call
     **/
    public fun getDataGroups(params: DataGroupsApiParams.GetDataGroups): ApiCall<List<GetDataGroupItem>> {
        val segments = "/client-api/v3/accessgroups/data-groups"
        // The LinkedHashMap keeps insertion order, and each optional filter is added only when
        // present. For example, serviceAgreementId "sa1", type null and includeItems true give
        // {serviceAgreementId=[sa1], includeItems=[true]}.
        val queryParams = linkedMapOf<String, List<String>>().apply {
            if (params.serviceAgreementId != null) {
                put("serviceAgreementId", listOf(params.serviceAgreementId.toString()))
            }
            if (params.type != null) {
                // type is already a String, so it goes in as given with no conversion.
                put("type", listOf(params.type))
            }
            if (params.includeItems != null) {
                // The Boolean becomes the text "true" or "false".
                put("includeItems", listOf(params.includeItems.toString()))
            }
        }
        val headers = emptyMap<String, String>()

        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = segments,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = headers
        )

        // A plain Class literal cannot carry the element type, so Moshi's Types builds
        // List<GetDataGroupItem>. Passing List::class.java alone would lose the item type for the
        // parser.
        return ApiCall(
            request = request,
            dataProvider = provider,
            responseBodyParser = parser,
            type = Types.newParameterizedType(List::class.java,
            GetDataGroupItem::class.java)
        )
    }

    public fun postDataGroup(params: DataGroupsApiParams.PostDataGroup): ApiCall<IdItem> {
        val segments = "/client-api/v3/accessgroups/data-groups"
        val queryParams = linkedMapOf<String, List<String>>()
        // Only POST and PUT set Content-Type, because they are the only methods here that send a
        // JSON body; the others pass an empty header map.
        val headers = mapOf(
            "Content-Type" to "application/json",
        )

        // The body is params.dataGroupItemBase converted to JSON through moshi's adapter for
        // DataGroupItemBase, and the response decodes to an IdItem.
        val request = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = segments,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = moshi.adapter(DataGroupItemBase::class.java).toJson(params.dataGroupItemBase),
            headerParams = headers
        )

        return ApiCall(request = request, dataProvider = provider, responseBodyParser = parser, type = IdItem::class.java)
    }

    public fun putDataGroupById(params: DataGroupsApiParams.PutDataGroupById): ApiCall<Unit> {
        val segments = "/client-api/v3/accessgroups/data-groups/{id}"
        val queryParams = linkedMapOf<String, List<String>>()
        val headers = mapOf(
            "Content-Type" to "application/json",
        )

        // PUT combines the {id} path substitution with a JSON body, serialized as DataGroupItem
        // rather than the DataGroupItemBase that POST uses. The response is typed as Unit.
        val request = HashCombiner.buildRequest(
            method = RequestMethods.PUT,
            baseURI = serverUri,
            path = segments.replace("{" + "id" + "}", params.id.toString()),
            queryParams = queryParams,
            backbase = backbase,
            httpContent = moshi.adapter(DataGroupItem::class.java).toJson(params.dataGroupItem),
            headerParams = headers
        )

        return ApiCall(request = request, dataProvider = provider, responseBodyParser = parser, type = kotlin.Unit::class.java)
    }
}
