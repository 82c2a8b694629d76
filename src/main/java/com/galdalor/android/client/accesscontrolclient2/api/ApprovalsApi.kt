/*
 * Builds request descriptions for the approval endpoints under
 * /client-api/v2/accessgroups/approvals: listing approvals, reading one pending approval's details
 * by kind, and approving or rejecting it. Each public method follows the same path. It fills a
 * query map, header map and body, passes them with the current baseUri and backbase to
 * HashCombiner.buildRequest, and wraps the resulting configuration in an ApiCall. That ApiCall
 * also holds the provider, the parser and the type the response should be decoded into. baseUri
 * and provider are mutable shared state reached through the DBSClient setters, so changes reach
 * only calls built afterwards.
 */
package com.galdalor.android.client.accesscontrolclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.Backbase
import com.galdalor.android.client.accesscontrolclient2.model.PresentationApprovalItem
import com.galdalor.android.client.accesscontrolclient2.model.PresentationApprovalStatus
import com.galdalor.android.client.accesscontrolclient2.model.PresentationDataGroupApprovalDetailsItem
import com.galdalor.android.client.accesscontrolclient2.model.PresentationFunctionGroupApprovalDetailsItem
import com.galdalor.android.client.accesscontrolclient2.model.PresentationPermissionsApprovalDetailsItem
import com.galdalor.android.client.accesscontrolclient2.model.ServiceAgreeementApprovalDetailsItem
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

import com.squareup.moshi.Types

/**
 * The two defaults are evaluated only when their argument is omitted. provider falls back to a
 * DefaultDataProvider made from context. backbase falls back to Backbase.getInstance(), and
 * requireNotNull throws IllegalArgumentException with the given message at construction if that is
 * null. The same backbase instance goes to the DbsRequestFactory superclass and to the backbase
 * field.
 */
