package com.galdalor.android.client.accesscontrolclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.Backbase
import com.galdalor.android.client.accesscontrolclient2.model.PermissionsDataGroup
import com.galdalor.android.client.accesscontrolclient2.model.PermissionsRequest
import com.galdalor.android.client.accesscontrolclient2.model.Serviceagreementpartialitem
import com.galdalor.android.client.accesscontrolclient2.model.UserContextPOST
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URI


/**
 * Same structure as ServiceAgreementsApi, but for the user-context endpoints. Backbase must
 * already be set up when the default is used.
 */
class UserContextApi
/**
 * Initializes a new instance of {@link UserContextApi }
 *
 * @param context the android {@link Context}
 * @param backbase the {@link com.galdalor.android.Backbase} instance (default is {@link Backbase#getInstance()})
 * @param provider the {@link DBSDataProvider} (default is a {@link DefaultDataProvider} for the context)
 * @param serverUri the base uri of the API
 * @param moshi the {@link Moshi} instance to serialize and deserialize the value objects
 */
constructor(
  val context: Context, val moshi: Moshi, val parser: ResponseBodyParser,
  var serverUri: URI,
  var provider: DBSDataProvider = DefaultDataProvider(context),
  var backbase: Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {

  override fun getDataProvider(): DBSDataProvider? = provider

  // Rejects null because provider is non-nullable; a null argument throws instead of being stored.
  override fun setDataProvider(dataProvider: DBSDataProvider?) {
    if (dataProvider == null) {
      throw IllegalArgumentException("The provider must not be null!")
    }
    provider = dataProvider
  }

  override fun getBaseURI(): URI = serverUri

  // Only requests built after this call use the new base URI, because each method reads serverUri
  // when it runs.
  override fun setBaseURI(baseUri: URI) {
    serverUri = baseUri
  }

  /**
   * Get Permissions for all Data Groups of type PermissionsDataGroup
   *
   * @param permissionsRequest the data groups to get the permissions for
   * @return PermissionsDataGroup
   */
  fun getDataGroupPermissions(permissionsRequest: PermissionsRequest? = null): ApiCall<PermissionsDataGroup> {
    // This read uses POST because the data groups to check are sent as a JSON body.
    val path = "/client-api/v2/accessgroups/usercontext/data-group-permissions"

    val params = mutableMapOf<String, List<String>>()
    val headers: Map<String, String>
    headers = mapOf("Content-Type" to "application/json")

    val typeToken = PermissionsDataGroup::class.java
    // The body always goes through the adapter, even when permissionsRequest is null.
    val request = HashCombiner.buildRequest(RequestMethods.POST, serverUri, path, params, backbase, moshi.adapter(PermissionsRequest::class.java).toJson(permissionsRequest), headers)
    return ApiCall(request, provider, parser, typeToken)
  }

  /**
   * Retrieves a user&#x27;s Service Agreement list of type Service&#x2D;Agreement&#x2D;Partial&#x2D;Item

   * @param query Free text string for search.
   * @param from From index for pagination.
   * @param cursor cursor for pagination.
   * @param size Size indicates the limit of elements.
   * @return kotlin.collections.List<Serviceagreementpartialitem>
   */
  fun getServiceAgreements(query: String? = null, from: Int? = null, cursor: String? = null, size: Int? = null): ApiCall<kotlin.collections.List<Serviceagreementpartialitem>> {
    val path = "/client-api/v2/accessgroups/usercontext/serviceagreements"

    val params = mutableMapOf<String, List<String>>()
    val headers: Map<String, String>
    headers = emptyMap()

    // A parameter is added only when its argument is non-null; for example size = 5 alone gives
    // {"size": ["5"]}.
    if (query != null) {
      params.put("query", listOf(query))
    }
    if (from != null) {
      params.put("from", listOf(from.toString()))
    }
    if (cursor != null) {
      params.put("cursor", listOf(cursor))
    }
    if (size != null) {
      params.put("size", listOf(size.toString()))
    }

    val typeToken = Types.newParameterizedType(kotlin.collections.List::class.java, Serviceagreementpartialitem::class.java)
    val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path, params, backbase, null, headers)
    return ApiCall(request, provider, parser, typeToken)
  }

  /**
   * Set user and service agreement in user context
   *
   * @param userContextPOST the user context to set
   * @return Unit
   */
  fun postUserContext(userContextPOST: UserContextPOST? = null): ApiCall<Unit> {
    // Sets the user context on the server; nothing is returned to the caller, so the decode type
    // is Unit.
    val path = "/client-api/v2/accessgroups/usercontext"

    val params = mutableMapOf<String, List<String>>()
    val headers: Map<String, String>
    headers = mapOf("Content-Type" to "application/json")

    val typeToken = Unit::class.java
    // The body always goes through the adapter, even when userContextPOST is null.
    val request = HashCombiner.buildRequest(RequestMethods.POST, serverUri, path, params, backbase, moshi.adapter(UserContextPOST::class.java).toJson(userContextPOST), headers)
    return ApiCall(request, provider, parser, typeToken)
  }

}
