package com.galdalor.android.client.accesscontrolclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.Backbase
import com.galdalor.android.client.accesscontrolclient2.model.FunctionsGetResponseBody
import com.galdalor.android.client.accesscontrolclient2.model.ListOfFunctionGroupsWithDataGroups
import com.galdalor.android.client.accesscontrolclient2.model.PresentationApprovalPermissions
import com.galdalor.android.client.accesscontrolclient2.model.PresentationApprovalStatus
import com.galdalor.android.client.accesscontrolclient2.model.PresentationServiceAgreement
import com.galdalor.android.client.accesscontrolclient2.model.ServiceAgreementParticipantsGetResponseBody
import com.galdalor.android.client.accesscontrolclient2.model.ServiceAgreementSave
import com.galdalor.android.client.accesscontrolclient2.model.ServiceAgreementUsersGetResponseBody
import com.galdalor.android.client.accesscontrolclient2.model.UnexposedUsersGetResponseBody
import com.galdalor.android.client.accesscontrolclient2.model.UsersForServiceAgreement
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URI


/**
 * Each method fills its path template, collects optional query parameters and headers, and wraps
 * the request in an ApiCall with the type the parser should decode the response into.
 */
class ServiceAgreementsApi
/**
 * Initializes a new instance of {@link ServiceAgreementsApi }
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

  // Never returns null in practice, because provider is non-nullable and the setter rejects null.
  override fun getDataProvider(): DBSDataProvider? = provider

  // The interface allows null but the property cannot hold it, so null is turned into an
  // IllegalArgumentException instead of being stored.
  override fun setDataProvider(dataProvider: DBSDataProvider?) {
    if (dataProvider == null) {
      throw IllegalArgumentException("The provider must not be null!")
    }
    provider = dataProvider
  }

  override fun getBaseURI(): URI = serverUri

  // Every method reads serverUri when it builds its request, so a new base URI only applies to
  // calls created after this.
  override fun setBaseURI(baseUri: URI) {
    serverUri = baseUri
  }

  /**
   * Get a Service Agreement - User combination approval permissions of type Presentation&#x2D;ApprovalPermissions

   * @param id ID of the Service Agreement.
   * @param userId ID of the user.
   * @return PresentationApprovalPermissions
   */
  fun getApprovalPermissions(id: String, userId: String): ApiCall<PresentationApprovalPermissions> {
    // The id and userId strings are substituted as given, id first, and then userId.
    val path = "/client-api/v2/accessgroups/service-agreements/{id}/users/{userId}/permissions"
      .replace("{" + "id" + "}", id)
      .replace("{" + "userId" + "}", userId)

    // A GET with no optional filters, so the parameters and headers stay empty and the request has
    // no body.
    val params = mutableMapOf<String, List<String>>()
    val headers: Map<String, String>
    headers = emptyMap()

    // The response is one object, so its plain class is enough as the decode type.
    val typeToken = PresentationApprovalPermissions::class.java
    val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path, params, backbase, null, headers)
    return ApiCall(request, provider, parser, typeToken)
  }

  /**
   * Get Business Functions of a Service Agreement.
   *
   * @param id ID of the Service Agreement.
   * @return kotlin.collections.List<FunctionsGetResponseBody>
   */
  fun getBusinessFunctions(id: String): ApiCall<kotlin.collections.List<FunctionsGetResponseBody>> {
    val path = "/client-api/v2/accessgroups/service-agreements/{id}/business-functions"
      .replace("{" + "id" + "}", id)

    val params = mutableMapOf<String, List<String>>()
    val headers: Map<String, String>
    headers = emptyMap()

    // The element type is lost to erasure on List::class.java, so the parameterized type is built
    // at runtime. Without it, Moshi could not decode the elements as FunctionsGetResponseBody.
    val typeToken = Types.newParameterizedType(kotlin.collections.List::class.java, FunctionsGetResponseBody::class.java)
    val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path, params, backbase, null, headers)
    return ApiCall(request, provider, parser, typeToken)
  }

  /**
   * Get Service Agreements and Participants of type ServiceAgreementParticipants&#x2D;GetResponseBody

   * @return kotlin.collections.List<ServiceAgreementParticipantsGetResponseBody>
   */
  fun getUserContextParticipants(): ApiCall<kotlin.collections.List<ServiceAgreementParticipantsGetResponseBody>> {
    // No id in the path; the agreements come from the current user context rather than an
    // argument.
    val path = "/client-api/v2/accessgroups/service-agreements/usercontext/participants"

    val params = mutableMapOf<String, List<String>>()
    val headers: Map<String, String>
    headers = emptyMap()

    val typeToken = Types.newParameterizedType(kotlin.collections.List::class.java, ServiceAgreementParticipantsGetResponseBody::class.java)
    val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path, params, backbase, null, headers)
    return ApiCall(request, provider, parser, typeToken)
  }

  /**
   * Get a single Service Agreements and Participants of type ServiceAgreementParticipants&#x2D;GetResponseBody

   * @param id ID of the Service Agreement.
   * @return kotlin.collections.List<ServiceAgreementParticipantsGetResponseBody>
   */
  fun getParticipants(id: String): ApiCall<kotlin.collections.List<ServiceAgreementParticipantsGetResponseBody>> {
    val path = "/client-api/v2/accessgroups/service-agreements/{id}/participants"
      .replace("{" + "id" + "}", id)

    val params = mutableMapOf<String, List<String>>()
    val headers: Map<String, String>
    headers = emptyMap()

    val typeToken = Types.newParameterizedType(kotlin.collections.List::class.java, ServiceAgreementParticipantsGetResponseBody::class.java)
    val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path, params, backbase, null, headers)
    return ApiCall(request, provider, parser, typeToken)
  }

  /**
   * Get Users in a Service Agreement of type ServiceAgreementUsers&#x2D;GetResponseBody

   * @param id ID of the Service Agreement.
   * @param query Free text string for search.
   * @param from From index for pagination.
   * @param cursor cursor for pagination.
   * @param size Size indicates the limit of elements.
   * @return kotlin.collections.List<ServiceAgreementUsersGetResponseBody>
   */
  fun getUsers(id: String, query: String? = null, from: Int? = null, cursor: String? = null, size: Int? = null): ApiCall<kotlin.collections.List<ServiceAgreementUsersGetResponseBody>> {
    val path = "/client-api/v2/accessgroups/service-agreements/{id}/users"
      .replace("{" + "id" + "}", id)

    val params = mutableMapOf<String, List<String>>()
    val headers: Map<String, String>
    headers = emptyMap()

    // Only non-null arguments become query parameters; a null one is left out entirely, not sent
    // empty. Each value is a one-element list, for example from = 20, size = 10 gives {"from":
    // ["20"], "size": ["10"]}. from and cursor are both sent if both are given.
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

    val typeToken = Types.newParameterizedType(kotlin.collections.List::class.java, ServiceAgreementUsersGetResponseBody::class.java)
    val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path, params, backbase, null, headers)
    return ApiCall(request, provider, parser, typeToken)
  }

  /**
   * Get Service Agreement hierarchy of type Presentation&#x2D;ServiceAgreement

   * @param creatorId ID of the creator of the elements.
   * @param userId Get all elements for a specific user.
   * @param query Free text string for search.
   * @param from From index for pagination.
   * @param cursor cursor for pagination.
   * @param size Size indicates the limit of elements.
   * @return kotlin.collections.List<PresentationServiceAgreement>
   */
  fun getHierarchy(creatorId: String? = null, userId: String? = null, query: String? = null, from: Int? = null, cursor: String? = null, size: Int? = null): ApiCall<kotlin.collections.List<PresentationServiceAgreement>> {
    // Every filter is optional. With no arguments, the request has no query parameters at all.
    val path = "/client-api/v2/accessgroups/service-agreements/hierarchy"

    val params = mutableMapOf<String, List<String>>()
    val headers: Map<String, String>
    headers = emptyMap()

    if (creatorId != null) {
      params.put("creatorId", listOf(creatorId))
    }
    if (userId != null) {
      params.put("userId", listOf(userId))
    }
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

    val typeToken = Types.newParameterizedType(kotlin.collections.List::class.java, PresentationServiceAgreement::class.java)
    val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path, params, backbase, null, headers)
    return ApiCall(request, provider, parser, typeToken)
  }

  /**
   * Get Users that do not belong to a Service Agreement

   * @param id ID of the Service Agreement.
   * @param query Free text string for search.
   * @param from From index for pagination.
   * @param cursor cursor for pagination.
   * @param size Size indicates the limit of elements.
   * @return kotlin.collections.List<UnexposedUsersGetResponseBody>
   */
  fun getUnexposedUsers(id: String, query: String? = null, from: Int? = null, cursor: String? = null, size: Int? = null): ApiCall<kotlin.collections.List<UnexposedUsersGetResponseBody>> {
    // Same paging parameters as getUsers, but on the unexposed sub-path of the agreement.
    val path = "/client-api/v2/accessgroups/service-agreements/{id}/users/unexposed"
      .replace("{" + "id" + "}", id)

    val params = mutableMapOf<String, List<String>>()
    val headers: Map<String, String>
    headers = emptyMap()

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

    val typeToken = Types.newParameterizedType(kotlin.collections.List::class.java, UnexposedUsersGetResponseBody::class.java)
    val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path, params, backbase, null, headers)
    return ApiCall(request, provider, parser, typeToken)
  }

  /**
   * Add users to an existing Service Agreement.
   *
   * @param id ID of the Service Agreement.
   * @param usersForServiceAgreement the users to add
   * @return Unit
   */
  fun addUsers(id: String, usersForServiceAgreement: UsersForServiceAgreement? = null): ApiCall<Unit> {
    val path = "/client-api/v2/accessgroups/service-agreements/{id}/users/add"
      .replace("{" + "id" + "}", id)

    val params = mutableMapOf<String, List<String>>()
    val headers: Map<String, String>
    // The body is JSON produced by Moshi, so the Content-Type must be declared for it.
    headers = mapOf("Content-Type" to "application/json")

    // The caller gets no payload back, so the response is decoded as Unit.
    val typeToken = Unit::class.java
    // The body always goes through the adapter, even when usersForServiceAgreement is null.
    val request = HashCombiner.buildRequest(RequestMethods.POST, serverUri, path, params, backbase, moshi.adapter(UsersForServiceAgreement::class.java).toJson(usersForServiceAgreement), headers)
    return ApiCall(request, provider, parser, typeToken)
  }

  /**
   * Remove users from an existing Service Agreement.
   *
   * @param id ID of the Service Agreement.
   * @param usersForServiceAgreement the users to remove
   * @return Unit
   */
  fun removeUsers(id: String, usersForServiceAgreement: UsersForServiceAgreement? = null): ApiCall<Unit> {
    // Same body type and headers as addUsers; only the last path segment differs.
    val path = "/client-api/v2/accessgroups/service-agreements/{id}/users/remove"
      .replace("{" + "id" + "}", id)

    val params = mutableMapOf<String, List<String>>()
    val headers: Map<String, String>
    headers = mapOf("Content-Type" to "application/json")

    val typeToken = Unit::class.java
    val request = HashCombiner.buildRequest(RequestMethods.POST, serverUri, path, params, backbase, moshi.adapter(UsersForServiceAgreement::class.java).toJson(usersForServiceAgreement), headers)
    return ApiCall(request, provider, parser, typeToken)
  }

  /**
   * Update permissions of a specific user in a Service Agreement.
   *
   * @param id ID of the Service Agreement.
   * @param userId ID of the user.
   * @param listOfFunctionGroupsWithDataGroups the function groups with their data groups
   * @return PresentationApprovalStatus
   */
  fun updatePermissions(id: String, userId: String, listOfFunctionGroupsWithDataGroups: ListOfFunctionGroupsWithDataGroups? = null): ApiCall<PresentationApprovalStatus> {
    // Same path as getApprovalPermissions, but PUT with a body. The reply is decoded as
    // PresentationApprovalStatus rather than the permissions themselves.
    val path = "/client-api/v2/accessgroups/service-agreements/{id}/users/{userId}/permissions"
      .replace("{" + "id" + "}", id)
      .replace("{" + "userId" + "}", userId)

    val params = mutableMapOf<String, List<String>>()
    val headers: Map<String, String>
    headers = mapOf("Content-Type" to "application/json")

    val typeToken = PresentationApprovalStatus::class.java

    // The body always goes through the adapter, even when listOfFunctionGroupsWithDataGroups is
    // null.
    val request = HashCombiner.buildRequest(RequestMethods.PUT, serverUri, path, params, backbase, moshi.adapter(ListOfFunctionGroupsWithDataGroups::class.java).toJson(listOfFunctionGroupsWithDataGroups), headers)
    return ApiCall(request, provider, parser, typeToken)
  }

  /**
   * Update an existing Service Agreement.
   *
   * @param id ID of the Service Agreement.
   * @param serviceAgreementSave the Service Agreement data to save
   * @return Unit
   */
  fun updateServiceAgreement(id: String, serviceAgreementSave: ServiceAgreementSave? = null): ApiCall<Unit> {
    val path = "/client-api/v2/accessgroups/service-agreements/{id}"
      .replace("{" + "id" + "}", id)

    val params = mutableMapOf<String, List<String>>()
    val headers: Map<String, String>
    headers = mapOf("Content-Type" to "application/json")

    val typeToken = Unit::class.java
    // The body always goes through the adapter, even when serviceAgreementSave is null.
    val request = HashCombiner.buildRequest(RequestMethods.PUT, serverUri, path, params, backbase, moshi.adapter(ServiceAgreementSave::class.java).toJson(serviceAgreementSave), headers)
    return ApiCall(request, provider, parser, typeToken)
  }

}
