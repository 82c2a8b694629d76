/*
 * Builds API calls for the user-permission endpoints under /client-api/v2/accessgroups/users. Each
 * public method fills a query map and a path, then passes them to HashCombiner.buildRequest as a
 * GET with no body, together with the current serverUri and backbase. It wraps the resulting
 * request in an ApiCall with the data provider, the response parser and a type token that matches
 * the method's declared result. The DBSClient setters can change the base URI and the data
 * provider. Each method reads them when it is called, so a change affects only calls built after
 * it.
 */
package com.galdalor.android.client.accesscontrolclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.accesscontrolclient2.model.ArrangementPrivilegesGetResponseBody
import com.galdalor.android.client.accesscontrolclient2.model.PresentationUserDataItemPermission
import com.galdalor.android.client.accesscontrolclient2.model.PrivilegesGetResponseBody
import com.galdalor.android.client.accesscontrolclient2.model.UserPermissionsSummaryGetResponseBody
import com.galdalor.android.client.accesscontrolclient2.model.UsersByPermission
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi

import com.squareup.moshi.Types
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import java.net.URI

/**
 * The Users API provides endpoints that enable you to manage user permissions.
 *
 */
class UsersApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    serverUri: URI,
    provider: DBSDataProvider = DefaultDataProvider(context),
    backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" },
) : DbsRequestFactory(backbase), DBSClient {

    // Constructor values are copied into mutable properties so the DBSClient setters can replace
    // them. backbase is the same instance handed to DbsRequestFactory. When it is omitted, it
    // comes from Backbase.getInstance(), and construction fails with IllegalArgumentException if
    // that returns null.
    var serverUri: URI = serverUri
    var provider: DBSDataProvider = provider
    var backbase: Backbase = backbase
    override fun getBaseURI(): URI {
        return serverUri
    }

    // The interface declares a nullable result, but setDataProvider refuses null. This therefore
    // returns the constructor's provider or the last non-null one set.
    override fun getDataProvider(): DBSDataProvider? {
        return provider
    }

    // Only requests built after this call use the new base. ApiCall objects created earlier keep
    // the request that was built with the old URI.
    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    // A null provider throws IllegalArgumentException and leaves the current provider in place.
    override fun setDataProvider(provider: DBSDataProvider?) {
        this.provider = provider ?:throw IllegalArgumentException("The provider must not be null!")
    }

    /**
     * Checks for a specific privilege for a specific arrangement of a user
     *
     * @param id  (required)
     * @param resource  (required)
     * @param function  (required)
     * @param privilege  (required)
     */
    fun getUserPrivilegesByArrangement(
        id: String,
        resource: String,
        function: String,
        privilege: String,
    ): ApiCall<Unit> {
        // Query values are stored as one-element lists, so every entry in the map has the same
        // list shape, whether the parameter is required or optional.
        val queryParams = mutableMapOf<String, Any>()
        // No method in this class adds headers; each one passes an empty map.
        val headers = emptyMap<String, String>()
        // Substitutes the id text, as given, into the {id} placeholder. For example, id "A1"
        // yields /client-api/v2/accessgroups/users/user-privileges/arrangements/A1.
        val resRequest = "/client-api/v2/accessgroups/users/user-privileges/arrangements/{id}".replace(
            "{" + "id" + "}",
            id
        )
        // All three query values are required, so all three keys are always present. toString() on
        // a String returns the same text.
        queryParams.put("resource", listOf(resource.toString()))
        queryParams.put("function", listOf(function.toString()))
        queryParams.put("privilege", listOf(privilege.toString()))

        // serverUri and backbase are read at this point, so this request is fixed even if the
        // setters are called later.
        return HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = resRequest,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = headers
        ).let {
            // The type is Unit, so this call declares no response body model to parse into.
            ApiCall(
                request = it,
                dataProvider = provider,
                responseBodyParser = parser,
                type = Unit::class.java
            )
        }
    }
    /**
     * Retrieves all entities on which the user has privileges to execute actions
     *
     * @param functionName  (required)
     * @param resourceName  (required)
     * @param privilegeName  (optional)
     */
    fun getArrangementPrivileges(
        functionName: String,
        resourceName: String,
        privilegeName: String? = null,
    ): ApiCall<List<ArrangementPrivilegesGetResponseBody>> {
        val queryParams = mutableMapOf<String, Any>()
        val headers = emptyMap<String, String>()
        val resRequest = "/client-api/v2/accessgroups/users/user-privileges/arrangements"
        queryParams.put("functionName", listOf(functionName.toString()))
        queryParams.put("resourceName", listOf(resourceName.toString()))
        // privilegeName is added only when it is non-null. With null, the map holds just
        // functionName and resourceName, and no privilegeName key reaches buildRequest.
        privilegeName?.let { queryParams.put("privilegeName", listOf(it)) }

        return HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = resRequest,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = headers
        ).let {
            // Types.newParameterizedType builds the runtime type
            // List<ArrangementPrivilegesGetResponseBody>, which matches the ApiCall type argument.
            // A plain List class token would lose the element type.
            ApiCall(
                request = it,
                dataProvider = provider,
                responseBodyParser = parser,
                type = Types.newParameterizedType(List::class.java,
                ArrangementPrivilegesGetResponseBody::class.java)
            )
        }
    }
    /**
     * Retrieves all optional permissions of the user
     *
     * @param functionName  (required)
     * @param resourceName  (required)
     * @param privileges  (required)
     */
    fun getUserPermissions(
        functionName: String,
        resourceName: String,
        privileges: String,
    ): ApiCall<Unit> {
        val queryParams = mutableMapOf<String, Any>()
        val headers = emptyMap<String, String>()
        val resRequest = "/client-api/v2/accessgroups/users/user-permissions"
        queryParams.put("functionName", listOf(functionName.toString()))
        queryParams.put("resourceName", listOf(resourceName.toString()))
        // The privilege value goes under the plural key privileges here, and the path carries no
        // id, unlike getUserPrivilegesByArrangement.
        queryParams.put("privileges", listOf(privileges.toString()))

        return HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = resRequest,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = headers
        ).let {
            // As in getUserPrivilegesByArrangement, the result type is Unit, so no body model is
            // declared.
            ApiCall(
                request = it,
                dataProvider = provider,
                responseBodyParser = parser,
                type = Unit::class.java
            )
        }
    }
    /**
     * Data items filtered for the data item IDs and the user IDs
     *
     * @param functionName  (optional)
     * @param resourceName  (optional)
     * @param privilege  (optional)
     * @param dataGroupType  (optional)
     * @param dataItemId  (optional)
     */
    fun getDataItemPermissions(
        functionName: String? = null,
        resourceName: String? = null,
        privilege: String? = null,
        dataGroupType: String? = null,
        dataItemId: String? = null,
    ): ApiCall<List<PresentationUserDataItemPermission>> {
        val queryParams = mutableMapOf<String, Any>()
        val headers = emptyMap<String, String>()
        val resRequest = "/client-api/v2/accessgroups/users/data-item-permissions"
        // Every filter is optional, and each null one is left out of the map. For example, passing
        // only functionName = "f" gives a map with the single key functionName, and passing
        // nothing leaves the map empty.
        functionName?.let { queryParams.put("functionName", listOf(it)) }
        resourceName?.let { queryParams.put("resourceName", listOf(it)) }
        privilege?.let { queryParams.put("privilege", listOf(it)) }
        dataGroupType?.let { queryParams.put("dataGroupType", listOf(it)) }
        dataItemId?.let { queryParams.put("dataItemId", listOf(it)) }

        return HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = resRequest,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = headers
        ).let {
            // The element type PresentationUserDataItemPermission is carried in the parameterized
            // List type handed to ApiCall.
            ApiCall(
                request = it,
                dataProvider = provider,
                responseBodyParser = parser,
                type = Types.newParameterizedType(List::class.java,
                PresentationUserDataItemPermission::class.java)
            )
        }
    }
    /**
     * Retrieves a summary of permissions for the user
     *
     */
    fun getPermissionsSummary(): ApiCall<List<UserPermissionsSummaryGetResponseBody>> {
        // The map stays empty because this endpoint takes no parameters. It is still passed, so
        // buildRequest receives the same arguments as in the other methods.
        val queryParams = mutableMapOf<String, Any>()
        val headers = emptyMap<String, String>()
        val resRequest = "/client-api/v2/accessgroups/users/permissions/summary"

        return HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = resRequest,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = headers
        ).let {
            // The result is parsed as a list of UserPermissionsSummaryGetResponseBody through the
            // parameterized List type.
            ApiCall(
                request = it,
                dataProvider = provider,
                responseBodyParser = parser,
                type = Types.newParameterizedType(List::class.java,
                UserPermissionsSummaryGetResponseBody::class.java)
            )
        }
    }
    /**
     * Get all user privileges.
     *
     * @param functionName  (required)
     * @param resourceName  (required)
     */
    fun getUserPrivileges(
        functionName: String,
        resourceName: String,
    ): ApiCall<List<PrivilegesGetResponseBody>> {
        val queryParams = mutableMapOf<String, Any>()
        val headers = emptyMap<String, String>()
        val resRequest = "/client-api/v2/accessgroups/users/user-privileges"
        // Both parameters are required, so the map always has exactly these two keys.
        queryParams.put("functionName", listOf(functionName.toString()))
        queryParams.put("resourceName", listOf(resourceName.toString()))

        return HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = resRequest,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = headers
        ).let {
            ApiCall(
                request = it,
                dataProvider = provider,
                responseBodyParser = parser,
                type = Types.newParameterizedType(List::class.java,
                PrivilegesGetResponseBody::class.java)
            )
        }
    }
    /**
     * Retrieves users that are provisioned onto specific service agreements associated with the logged in user and have access to perform operation on the data item.
     *
     * @param functionName  (required)
     * @param serviceAgreementId  (optional)
     * @param privilege  (optional)
     * @param dataGroupType  (optional)
     * @param dataItemId  (optional)
     */
    fun getUsersByPermission(
        functionName: String,
        serviceAgreementId: String? = null,
        privilege: String? = null,
        dataGroupType: String? = null,
        dataItemId: String? = null,
    ): ApiCall<UsersByPermission> {
        val queryParams = mutableMapOf<String, Any>()
        val headers = emptyMap<String, String>()
        val resRequest = "/client-api/v2/accessgroups/users/by-permissions"
        // mutableMapOf keeps insertion order. When serviceAgreementId is present, it therefore
        // comes before functionName in the map's iteration. The remaining three filters follow and
        // are skipped when null.
        serviceAgreementId?.let { queryParams.put("serviceAgreementId", listOf(it)) }
        queryParams.put("functionName", listOf(functionName.toString()))
        privilege?.let { queryParams.put("privilege", listOf(it)) }
        dataGroupType?.let { queryParams.put("dataGroupType", listOf(it)) }
        dataItemId?.let { queryParams.put("dataItemId", listOf(it)) }

        return HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = resRequest,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = headers
        ).let {
            // The response is a single UsersByPermission object, so a plain class token is enough
            // here, unlike the List-typed methods.
            ApiCall(
                request = it,
                dataProvider = provider,
                responseBodyParser = parser,
                type = UsersByPermission::class.java
            )
        }
    }
}
