/*
 * Builds requests for the employee side of the notifications server: reading a notification's
 * approvals, creating a notification, and updating an approval. Each method fills in a path, an
 * empty query map, headers and an optional JSON body. It hands these, with serverUri and backbase,
 * to HashCombiner.buildRequest. It then wraps the result in an ApiCall with the current provider,
 * the parser and the expected response class. serverUri and provider can be changed through the
 * DBSClient setters, and each method reads them at call time, so changes apply only to calls built
 * afterwards.
 */
package com.galdalor.android.client.notificationclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.notificationclient2.model.ApprovableNotification
import com.galdalor.android.client.notificationclient2.model.NotificationApprovalPutRequestBody
import com.galdalor.android.client.notificationclient2.model.NotificationApprovalPutResponseBody
import com.galdalor.android.client.notificationclient2.model.NotificationsEmployeePostResponseBody
import com.galdalor.android.client.notificationclient2.model.NotificationsPostRequestBody
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * Provides tools to interact with the EmployeeApi API.
 *
 * ### Usage:
 *
 * [EmployeeApi] is used to perform end to end flow of Notifications server API. See [DBSClient]'s
 * documentation for general usage instructions.
 */
public class EmployeeApi(
    public val context: Context,
    public val moshi: Moshi,
    public val parser: ResponseBodyParser,
    public var serverUri: URI,
    public var provider: DBSDataProvider = DefaultDataProvider(context),
    public var backbase: Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!"),
) : DbsRequestFactory(backbase), DBSClient {
    /**
     * Retrieves the approvals of a notification.
     *
     * @param managementId The unique id of the notification.
     */
    public fun fetchApprovals(managementId: String): ApiCall<ApprovableNotification> {
        // A GET here carries no body and no extra headers.
        val localVariableBody: String? = null
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: Map<String, String> = mapOf()
        // The placeholder is replaced as text: managementId "42" yields
        // /client-api/v2/employee/notifications/42/approvals.
        val localVariablePath = "/client-api/v2/employee/notifications/{managementId}/approvals".replace("{" + "managementId" + "}", managementId)
        val localVariableRequest = HashCombiner.buildRequest(RequestMethods.GET, serverUri, localVariablePath, localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        // The provider and parser passed here are the values held at this moment, so a later
        // setDataProvider does not reach this ApiCall.
        return ApiCall(localVariableRequest, provider, parser, ApprovableNotification::class.java)
    }

    /**
     * Creates a notification.
     *
     * @param notificationsPostRequestBody  (optional)
     */
    public fun createNotification(notificationsPostRequestBody: NotificationsPostRequestBody? = null): ApiCall<NotificationsEmployeePostResponseBody> {
        // Moshi looks up the request-body adapter on each call and turns the argument into a JSON
        // string before the request is built.
        val localVariableBody: String? = moshi.adapter(NotificationsPostRequestBody::class.java).toJson(notificationsPostRequestBody)
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        // Declares the JSON body. fetchApprovals sends no body and passes no headers.
        val localVariableHeaders: Map<String, String> = mapOf("Content-Type" to "application/json")
        val localVariablePath = "/client-api/v2/employee/notifications"
        val localVariableRequest = HashCombiner.buildRequest(RequestMethods.POST, serverUri, localVariablePath, localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(localVariableRequest, provider, parser, NotificationsEmployeePostResponseBody::class.java)
    }

    /**
     * Updates the approval of a notification.
     *
     * @param managementId The unique id of the notification.
     * @param notificationApprovalPutRequestBody  (optional)
     */
    public fun updateApproval(managementId: String, notificationApprovalPutRequestBody: NotificationApprovalPutRequestBody? = null): ApiCall<NotificationApprovalPutResponseBody> {
        val localVariableBody: String? = moshi.adapter(NotificationApprovalPutRequestBody::class.java).toJson(notificationApprovalPutRequestBody)
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: Map<String, String> = mapOf("Content-Type" to "application/json")
        // Same path as fetchApprovals; only the method (PUT) and the JSON body differ.
        val localVariablePath = "/client-api/v2/employee/notifications/{managementId}/approvals".replace("{" + "managementId" + "}", managementId)
        val localVariableRequest = HashCombiner.buildRequest(RequestMethods.PUT, serverUri, localVariablePath, localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(localVariableRequest, provider, parser, NotificationApprovalPutResponseBody::class.java)
    }

    /**
     * These four overrides satisfy DBSClient by exposing and replacing serverUri and provider.
     */
    override fun getBaseURI(): URI = serverUri

    override fun getDataProvider(): DBSDataProvider? = provider

    /**
     * The new URI is used only by requests built after this call.
     */
    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // A null provider fails with IllegalArgumentException and leaves the current provider in
        // place.
        require(dataProvider != null) { "The provider must not be null!" }
        provider = dataProvider
    }
}
