package com.galdalor.android.client.gen2.accesscontrolclient3.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.accesscontrolclient3.model.PrivilegesGetResponseBody
import com.galdalor.android.client.gen2.accesscontrolclient3.model.UserPermissionsSummaryGetResponseBody
import com.galdalor.android.client.gen2.accesscontrolclient3.model.UsersByPermission
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.c2b
import com.galdalor.android.identity.hg2
import com.squareup.moshi.Types
import com.galdalor.android.identity.oa5
import com.galdalor.android.identity.z75
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * If no Backbase instance exists, the default argument throws IllegalArgumentException when the
 * object is constructed, not at the first request.
 */
public class UsersApi internal constructor(
  public val context: Context,
  public val moshi: Moshi,
  public val parser: ResponseBodyParser,
  public var serverUri: URI,
  public var provider: DBSDataProvider = z75(context),
  public var backbase: Backbase = requireNotNull(Backbase.getInstance()) {
	"The Backbase instance must not be null!"
  },
) : oa5(backbase), DBSClient {
  override fun getBaseURI(): URI = serverUri

  // Each request method reads serverUri when called, so a new base URI applies to every later
  // request; requests already built keep the URI they were given.
  override fun setBaseURI(baseUri: URI) {
	serverUri = baseUri

  }

  override fun getDataProvider(): DBSDataProvider? = provider

  // The interface allows null, but null is rejected here with IllegalArgumentException, so
  // provider always stays non-null.
  override fun setDataProvider(dataProvider: DBSDataProvider?) {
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
  public fun getUserPermissionsSummary(params: UsersApiParams.GetUserPermissionsSummary): hg2 {
	val requestHeadersMap = emptyMap<String, String>()
	val queryParamsMap: MutableMap<String, List<String?>> = mutableMapOf<String, List<String?>>()
	val httpRequest = c2b.h(
	  RequestMethods.GET,
	  serverUri,
	  "/client-api/v3/accessgroups/users/permissions/summary",
	  queryParamsMap,
	  backbase,
	  null,
	  requestHeadersMap)
	val responseStructure = Types.newParameterizedType(List::class.java,
	  UserPermissionsSummaryGetResponseBody::class.java)
	return hg2(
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
  public fun getUserPrivileges(params: UsersApiParams.GetUserPrivileges): hg2 {
	val requestHeadersMap = emptyMap<String, String>()
	val queryParamsMap: MutableMap<String, List<String?>> = mutableMapOf<String, List<String?>>()
	// Both fields are non-null in GetUserPrivileges, so both query parameters are always sent.
	with(queryParamsMap) {
	  params.functionName?.let { put("functionName", listOf(it.toString())) }
	  params.resourceName?.let { put("resourceName", listOf(it.toString())) }
	}
	val httpRequest = c2b.h(
	  RequestMethods.GET,
	  serverUri,
	  "/client-api/v3/accessgroups/users/user-privileges",
	  queryParamsMap,
	  backbase,
	  null,
	  requestHeadersMap)
	val responseStructure = Types.newParameterizedType(List::class.java,
	  PrivilegesGetResponseBody::class.java)
	return hg2(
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
  public fun getUsersByPermissions(params: UsersApiParams.GetUsersByPermissions): hg2 {
	val requestHeadersMap = emptyMap<String, String>()
	val queryParamsMap: MutableMap<String, List<String?>> = mutableMapOf<String, List<String?>>()
	// serviceAgreementId and functionName are always sent; privilege, dataGroupType and dataItemId
	// are left out of the query when null rather than sent empty.
	with(queryParamsMap) {
	  params.serviceAgreementId?.let { put("serviceAgreementId",
		listOf(it.toString())) }
	  params.functionName?.let { put("functionName", listOf(it.toString())) }
	  params.privilege?.let { put("privilege", listOf(it)) }
	  params.dataGroupType?.let { put("dataGroupType", listOf(it)) }
	  params.dataItemId?.let { put("dataItemId", listOf(it)) }
	}
	val httpRequest = c2b.h(
	  RequestMethods.GET,
	  serverUri,
	  "/client-api/v3/accessgroups/users/by-permissions",
	  queryParamsMap,
	  backbase,
	  null,
	  requestHeadersMap)
	// Unlike the two calls above, a single class is passed here instead of List with an element
	// type.
	val responseStructure = UsersByPermission::class.java
	return hg2(
	  httpRequest,
	  provider,
	  parser,
	  responseStructure)
  }
}
