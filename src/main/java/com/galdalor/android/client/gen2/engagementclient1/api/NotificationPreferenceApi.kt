/*
 * Builds request descriptions for notification preferences: creating one from a JSON body, listing
 * them with optional filters, and updating one by id. Create and update serialize their request
 * objects with the injected Moshi and set a JSON Content-Type header. The list call sends no body
 * and puts its filters in the query instead. Every method then passes the method, path, query,
 * body and headers, with the current serverUri and backbase, to buildRequest, and wraps the result
 * in an ApiCall with the provider, the parser and the expected response class.
 */
package com.galdalor.android.client.gen2.engagementclient1.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.engagementclient1.model.NotificationPreference
import com.galdalor.android.client.gen2.engagementclient1.model.NotificationPreferencePostRequest
import com.galdalor.android.client.gen2.engagementclient1.model.NotificationPreferencePutRequest
import com.galdalor.android.client.gen2.engagementclient1.model.NotificationsPreferencesGet
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.buildRequest
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * Default arguments are evaluated at construction. provider falls back to a DefaultDataProvider on
 * the given context, and backbase throws IllegalArgumentException if Backbase.getInstance()
 * returns null.
 */
class NotificationPreferenceApi(
        val context: Context,
        val moshi: Moshi,
        val parser: ResponseBodyParser,
        var serverUri: URI,
        var provider: DBSDataProvider = DefaultDataProvider(context),
        var backbase: Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {

    override fun getBaseURI(): URI = serverUri

    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider? = provider

    /**
     * A null provider is refused with IllegalArgumentException before the field is assigned, so
     * the previous provider stays in place.
     */
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        requireNotNull(dataProvider) { "The provider must not be null!" }
        provider = dataProvider
    }

    /**
     * Create a new notification preference.
     *
     * @param params
     * @return ApiCall<NotificationPreference>
     */
    fun createNotificationPreference(params: NotificationPreferenceApiParams.CreateNotificationPreference): ApiCall<NotificationPreference> {
        // The adapter is fetched from moshi on every call, and the resulting JSON string becomes
        // the request body.
        val postBody = moshi.adapter(NotificationPreferencePostRequest::class.java).toJson(params.notificationPreferencePostRequest)
        val headerParams = mapOf("Content-Type" to "application/json")
        val httpMethod = RequestMethods.POST
        val path = "/client-api/v1/notification-preferences"
        val query = mutableMapOf<String, String?>()
        val request = buildRequest(httpMethod, serverUri, path, query, backbase, postBody, headerParams)
        return ApiCall(request, provider, parser, NotificationPreference::class.java)
    }

    /**
     * Get a list of notification preferences.
     *
     * @param params
     * @return ApiCall<NotificationsPreferencesGet>
     */
    fun getNotificationPreferences(params: NotificationPreferenceApiParams.GetNotificationPreferences): ApiCall<NotificationsPreferencesGet> {
        val postBody = null
        val headerParams = mapOf<String, String>()
        val httpMethod = RequestMethods.GET
        val path = "/client-api/v1/notification-preferences"
        val query = mutableMapOf<String, String?>()
        // Each filter is added only when non-null. generalNotificationId and entityType go in as
        // strings, while active and entityId are converted with toString, so active = true with
        // every other filter unset yields only active=true.
        if (params.generalNotificationId != null) {
            query["generalNotificationId"] = params.generalNotificationId
        }
        if (params.active != null) {
            query["active"] = params.active?.toString()
        }
        if (params.entityId != null) {
            query["entityId"] = params.entityId?.toString()
        }
        if (params.entityType != null) {
            query["entityType"] = params.entityType
        }
        val request = buildRequest(httpMethod, serverUri, path, query, backbase, postBody, headerParams)
        return ApiCall(request, provider, parser, NotificationsPreferencesGet::class.java)
    }

    /**
     * Update an existing notification preference by unique ID.
     *
     * @param params
     * @return ApiCall<NotificationPreference>
     */
    fun updateNotificationPreference(params: NotificationPreferenceApiParams.UpdateNotificationPreference): ApiCall<NotificationPreference> {
        val postBody = moshi.adapter(NotificationPreferencePutRequest::class.java).toJson(params.notificationPreferencePutRequest)
        val headerParams = mapOf("Content-Type" to "application/json")
        val httpMethod = RequestMethods.PUT
        // Unlike create, the target preference is named by id in the path, so id "7" gives
        // /client-api/v1/notification-preferences/7, and the PUT body carries the new values.
        val path = "/client-api/v1/notification-preferences/{id}".replace("{id}", params.id.toString())
        val query = mutableMapOf<String, String?>()
        val request = buildRequest(httpMethod, serverUri, path, query, backbase, postBody, headerParams)
        return ApiCall(request, provider, parser, NotificationPreference::class.java)
    }
}
