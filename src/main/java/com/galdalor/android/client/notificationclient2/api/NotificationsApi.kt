/*
 * Builds requests for the user-facing notifications endpoints: listing, streaming, counting,
 * digesting, deleting and marking notifications as read, plus listing categories. Every method
 * follows one pattern. It sets a path, putting id in where needed, and collects optional filters
 * into a query map whose values are lists of strings. It adds a JSON body and Content-Type only
 * for markAsRead, and passes everything with serverUri and backbase to HashCombiner.buildRequest.
 * The result is wrapped in an ApiCall with the provider and parser held at that moment and the
 * type the response should decode to. The DBSClient overrides at the end let callers swap
 * serverUri and provider between calls.
 */
package com.galdalor.android.client.notificationclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.notificationclient2.model.CategoryGetResponseBody
import com.galdalor.android.client.notificationclient2.model.MarkAsReadPutRequestBody
import com.galdalor.android.client.notificationclient2.model.NotificationsDigestGetResponseBody
import com.galdalor.android.client.notificationclient2.model.NotificationsGetResponseBody
import com.galdalor.android.client.notificationclient2.model.NotificationsStreamGetResponseBody
import com.galdalor.android.client.notificationclient2.model.UnreadCountGetResponseBody
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.squareup.moshi.Types
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI
import java.time.OffsetDateTime

/**
 * Provides tools to interact with the NotificationsApi API.
 *
 * ### Usage:
 *
 * [NotificationsApi] is used to perform end to end flow of Notifications server API. See [DBSClient]'s
 * documentation for general usage instructions.
 */
