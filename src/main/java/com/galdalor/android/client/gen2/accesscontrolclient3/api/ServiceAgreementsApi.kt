/*
 * Builds request descriptions for the v3 access-group service-agreement endpoints and wraps each
 * one in an ApiCall; nothing here sends a request. Every public method takes the same path: fill
 * the path template from its params object, put the non-null optional params into an ordered query
 * map, and for POST and PUT serialize a body with moshi. It then passes all of this to
 * HashCombiner.buildRequest along with the current serverUri and backbase. The result is returned
 * as an ApiCall bound to the current provider and parser and to the type the response decodes
 * into. serverUri and provider are mutable state read at each build, so setBaseURI and
 * setDataProvider only affect calls built afterwards.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.accesscontrolclient3.model.FunctionsGetResponseBody
import com.galdalor.android.client.gen2.accesscontrolclient3.model.IdItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.ListOfFunctionGroupsWithDataGroups
import com.galdalor.android.client.gen2.accesscontrolclient3.model.PresentationApprovalPermissions
import com.galdalor.android.client.gen2.accesscontrolclient3.model.PresentationApprovalStatus
import com.galdalor.android.client.gen2.accesscontrolclient3.model.PresentationServiceAgreement
import com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementParticipantsGetResponseBody
import com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementPost
import com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementSave
import com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementStatePut
import com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementUserWithPermissionsInfo
import com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementUsersGetResponseBody
import com.galdalor.android.client.gen2.accesscontrolclient3.model.UsersForServiceAgreement
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider

import com.squareup.moshi.Types
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.net.URI

/**
 * The default for backbase calls Backbase.getInstance() and throws IllegalArgumentException
 * through requireNotNull when that returns null, so that instance must exist before this class is
 * built without an explicit backbase. The same backbase value goes to DbsRequestFactory and into
 * every buildRequest call below. Within this class, context is used only to create the default
 * DefaultDataProvider.
 */
class ServiceAgreementsApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    var serverUri: URI,
    var provider: DBSDataProvider = DefaultDataProvider(context),
    var backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" }
) : DbsRequestFactory(backbase), DBSClient {

    override fun getBaseURI(): URI = serverUri

    // A new base URI does not change ApiCall objects already returned, because each method reads
    // serverUri only while it builds its request.
    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    // The DBSClient contract declares this nullable, but provider cannot hold null here: its
    // property type is non-null and setDataProvider rejects null.
    override fun getDataProvider(): DBSDataProvider? = provider

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // A null argument throws IllegalArgumentException and leaves the current provider in
        // place.
        provider = if (dataProvider != null) dataProvider else throw IllegalArgumentException("The provider must not be null!")
    }

    // GET of one user's permissions inside one service agreement. Both placeholders take the
    // toString text of the params. For example, id 42 and userId 7 give
    // /client-api/v3/accessgroups/service-agreements/42/users/7/permissions. No query parameters
    // are added, so queryParams stays empty.
    fun getAssignUsersPermissions(params: ServiceAgreementsApiParams.GetAssignUsersPermissions): ApiCall<PresentationApprovalPermissions> {
        val ignore: Map<String, String> = emptyMap()
        val queryParams: MutableMap<String, Any?> = linkedMapOf()

        @Suppress("NAME_SHADOWING")
        val path: String = "/client-api/v3/accessgroups/service-agreements/{id}/users/{userId}/permissions"
            .replace("{id}", params.id.toString())
            .replace("{userId}", params.userId.toString())

        // The arguments are, in order: method, base URI, path, query map, backbase, body and the
        // last map. GET methods pass null as the body and an empty last map. The POST and PUT
        // methods further down pass a JSON string and a Content-Type entry instead.
        val request = HashCombiner.buildRequest(
            RequestMethods.GET,
            serverUri,
            path,
            queryParams,
            backbase,
            null,
            ignore
        )

        // A single-object response is described by its plain class. The provider and parser
        // captured here are the ones current at build time.
        return ApiCall(request, provider, parser, PresentationApprovalPermissions::class.java)
    }

    // GET of the business functions of one agreement, returned as a list.
    fun getBusinessFunctions(params: ServiceAgreementsApiParams.GetBusinessFunctions): ApiCall<MutableList<FunctionsGetResponseBody>> {
        val ignore: Map<String, String> = emptyMap()
        val queryParams: MutableMap<String, Any?> = linkedMapOf()

        @Suppress("NAME_SHADOWING")
        val path: String = "/client-api/v3/accessgroups/service-agreements/{id}/business-functions"
            .replace("{id}", params.id.toString())

        val request = HashCombiner.buildRequest(
            RequestMethods.GET,
            serverUri,
            path,
            queryParams,
            backbase,
            null,
            ignore
        )
        // A class literal cannot carry the element type of a generic list, so a Moshi
        // ParameterizedType for List of FunctionsGetResponseBody is built and passed instead. The
        // other list-returning methods repeat this with their own element type.
        val parameterizedType: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java,
            FunctionsGetResponseBody::class.java
        )

        return ApiCall(request, provider, parser, parameterizedType)
    }

    // GET of the admins of one agreement. It decodes the same element type as getUnexposedUsersSA,
    // but from a different path.
    fun getServiceAgreementAdmins(params: ServiceAgreementsApiParams.GetServiceAgreementAdmins): ApiCall<MutableList<ServiceAgreementUsersGetResponseBody>> {
        val ignore: Map<String, String> = emptyMap()
        val queryParams: MutableMap<String, Any?> = linkedMapOf()

        @Suppress("NAME_SHADOWING")
        val path: String = "/client-api/v3/accessgroups/service-agreements/{id}/admins"
            .replace("{id}", params.id.toString())

        val request = HashCombiner.buildRequest(
            RequestMethods.GET,
            serverUri,
            path,
            queryParams,
            backbase,
            null,
            ignore
        )
        val parameterizedType: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java,
            ServiceAgreementUsersGetResponseBody::class.java
        )

        return ApiCall(request, provider, parser, parameterizedType)
    }

    // Fixed path with no placeholders and no query parameters, so for a given serverUri and
    // backbase every call builds the same request.
    fun getServiceAgreementContext(params: ServiceAgreementsApiParams.GetServiceAgreementContext): ApiCall<ServiceAgreementItem> {
        val ignore: Map<String, String> = emptyMap()
        val queryParams: MutableMap<String, Any?> = linkedMapOf()

        val path: String = "/client-api/v3/accessgroups/service-agreements/context"

        val request = HashCombiner.buildRequest(
            RequestMethods.GET,
            serverUri,
            path,
            queryParams,
            backbase,
            null,
            ignore
        )

        return ApiCall(request, provider, parser, ServiceAgreementItem::class.java)
    }

    // GET of one agreement by id. It shares its path with putServiceAgreementSave, which differs
    // only in method and body.
    fun getServiceAgreementItem(params: ServiceAgreementsApiParams.GetServiceAgreementItem): ApiCall<ServiceAgreementItem> {
        val ignore: Map<String, String> = emptyMap()
        val queryParams: MutableMap<String, Any?> = linkedMapOf()

        @Suppress("NAME_SHADOWING")
        val path: String = "/client-api/v3/accessgroups/service-agreements/{id}"
            .replace("{id}", params.id.toString())

        val request = HashCombiner.buildRequest(
            RequestMethods.GET,
            serverUri,
            path,
            queryParams,
            backbase,
            null,
            ignore
        )

        return ApiCall(request, provider, parser, ServiceAgreementItem::class.java)
    }

    // Lists the participants of one agreement. Only the id placeholder is filled and no query
    // parameters are set.
    fun getServiceAgreementParticipants(params: ServiceAgreementsApiParams.GetServiceAgreementParticipants): ApiCall<MutableList<ServiceAgreementParticipantsGetResponseBody>> {
        val ignore: Map<String, String> = emptyMap()
        val queryParams: MutableMap<String, Any?> = linkedMapOf()

        @Suppress("NAME_SHADOWING")
        val path: String = "/client-api/v3/accessgroups/service-agreements/{id}/participants"
            .replace("{id}", params.id.toString())

        val request = HashCombiner.buildRequest(
            RequestMethods.GET,
            serverUri,
            path,
            queryParams,
            backbase,
            null,
            ignore
        )
        val parameterizedType: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java,
            ServiceAgreementParticipantsGetResponseBody::class.java
        )

        return ApiCall(request, provider, parser, parameterizedType)
    }

    // Lists the users of one agreement, with optional filtering and paging through query
    // parameters.
    fun getServiceAgreementUsers(params: ServiceAgreementsApiParams.GetServiceAgreementUsers): ApiCall<MutableList<ServiceAgreementUserWithPermissionsInfo>> {
        val ignore: Map<String, String> = emptyMap()
        val queryParams: MutableMap<String, Any?> = linkedMapOf()

        @Suppress("NAME_SHADOWING")
        val path: String = "/client-api/v3/accessgroups/service-agreements/{id}/users"
            .replace("{id}", params.id.toString())
        // Each optional param is added only when non-null, wrapped in a one-element list, and
        // non-string values are turned into their toString text. linkedMapOf keeps keys in
        // insertion order. For example, query null, from 0 and size 20 give from -> ["0"] and size
        // -> ["20"] with no query key; 0 is kept because only null is skipped.
        params.query?.let { queryParams["query"] = listOf(it) }
        params.from?.let { queryParams["from"] = listOf(it.toString()) }
        params.size?.let { queryParams["size"] = listOf(it.toString()) }
        // Only this endpoint sends showUserPermissions. As with the keys above, it is left out
        // only when null.
        params.showUserPermissions?.let { queryParams["showUserPermissions"] = listOf(it.toString()) }

        val request = HashCombiner.buildRequest(
            RequestMethods.GET,
            serverUri,
            path,
            queryParams,
            backbase,
            null,
            ignore
        )
        val parameterizedType: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java,
            ServiceAgreementUserWithPermissionsInfo::class.java
        )

        return ApiCall(request, provider, parser, parameterizedType)
    }

    // The hierarchy endpoint has no path placeholders, so all filtering goes through query
    // parameters.
    fun getServiceAgreements(params: ServiceAgreementsApiParams.GetServiceAgreements): ApiCall<MutableList<PresentationServiceAgreement>> {
        val ignore: Map<String, String> = emptyMap()
        val queryParams: MutableMap<String, Any?> = linkedMapOf()

        val path: String = "/client-api/v3/accessgroups/service-agreements/hierarchy"

        // creatorId, userId and query are wrapped without toString, while from and size are
        // converted to text. All five are skipped when null and, when set, appear in this order.
        params.creatorId?.let { queryParams["creatorId"] = listOf(it) }
        params.userId?.let { queryParams["userId"] = listOf(it) }
        params.query?.let { queryParams["query"] = listOf(it) }
        params.from?.let { queryParams["from"] = listOf(it.toString()) }
        params.size?.let { queryParams["size"] = listOf(it.toString()) }

        val request = HashCombiner.buildRequest(
            RequestMethods.GET,
            serverUri,
            path,
            queryParams,
            backbase,
            null,
            ignore
        )
        val parameterizedType: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java,
            PresentationServiceAgreement::class.java
        )

        return ApiCall(request, provider, parser, parameterizedType)
    }

    // Unexposed users of one agreement, decoded as ServiceAgreementUsersGetResponseBody like the
    // admins list. It accepts query, from and size but not showUserPermissions.
    fun getUnexposedUsersSA(params: ServiceAgreementsApiParams.GetUnexposedUsersSA): ApiCall<MutableList<ServiceAgreementUsersGetResponseBody>> {
        val ignore: Map<String, String> = emptyMap()
        val queryParams: MutableMap<String, Any?> = linkedMapOf()

        @Suppress("NAME_SHADOWING")
        val path: String = "/client-api/v3/accessgroups/service-agreements/{id}/users/unexposed"
            .replace("{id}", params.id.toString())
        params.query?.let { queryParams["query"] = listOf(it) }
        params.from?.let { queryParams["from"] = listOf(it.toString()) }
        params.size?.let { queryParams["size"] = listOf(it.toString()) }

        val request = HashCombiner.buildRequest(
            RequestMethods.GET,
            serverUri,
            path,
            queryParams,
            backbase,
            null,
            ignore
        )
        val parameterizedType: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java,
            ServiceAgreementUsersGetResponseBody::class.java
        )

        return ApiCall(request, provider, parser, parameterizedType)
    }

    // POST that creates a service agreement; the response is decoded as an IdItem.
    fun postServiceAgreement(params: ServiceAgreementsApiParams.PostServiceAgreement): ApiCall<IdItem> {
        // Methods that send a body put a Content-Type of application/json in the last map given to
        // buildRequest. GET methods leave that map empty.
        val ignore: Map<String, String> = mapOf("Content-Type" to "application/json")
        val queryParams: MutableMap<String, Any?> = linkedMapOf()

        val path: String = "/client-api/v3/accessgroups/service-agreements"

        // The adapter is looked up from moshi on every call. It turns the ServiceAgreementPost
        // from params into the JSON string passed as the body.
        val requestBody: String = moshi.adapter(ServiceAgreementPost::class.java).toJson(params.serviceAgreementPost)

        val request = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            path,
            queryParams,
            backbase,
            requestBody,
            ignore
        )

        return ApiCall(request, provider, parser, IdItem::class.java)
    }

    // POST that adds users to one agreement, with the users serialized as
    // UsersForServiceAgreement.
    fun postUsersAddSA(params: ServiceAgreementsApiParams.PostUsersAddSA): ApiCall<Unit> {
        val ignore: Map<String, String> = mapOf("Content-Type" to "application/json")
        val queryParams: MutableMap<String, Any?> = linkedMapOf()

        @Suppress("NAME_SHADOWING")
        val path: String = "/client-api/v3/accessgroups/service-agreements/{id}/users/add"
            .replace("{id}", params.id.toString())

        val requestBody: String = moshi.adapter(UsersForServiceAgreement::class.java).toJson(params.usersForServiceAgreement)

        val request = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            path,
            queryParams,
            backbase,
            requestBody,
            ignore
        )

        // The call is typed ApiCall<Unit>, so the parser is given Unit::class.java instead of a
        // model class.
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    // Same body type and request shape as postUsersAddSA. Only the last path segment differs:
    // remove instead of add.
    fun postUsersRemoveSA(params: ServiceAgreementsApiParams.PostUsersRemoveSA): ApiCall<Unit> {
        val ignore: Map<String, String> = mapOf("Content-Type" to "application/json")
        val queryParams: MutableMap<String, Any?> = linkedMapOf()

        @Suppress("NAME_SHADOWING")
        val path: String = "/client-api/v3/accessgroups/service-agreements/{id}/users/remove"
            .replace("{id}", params.id.toString())

        val requestBody: String = moshi.adapter(UsersForServiceAgreement::class.java).toJson(params.usersForServiceAgreement)

        val request = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            path,
            queryParams,
            backbase,
            requestBody,
            ignore
        )

        return ApiCall(request, provider, parser, Unit::class.java)
    }

    // PUT counterpart of getAssignUsersPermissions on the same path. It sends function groups with
    // data groups and decodes a PresentationApprovalStatus.
    fun putAssignUsersPermissions(params: ServiceAgreementsApiParams.PutAssignUsersPermissions): ApiCall<PresentationApprovalStatus> {
        val ignore: Map<String, String> = mapOf("Content-Type" to "application/json")
        val queryParams: MutableMap<String, Any?> = linkedMapOf()

        // String.replace swaps every occurrence. Neither placeholder contains the other, so
        // replacing {id} before {userId} gives the same result as the reverse order.
        @Suppress("NAME_SHADOWING")
        val path: String = "/client-api/v3/accessgroups/service-agreements/{id}/users/{userId}/permissions"
            .replace("{id}", params.id.toString())
            .replace("{userId}", params.userId.toString())

        val requestBody: String = moshi.adapter(ListOfFunctionGroupsWithDataGroups::class.java)
            .toJson(params.listOfFunctionGroupsWithDataGroups)

        val request = HashCombiner.buildRequest(
            RequestMethods.PUT,
            serverUri,
            path,
            queryParams,
            backbase,
            requestBody,
            ignore
        )

        return ApiCall(request, provider, parser, PresentationApprovalStatus::class.java)
    }

    // PUT that saves an agreement, sent to the same path that getServiceAgreementItem reads.
    fun putServiceAgreementSave(params: ServiceAgreementsApiParams.PutServiceAgreementSave): ApiCall<Unit> {
        val ignore: Map<String, String> = mapOf("Content-Type" to "application/json")
        val queryParams: MutableMap<String, Any?> = linkedMapOf()

        @Suppress("NAME_SHADOWING")
        val path: String = "/client-api/v3/accessgroups/service-agreements/{id}"
            .replace("{id}", params.id.toString())

        val requestBody: String = moshi.adapter(ServiceAgreementSave::class.java).toJson(params.serviceAgreementSave)

        val request = HashCombiner.buildRequest(
            RequestMethods.PUT,
            serverUri,
            path,
            queryParams,
            backbase,
            requestBody,
            ignore
        )

        return ApiCall(request, provider, parser, Unit::class.java)
    }

    // PUT to the state subpath of one agreement with a ServiceAgreementStatePut body, typed
    // ApiCall<Unit> like the other body-only updates.
    fun putServiceAgreementState(params: ServiceAgreementsApiParams.PutServiceAgreementState): ApiCall<Unit> {
        val ignore: Map<String, String> = mapOf("Content-Type" to "application/json")
        val queryParams: MutableMap<String, Any?> = linkedMapOf()

        @Suppress("NAME_SHADOWING")
        val path: String = "/client-api/v3/accessgroups/service-agreements/{id}/state"
            .replace("{id}", params.id.toString())

        val requestBody: String = moshi.adapter(ServiceAgreementStatePut::class.java).toJson(params.serviceAgreementStatePut)

        val request = HashCombiner.buildRequest(
            RequestMethods.PUT,
            serverUri,
            path,
            queryParams,
            backbase,
            requestBody,
            ignore
        )

        return ApiCall(request, provider, parser, Unit::class.java)
    }
}
