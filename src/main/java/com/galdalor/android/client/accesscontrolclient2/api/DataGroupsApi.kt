/*
 * Builds request descriptions for creating, reading, listing, updating and deleting data groups
 * under /client-api/v2/accessgroups/data-groups. Every method assembles a query map, headers and
 * an optional JSON body produced with moshi. It hands these to HashCombiner.buildRequest with the
 * current baseUri and backbase, then wraps the configuration in an ApiCall together with the
 * provider, the parser and the expected response type. Methods that send a model serialize it with
 * the moshi field and add a JSON Content-Type header. The others send a null body and no headers.
 * baseUri and provider can be replaced through the DBSClient setters and affect only calls built
 * afterwards.
 */
package com.galdalor.android.client.accesscontrolclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.Backbase
import com.galdalor.android.client.accesscontrolclient2.model.DataGroupItem
import com.galdalor.android.client.accesscontrolclient2.model.DataGroupItemBase
import com.galdalor.android.client.accesscontrolclient2.model.IdItem
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

import com.squareup.moshi.Types

/**
 * If backbase is omitted and Backbase.getInstance() returns null, construction fails with
 * IllegalArgumentException. An omitted provider becomes a DefaultDataProvider built from context.
 */
class DataGroupsApi(
    val context: Context,
    moshi: Moshi,
    parser: ResponseBodyParser,
    serverUri: URI,
    provider: DBSDataProvider = DefaultDataProvider(context),
    backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" }
) : DbsRequestFactory(backbase), DBSClient {

    // Read at call time by each method, so a changed value applies only to ApiCall objects created
    // later.
    var baseUri: URI = serverUri
    // Captured by each ApiCall at creation, so swapping it does not reach calls already built.
    var provider: DBSDataProvider = provider
    var backbase: Backbase = backbase
    // Used by createDataGroup and updateDataGroup to turn their model into the JSON request body.
    val moshi: Moshi = moshi
    val parser: ResponseBodyParser = parser

    /**
    * Removes the data group identified by id.
    * 
    * @param id Unique identifier of the data group.
    * @return Unit
    */
    fun deleteDataGroup(id: kotlin.String): ApiCall<Unit> {
        // create path and map variables
        val localVariableBody: String? = null
        val localVariableHeaders: Map<String, String> = mapOf()
        // Stays empty for this call, because the id travels in the path rather than in the query.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()

        // The id is substituted verbatim into the path. For example, id "dg-1" gives DELETE
        // /client-api/v2/accessgroups/data-groups/dg-1. Unit::class.java tells the parser that no
        // content is expected back.
        val localVariableConfig = HashCombiner.buildRequest(RequestMethods.DELETE, this@DataGroupsApi.baseUri, "/client-api/v2/accessgroups/data-groups/{id}".replace("{"+"id"+"}", id), localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(
            localVariableConfig, 
            provider, 
            parser, 
            Unit::class.java
        )
    }

    /**
    * Retrieves the details of an existing data group.
    * 
    * @param id Unique identifier of the data group.
    * @return DataGroupItem
    */
    fun getDataGroup(id: kotlin.String): ApiCall<DataGroupItem> {
        // create path and map variables
        val localVariableBody: String? = null
        val localVariableHeaders: Map<String, String> = mapOf()
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()

        // This is the same item path as the delete and update calls, differing only in the GET
        // method and the DataGroupItem response type.
        val localVariableConfig = HashCombiner.buildRequest(RequestMethods.GET, this@DataGroupsApi.baseUri, "/client-api/v2/accessgroups/data-groups/{id}".replace("{"+"id"+"}", id), localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(
            localVariableConfig, 
            provider, 
            parser, 
            DataGroupItem::class.java
        )
    }

    /**
    * List available data groups.
    * 
    * @param serviceAgreementId  (required)
    * @param type  (optional)
    * @param includeItems  (optional)
    * @return List<DataGroupItem>
    */
    fun listDataGroups(serviceAgreementId: kotlin.String, type: kotlin.String? = null, includeItems: Boolean? = null): ApiCall<List<DataGroupItem>> {
        // create path and map variables
        val localVariableBody: String? = null
        val localVariableHeaders: Map<String, String> = mapOf()
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()

        // serviceAgreementId is required, so unlike the optional parameters it is always added.
        // Calling toString on a String returns the same text.
        localVariableQuery["serviceAgreementId"] = listOf(serviceAgreementId.toString())
        

        // A null type leaves the key out, while an empty string is still sent.
        type?.also { localVariableQuery["type"] = listOf(type) }
        

        // false is not null and is sent as "false". For example, listDataGroups("sa1",
        // includeItems = true) gives {serviceAgreementId=[sa1], includeItems=[true]}.
        includeItems?.also { localVariableQuery["includeItems"] = listOf(includeItems.toString()) }
        
        

        val localVariableConfig = HashCombiner.buildRequest(RequestMethods.GET, this@DataGroupsApi.baseUri, "/client-api/v2/accessgroups/data-groups", localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        // The parameterized List type keeps DataGroupItem as the element type after erasure, so a
        // JSON array decodes into typed items.
        return ApiCall(
            localVariableConfig, 
            provider, 
            parser, 
            Types.newParameterizedType(MutableList::class.java, DataGroupItem::class.java)
        )
    }

    /**
    * Create a data group.
    * 
    * @param dataGroupItemBase  (optional)
    * @return IdItem
    */
    fun createDataGroup(dataGroupItemBase: DataGroupItemBase? = null): ApiCall<IdItem> {
        // create path and map variables
        val localVariableBody: String? = moshi.adapter(DataGroupItemBase::class.java).toJson(dataGroupItemBase)
        // Sent because a JSON body is supplied, unlike the GET and DELETE calls, which have no
        // headers.
        val localVariableHeaders: Map<String, String> = mapOf("Content-Type" to "application/json")
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()

        // Posts to the collection path without an id, and the response decodes into an IdItem.
        val localVariableConfig = HashCombiner.buildRequest(RequestMethods.POST, this@DataGroupsApi.baseUri, "/client-api/v2/accessgroups/data-groups", localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(
            localVariableConfig, 
            provider, 
            parser, 
            IdItem::class.java
        )
    }

    /**
    * Updates an existing data group.
    * 
    * @param id Unique identifier of the data group.
    * @param dataGroupItem  (optional)
    * @return Unit
    */
    fun updateDataGroup(id: kotlin.String, dataGroupItem: DataGroupItem? = null): ApiCall<Unit> {
        // create path and map variables
        val localVariableBody: String? = moshi.adapter(DataGroupItem::class.java).toJson(dataGroupItem)
        // The body is serialized with the DataGroupItem adapter, a different model from the
        // DataGroupItemBase used when creating.
        val localVariableHeaders: Map<String, String> = mapOf("Content-Type" to "application/json")
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()

        // This is a PUT to the same item path as get and delete, and Unit is the response type.
        val localVariableConfig = HashCombiner.buildRequest(RequestMethods.PUT, this@DataGroupsApi.baseUri, "/client-api/v2/accessgroups/data-groups/{id}".replace("{"+"id"+"}", id), localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(
            localVariableConfig, 
            provider, 
            parser, 
            Unit::class.java
        )
    }

    // Returns the current value, which may have been replaced since construction.
    override fun getBaseURI(): URI {
        return baseUri
    }

    // Affects only requests built after this call.
    override fun setBaseURI(baseUri: URI) {
        this.baseUri = baseUri
    }

    // Nullable only by the interface signature. It never returns null here, because the setter
    // below rejects null.
    override fun getDataProvider(): DBSDataProvider? {
        return provider
    }

    override fun setDataProvider(provider: DBSDataProvider?) {
        // A null argument throws IllegalArgumentException and leaves the existing provider
        // unchanged.
        if (provider == null) {
            throw IllegalArgumentException("The provider must not be null!")
        }
        this.provider = provider
    }
}