public class NotificationsApi(
    public val context: Context,
    public val moshi: Moshi,
    public val parser: ResponseBodyParser,
    public var serverUri: URI,
    public var provider: DBSDataProvider = DefaultDataProvider(context),
    public var backbase: Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!"),
) : DbsRequestFactory(backbase), DBSClient {
    /**
     * Deletes notification.
     *
     * @param id Notification id
     */
    public fun deleteNotification(id: String): ApiCall<Unit> {
        // No body and no headers; the id alone, placed in the path, selects what to delete.
        val localVariableBody: String? = null
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: Map<String, String> = mapOf()
        // For example, id "n1" gives /client-api/v2/notifications/n1.
        val localVariablePath = "/client-api/v2/notifications/{id}".replace("{" + "id" + "}", id)
        val localVariableRequest = HashCombiner.buildRequest(RequestMethods.DELETE, serverUri, localVariablePath, localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        // Unit is given as the response class, so no model type is requested for the reply.
        return ApiCall(localVariableRequest, provider, parser, Unit::class.java)
    }

    /**
     * Returns all notification categories.
     */
    public fun getCategories(): ApiCall<CategoryGetResponseBody> {
        // Categories need no input: an empty query, no body and no headers.
        val localVariableBody: String? = null
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: Map<String, String> = mapOf()
        val localVariablePath = "/client-api/v2/notifications/categories"
        val localVariableRequest = HashCombiner.buildRequest(RequestMethods.GET, serverUri, localVariablePath, localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(localVariableRequest, provider, parser, CategoryGetResponseBody::class.java)
    }

    /**
     * Returns a list of notifications.
     *
     * @param from paging (optional)
     * @param size page size (optional)
     * @param fromDate Start date of the notifications. (optional)
     * @param toDate End date of the notifications. (optional)
     * @param levels List of levels / types (optional)
     * @param read (optional)
     * @param origins List of origins (optional)
     */
    public fun getNotifications(
        from: Int? = null,
        size: Int? = null,
        fromDate: OffsetDateTime? = null,
        toDate: OffsetDateTime? = null,
        levels: List<String>? = null,
        read: String? = null,
        origins: List<String>? = null,
    ): ApiCall<List<NotificationsGetResponseBody>> {
        val localVariableBody: String? = null
        // Only filters the caller supplied become keys. A null argument adds nothing, so that name
        // is absent from the map.
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: Map<String, String> = mapOf()
        val localVariablePath = "/client-api/v2/notifications"
        // Each scalar becomes a one-element list; for example, from = 20 and size = 10 give
        // {from=[20], size=[10]}.
        from?.let { localVariableQuery["from"] = listOf(from.toString()) }
        size?.let { localVariableQuery["size"] = listOf(size.toString()) }
        // OffsetDateTime.toString gives ISO-8601 text that includes the offset.
        fromDate?.let { localVariableQuery["fromDate"] = listOf(fromDate.toString()) }
        toDate?.let { localVariableQuery["toDate"] = listOf(toDate.toString()) }
        // Each list element becomes one value under the same key: levels ["a","b"] gives
        // levels=[a, b], and an empty list gives an empty value list.
        levels?.let { localVariableQuery["levels"] = levels.toList()?.map { level -> level.toString() } ?: listOf("") }
        // read is passed through as a single string, not parsed as a boolean.
        read?.let { localVariableQuery["read"] = listOf(read) }
        origins?.let { localVariableQuery["origins"] = origins.toList()?.map { origin -> origin.toString() } ?: listOf("") }
        val localVariableRequest = HashCombiner.buildRequest(RequestMethods.GET, serverUri, localVariablePath, localVariableQuery, backbase, localVariableBody, localVariableHeaders)

            // The type is built with Types.newParameterizedType because List::class.java alone
            // would drop NotificationsGetResponseBody and leave the parser without the item type.
            return ApiCall(localVariableRequest, provider, parser,
                Types.newParameterizedType(List::class.java, NotificationsGetResponseBody::class.java))
    }

    /**
     * Retrieves the notifications digest.
     */
    public fun getNotificationsDigest(): ApiCall<NotificationsDigestGetResponseBody> {
        val localVariableBody: String? = null
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: Map<String, String> = mapOf()
        // The digest sits under the stream path rather than at its own top-level path.
        val localVariablePath = "/client-api/v2/notifications/stream/digest"
        val localVariableRequest = HashCombiner.buildRequest(RequestMethods.GET, serverUri, localVariablePath, localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(localVariableRequest, provider, parser, NotificationsDigestGetResponseBody::class.java)
    }

    /**
     * Returns the notification stream.
     *
     * @param interval (optional)
     * @param levels List of levels / types (optional)
     * @param origins List of origins (optional)
     */
    public fun getNotificationStream(interval: Int? = null, levels: String? = null, origins: List<String>? = null): ApiCall<List<NotificationsStreamGetResponseBody>> {
        val localVariableBody: String? = null
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: Map<String, String> = mapOf()
        val localVariablePath = "/client-api/v2/notifications/stream"
        interval?.let { localVariableQuery["interval"] = listOf(interval.toString()) }
        // Unlike in getNotifications and getUnreadCount, levels here is one string sent as a
        // single value; interval becomes its decimal text.
        levels?.let { localVariableQuery["levels"] = listOf(levels) }
        origins?.let { localVariableQuery["origins"] = origins.toList()?.map { origin -> origin.toString() } ?: listOf("") }
        val localVariableRequest = HashCombiner.buildRequest(RequestMethods.GET, serverUri, localVariablePath, localVariableQuery, backbase, localVariableBody, localVariableHeaders)

            // The same List element-type wrapping as in getNotifications.
            return ApiCall(localVariableRequest, provider, parser,
                Types.newParameterizedType(List::class.java, NotificationsStreamGetResponseBody::class.java))
    }

    /**
     * Returns number of unread notifications.
     *
     * @param levels List of levels / types (optional)
     * @param origins List of origins (optional)
     */
    public fun getUnreadCount(levels: List<String>? = null, origins: List<String>? = null): ApiCall<UnreadCountGetResponseBody> {
        val localVariableBody: String? = null
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: Map<String, String> = mapOf()
        val localVariablePath = "/client-api/v2/notifications/unread-count"
        // levels and origins are mapped as in getNotifications; this endpoint takes no paging or
        // date filters.
        levels?.let { localVariableQuery["levels"] = levels.toList()?.map { level -> level.toString() } ?: listOf("") }
        origins?.let { localVariableQuery["origins"] = origins.toList()?.map { origin -> origin.toString() } ?: listOf("") }
        val localVariableRequest = HashCombiner.buildRequest(RequestMethods.GET, serverUri, localVariablePath, localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(localVariableRequest, provider, parser, UnreadCountGetResponseBody::class.java)
    }

    /**
     * Marks given notification as read.
     *
     * @param id Notification id
     * @param markAsReadPutRequestBody  (optional)
     */
    public fun markAsRead(id: String, markAsReadPutRequestBody: MarkAsReadPutRequestBody? = null): ApiCall<Unit> {
        // This is the only request in the class with a body: the Moshi adapter for
        // MarkAsReadPutRequestBody, looked up on each call, turns the argument into JSON.
        val localVariableBody: String? = moshi.adapter(MarkAsReadPutRequestBody::class.java).toJson(markAsReadPutRequestBody)
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        // The JSON Content-Type is the only header any method in this class sends.
        val localVariableHeaders: Map<String, String> = mapOf("Content-Type" to "application/json")
        val localVariablePath = "/client-api/v2/notifications/{id}/read".replace("{" + "id" + "}", id)
        val localVariableRequest = HashCombiner.buildRequest(RequestMethods.PUT, serverUri, localVariablePath, localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(localVariableRequest, provider, parser, Unit::class.java)
    }

    /**
     * Marks all notifications as read.
     */
    public fun markAllAsRead(): ApiCall<Unit> {
        val localVariableBody: String? = null
        val localVariableQuery: MutableMap<String, Any?> = mutableMapOf()
        val localVariableHeaders: Map<String, String> = mapOf()
        // Marks all notifications as read with a PUT that has no body, no headers and no id in the
        // path.
        val localVariablePath = "/client-api/v2/notifications/read"
        val localVariableRequest = HashCombiner.buildRequest(RequestMethods.PUT, serverUri, localVariablePath, localVariableQuery, backbase, localVariableBody, localVariableHeaders)

        return ApiCall(localVariableRequest, provider, parser, Unit::class.java)
    }

    /**
     * Each method reads serverUri when it builds its request, so a new base URI affects only later
     * calls.
     */
    override fun getBaseURI(): URI = serverUri

    override fun getDataProvider(): DBSDataProvider? = provider

    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // Rejects null with IllegalArgumentException; ApiCalls that were already built keep the
        // provider they were given.
        require(dataProvider != null) { "The provider must not be null!" }
        provider = dataProvider
    }
}
