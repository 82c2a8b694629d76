/*
 * Builds ApiCall objects for the v3 user-context endpoints: a GET that lists service agreements
 * with optional query and paging, and a POST that sends a UserContextPost. It follows the same
 * path as the service-agreement client. serverUri, provider and backbase are read when each
 * request is built, HashCombiner.buildRequest produces the request, and decoding is described
 * either by a class or by a Moshi parameterized type.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementPartialItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.UserContextPost
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.Types
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.net.URI

/**
 * Building this without a backbase needs Backbase.getInstance() to return non-null; otherwise
 * requireNotNull throws IllegalArgumentException. context is used here only for the default
 * provider.
 */
class UserContextApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    var serverUri: URI,
    var provider: DBSDataProvider = DefaultDataProvider(context),
    var backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" }
) : DbsRequestFactory(backbase), DBSClient {

    override fun getBaseURI(): URI = serverUri

    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider? = provider

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // Null is rejected with IllegalArgumentException, so getDataProvider never returns null
        // despite its nullable type.
        provider = if (dataProvider != null) dataProvider else throw IllegalArgumentException("The provider must not be null!")
    }

    fun getUserContextServiceAgreements(params: UserContextApiParams.GetUserContextServiceAgreements): ApiCall<MutableList<ServiceAgreementPartialItem>> {
        val ignore: Map<String, String> = emptyMap()
        // This query map is typed as lists of strings, so numeric values must be turned into text
        // before they go in. linkedMapOf keeps query, from and size in that order.
        val queryParams: MutableMap<String, List<String?>> = linkedMapOf()

        val path: String = "/client-api/v3/accessgroups/user-context/service-agreements"

        // Only non-null params are added. For example, from 10 with query and size null yields
        // just from -> ["10"].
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
        // A list of ServiceAgreementPartialItem needs a parameterized type, because a class
        // literal would lose the element type.
        val parameterizedType: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java,
            ServiceAgreementPartialItem::class.java
        )

        return ApiCall(request, provider, parser, parameterizedType)
    }

    fun postUserContext(params: UserContextApiParams.PostUserContext): ApiCall<Unit> {
        // The Content-Type entry goes with the JSON body, and the query map stays empty for this
        // POST.
        val ignore: Map<String, String> = mapOf("Content-Type" to "application/json")
        val queryParams: MutableMap<String, List<String?>> = linkedMapOf()

        val path: String = "/client-api/v3/accessgroups/user-context"

        val requestBody: String = moshi.adapter(UserContextPost::class.java).toJson(params.userContextPost)

        val request = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            path,
            queryParams,
            backbase,
            requestBody,
            ignore
        )

        // The call is typed ApiCall<Unit>, so Unit::class.java is passed instead of a model class.
        return ApiCall(request, provider, parser, Unit::class.java)
    }
}
