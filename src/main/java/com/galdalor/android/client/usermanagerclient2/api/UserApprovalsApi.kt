/*
 * Builds, without sending, the requests for one approval ID: approve and reject as POSTs with no
 * body, and details as a GET whose reply is parsed into GetApprovalUserDetails. Each method puts
 * the ID into a path template and passes empty query and header maps, with the current serverUri
 * and backbase, to HashCombiner.buildRequest. It then wraps the request in an ApiCall tied to the
 * current provider and parser. Those fields are read each time a method runs, so setBaseURI and
 * setDataProvider affect only ApiCalls created later.
 */
package com.galdalor.android.client.usermanagerclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.usermanagerclient2.model.GetApprovalUserDetails
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.buildRequest
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

class UserApprovalsApi : DbsRequestFactory, DBSClient {
    var backbase: Backbase

    val context: Context
    val moshi: Moshi
    val parser: ResponseBodyParser
    var serverUri: URI
    var provider: DBSDataProvider

    /**
     * The default provider is built from context. The default backbase comes from
     * Backbase.getInstance(), and a null instance throws IllegalArgumentException before super
     * receives it.
     */
    constructor(
        context: Context, moshi: Moshi, parser: ResponseBodyParser,
        serverUri: URI, provider: DBSDataProvider = DefaultDataProvider(context),
        backbase: Backbase = Backbase.getInstance()
            ?: throw java.lang.IllegalArgumentException("The Backbase instance must not be null!")
    ) : super(backbase) {
        this.context = context
        this.moshi = moshi
        this.parser = parser
        this.serverUri = serverUri
        this.provider = provider
        this.backbase = backbase
    }

    /**
     * Approve a user approval for granting groups access.
     *
     * @param approvalId The ID of the Approval.
     * @return The request object to be executed.
     */
    fun approve(approvalId: String): ApiCall<Unit> {
        val localVariableBody = null
        val localVariableHeaders = emptyMap<String, String>()
        val localVariableQuery = mutableMapOf<String, List<String>>()
        // The ID is inserted as given, so approvalId "42" yields
        // /client-api/v2/users/approvals/42/approve.
        val localVariablePath = "/client-api/v2/users/approvals/{approvalId}/approve".replace("{approvalId}", approvalId.toString())
        val localVariableRequest = HashCombiner.buildRequest(
            RequestMethods.POST, serverUri,localVariablePath, localVariableQuery, backbase,
            localVariableBody, localVariableHeaders
        )
        // Unit::class.java as the response type means no model is parsed from the reply.
        return ApiCall(localVariableRequest, provider, parser,Unit::class.java)
    }
    /**
     * Gets details about user approval.
     *
     * @param approvalId The ID of the Approval.
     * @return The request object to be executed.
     */
    fun getApprovalDetails(approvalId: String): ApiCall<GetApprovalUserDetails> {
        val localVariableBody = null
        val localVariableHeaders = emptyMap<String, String>()
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariablePath = "/client-api/v2/users/approvals/{approvalId}/details".replace("{approvalId}", approvalId.toString())
        val localVariableRequest = HashCombiner.buildRequest(RequestMethods.GET, serverUri,localVariablePath, localVariableQuery, backbase,
            localVariableBody, localVariableHeaders
        )
        // The parser turns the GET reply into GetApprovalUserDetails when the ApiCall is executed.
        return ApiCall(localVariableRequest, provider, parser,GetApprovalUserDetails::class.java)
    }
    /**
     * Reject a user approval for granting groups access.
     *
     * @param approvalId The ID of the Approval.
     * @return The request object to be executed.
     */
    fun reject(approvalId: String): ApiCall<Unit> {
        val localVariableBody = null
        val localVariableHeaders = emptyMap<String, String>()
       val localVariableQuery = mutableMapOf<String, List<String>>()
        // This matches approve except for the final path segment, so both use the same POST with
        // no body.
        val localVariablePath = "/client-api/v2/users/approvals/{approvalId}/reject".replace("{approvalId}", approvalId.toString())
        val localVariableRequest = HashCombiner.buildRequest(
            RequestMethods.POST, serverUri,localVariablePath, localVariableQuery, backbase,
            localVariableBody, localVariableHeaders
        )
        return ApiCall(localVariableRequest, provider, parser,Unit::class.java)
    }

    /**
     * ApiCalls that already exist keep the request they were built with; only methods called after
     * this use the new base.
     */
    override fun setBaseURI(baseUri: URI) {
        this.serverUri = baseUri
    }

    override fun getBaseURI(): URI {
        return this.serverUri
    }

    /**
     * Rejecting null keeps provider non-null, even though the getter's interface signature allows
     * null.
     */
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        if (dataProvider == null) {
            throw IllegalArgumentException("The provider must not be null!")
        }
        this.provider = dataProvider
    }

    override fun getDataProvider(): DBSDataProvider? {
        return this.provider
    }

}
