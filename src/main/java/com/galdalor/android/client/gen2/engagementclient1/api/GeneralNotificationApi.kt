/*
 * Builds request descriptions for reading general notifications, either a single one by id or a
 * page of summaries. Each call assembles the method, path, query and headers, then passes them
 * with the current serverUri and backbase to buildRequest. The result is wrapped in an ApiCall
 * together with the provider, the parser and the type the response should be read as. The
 * DBSClient overrides let the base URI and data provider be swapped, and each method reads them at
 * the moment it is called.
 */
package com.galdalor.android.client.gen2.engagementclient1.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.engagementclient1.model.GeneralNotification
import com.galdalor.android.client.gen2.engagementclient1.model.GeneralNotificationSummary
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.squareup.moshi.Types
import com.galdalor.android.identity.buildRequest
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * If no backbase is passed, construction throws IllegalArgumentException when
 * Backbase.getInstance() returns null.
 */
class GeneralNotificationApi(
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
     * Null is refused with IllegalArgumentException, so provider stays non-null even though the
     * getter and parameter types allow null.
     */
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        requireNotNull(dataProvider) { "The provider must not be null!" }
        provider = dataProvider
    }

    /**
     * Get a detailed general notification
     *
     * @param params
     * @return ApiCall<GeneralNotification>
     */
    fun getGeneralNotificationById(params: GeneralNotificationApiParams.GetGeneralNotificationById): ApiCall<GeneralNotification> {
        val postBody = null
        val headerParams = mapOf<String, String>()
        val httpMethod = RequestMethods.GET
        // replace inserts the id text unchanged, with no encoding done here, so id "42" gives
        // /client-api/v1/general-notifications/42.
        val path = "/client-api/v1/general-notifications/{id}".replace("{id}", params.id.toString())
        val query = mutableMapOf<String, String?>()
        val request = buildRequest(httpMethod, serverUri, path, query, backbase, postBody, headerParams)
        return ApiCall(request, provider, parser, GeneralNotification::class.java)
    }

    /**
     * Get a paged list of general notifications
     *
     * @param params
     * @return ApiCall<List<GeneralNotificationSummary>>
     */
    fun getGeneralNotifications(params: GeneralNotificationApiParams.GetGeneralNotifications): ApiCall<List<GeneralNotificationSummary>> {
        val postBody = null
        val headerParams = mapOf<String, String>()
        val httpMethod = RequestMethods.GET
        val path = "/client-api/v1/general-notifications"
        val query = mutableMapOf<String, String?>()
        // Paging values are sent only when set: from = 20 and size = 10 add from=20 and size=10,
        // while a null value leaves its key out of the map.
        if (params.from != null) {
            query["from"] = params.from?.toString()
        }
        if (params.size != null) {
            query["size"] = params.size?.toString()
        }
        val request = buildRequest(httpMethod, serverUri, path, query, backbase, postBody, headerParams)
        // A class literal cannot carry the element type, so a parameterized
        // List<GeneralNotificationSummary> type is built for the parser instead.
        val type = Types.newParameterizedType(List::class.java, GeneralNotificationSummary::class.java)
        return ApiCall(request, provider, parser, type)
    }
}
