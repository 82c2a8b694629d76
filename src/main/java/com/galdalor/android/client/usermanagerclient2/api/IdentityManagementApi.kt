package com.galdalor.android.client.usermanagerclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.usermanagerclient2.model.ChangePasswordRequest
import com.galdalor.android.client.usermanagerclient2.model.CreateIdentityRequest
import com.galdalor.android.client.usermanagerclient2.model.CreateIdentityResponse
import com.galdalor.android.client.usermanagerclient2.model.GetIdentities
import com.galdalor.android.client.usermanagerclient2.model.GetIdentity
import com.galdalor.android.client.usermanagerclient2.model.GetIdentitySessions
import com.galdalor.android.client.usermanagerclient2.model.GetPendingApproval
import com.galdalor.android.client.usermanagerclient2.model.IdentityLogoutRequest
import com.galdalor.android.client.usermanagerclient2.model.IdentityRequiredActionsRequest
import com.galdalor.android.client.usermanagerclient2.model.IdentityStatusApprovalPending
import com.galdalor.android.client.usermanagerclient2.model.RevokeIdentityAccessRequest
import com.galdalor.android.client.usermanagerclient2.model.UpdateIdentityRequest
import com.galdalor.android.client.usermanagerclient2.model.UpdateIdentityStatusRequest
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
import java.net.URI

/**
 * Client for the identity endpoints. Each method only builds an ApiCall and never sends it.
 * serverUri and provider are read each time a method runs, so changes made through the setters
 * reach only calls built afterwards.
 */
class IdentityManagementApi : DbsRequestFactory, DBSClient {
	var backbase: Backbase

	val context: Context
	val moshi: Moshi
	val parser: ResponseBodyParser
	var serverUri: URI
	var provider: DBSDataProvider

	/**
	 * Default arguments are evaluated per call. With no backbase given, Backbase.getInstance() is
	 * used, and a null result throws IllegalArgumentException before super runs. The default
	 * provider is built from the context passed in here.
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
	 * Change user password.
	 *
	 * @param changePasswordRequest The user&#39;s new password.
	 * @return The request object to be executed.
	 */
	fun changePassword(changePasswordRequest: ChangePasswordRequest): ApiCall<Unit> {
		// The body is serialized to a JSON string now, so changing the request object after this
		// method returns does not alter the call.
		val localVariableBody = moshi.adapter(ChangePasswordRequest::class.java).toJson(changePasswordRequest)
		val localVariableHeaders = mapOf(
			"Content-Type" to "application/json"
		)
		val localVariableQuery = mutableMapOf<String, List<String>>()
		// The path is resolved against the serverUri held at this moment. The query map stays
		// empty because this endpoint takes no query parameters.
		val localVariableRequest = HashCombiner.buildRequest(RequestMethods.POST, serverUri,"/client-api/v2/users/identities/password", localVariableQuery, backbase,
			localVariableBody, localVariableHeaders
		)
		// The result type is Unit, so the caller gets no model back from this call.
		return ApiCall(localVariableRequest, provider, parser,Unit::class.java)
	}
	/**
	 * Creates a new identity.
	 *
	 * @param createIdentityRequest The request body.
	 * @return The request object to be executed.
	 */
	fun createIdentity(createIdentityRequest: CreateIdentityRequest): ApiCall<CreateIdentityResponse> {
		val localVariableBody = moshi.adapter(CreateIdentityRequest::class.java).toJson(createIdentityRequest)
		val localVariableHeaders = mapOf(
			"Content-Type" to "application/json"
		)
		val localVariableQuery = mutableMapOf<String, List<String>>()
		val localVariableRequest = HashCombiner.buildRequest(RequestMethods.POST, serverUri,"/client-api/v2/users/identities", localVariableQuery, backbase,
			localVariableBody, localVariableHeaders
		)
		return ApiCall(localVariableRequest, provider, parser,CreateIdentityResponse::class.java)
	}
	/**
	 * List all identities. Optional query parameters can be provided to return filtered results.
	 *
	 * @param externalId External ID to filter the identities returned. (optional)
	 * @param from Pagination marker for number of items to skip - used with  &#x60;size&#x60;. (optional)
	 * @param cursor Optional cursor value to request next slice of cursor-based responses. (optional)
	 * @param size Number of identities returned per page. (optional)
	 * @return The request object to be executed.
	 */
	fun listIdentities(externalId: String? = null, from: Int? = null, cursor: String? = null, size: Int? = null): ApiCall<GetIdentities> {
		// A GET carries no body, so no Content-Type header is sent either.
		val localVariableBody = null
		val localVariableHeaders = emptyMap<String, String>()
		// Only non-null arguments become parameters, each as a one-element list. For example,
		// listIdentities(from = 20, size = 10) yields {from=[20], size=[10]}, and a call with no
		// arguments sends no query at all. Both from and cursor may be set together; nothing here
		// keeps them apart.
		val localVariableQuery = mutableMapOf<String, List<String>>()
			.apply {
				if (externalId != null) {
					put("externalId", listOf(externalId))
				}
				if (from != null) {
					put("from", listOf(from.toString()))
				}
				if (cursor != null) {
					put("cursor", listOf(cursor))
				}
				if (size != null) {
					put("size", listOf(size.toString()))
				}
			}
		val localVariableRequest = HashCombiner.buildRequest(RequestMethods.GET, serverUri,"/client-api/v2/users/identities", localVariableQuery, backbase,
			localVariableBody, localVariableHeaders
		)
		return ApiCall(localVariableRequest, provider, parser,GetIdentities::class.java)
	}
	/**
	 * Retrieves information regarding a specific identity.
	 *
	 * @param internalId The ID of the identity being managed
	 * @return The request object to be executed.
	 */
	fun getIdentity(internalId: String): ApiCall<GetIdentity> {
		val localVariableBody = null
		val localVariableHeaders = emptyMap<String, String>()

		val localVariableQuery = mutableMapOf<String, List<String>>()
		// Every "{internalId}" in the template is replaced by internalId exactly as given.
		// toString() on a String returns the same text.
		val localVariablePath = "/client-api/v2/users/identities/{internalId}".replace("{internalId}", internalId.toString())
		val localVariableRequest = HashCombiner.buildRequest(RequestMethods.GET, serverUri,localVariablePath, localVariableQuery, backbase,
			localVariableBody, localVariableHeaders
		)
		return ApiCall(localVariableRequest, provider, parser,GetIdentity::class.java)
	}

