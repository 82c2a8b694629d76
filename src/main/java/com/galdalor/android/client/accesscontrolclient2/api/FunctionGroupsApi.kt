/*
 * Builds request descriptions for the function-group endpoints under
 * /client-api/v2/accessgroups/function-groups and wraps each one in an ApiCall together with the
 * shared provider and parser. Every method follows one pattern: it assembles an optional JSON body
 * with the moshi instance, a query map and a header map. It passes these, with the HTTP method,
 * serverUri, path and backbase, to HashCombiner.buildRequest, then pairs the result with the Java
 * type the response is parsed into. The DBSClient accessors read and replace serverUri and
 * provider, which each method reads when it runs, so a change affects only ApiCall objects created
 * afterwards. Construction requires a non-null Backbase instance; requireNotNull throws
 * IllegalArgumentException otherwise.
 */
package com.galdalor.android.client.accesscontrolclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.Backbase
import com.galdalor.android.client.accesscontrolclient2.model.FunctionGroupItem
import com.galdalor.android.client.accesscontrolclient2.model.FunctionGroupItemBase
import com.galdalor.android.client.accesscontrolclient2.model.FunctionGroupItemPut
import com.galdalor.android.client.accesscontrolclient2.model.IdItem
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider

import java.net.URI
import com.squareup.moshi.Types

/**
 * CRUD operations on function groups within the specified service agreement id.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
public class FunctionGroupsApi(
    public val context: Context,
    public val moshi: Moshi,
    public val parser: ResponseBodyParser,
    public var serverUri: URI,
    public var provider: DBSDataProvider = DefaultDataProvider(context),
    public var backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" }
) : DbsRequestFactory(backbase), DBSClient {

    /**
     * Deletes a service function group.
     * @param id Id of the function group.
     */
    public fun deleteFunctionGroup(id: kotlin.String): ApiCall<kotlin.Unit> {

      // DELETE carries no body, and the header map stays empty, so no Content-Type is set here.
      val localVariableBody = null
      val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
      val localVariableHeaders: Map<kotlin.String, String> = emptyMap()
      // The {id} placeholder is replaced by the id text literally, e.g. id "fg-7" yields
      // /client-api/v2/accessgroups/function-groups/fg-7; the query map stays empty.
      val localVariableConfig = HashCombiner.buildRequest(
          RequestMethods.DELETE,
          serverUri,
          "/client-api/v2/accessgroups/function-groups/{id}".replace("{" + "id" + "}", "$id"),
          localVariableQuery, backbase,
          localVariableBody, localVariableHeaders)
      // Passing Unit::class.java as the response type means the caller gets no result object from
      // the delete.
      return ApiCall<kotlin.Unit>(localVariableConfig, provider, parser, kotlin.Unit::class.java)
    }

    /**
     * Gets a service function group.
     * @param id Id of the function group.
     * @return FunctionGroupItem
     */
    public fun getFunctionGroup(id: kotlin.String): ApiCall<FunctionGroupItem> {

      val localVariableBody = null
      val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
      val localVariableHeaders: Map<kotlin.String, String> = emptyMap()
      // The GET uses the same path shape as deleteFunctionGroup; only the method and the response
      // type differ.
      val localVariableConfig = HashCombiner.buildRequest(
          RequestMethods.GET,
          serverUri,
          "/client-api/v2/accessgroups/function-groups/{id}".replace("{" + "id" + "}", "$id"),
          localVariableQuery, backbase,
          localVariableBody, localVariableHeaders)
      return ApiCall<FunctionGroupItem>(localVariableConfig, provider, parser, FunctionGroupItem::class.java)
    }

    /**
     * Gets function groups for service agreement id.
     * @return kotlin.collections.List<FunctionGroupItem>
     */
    public fun listFunctionGroups(serviceAgreementId: kotlin.String): ApiCall<kotlin.collections.List<FunctionGroupItem>> {

      val localVariableBody = null
      val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
      val localVariableHeaders: Map<kotlin.String, String> = emptyMap()
      // serviceAgreementId is required and always added as a single-valued entry, e.g. "sa-1"
      // gives serviceAgreementId -> [sa-1].
      localVariableQuery["serviceAgreementId"] = listOf("$serviceAgreementId")
      val localVariableConfig = HashCombiner.buildRequest(
          RequestMethods.GET,
          serverUri,
          "/client-api/v2/accessgroups/function-groups",
          localVariableQuery, backbase,
          localVariableBody, localVariableHeaders)
      // List::class.java alone would lose the element type to erasure, so a parameterized
      // List<FunctionGroupItem> type is built for the parser.
      return ApiCall<kotlin.collections.List<FunctionGroupItem>>(localVariableConfig, provider, parser, Types.newParameterizedType(kotlin.collections.List::class.java, FunctionGroupItem::class.java))
    }

    /**
     * Creates a service function group.
     * @return IdItem
     */
    public fun createFunctionGroup(functionGroupItemBase: FunctionGroupItemBase? = null): ApiCall<IdItem> {

      // The item is turned into a JSON string by the FunctionGroupItemBase adapter before the
      // request is built.
      val localVariableBody = moshi.adapter(FunctionGroupItemBase::class.java).toJson(functionGroupItemBase)
      val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
      // Content-Type is set only in methods that send a JSON body.
      val localVariableHeaders: Map<kotlin.String, String> = mapOf("Content-Type" to "application/json")
      val localVariableConfig = HashCombiner.buildRequest(
          RequestMethods.POST,
          serverUri,
          "/client-api/v2/accessgroups/function-groups",
          localVariableQuery, backbase,
          localVariableBody, localVariableHeaders)
      return ApiCall<IdItem>(localVariableConfig, provider, parser, IdItem::class.java)
    }

    /**
     * Updates a service function group.
     * @param id Id of the function group.
     */
    public fun updateFunctionGroup(id: kotlin.String, functionGroupItemPut: FunctionGroupItemPut? = null): ApiCall<kotlin.Unit> {

      // The id goes into the path, while the FunctionGroupItemPut is serialized into the body the
      // same way as in createFunctionGroup.
      val localVariableBody = moshi.adapter(FunctionGroupItemPut::class.java).toJson(functionGroupItemPut)
      val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
      val localVariableHeaders: Map<kotlin.String, String> = mapOf("Content-Type" to "application/json")
      val localVariableConfig = HashCombiner.buildRequest(
          RequestMethods.PUT,
          serverUri,
          "/client-api/v2/accessgroups/function-groups/{id}".replace("{" + "id" + "}", "$id"),
          localVariableQuery, backbase,
          localVariableBody, localVariableHeaders)
      return ApiCall<kotlin.Unit>(localVariableConfig, provider, parser, kotlin.Unit::class.java)
    }

    override fun getBaseURI(): URI = serverUri

    // Later calls build requests against the new URI; ApiCall objects returned earlier were
    // already given the previous one.
    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider? = provider

    // A null provider is rejected with IllegalArgumentException, so provider stays non-null even
    // though the interface allows null.
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        provider = requireNotNull(dataProvider) { "The provider must not be null!" }
    }

}
