/*
 * Client for the business-functions listing endpoint. fetchAllBusinessFunctions turns optional
 * filter params into query parameters and builds a GET request through HashCombiner against the
 * current serverUri. It wraps that request in an ApiCall together with the data provider, the
 * parser and a List<FunctionsGetResponseBody> return type. serverUri and provider are mutable and
 * are read on each call, so the setters affect only requests built afterwards. The default
 * backbase argument throws IllegalArgumentException at construction when getInstance returns null.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.accesscontrolclient3.model.FunctionsGetResponseBody
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.Types
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.net.URI

public class BusinessFunctionsApi(
    public val context: Context,
    public val moshi: Moshi,
    public val parser: ResponseBodyParser,

    public var serverUri: URI,
    public var provider: DBSDataProvider = DefaultDataProvider(context),
    public var backbase: Backbase = requireNotNull(Backbase.getInstance()) {
        "The Backbase instance must not be null!"
    }
) : DBSClient, DbsRequestFactory(backbase) {

    /**
     * Returns the base URI of the client.
     */
    override fun getBaseURI(): URI = serverUri

    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    /**
     * Returns the current DBSDataProvider.
     */
    override fun getDataProvider(): DBSDataProvider? = provider

    // The interface allows null, but this client keeps provider non-null. A null argument throws
    // IllegalArgumentException and the old provider stays in place.
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        require(dataProvider != null) { "The provider must not be null!" }
        provider = dataProvider
    }

    public fun fetchAllBusinessFunctions(
        params: BusinessFunctionsApiParams.GetAllBusinessFunctions
    ): ApiCall<List<FunctionsGetResponseBody>> {
        val path = "/client-api/v3/accessgroups/business-functions"

        // Query params
        val queryParams = mutableMapOf<String, List<String?>>().apply {
            // A param left null adds no key at all. privileges becomes one key with one string per
            // element, while each scalar filter becomes a one-element list.
            params.privileges?.let { put("privileges", it.map { value -> value.toString() }) }
            params.supportsLimit?.let { put("supportsLimit", listOf(it.toString())) }
            params.from?.let { put("from", listOf(it.toString())) }
            params.size?.let { put("size", listOf(it.toString())) }
        }

        // Header params
        val headerParams = emptyMap<String, String>()

        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = path,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = headerParams
        )

        // A parameterized type keeps the element class, which a plain List class would lose to
        // erasure. This lets the parser decode each array entry as FunctionsGetResponseBody.
        val returnType: ParameterizedType = Types.newParameterizedType(
            List::class.java,
            FunctionsGetResponseBody::class.java
        )
        return ApiCall(request, provider, parser, returnType)
    }

}
