/*
 * Builds HTTP requests for reading and updating notification preferences and wraps each one in an
 * ApiCall for the caller to run. Both methods pass the current base URI, the Backbase instance and
 * a header map to HashCombiner.buildRequest. They then hand the request, the current data
 * provider, the parser and a result class to ApiCall. The base URI and data provider can be
 * changed through the DBSClient accessors, and each method reads them when it builds a request, so
 * a change affects only calls created afterwards.
 */
package com.galdalor.android.spendAlertsClient.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.spendAlertsClient.model.NotificationSettingsResult
import com.galdalor.android.spendAlertsClient.model.request.NotificationSettingsRequest
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/** Notifications API. */
class SpendAlertsClientApi(
    private val context: Context,
    private val moshi: Moshi,
    private val parser: ResponseBodyParser,
    serverUri: URI,
    provider: DBSDataProvider = DefaultDataProvider(context),
    backbase: Backbase = Backbase.getInstance()
        ?: throw IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {

    private var baseURI: URI = serverUri
    private var dataProvider: DBSDataProvider = provider
    /**
     * Holds the constructor's Backbase, which by default comes from Backbase.getInstance(); if
     * that returns null, construction throws IllegalArgumentException.
     */
    private val backbase = backbase

    /**
     * Retrieves the user's preferences for notifications.
     *
     * @param arrangementId Sent as the `arrangementId` query parameter; left out when null.
     */
    fun getPreferences(arrangementId: String?): ApiCall<NotificationSettingsResult> {
        // The key is present with a one-element list even when arrangementId is null.
        val queryParameters = mapOf("arrangementId" to listOf(arrangementId))
        val headerParameters = emptyMap<String, String>()
        val okHttpRequest = HashCombiner.buildRequest(
            RequestMethods.GET,
            baseURI,
            "/notifications/preferences",
            queryParameters,
            backbase,
            null,
            headerParameters
        )
        return ApiCall(okHttpRequest, dataProvider, parser, NotificationSettingsResult::class.java)
    }

    /**
     * Updates the user's preferences for notifications.
     *
     * @param preference Parameter that represents [NotificationSettingsRequest.preference] on the request payload.
     * @param active Parameter that represents [NotificationSettingsRequest.active] on the request payload.
     * @param types Parameter that represents [NotificationSettingsRequest.types] on the request payload.
     * @param arrangementId Parameter that represents [NotificationSettingsRequest.arrangementId] on the request payload.
     */
    fun updatePreference(
        preference: String?,
        active: Boolean?,
        types: List<String>?,
        arrangementId: String?
    ): ApiCall<Unit> {
        // Constructor arguments are positional in the order active, preference, types,
        // arrangementId, which differs from this method's parameter order, so both must stay
        // aligned with the request class.
        val localVarBody = moshi.adapter(NotificationSettingsRequest::class.java)
            .toJson(NotificationSettingsRequest(active, preference, types, arrangementId))
        val queryParameters = mutableMapOf<String, List<String?>>()
        val headerParameters = emptyMap<String, String>()
        val okHttpRequest = HashCombiner.buildRequest(
            RequestMethods.POST,
            baseURI,
            "/notifications/preference",
            queryParameters,
            backbase,
            localVarBody,
            headerParameters
        )
        // The result type is Unit, so the ApiCall carries no typed response data.
        return ApiCall(okHttpRequest, dataProvider, parser, Unit::class.java)
    }

    override fun getBaseURI(): URI = this.baseURI

    override fun setBaseURI(baseUri: URI) {
        this.baseURI = baseUri
    }

    override fun getDataProvider(): DBSDataProvider = this.dataProvider

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // requireNotNull throws IllegalArgumentException on null before the assignment, so the
        // previous provider stays in place.
        this.dataProvider =
            requireNotNull(dataProvider) { "The provider must not be null!" }
    }
}
