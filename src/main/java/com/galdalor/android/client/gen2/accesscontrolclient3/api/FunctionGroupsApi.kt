/*
 * Builds the HTTP requests for the function-group endpoints and wraps each one in an ApiCall.
 * Every public method takes a params object from FunctionGroupsApiParams and fills in the path,
 * query, headers and an optional Moshi-serialized JSON body. It then hands these, with serverUri
 * and backbase, to HashCombiner.buildRequest. The resulting request is paired with the current
 * provider, the parser and the expected result type. Because serverUri and provider are read on
 * each call, changes made through the DBSClient setters only affect requests built afterwards.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.accesscontrolclient3.api.FunctionGroupsApiParams.DeleteFunctionGroupById
import com.galdalor.android.client.gen2.accesscontrolclient3.api.FunctionGroupsApiParams.GetFunctionGroupById
import com.galdalor.android.client.gen2.accesscontrolclient3.api.FunctionGroupsApiParams.GetFunctionGroups
import com.galdalor.android.client.gen2.accesscontrolclient3.api.FunctionGroupsApiParams.PostFunctionGroup
import com.galdalor.android.client.gen2.accesscontrolclient3.api.FunctionGroupsApiParams.PutFunctionGroupById
import com.galdalor.android.client.gen2.accesscontrolclient3.model.FunctionGroupItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.FunctionGroupItemBase
import com.galdalor.android.client.gen2.accesscontrolclient3.model.FunctionGroupItemPut
import com.galdalor.android.client.gen2.accesscontrolclient3.model.IdItem
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.squareup.moshi.Types
import com.galdalor.android.identity.buildRequest
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.net.URI

/**
 * Default arguments are evaluated at construction: provider falls back to a DefaultDataProvider
 * over the given context, and backbase comes from Backbase.getInstance(). If that returns null,
 * requireNotNull throws IllegalArgumentException. The same backbase is also passed to the
 * DbsRequestFactory superclass.
 */
public class FunctionGroupsApi(
    public val context: Context,
    public val moshi: Moshi,
    public val parser: ResponseBodyParser,
    public var serverUri: URI,
    public var provider: DBSDataProvider = DefaultDataProvider(context),
    public var backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" },
) : DBSClient, DbsRequestFactory(backbase) {
    override fun getBaseURI(): URI = serverUri

    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider? = provider

    // The parameter is nullable to match DBSClient, but provider is non-null, so a null argument
    // throws IllegalArgumentException and the previous provider stays in place.
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        requireNotNull(dataProvider) { "The provider must not be null!" }
        provider = dataProvider
    }

    public fun deleteFunctionGroupById(params: DeleteFunctionGroupById): ApiCall<Unit> {
        val headers: Map<String, String> = mapOf()
        val query: MutableMap<String, List<String>> = mutableMapOf()
        // The id text replaces the {id} placeholder as given, so id "abc" yields
        // /client-api/v3/accessgroups/function-groups/abc. The get and put methods use the same
        // template.
        val path = "/client-api/v3/accessgroups/function-groups/{id}".replace("{id}", params.id.toString())
        val request = HashCombiner.buildRequest(RequestMethods.DELETE, serverUri, path, query, backbase, null, headers)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    public fun getFunctionGroupById(params: GetFunctionGroupById): ApiCall<FunctionGroupItem> {
        val headers: Map<String, String> = mapOf()
        val query: MutableMap<String, List<String>> = mutableMapOf()
        val path = "/client-api/v3/accessgroups/function-groups/{id}".replace("{id}", params.id.toString())
        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path, query, backbase, null, headers)
        return ApiCall(request, provider, parser, FunctionGroupItem::class.java)
    }

    public fun getFunctionGroups(params: GetFunctionGroups): ApiCall<MutableList<FunctionGroupItem>> {
        val headers: Map<String, String> = mapOf()
        val query: MutableMap<String, List<String>> = mutableMapOf()
        // The value is sent as a single-valued serviceAgreementId query parameter; the map holds
        // lists so that one name can carry several values.
        if (params.serviceAgreementId != null) {
            query["serviceAgreementId"] = listOf(params.serviceAgreementId.toString())
        }
        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, "/client-api/v3/accessgroups/function-groups", query, backbase, null, headers)
        // A plain class literal loses the element type to erasure, so List<FunctionGroupItem> is
        // built as a ParameterizedType that the parser can use to decode the JSON array.
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, FunctionGroupItem::class.java)
        return ApiCall(request, provider, parser, type)
    }

    public fun postFunctionGroup(params: PostFunctionGroup): ApiCall<IdItem> {
        // The payload is serialized to a JSON string with Moshi before the request is built, which
        // is why the Content-Type header below is application/json. The response is decoded as an
        // IdItem.
        val body = moshi.adapter(FunctionGroupItemBase::class.java).toJson(params.functionGroupItemBase)
        val headers = mapOf("Content-Type" to "application/json")
        val query: MutableMap<String, List<String>> = mutableMapOf()
        val request = HashCombiner.buildRequest(RequestMethods.POST, serverUri, "/client-api/v3/accessgroups/function-groups", query, backbase, body, headers)
        return ApiCall(request, provider, parser, IdItem::class.java)
    }

    public fun putFunctionGroupById(params: PutFunctionGroupById): ApiCall<Unit> {
        // Works like the post, but the body is a FunctionGroupItemPut, the path includes the id,
        // and Unit is passed as the result type.
        val body = moshi.adapter(FunctionGroupItemPut::class.java).toJson(params.functionGroupItemPut)
        val headers = mapOf("Content-Type" to "application/json")
        val query: MutableMap<String, List<String>> = mutableMapOf()
        val path = "/client-api/v3/accessgroups/function-groups/{id}".replace("{id}", params.id.toString())
        val request = HashCombiner.buildRequest(RequestMethods.PUT, serverUri, path, query, backbase, body, headers)
        return ApiCall(request, provider, parser, Unit::class.java)
    }
}
