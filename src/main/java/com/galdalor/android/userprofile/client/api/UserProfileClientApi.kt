/*
 * Builds deferred network calls for the user-profile service: fetchProfile makes a GET and
 * updateProfile makes a PUT whose body is the profile serialized to JSON with Moshi. Both go
 * through createRequest, which picks the path from the optional arrangement id and passes method,
 * base URI, headers and body to HashCombiner.buildRequest. The resulting Request is wrapped in an
 * ApiCall with the current data provider, the parser and the expected response type, to be
 * executed later. Base URI and data provider can be swapped through the DBSClient setters, and
 * each call reads them when it is built, so a change affects only calls created afterwards.
 */
package com.galdalor.android.userprofile.client.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.userprofile.client.model.remote.UserProfileDataRemote
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * User Profile DBS Client
 * Provides worker methods used to create network request for the UserProfile service to be executed later.
 *
 */
class UserProfileClientApi internal constructor(
    private val context: Context,
    private val moshi: Moshi,
    private val parser: ResponseBodyParser,
    serverUri: URI,
    provider: DBSDataProvider = DefaultDataProvider(context),
    private val backbase: Backbase = Backbase.getInstance()
        ?: throw java.lang.IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {

    /**
     * Read by every ApiCall built here; replaced only through setDataProvider, which rejects null.
     */
    private var dataProvider: DBSDataProvider = provider

    /**
     * Read by createRequest when each request is built, so setBaseURI does not alter requests that
     * already exist.
     */
    private var baseURI: URI = serverUri

    override fun getBaseURI(): URI = baseURI

    override fun setBaseURI(baseUri: URI) {
        baseURI = baseUri
    }

    override fun getDataProvider(): DBSDataProvider = dataProvider

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // A null provider throws IllegalArgumentException here, so the stored provider is never
        // null.
        requireNotNull(dataProvider) { "The provider must not be null!" }
        this.dataProvider = dataProvider
    }

    /**
     * A null or empty id gives "/user-profile/me", and an id such as "abc" gives
     * "/user-profile/abc".
     */
    private fun buildArrangementPath(arrangementId: String?): String {
        return if (arrangementId.isNullOrEmpty()) {
            "/user-profile/me"
        } else {
            "/user-profile/$arrangementId"
        }
    }

    private fun createRequest(
        requestMethod: RequestMethods,
        requestBody: String?,
        argHeaders: Map<String, String> = mapOf(),
        arrangementId: String?
    ): Request {
        // Query parameters are always empty; only the method, path, body and headers differ
        // between calls.
        return HashCombiner.buildRequest(
            method = requestMethod,
            baseURI = baseURI,
            path = buildArrangementPath(arrangementId),
            queryParams = mapOf(),
            backbase = backbase,
            httpContent = requestBody,
            headerParams = argHeaders
        )
    }

    /**
     * The GET carries no body, and the response is parsed into UserProfileDataRemote.
     */
    internal fun fetchProfile(headers: Map<String, String> = mapOf(), arrangementId: String?): ApiCall<UserProfileDataRemote> {
        return ApiCall(
            createRequest(
                RequestMethods.GET,
                requestBody = null,
                argHeaders = headers,
                arrangementId
            ),
            dataProvider,
            parser,
            UserProfileDataRemote::class.java
        )
    }

    internal fun updateProfile(
        userProfile: UserProfileDataRemote,
        headers: Map<String, String> = mapOf(),
        arrangementId: String?
    ): ApiCall<Unit> {

        // The profile is serialized when the call is built, not when it runs, so later changes to
        // the object are not sent; Unit is the response type because no body is read back.
        return ApiCall(
            createRequest(
                RequestMethods.PUT,
                requestBody = moshi.adapter(UserProfileDataRemote::class.java)
                    .toJson(userProfile),
                argHeaders = headers,
                arrangementId
            ),
            dataProvider,
            parser,
            Unit::class.java
        )
    }
}
