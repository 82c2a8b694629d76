/*
 * Builds ApiCall objects for the SDD mandate, own-account and configuration endpoints, each a JSON
 * POST against the current server URI. Every method follows the same path. It serializes a request
 * model with Moshi and passes it, with the endpoint path and the Backbase instance, to
 * HashCombiner.buildRequest. It then pairs the request with the data provider, the response parser
 * and the type the reply should be parsed into. Endpoints without a reply payload use Unit as that
 * type. Base URI and data provider can be swapped through the DBSClient overrides. Each method
 * reads both fields when it is called, so only calls built afterwards see a change.
 */
package com.galdalor.android.sddclient.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.Types
import com.galdalor.android.sddclient.model.OwnAccountRemote
import com.galdalor.android.sddclient.model.request.ConfigureSddRequest
import com.galdalor.android.sddclient.model.request.CreateSddMandateRequest
import com.galdalor.android.sddclient.model.request.DeleteSddMandateRequest
import com.galdalor.android.sddclient.model.request.DownloadSddMandateRequest
import com.galdalor.android.sddclient.model.request.GetOwnAccountsRequest
import com.galdalor.android.sddclient.model.request.GetSddSetupRequest
import com.galdalor.android.sddclient.model.response.CreateSddMandateResponse
import com.galdalor.android.sddclient.model.response.SddSetupResponse
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * Defaults match SctClientApi: a DefaultDataProvider over the context, and Backbase.getInstance(),
 * whose null result stops construction with IllegalArgumentException.
 */
class SddClientApi constructor(
    private val context: Context,
    private val moshi: Moshi,
    private val parser: ResponseBodyParser,
    private var serverUri: URI,
    private var dataProvider: DBSDataProvider = DefaultDataProvider(context),
    private val backbase: Backbase = Backbase.getInstance()
        ?: throw java.lang.IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {
    /**
     * Both ids go into one CreateSddMandateRequest body, and the reply is parsed as
     * CreateSddMandateResponse.
     */
    fun createMandate(accountId: String, selectedOwnAccountId: String): ApiCall<CreateSddMandateResponse> {
        val jsonRequest = moshi.adapter(CreateSddMandateRequest::class.java).toJson(
            CreateSddMandateRequest(accountId, selectedOwnAccountId)
        )
        val request: Request = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            "/sdd/create-mandate",
            mutableMapOf(),
            backbase,
            jsonRequest,
            mapOf()
        )
        return ApiCall(request, dataProvider, parser, CreateSddMandateResponse::class.java)
    }

    /**
     * Removal is sent as a POST carrying a DeleteSddMandateRequest body, and the reply is parsed
     * to Unit.
     */
    fun removeMandate(accountId: String): ApiCall<Unit> {
        val jsonRequest = moshi.adapter(DeleteSddMandateRequest::class.java).toJson(
            DeleteSddMandateRequest(accountId)
        )
        val request: Request = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            "/sdd/remove-mandate",
            mutableMapOf(),
            backbase,
            jsonRequest,
            mapOf()
        )
        return ApiCall(request, dataProvider, parser, Unit::class.java)
    }

    /**
     * The caller builds the whole DownloadSddMandateRequest, which is serialized as given. Because
     * the ApiCall is typed Unit, the reply is not parsed into a model here.
     */
    fun downloadMandate(downloadSddMandateRequest: DownloadSddMandateRequest): ApiCall<Unit> {
        val jsonRequest = moshi.adapter(DownloadSddMandateRequest::class.java)
            .toJson(downloadSddMandateRequest)
        val request: Request = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            "/sdd/mandate/download",
            mutableMapOf(),
            backbase,
            jsonRequest,
            mapOf()
        )
        return ApiCall(request, dataProvider, parser, Unit::class.java)
    }

    fun getOwnAccounts(accountId: String): ApiCall<List<OwnAccountRemote>> {
        val jsonRequest = moshi.adapter(GetOwnAccountsRequest::class.java).toJson(
            GetOwnAccountsRequest(accountId)
        )
        val request: Request = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            "/sdd/get-ownaccounts",
            mutableMapOf(),
            backbase,
            jsonRequest,
            mapOf()
        )
        // A plain Class cannot carry the element type, so a parameterized
        // java.util.List<OwnAccountRemote> type is built for the parser to produce a list of
        // accounts.
        return ApiCall(request, dataProvider, parser, Types.newParameterizedType(MutableList::class.java, OwnAccountRemote::class.java))
    }

    /**
     * Reads the setup for one account into SddSetupResponse. configureSdd below sends changes back
     * as a ConfigureSddRequest built by the caller.
     */
    fun getSddSetup(accountId: String): ApiCall<SddSetupResponse> {
        val jsonRequest = moshi.adapter(GetSddSetupRequest::class.java).toJson(
            GetSddSetupRequest(accountId)
        )
        val request: Request = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            "/sdd/get-configuration",
            mutableMapOf(),
            backbase,
            jsonRequest,
            mapOf()
        )
        return ApiCall(request, dataProvider, parser, SddSetupResponse::class.java)
    }

    fun configureSdd(configureSddRequest: ConfigureSddRequest): ApiCall<Unit> {
        val jsonRequest = moshi.adapter(ConfigureSddRequest::class.java)
            .toJson(configureSddRequest)
        val request: Request = HashCombiner.buildRequest(
            RequestMethods.POST,
            serverUri,
            "/sdd/configure",
            mutableMapOf(),
            backbase,
            jsonRequest,
            mapOf()
        )
        return ApiCall(request, dataProvider, parser, Unit::class.java)
    }

    override fun getBaseURI(): URI {
        return serverUri
    }

    override fun getDataProvider(): DBSDataProvider {
        return dataProvider
    }

    /**
     * Only the field is replaced. ApiCall objects built earlier keep their request with the old
     * URI.
     */
    override fun setBaseURI(baseUri: URI) {
        this.serverUri = baseUri
    }

    override fun setDataProvider(provider: DBSDataProvider?) {
        // Null is rejected with IllegalArgumentException, so every later ApiCall gets a non-null
        // provider.
        requireNotNull(provider) { "The provider must not be null!" }
        this.dataProvider = provider
    }
}