	/**
	 * Get the details of any approvals occurring against the identity
	 *
	 * @param internalId The ID of the identity being managed.
	 * @return The request object to be executed.
	 */
	fun getPendingApprovals(internalId: String): ApiCall<List<GetPendingApproval>> {
		val localVariableBody = null
		val localVariableHeaders = emptyMap<String, String>()

		val localVariableQuery = mutableMapOf<String, List<String>>()
		val localVariablePath = "/client-api/v2/users/identities/{internalId}/approvals".replace("{internalId}", internalId.toString())
		val localVariableRequest = HashCombiner.buildRequest(RequestMethods.GET, serverUri,localVariablePath, localVariableQuery, backbase,
			localVariableBody, localVariableHeaders
		)
		// List::class.java alone loses the element type to erasure. Types supplies
		// List<GetPendingApproval> so each element is parsed as that model.
		return ApiCall(localVariableRequest, provider, parser, Types.newParameterizedType(List::class.java, GetPendingApproval::class.java))
	}

	/**
	 * Get the session details for an identity
	 *
	 * @param internalId The ID of the identity being managed
	 * @return The request object to be executed.
	 */
	fun getSessions(internalId: String): ApiCall<GetIdentitySessions> {
		val localVariableBody = null
		val localVariableHeaders = emptyMap<String, String>()

		val localVariableQuery = mutableMapOf<String, List<String>>()
		val localVariablePath = "/client-api/v2/users/identities/{internalId}/sessions".replace("{internalId}", internalId.toString())
		val localVariableRequest = HashCombiner.buildRequest(RequestMethods.GET, serverUri,localVariablePath, localVariableQuery, backbase,
			localVariableBody, localVariableHeaders
		)
		return ApiCall(localVariableRequest, provider, parser,GetIdentitySessions::class.java)
	}
	/**
	 * Remove the session/s from the user.
	 *
	 * @param internalId The ID of the identity being managed.
	 * @param identityLogoutRequest The request body.
	 * @return The request object to be executed.
	 */
	fun logoutSessions(internalId: String, identityLogoutRequest: IdentityLogoutRequest): ApiCall<Unit> {
		// The logout request travels as a POST body, not as query parameters.
		val localVariableBody = moshi.adapter(IdentityLogoutRequest::class.java).toJson(identityLogoutRequest)
		val localVariableHeaders = mapOf(
			"Content-Type" to "application/json"
		)

		val localVariableQuery = mutableMapOf<String, List<String>>()
		val localVariablePath = "/client-api/v2/users/identities/{internalId}/sessions/logout".replace("{internalId}", internalId.toString())
		val localVariableRequest = HashCombiner.buildRequest(RequestMethods.POST, serverUri,localVariablePath, localVariableQuery, backbase,
			localVariableBody, localVariableHeaders
		)
		return ApiCall(localVariableRequest, provider, parser,Unit::class.java)
	}
	/**
	 * Revoke user access to one or more specific groups/data groups.
	 *
	 * @param internalId The ID of the identity being managed.
	 * @param revokeIdentityAccessRequest The request body.
	 * @return The request object to be executed.
	 */
	fun revokeAccess(internalId: String, revokeIdentityAccessRequest: RevokeIdentityAccessRequest): ApiCall<Unit> {
		val localVariableBody = moshi.adapter(RevokeIdentityAccessRequest::class.java).toJson(revokeIdentityAccessRequest)
		val localVariableHeaders = mapOf(
			"Content-Type" to "application/json"
		)

		val localVariableQuery = mutableMapOf<String, List<String>>()
		val localVariablePath = "/client-api/v2/users/identities/{internalId}/access".replace("{internalId}", internalId.toString())
		// Revoking access is sent as a PUT with a JSON body on the identity's access path.
		val localVariableRequest = HashCombiner.buildRequest(RequestMethods.PUT, serverUri,localVariablePath, localVariableQuery, backbase,
			localVariableBody, localVariableHeaders
		)
		return ApiCall(localVariableRequest, provider, parser,Unit::class.java)
	}
	/**
	 * Add a required action to the user.
	 *
	 * @param internalId The ID of the identity being managed.
	 * @param identityRequiredActionsRequest The request body.
	 * @return The request object to be executed.
	 */
	fun updateRequiredActions(internalId: String, identityRequiredActionsRequest: IdentityRequiredActionsRequest): ApiCall<Unit> {
		val localVariableBody = moshi.adapter(IdentityRequiredActionsRequest::class.java).toJson(identityRequiredActionsRequest)
		val localVariableHeaders = mapOf(
			"Content-Type" to "application/json"
		)
		val localVariableQuery = mutableMapOf<String, List<String>>()
		val localVariablePath = "/client-api/v2/users/identities/{internalId}/actions".replace("{internalId}", internalId.toString())
		val localVariableRequest = HashCombiner.buildRequest(RequestMethods.PUT, serverUri,localVariablePath, localVariableQuery, backbase,
			localVariableBody, localVariableHeaders
		)
		return ApiCall(localVariableRequest, provider, parser,Unit::class.java)
	}
	/**
	 * Update an identity.
	 *
	 * @param internalId The ID of the identity being managed.
	 * @param updateIdentityRequest The request body.
	 * @return The request object to be executed.
	 */
	fun updateIdentity(internalId: String, updateIdentityRequest: UpdateIdentityRequest): ApiCall<Unit> {
		val localVariableBody = moshi.adapter(UpdateIdentityRequest::class.java).toJson(updateIdentityRequest)
		val localVariableHeaders = mapOf(
			"Content-Type" to "application/json"
		)
		val localVariableQuery = mutableMapOf<String, List<String>>()
		// This is the same path getIdentity reads; only the PUT method and the body tell the two
		// apart.
		val localVariablePath = "/client-api/v2/users/identities/{internalId}".replace("{internalId}", internalId.toString())
		val localVariableRequest = HashCombiner.buildRequest(RequestMethods.PUT, serverUri,localVariablePath, localVariableQuery, backbase,
			localVariableBody, localVariableHeaders
		)
		return ApiCall(localVariableRequest, provider, parser,Unit::class.java)
	}
	/**
	 * Update an identity&#x27;s status.
	 *
	 * @param internalId The ID of the identity being managed.
	 * @param updateIdentityStatusRequest The request body.
	 * @return The request object to be executed.
	 */
	fun updateIdentityStatus(internalId: String, updateIdentityStatusRequest: UpdateIdentityStatusRequest): ApiCall<IdentityStatusApprovalPending> {
		val localVariableBody = moshi.adapter(UpdateIdentityStatusRequest::class.java).toJson(updateIdentityStatusRequest)
		val localVariableHeaders = mapOf(
			"Content-Type" to "application/json"
		)

		val localVariableQuery = mutableMapOf<String, List<String>>()
		val localVariablePath = "/client-api/v2/users/identities/{internalId}/status".replace("{internalId}", internalId.toString())
		val localVariableRequest = HashCombiner.buildRequest(RequestMethods.PUT, serverUri,localVariablePath, localVariableQuery, backbase,
			localVariableBody, localVariableHeaders
		)
		// Unlike the other updates, a status change returns a body, parsed as
		// IdentityStatusApprovalPending.
		return ApiCall(localVariableRequest, provider, parser,IdentityStatusApprovalPending::class.java)
	}

	/**
	 * ApiCalls built before this call keep the request they were given; only later calls use the
	 * new base.
	 */
	override fun setBaseURI(baseUri: URI) {
		this.serverUri = baseUri
	}

	override fun getBaseURI(): URI {
		return this.serverUri
	}

	/**
	 * Null is refused, so provider is never null even though the interface allows it.
	 */
	override fun setDataProvider(dataProvider: DBSDataProvider?) {
		if (dataProvider == null) {
			throw IllegalArgumentException("The provider must not be null!")
		}
		this.provider = dataProvider
	}

	/**
	 * The nullable return type comes from the interface; after construction the value is always
	 * non-null.
	 */
	override fun getDataProvider(): DBSDataProvider? {
		return this.provider
	}
}
