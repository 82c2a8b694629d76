/*
 * Builds POST calls to card endpoints under a configurable base URI. Each of the three request
 * methods serializes its payload with Moshi into a JSON string. It passes that string, the path
 * and the Backbase instance to HashCombiner.buildRequest. It then wraps the result in an ApiCall
 * together with the current data provider and the shared response parser. The base URI and
 * provider can be replaced through the DBSClient setters, and each request built afterwards reads
 * the new values.
 */
package com.galdalor.android.card_management_extension_idemia.data.push_provisioning.datasource.digitise

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.card_management_extension_idemia.data.csd_token.model.GetCsdTokenRequest
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.CardReferenceRequest
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.CardReferenceResponse
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.DigitiseCardRequest
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.DigitiseCardResponse
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.identity.GetCsdTokenDto
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * Default arguments are resolved only when omitted: provider wraps the given context, and a null
 * Backbase.getInstance() makes construction fail with IllegalArgumentException.
 */
internal class DigitiseCardClient(
    private val context: Context,
    private val moshi: Moshi,
    private val parser: ResponseBodyParser,
    private var serverUri: URI,
    private var provider: DBSDataProvider = DefaultDataProvider(context),
    private var backbase: Backbase = Backbase.getInstance()
        ?: throw IllegalArgumentException("The Backbase instance must not be null!"),
) : DbsRequestFactory(backbase), DBSClient {

    fun digitiseCard(
        arrangementId: String,
        digitiseCardRequest: DigitiseCardRequest,
    ): ApiCall<DigitiseCardResponse> {
        // The arrangement id is inserted into the path unchanged, so "A1" yields
        // /cards/A1/digitise.
        val body = moshi.adapter(DigitiseCardRequest::class.java).toJson(digitiseCardRequest)

        val request = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = "/cards/$arrangementId/digitise",
            queryParams = emptyMap(),
            backbase = backbase,
            httpContent = body,
            headerParams = mutableMapOf(),
        )
        return ApiCall(request, provider, parser, DigitiseCardResponse::class.java)
    }

    fun requestCardReference(
        arrangementId: String,
        cardReferenceRequest: CardReferenceRequest,
    ): ApiCall<CardReferenceResponse> {
        // Same request shape as digitiseCard, differing only in the body type, the referenceid
        // path segment and the response type.
        val body = moshi.adapter(CardReferenceRequest::class.java).toJson(cardReferenceRequest)

        val request = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = "/cards/$arrangementId/referenceid",
            queryParams = emptyMap(),
            backbase = backbase,
            httpContent = body,
            headerParams = mutableMapOf(),
        )
        return ApiCall(request, provider, parser, CardReferenceResponse::class.java)
    }

    fun requestCsdToken(
        getCsdTokenDto: GetCsdTokenDto
    ): ApiCall<DigitiseCardResponse> {
        // The body is written with the GetCsdTokenRequest adapter, and the path uses the card id
        // from the same dto. For example, cardIdValue "C7" gives /cards/C7/csdtoken.
        val body = moshi.adapter(GetCsdTokenRequest::class.java).toJson(getCsdTokenDto.requestValue)

        val request = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = "/cards/${getCsdTokenDto.cardIdValue}/csdtoken",
            queryParams = emptyMap(),
            backbase = backbase,
            httpContent = body,
            headerParams = mutableMapOf(),
        )
        // The reply is parsed with DigitiseCardResponse as the target type.
        return ApiCall(request, provider, parser, DigitiseCardResponse::class.java)
    }

    override fun getBaseURI(): URI = serverUri

    override fun getDataProvider(): DBSDataProvider = provider

    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // A null provider fails with IllegalArgumentException and leaves the current provider
        // unchanged.
        requireNotNull(dataProvider) { "The provider must not be null!" }
        provider = dataProvider
    }

}
