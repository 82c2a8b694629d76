package com.galdalor.android.client.usermanagerclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.usermanagerclient2.model.GetOwnUser
import com.galdalor.android.client.usermanagerclient2.model.GetUser
import com.galdalor.android.client.usermanagerclient2.model.GetUsersByLegalEntityIdsRequest
import com.galdalor.android.client.usermanagerclient2.model.GetUsersList
import com.galdalor.android.client.usermanagerclient2.model.LegalEntity
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider

import com.squareup.moshi.Types
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi

import java.lang.reflect.ParameterizedType
import java.net.URI

/**
 * Client for the user-management v2 endpoints. Each method only builds a Request and wraps it in
 * an ApiCall, so none of them does network I/O itself.
 */
public class UserManagementApi(
    public val context: Context,
    public val moshi: Moshi,
    public val parser: ResponseBodyParser,
    serverUri: URI,
    provider: DBSDataProvider = DefaultDataProvider(context),
    backbase: Backbase = requireNotNull(Backbase.getInstance()) {
      "The Backbase instance must not be null!"
    }
) : DbsRequestFactory(backbase), DBSClient {

  // Each method reads serverUri when it is called, so only calls built after setBaseURI use the
  // new base.
  public var serverUri: URI = serverUri

  // Never null, because the constructor type excludes null and setDataProvider rejects it.
  public var provider: DBSDataProvider = provider

  public var backbase: Backbase = backbase

  /**
   * Check if there is an existing user.
   *
   * @param externalId The externalId of the user
   */
  public fun getExistingUser(externalId: String): ApiCall<Unit> {
    val headerParams = mapOf<String, String>()
    val queryParams = LinkedHashMap<String, List<String>>()
    val path = "/client-api/v2/users/existing/externalids/{externalId}".replace("{externalId}",
        "$externalId")
    val request: Request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path,
        queryParams, backbase, null, headerParams)
    // The call yields KotlinUnit, so only the outcome of the request matters, not a parsed body.
    return ApiCall(request, provider, parser, Unit::class.java)
  }

  /**
   * Get legal entity of a user.
   *
   * @param externalId The externalId of the user
   * @return [LegalEntity]
   */
  public fun getLegalEntitiesByExternalId(externalId: String): ApiCall<LegalEntity> {
    val headerParams = mapOf<String, String>()
    val queryParams = LinkedHashMap<String, List<String>>()
    val path = "/client-api/v2/users/externalids/{externalId}/legalentities".replace("{externalId}",
        "$externalId")
    val request: Request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path,
        queryParams, backbase, null, headerParams)
    return ApiCall(request, provider, parser, LegalEntity::class.java)
  }

  /**
   * Get the information of the user that is currently logged in.
   *
   * @return [GetOwnUser]
   */
  public fun getOwnUser(): ApiCall<GetOwnUser> {
    val headerParams = mapOf<String, String>()
    val queryParams = LinkedHashMap<String, List<String>>()
    val request: Request = HashCombiner.buildRequest(RequestMethods.GET, serverUri,
        "/client-api/v2/users/me", queryParams, backbase, null, headerParams)
    return ApiCall(request, provider, parser, GetOwnUser::class.java)
  }

  /**
   * Get the details of a user for the external identifier.
   *
   * @param externalId External identifier of the user.
   * @return [GetUser]
   */
  public fun getUserByExternalId(externalId: String): ApiCall<GetUser> {
    val headerParams = mapOf<String, String>()
    val queryParams = LinkedHashMap<String, List<String>>()
    val path = "/client-api/v2/users/externalids/{externalId}".replace("{externalId}",
        "$externalId")
    val request: Request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path,
        queryParams, backbase, null, headerParams)
    return ApiCall(request, provider, parser, GetUser::class.java)
  }

  /**
   * Get the details of a user for the id.
   *
   * @param internalId Internal user identifier.
   * @return [GetUser]
   */
  public fun getUserById(internalId: String): ApiCall<GetUser> {
    val headerParams = mapOf<String, String>()
    val queryParams = LinkedHashMap<String, List<String>>()
    val path = "/client-api/v2/users/{internalId}".replace("{internalId}",
        "$internalId")
    val request: Request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path,
        queryParams, backbase, null, headerParams)
    return ApiCall(request, provider, parser, GetUser::class.java)
  }

  /**
   * Get a list of users.
   *
   * @param entityId Entity id to list the users of.
   * @param query A query to filter users by.
   * @param from Offset of the first page result.
   * @param cursor Cursor specifying the position from where to begin pagination of the result set.
   * @param size One time request size
   * @return List<[GetUser]>
   */
  public fun getUsersByEntityId(
    entityId: String,
    query: String? = null,
    from: Int? = null,
    cursor: String? = null,
    size: Int? = null
  ): ApiCall<List<GetUser>> {
    val headerParams = mapOf<String, String>()
    val queryParams = LinkedHashMap<String, List<String>>()
    // entityId is always sent. Each filter is added only when it is non-null, so an omitted
    // argument never appears as a parameter. For entityId="e1" and size=10, the map holds entityId
    // then size, in insertion order.
    queryParams["entityId"] = listOf("$entityId")
    if (query != null) {
      queryParams["query"] = listOf(query)
    }
    if (from != null) {
      queryParams["from"] = listOf("$from")
    }
    if (cursor != null) {
      queryParams["cursor"] = listOf(cursor)
    }
    if (size != null) {
      queryParams["size"] = listOf("$size")
    }
    val request: Request = HashCombiner.buildRequest(RequestMethods.GET, serverUri,
        "/client-api/v2/users", queryParams, backbase, null, headerParams)
    // A Class object cannot express List<GetUser> because of type erasure, so a ParameterizedType
    // carries the element type to the parser.
    val type: ParameterizedType = Types.newParameterizedType(List::class.java,
        GetUser::class.java)
    return ApiCall(request, provider, parser, type)
  }

  /**
   * Get a list of users by legal entities.
   *
   * @param getUsersByLegalEntityIdsRequest
   * @return [GetUsersList]
   */
  public fun getUsersByLegalEntityIds(getUsersByLegalEntityIdsRequest:
		GetUsersByLegalEntityIdsRequest): ApiCall<GetUsersList> {
    // Only this call sends a body; the GET calls pass null. The body is serialized to a JSON
    // string before the request is built, and the Content-Type header matches it.
    val body = moshi.adapter(GetUsersByLegalEntityIdsRequest::class.java)
        .toJson(getUsersByLegalEntityIdsRequest)
    val headerParams = mapOf(
        "Content-Type" to "application/json",
    )
    val queryParams = LinkedHashMap<String, List<String>>()
    val request: Request = HashCombiner.buildRequest(RequestMethods.POST, serverUri,
        "/client-api/v2/users/legalentityids", queryParams, backbase, body, headerParams)
    return ApiCall(request, provider, parser, GetUsersList::class.java)
  }

  // The DBSClient accessors map directly onto serverUri and provider.
  override fun getBaseURI(): URI = serverUri

  override fun setBaseURI(baseUri: URI) {
    this.serverUri = baseUri
  }

  // The interface declares this nullable, but provider is never null here.
  override fun getDataProvider(): DBSDataProvider? = provider

  /**
   * @param dataProvider The provider that will manage the network of the DBS Client.
   * @throws IllegalArgumentException Will throw if the provided DBSDataProvider is null.
   */
  override fun setDataProvider(dataProvider: DBSDataProvider?) {
    // A null argument throws IllegalArgumentException and leaves the current provider in place.
    require(dataProvider != null) {
      "The provider must not be null!"
    }
    this.provider = dataProvider
  }
}