class ApprovalsApi(
    val context: Context,
    moshi: Moshi,
    parser: ResponseBodyParser,
    serverUri: URI,
    provider: DBSDataProvider = DefaultDataProvider(context),
    backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" }
) : DbsRequestFactory(backbase), DBSClient {

    // Read by every request method when it builds its configuration, so a later setBaseURI leaves
    // ApiCall objects created earlier with the URI they were built with.
    var baseUri: URI = serverUri
    // Handed to each ApiCall when it is created, so replacing it later does not reach calls
    // already built.
    var provider: DBSDataProvider = provider
    // Reassigning this field changes what later requests pass to buildRequest, but not the
    // instance already given to the DbsRequestFactory superclass.
    var backbase: Backbase = backbase
    val moshi: Moshi = moshi
    // Given unchanged to each ApiCall, next to the type that call's response is to be decoded
    // into.
    val parser: ResponseBodyParser = parser

    /**
    * Lists permissions, data groups and function groups approvals.
    * 
    * @param from  (optional)
    * @param cursor  (optional)
    * @param size  (optional)
    * @return List<PresentationApprovalItem>
    */
    fun listApprovals(from: Int? = null, cursor: String? = null, size: Int? = null): ApiCall<List<PresentationApprovalItem>> {
        // create path and map variables
        val localVariableBody: String? = null
        // The body above is null and there are no extra headers, so no Content-Type is declared
        // for these GET requests.
        val localVariableHeaders: Map<String, String> = mapOf()
        // Each key maps to a list of values, so a parameter could carry several. A key is added
        // only when its argument is not null.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()

        // The test is for null, not zero, so from = 0 is still sent. For example,
        // listApprovals(from = 0, size = 20) gives {from=[0], size=[20]} with no cursor key.
        from?.also { localVariableQuery["from"] = listOf(from.toString()) }
        

        // An empty cursor string is not null, so it is still sent as an empty value.
        cursor?.also { localVariableQuery["cursor"] = listOf(cursor) }
        

        size?.also { localVariableQuery["size"] = listOf(size.toString()) }
        
        

        // This path has no placeholder. The current baseUri and backbase are read at this point
        // and combined with the method, query, body and headers.
        val localVariableConfig = HashCombiner.buildRequest(RequestMethods.GET, this@ApprovalsApi.baseUri, "/client-api/v2/accessgroups/approvals", localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        // MutableList::class.java stands for java.util.List. The parameterized type keeps the
        // element type PresentationApprovalItem, which a bare class literal would lose to erasure,
        // so the parser can turn a JSON array into typed items.
        return ApiCall(
            localVariableConfig, 
            provider, 
            parser, 
            Types.newParameterizedType(MutableList::class.java, PresentationApprovalItem::class.java)
        )
    }

    /**
    * Obtain data details of an existing pending data group approval.
    * 
    * @param approvalId The id of data group approval.
    * @return PresentationDataGroupApprovalDetailsItem
    */
    fun getDataGroupApproval(approvalId: kotlin.String): ApiCall<PresentationDataGroupApprovalDetailsItem> {
        // create path and map variables
        val localVariableBody: String? = null
        val localVariableHeaders: Map<String, String> = mapOf()
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()

        // The id is inserted verbatim by text replacement. For example, approvalId "42" gives
        // /client-api/v2/accessgroups/approvals/42/data-group.
        val localVariableConfig = HashCombiner.buildRequest(RequestMethods.GET, this@ApprovalsApi.baseUri, "/client-api/v2/accessgroups/approvals/{approvalId}/data-group".replace("{"+"approvalId"+"}", approvalId), localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(
            localVariableConfig, 
            provider, 
            parser, 
            PresentationDataGroupApprovalDetailsItem::class.java
        )
    }

    /**
    * Obtain function details of an existing pending function group approval.
    * 
    * @param approvalId The id of function group approval.
    * @return PresentationFunctionGroupApprovalDetailsItem
    */
    fun getFunctionGroupApproval(approvalId: kotlin.String): ApiCall<PresentationFunctionGroupApprovalDetailsItem> {
        // create path and map variables
        val localVariableBody: String? = null
        val localVariableHeaders: Map<String, String> = mapOf()
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()

        // This is the same path shape as the data-group lookup, ending in /function-group. A
        // single object is expected, so a plain class literal is enough as the response type.
        val localVariableConfig = HashCombiner.buildRequest(RequestMethods.GET, this@ApprovalsApi.baseUri, "/client-api/v2/accessgroups/approvals/{approvalId}/function-group".replace("{"+"approvalId"+"}", approvalId), localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(
            localVariableConfig, 
            provider, 
            parser, 
            PresentationFunctionGroupApprovalDetailsItem::class.java
        )
    }

    /**
    * Obtain permissions details of an existing pending permissions approval.
    * 
    * @param approvalId The id of permissions approval.
    * @return PresentationPermissionsApprovalDetailsItem
    */
    fun getPermissionsApproval(approvalId: kotlin.String): ApiCall<PresentationPermissionsApprovalDetailsItem> {
        // create path and map variables
        val localVariableBody: String? = null
        val localVariableHeaders: Map<String, String> = mapOf()
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()

        // Only the last path segment differs from the other detail lookups, and it decides which
        // details model the parser is asked for.
        val localVariableConfig = HashCombiner.buildRequest(RequestMethods.GET, this@ApprovalsApi.baseUri, "/client-api/v2/accessgroups/approvals/{approvalId}/permissions".replace("{"+"approvalId"+"}", approvalId), localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(
            localVariableConfig, 
            provider, 
            parser, 
            PresentationPermissionsApprovalDetailsItem::class.java
        )
    }

    /**
    * Obtain service agreement details of an existing pending service agreement approval.
    * 
    * @param approvalId The id of service agreement approval.
    * @return ServiceAgreeementApprovalDetailsItem
    */
    fun getServiceAgreementApproval(approvalId: kotlin.String): ApiCall<ServiceAgreeementApprovalDetailsItem> {
        // create path and map variables
        val localVariableBody: String? = null
        val localVariableHeaders: Map<String, String> = mapOf()
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()

        // The /service-agreement segment selects the service agreement details, decoded as
        // ServiceAgreeementApprovalDetailsItem.
        val localVariableConfig = HashCombiner.buildRequest(RequestMethods.GET, this@ApprovalsApi.baseUri, "/client-api/v2/accessgroups/approvals/{approvalId}/service-agreement".replace("{"+"approvalId"+"}", approvalId), localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(
            localVariableConfig, 
            provider, 
            parser, 
            ServiceAgreeementApprovalDetailsItem::class.java
        )
    }

    /**
    * Approves permission, data group or function group approval.
    * 
    * @param approvalId The id of the approval.
    * @return PresentationApprovalStatus
    */
    fun approve(approvalId: kotlin.String): ApiCall<PresentationApprovalStatus> {
        // create path and map variables
        val localVariableBody: String? = null
        val localVariableHeaders: Map<String, String> = mapOf()
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()

        // This is a POST with a null body and no Content-Type header, so the approval id in the
        // path is the only input sent.
        val localVariableConfig = HashCombiner.buildRequest(RequestMethods.POST, this@ApprovalsApi.baseUri, "/client-api/v2/accessgroups/approvals/{approvalId}/approve".replace("{"+"approvalId"+"}", approvalId), localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(
            localVariableConfig, 
            provider, 
            parser, 
            PresentationApprovalStatus::class.java
        )
    }

    /**
    * Rejects permission, data group or function group approval.
    * 
    * @param approvalId The id of the approval.
    * @return PresentationApprovalStatus
    */
    fun reject(approvalId: kotlin.String): ApiCall<PresentationApprovalStatus> {
        // create path and map variables
        val localVariableBody: String? = null
        val localVariableHeaders: Map<String, String> = mapOf()
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()

        // Mirrors approve except for the final /reject segment. Both decode into the same status
        // type.
        val localVariableConfig = HashCombiner.buildRequest(RequestMethods.POST, this@ApprovalsApi.baseUri, "/client-api/v2/accessgroups/approvals/{approvalId}/reject".replace("{"+"approvalId"+"}", approvalId), localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(
            localVariableConfig, 
            provider, 
            parser, 
            PresentationApprovalStatus::class.java
        )
    }

    // Returns the current field value, which may differ from the serverUri given to the
    // constructor if setBaseURI was called.
    override fun getBaseURI(): URI {
        return baseUri
    }

    // Takes effect only for requests built after this call, because each method reads baseUri
    // while building its configuration.
    override fun setBaseURI(baseUri: URI) {
        this.baseUri = baseUri
    }

    // The return type is nullable only because of the interface. The field itself is non-null and
    // setDataProvider refuses null, so this never returns null.
    override fun getDataProvider(): DBSDataProvider? {
        return provider
    }

    override fun setDataProvider(provider: DBSDataProvider?) {
        // The interface accepts null, so this check protects the non-null field. A null throws
        // IllegalArgumentException and leaves the previous provider in place.
        if (provider == null) {
            throw IllegalArgumentException("The provider must not be null!")
        }
        this.provider = provider
    }
}
