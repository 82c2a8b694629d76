/*
 * Wraps three GET endpoints of the access-group users API as ApiCall objects for a DBS data
 * provider. Each method copies the non-null fields of its params object into a query map. It
 * passes the method, base URI, relative path, query map, Backbase instance, a null body and empty
 * headers to HashCombiner.buildRequest. The request is then paired with the provider, parser and a
 * Moshi response type. serverUri and provider can be changed through the DBSClient setters, so
 * only calls built after a setter use the new values.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.accesscontrolclient3.model.PrivilegesGetResponseBody
import com.galdalor.android.client.gen2.accesscontrolclient3.model.UserPermissionsSummaryGetResponseBody
import com.galdalor.android.client.gen2.accesscontrolclient3.model.UsersByPermission
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.squareup.moshi.Types
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * The default backbase comes from Backbase.getInstance(); when that returns null, construction
 * fails with an IllegalArgumentException carrying the given message.
 */
public class UsersApi internal constructor(
  public val context: Context,
  public val moshi: Moshi,
  public val parser: ResponseBodyParser,
  public var serverUri: URI,
  public var provider: DBSDataProvider = DefaultDataProvider(context),
  public var backbase: Backbase = requireNotNull(Backbase.getInstance()) {
	"The Backbase instance must not be null!"
  },
) : DbsRequestFactory(backbase), DBSClient {
  override fun getBaseURI(): URI = serverUri

  override fun setBaseURI(baseUri: URI) {
	serverUri = baseUri

  }

  override fun getDataProvider(): DBSDataProvider? = provider

  override fun setDataProvider(dataProvider: DBSDataProvider?) {
	// A null provider is rejected here, so provider stays non-null even though the getter's type
	// allows null.
	provider = requireNotNull(dataProvider) {
	  "The provider must not be null!"
	}
  }

  /**
   * Return the permissions summary of the users.
   *
   * @param params The input object containing the parameters to include in the API
   * request.
   * @see UsersApiParams.GetUserPermissionsSummary
   */
  public fun getUserPermissionsSummary(params: UsersApiParams.GetUserPermissionsSummary): ApiCall<List<UserPermissionsSummaryGetResponseBody>> {
	val requestHeadersMap = emptyMap<String, String>()
	val queryParamsMap: MutableMap<String, List<String?>> = mutableMapOf<String, List<String?>>()
	// Only the method, base URI and path vary for the summary endpoint; the query map stays empty
	// and the body is null.
	val httpRequest = HashCombiner.buildRequest(
	  RequestMethods.GET,
	  serverUri,
	  "/client-api/v3/accessgroups/users/permissions/summary",
	  queryParamsMap,
	  backbase,
	  null,
	  requestHeadersMap)
	// Moshi needs a parameterized Type to describe List<UserPermissionsSummaryGetResponseBody>,
	// because List::class.java alone does not carry the element type.
	val responseStructure = Types.newParameterizedType(List::class.java,
	  UserPermissionsSummaryGetResponseBody::class.java)
	return ApiCall(
	  httpRequest,
	  provider,
	  parser,
	  responseStructure)
  }

  /**
   * Get the User Privileges for a given Function Name and Resource Name
   *
   * @param params The input object containing the parameters to include in the API request.
   * @see UsersApiParams.GetUserPrivileges
   */
  public fun getUserPrivileges(params: UsersApiParams.GetUserPrivileges): ApiCall<List<PrivilegesGetResponseBody>> {
	val requestHeadersMap = emptyMap<String, String>()
	val queryParamsMap: MutableMap<String, List<String?>> = mutableMapOf<String, List<String?>>()
	with(queryParamsMap) {
	  // Both fields are non-null in GetUserPrivileges, so both keys are always added, each as a
	  // one-element list. For example, functionName "payments" becomes functionName=[payments].
	  params.functionName?.let { put("functionName", listOf(it.toString())) }
	  params.resourceName?.let { put("resourceName", listOf(it.toString())) }
	}
	val httpRequest = HashCombiner.buildRequest(
	  RequestMethods.GET,
	  serverUri,
	  "/client-api/v3/accessgroups/users/user-privileges",
	  queryParamsMap,
	  backbase,
	  null,
	  requestHeadersMap)
	val responseStructure = Types.newParameterizedType(List::class.java,
	  PrivilegesGetResponseBody::class.java)
	return ApiCall(
	  httpRequest,
	  provider,
	  parser,
	  responseStructure)
  }

  /**
   * Get all the users with a specific permission granted.
   *
   * @param params The input object containing the parameters to include in the API
   * request.
   * @see UsersApiParams.GetUsersByPermissions
   */
  public fun getUsersByPermissions(params: UsersApiParams.GetUsersByPermissions): ApiCall<UsersByPermission> {
	val requestHeadersMap = emptyMap<String, String>()
	val queryParamsMap: MutableMap<String, List<String?>> = mutableMapOf<String, List<String?>>()
	with(queryParamsMap) {
	  // Each key is added only when its value is non-null, so unset optional filters such as
	  // privilege, dataGroupType and dataItemId are left out of the map entirely.
	  params.serviceAgreementId?.let { put("serviceAgreementId",
		listOf(it.toString())) }
	  params.functionName?.let { put("functionName", listOf(it.toString())) }
	  params.privilege?.let { put("privilege", listOf(it)) }
	  params.dataGroupType?.let { put("dataGroupType", listOf(it)) }
	  params.dataItemId?.let { put("dataItemId", listOf(it)) }
	}
	val httpRequest = HashCombiner.buildRequest(
	  RequestMethods.GET,
	  serverUri,
	  "/client-api/v3/accessgroups/users/by-permissions",
	  queryParamsMap,
	  backbase,
	  null,
	  requestHeadersMap)
	// The response is a single object, so the plain Class is enough here, unlike the
	// list-returning methods above.
	val responseStructure = UsersByPermission::class.java
	return ApiCall(
	  httpRequest,
	  provider,
	  parser,
	  responseStructure)
  }
}
