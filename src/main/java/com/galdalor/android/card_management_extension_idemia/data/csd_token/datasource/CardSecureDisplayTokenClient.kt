/*
 * Fetches a card secure display token by sending a POST request. The request part of the DTO is
 * serialized to JSON with Moshi and sent to a card-specific path under the base URI, and the
 * result is wrapped in an ApiCall that yields a GetCsdTokenResponse. The base URI and the data
 * provider can be replaced through the DBSClient overrides, and getCsdToken reads whichever values
 * are held when it is called.
 */
package com.galdalor.android.card_management_extension_idemia.data.csd_token.datasource

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.card_management_extension_idemia.data.csd_token.model.GetCsdTokenRequest
import com.galdalor.android.card_management_extension_idemia.data.csd_token.model.GetCsdTokenResponse
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.GetCsdTokenDto
import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.Moshi
import com.galdalor.android.utils.net.request.RequestMethods
import java.net.URI

/**
 * API client for getting the Idemia card secure display token
 */
internal class CardSecureDisplayTokenClient(
    private val context: Context,
    private val moshi: Moshi,
    private val parser: ResponseBodyParser,
    private var serverUri: URI,
    private var dataProvider: DBSDataProvider = DefaultDataProvider(context),
    private var backbase: Backbase = Backbase.getInstance()
        ?: throw IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {

    override fun getBaseURI(): URI = serverUri

    override fun getDataProvider(): DBSDataProvider = dataProvider

    /**
     * Changes the base URI used by later getCsdToken calls.
     */
    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun setDataProvider(provider: DBSDataProvider?) {
        // A null provider throws IllegalArgumentException with this message and leaves the current
        // provider in place.
        requireNotNull(provider) { "The provider must not be null!" }
        dataProvider = provider
    }

    /**
     * Fetches a card secure display token for the card of the given request
     */
    fun getCsdToken(getCsdTokenDto: GetCsdTokenDto): ApiCall<GetCsdTokenResponse> {
        // Only the DTO's request value becomes the JSON body; its card ID goes into the path
        // instead.
        val body = moshi.adapter(GetCsdTokenRequest::class.java).toJson(getCsdTokenDto.requestValue)
        val headerMap: MutableMap<String, String> = mutableMapOf()
        // No extra headers or query parameters are added here, so both are passed empty.
        val queryParams: Map<String, List<String>> = emptyMap()
        // The card ID is inserted as given, so card ID abc gives the path /cards/abc/csdtoken.
        val path = "/cards/${getCsdTokenDto.cardIdValue}/csdtoken"
        val request = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = path,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = body,
            headerParams = headerMap
        )
        // The ApiCall is given the data provider and parser held at this moment, together with the
        // response class it should produce.
        return ApiCall(request, dataProvider, parser, GetCsdTokenResponse::class.java)
    }
}
