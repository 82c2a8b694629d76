/*
 * Exposes one call that posts an account id to the SCT terms-and-conditions endpoint and returns
 * it as an ApiCall typed Unit. The body is serialized with Moshi and built by
 * HashCombiner.buildRequest against the current server URI. It is then paired with the current
 * data provider and the response parser. The base URI and data provider can be replaced through
 * the DBSClient overrides, and each later call uses whatever values were set last.
 */
package com.galdalor.android.sctclient.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.sctclient.model.request.AcceptSctTermsAndConditionsRequest
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * If no data provider is passed, a DefaultDataProvider is built from the context. If no Backbase
 * is passed and Backbase.getInstance() returns null, construction fails with
 * IllegalArgumentException.
 */
class SctClientApi constructor(
    private val context: Context,
    private val moshi: Moshi,
    private val parser: ResponseBodyParser,
    private var serverUri: URI,
    private var dataProvider: DBSDataProvider = DefaultDataProvider(context),
    private val backbase: Backbase = Backbase.getInstance()
        ?: throw java.lang.IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {
    fun acceptTermsAndConditions(accountId: String): ApiCall<Unit> {
        // accountId is written into the internalAccountId field, so accountId "A1" gives the body
        // {"internalAccountId":"A1"}.
        val jsonRequest = moshi.adapter(AcceptSctTermsAndConditionsRequest::class.java).toJson(AcceptSctTermsAndConditionsRequest(accountId))
        val request: Request = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            "/sct/termsandconditions",
            mutableMapOf(),
            backbase,
            jsonRequest,
            mapOf()
        )
        // The reply is parsed as Unit, so callers only learn whether the call succeeded.
        return ApiCall(request, dataProvider, parser, Unit::class.java)
    }

    override fun getBaseURI(): URI {
        return serverUri
    }

    override fun getDataProvider(): DBSDataProvider {
        return dataProvider
    }

    override fun setBaseURI(baseUri: URI) {
        this.serverUri = baseUri
    }

    override fun setDataProvider(provider: DBSDataProvider?) {
        // A null provider is rejected with IllegalArgumentException before assignment, so
        // dataProvider is never null.
        requireNotNull(provider) { "The provider must not be null!" }
        this.dataProvider = provider
    }
}
