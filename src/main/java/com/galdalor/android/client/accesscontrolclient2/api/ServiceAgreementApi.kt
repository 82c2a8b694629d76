package com.galdalor.android.client.accesscontrolclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.Backbase
import com.galdalor.android.client.accesscontrolclient2.model.IdItem
import com.galdalor.android.client.accesscontrolclient2.model.ServiceAgreementItem
import com.galdalor.android.client.accesscontrolclient2.model.ServiceAgreementPost
import com.galdalor.android.client.accesscontrolclient2.model.ServiceAgreementStatePut
import com.galdalor.android.client.accesscontrolclient2.model.ServiceAgreementUsersGetResponseBody
import com.galdalor.android.client.accesscontrolclient2.model.UnexposedUsersGetResponseBody
import com.galdalor.android.client.accesscontrolclient2.model.UpdateAdmins
import com.galdalor.android.client.accesscontrolclient2.model.UsersForServiceAgreement
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI
import com.squareup.moshi.Types

/**
 * Client for the service agreement endpoints of the access control API.
 */
public class ServiceAgreementApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    var serverUri: URI,
    var provider: DBSDataProvider = DefaultDataProvider(context),
    var backbase: Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {

    /**
     * List all service agreements
     * @param creatorId The ID of the service agreement creator.
     * @param cursor Specify this to get the list of service agreements after this specific point.
     * @param from The start index for pagination.
     * @param size Specify the number of entities to include in the list.
     * @param query Query used to filter the service agreements.
     * @return ApiCall<List<ServiceAgreementItem>>
     */
    public fun listServiceAgreements(creatorId: String, cursor: String? = null, from: Int? = null, size: Int? = null, query: String? = null): ApiCall<List<ServiceAgreementItem>> {
        // Both maps start empty. When every optional argument is null, Request.from still receives
        // an empty query map and no custom headers.
        val queryParameters = mutableMapOf<String, List<String>>()
        val customHeaders: MutableMap<String, String> = mutableMapOf()
        // creatorId is always sent. Every other filter below is added only when non-null, so an
        // omitted argument leaves its key out of the query entirely rather than sending an empty
        // value.
        queryParameters["creatorId"] = listOf("$creatorId")
        if (cursor != null) {
            queryParameters["cursor"] = listOf(cursor)
        }
        
        if (from != null) {
            // Ints are rendered in decimal by the string template, with no range check here. For
            // example, from = 0 and size = 20 become "0" and "20", and negative values pass
            // through unchanged.
            queryParameters["from"] = listOf("$from")
        }
        
        if (size != null) {
            queryParameters["size"] = listOf("$size")
        }
        
        if (query != null) {
            queryParameters["query"] = listOf(query)
        }
        
        // The request is fixed at this point with the current serverUri and backbase. Later
        // changes to serverUri do not affect it.
        val httpRequest = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v2/accessgroups/serviceagreements",
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = null,
            headerParams = customHeaders
        )
        // Types.newParameterizedType builds the full List<ServiceAgreementItem> type for the
        // parser. Passing List::class.java alone would lose the element type to erasure, and the
        // items could not be decoded as ServiceAgreementItem.
        return ApiCall(
            request = httpRequest,
            dataProvider = provider,
            responseBodyParser = parser,
            type = Types.newParameterizedType(List::class.java,
            ServiceAgreementItem::class.java)
        )
    }
    
    /**
     * Get a list of service agreement Admins
     * @param serviceAgreementId The ID of the service agreement.
     * @return ApiCall<List<ServiceAgreementUsersGetResponseBody>>
     */
    public fun listServiceAgreementAdmins(serviceAgreementId: String): ApiCall<List<ServiceAgreementUsersGetResponseBody>> {
        val queryParameters = mutableMapOf<String, List<String>>()
        val customHeaders: MutableMap<String, String> = mutableMapOf()
        // The placeholder is swapped by plain string replacement, so the ID goes into the path
        // exactly as given. For example, "abc" yields
        // "/client-api/v2/accessgroups/serviceagreements/abc/admins".
        val pathPath = "/client-api/v2/accessgroups/serviceagreements/{serviceAgreementId}/admins"
                                .replace("{"+"serviceAgreementId"+"}", "$serviceAgreementId")
                
        val httpRequest = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = pathPath,
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = null,
            headerParams = customHeaders
        )
        return ApiCall(
            request = httpRequest,
            dataProvider = provider,
            responseBodyParser = parser,
            type = Types.newParameterizedType(List::class.java,
            ServiceAgreementUsersGetResponseBody::class.java)
        )
    }
    
    /**
     * Get service agreement context
     * Get the information about the service agreement which is currently used for context.
     * @return ApiCall<ServiceAgreementItem>
     */
    public fun getServiceAgreementContext(): ApiCall<ServiceAgreementItem> {
        val queryParameters = mutableMapOf<String, List<String>>()
        val customHeaders: MutableMap<String, String> = mutableMapOf()
        val httpRequest = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v2/accessgroups/serviceagreements/context",
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = null,
            headerParams = customHeaders
        )
        // The response is a single object, so the plain class is enough as the decode type, and no
        // parameterized type is needed.
        return ApiCall(
            request = httpRequest,
            dataProvider = provider,
            responseBodyParser = parser,
            type = ServiceAgreementItem::class.java
        )
    }
    
    /**
     * Get a service agreement
     * Get the information about service agreement with a given ID.
     * @param serviceAgreementId The ID of the service agreement.
     * @return ApiCall<ServiceAgreementItem>
     */
    public fun getServiceAgreement(serviceAgreementId: String): ApiCall<ServiceAgreementItem> {
        val queryParameters = mutableMapOf<String, List<String>>()
        val customHeaders: MutableMap<String, String> = mutableMapOf()
        val pathPath = "/client-api/v2/accessgroups/serviceagreements/{serviceAgreementId}"
                                .replace("{"+"serviceAgreementId"+"}", "$serviceAgreementId")
                
        val httpRequest = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = pathPath,
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = null,
            headerParams = customHeaders
        )
        return ApiCall(
            request = httpRequest,
            dataProvider = provider,
            responseBodyParser = parser,
            type = ServiceAgreementItem::class.java
        )
    }
    
    /**
     * List of users in the context service agreement **[DEPRECATED]**
     * @param from The start index of the page.
     * @param size Specify the number of entities to include in the list.
     * @param cursor Specify this to get the list after you fetched the previous one.
     * @param query Query used to filter the users.
     * @return ApiCall<List<ServiceAgreementUsersGetResponseBody>>
     */
    @Deprecated(message ="This operation is deprecated. Do not use")
    public fun listContextUsers(from: Int? = null, size: Int? = null, cursor: String? = null, query: String? = null): ApiCall<List<ServiceAgreementUsersGetResponseBody>> {
        // The deprecated context endpoints keep the same pattern: every query filter is optional,
        // and each is omitted when null.
        val queryParameters = mutableMapOf<String, List<String>>()
        val customHeaders: MutableMap<String, String> = mutableMapOf()
        if (from != null) {
            queryParameters["from"] = listOf("$from")
        }
        
        if (size != null) {
            queryParameters["size"] = listOf("$size")
        }
        
        if (cursor != null) {
            queryParameters["cursor"] = listOf(cursor)
        }
        
        if (query != null) {
            queryParameters["query"] = listOf(query)
        }
        
        val httpRequest = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v2/accessgroups/serviceagreements/context/users",
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = null,
            headerParams = customHeaders
        )
        return ApiCall(
            request = httpRequest,
            dataProvider = provider,
            responseBodyParser = parser,
            type = Types.newParameterizedType(List::class.java,
            ServiceAgreementUsersGetResponseBody::class.java)
        )
    }
    
    /**
     * Unexposed users **[DEPRECATED]**
     * @param query Query used to filter the users.
     * @param from The start index of the page.
     * @param cursor Specify this to get the list after you fetched the previous one.
     * @param size Specify the number of entities to include in the list.
     * @return ApiCall<List<UnexposedUsersGetResponseBody>>
     */
    @Deprecated(message ="This operation is deprecated. Do not use")
    public fun listUnexposedUsers(query: String? = null, from: Int? = null, cursor: String? = null, size: Int? = null): ApiCall<List<UnexposedUsersGetResponseBody>> {
        // The parameter order differs from listContextUsers: query comes first and cursor comes
        // before size. Callers passing arguments by position must follow this signature, not the
        // sibling one.
        val queryParameters = mutableMapOf<String, List<String>>()
        val customHeaders: MutableMap<String, String> = mutableMapOf()
        if (query != null) {
            queryParameters["query"] = listOf(query)
        }
        
        if (from != null) {
            queryParameters["from"] = listOf("$from")
        }
        
        if (cursor != null) {
            queryParameters["cursor"] = listOf(cursor)
        }
        
        if (size != null) {
            queryParameters["size"] = listOf("$size")
        }
        
        // The path has no placeholders, so it is passed as a literal, and the context is taken
        // from the request itself.
        val httpRequest = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v2/accessgroups/serviceagreements/context/users/unexposed",
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = null,
            headerParams = customHeaders
        )
        return ApiCall(
            request = httpRequest,
            dataProvider = provider,
            responseBodyParser = parser,
            type = Types.newParameterizedType(List::class.java,
            UnexposedUsersGetResponseBody::class.java)
        )
    }
    
    /**
     * Create service agreement
     * @param serviceAgreementPost The request body for creating a service agreement.
     * @return ApiCall<IdItem>
     */
    public fun createServiceAgreement(serviceAgreementPost: ServiceAgreementPost? = null): ApiCall<IdItem> {
        // The body is serialised before the request is built, so any serialisation failure
        // surfaces from this method call and not later when the ApiCall runs.
        val requestBody = moshi.adapter(ServiceAgreementPost::class.java).toJson(serviceAgreementPost)
        val queryParameters = mutableMapOf<String, List<String>>()
        val customHeaders: MutableMap<String, String> = mutableMapOf()
        // Content-Type is set only on the methods that send a body. The GET methods pass an empty
        // header map.
        customHeaders["Content-Type"] = "application/json"
        val httpRequest = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = "/client-api/v2/accessgroups/serviceagreements",
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = requestBody,
            headerParams = customHeaders
        )
        // The response is decoded as an IdItem, the identifier of the created service agreement.
        return ApiCall(
            request = httpRequest,
            dataProvider = provider,
            responseBodyParser = parser,
            type = IdItem::class.java
        )
    }
    
    /**
     * Add users to the context service agreement **[DEPRECATED]**
     * @param usersForServiceAgreement The users to add.
     * @return ApiCall<Unit>
     */
    @Deprecated(message ="This operation is deprecated. Do not use")
    public fun addContextUsers(usersForServiceAgreement: UsersForServiceAgreement? = null): ApiCall<Unit> {
        val requestBody = moshi.adapter(UsersForServiceAgreement::class.java).toJson(usersForServiceAgreement)
        val queryParameters = mutableMapOf<String, List<String>>()
        val customHeaders: MutableMap<String, String> = mutableMapOf()
        customHeaders["Content-Type"] = "application/json"
        val httpRequest = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = "/client-api/v2/accessgroups/serviceagreements/context/users/add",
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = requestBody,
            headerParams = customHeaders
        )
        // Unit as the decode type marks that this call yields no domain object to the caller.
        return ApiCall(
            request = httpRequest,
            dataProvider = provider,
            responseBodyParser = parser,
            type = Unit::class.java
        )
    }
    
    /**
     * Remove users from the context service agreement **[DEPRECATED]**
     * @param usersForServiceAgreement The users to remove.
     * @return ApiCall<Unit>
     */
    @Deprecated(message ="This operation is deprecated. Do not use")
    public fun removeContextUsers(usersForServiceAgreement: UsersForServiceAgreement? = null): ApiCall<Unit> {
        val requestBody = moshi.adapter(UsersForServiceAgreement::class.java).toJson(usersForServiceAgreement)
        val queryParameters = mutableMapOf<String, List<String>>()
        val customHeaders: MutableMap<String, String> = mutableMapOf()
        customHeaders["Content-Type"] = "application/json"
        val httpRequest = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = "/client-api/v2/accessgroups/serviceagreements/context/users/remove",
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = requestBody,
            headerParams = customHeaders
        )
        return ApiCall(
            request = httpRequest,
            dataProvider = provider,
            responseBodyParser = parser,
            type = Unit::class.java
        )
    }
    
    /**
     * Update a service agreement with a new list of admins
     * @param id The ID of the service agreement.
     * @param updateAdmins The list of IDs of the users.
     * @return ApiCall<Unit>
     */
    public fun updateServiceAgreementAdmins(id: String, updateAdmins: UpdateAdmins? = null): ApiCall<Unit> {
        val requestBody = moshi.adapter(UpdateAdmins::class.java).toJson(updateAdmins)
        val queryParameters = mutableMapOf<String, List<String>>()
        val customHeaders: MutableMap<String, String> = mutableMapOf()
        customHeaders["Content-Type"] = "application/json"
        // This template names its placeholder {id}, not {serviceAgreementId}. The replace key must
        // match the template exactly, or the literal braces stay in the request path.
        val pathPath = "/client-api/v2/accessgroups/serviceagreements/{id}/admins"
                                .replace("{"+"id"+"}", "$id")
                
        // PUT replaces the admin list of the agreement as a whole with the list in updateAdmins.
        val httpRequest = HashCombiner.buildRequest(
            method = RequestMethods.PUT,
            baseURI = serverUri,
            path = pathPath,
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = requestBody,
            headerParams = customHeaders
        )
        return ApiCall(
            request = httpRequest,
            dataProvider = provider,
            responseBodyParser = parser,
            type = Unit::class.java
        )
    }
    
    /**
     * Update the state of a service agreement
     * @param serviceAgreementId The ID of the service agreement.
     * @param serviceAgreementStatePut Service agreement state to be passed in request.
     * @return ApiCall<Unit>
     */
    public fun updateServiceAgreementState(serviceAgreementId: String, serviceAgreementStatePut: ServiceAgreementStatePut? = null): ApiCall<Unit> {
        val requestBody = moshi.adapter(ServiceAgreementStatePut::class.java).toJson(serviceAgreementStatePut)
        val queryParameters = mutableMapOf<String, List<String>>()
        val customHeaders: MutableMap<String, String> = mutableMapOf()
        customHeaders["Content-Type"] = "application/json"
        val pathPath = "/client-api/v2/accessgroups/serviceagreements/{serviceAgreementId}/state"
                                .replace("{"+"serviceAgreementId"+"}", "$serviceAgreementId")
                
        // State changes go through their own sub-path, so this request carries only the state
        // payload and not a full agreement.
        val httpRequest = HashCombiner.buildRequest(
            method = RequestMethods.PUT,
            baseURI = serverUri,
            path = pathPath,
            queryParams = queryParameters,
            backbase = backbase,
            httpContent = requestBody,
            headerParams = customHeaders
        )
        return ApiCall(
            request = httpRequest,
            dataProvider = provider,
            responseBodyParser = parser,
            type = Unit::class.java
        )
    }

    /**
     * Reads the live value, so it reflects any later setBaseURI call. Requests already built keep
     * the URI they were built with.
     */
    override fun getBaseURI(): URI = serverUri

    /**
     * The return type is nullable because the interface declares it so, but the setter and the
     * constructor default never let provider be null here.
     */
    override fun getDataProvider(): DBSDataProvider? = provider

    /**
     * Only requests built after this call use the new URI. An ApiCall already returned keeps the
     * request it captured, which was built with the old serverUri.
     */
    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // A null provider is refused with IllegalArgumentException, and the previous provider
        // stays in place. This keeps provider non-null, because every ApiCall built by this class
        // is handed it directly.
        provider = requireNotNull(dataProvider) { "The provider must not be null!" }
    }
    
}
