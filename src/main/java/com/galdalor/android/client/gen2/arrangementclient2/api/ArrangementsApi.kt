/*
 * Builds request wrappers for a REST service under /client-api/v2/arrangements. Each *Req method
 * fills a path template from its params object and collects optional query values and headers.
 * Where a body is sent, it serializes that body to JSON with Moshi. It then hands everything, with
 * the current serverUri, to HashCombiner.buildRequest and wraps the result in an ApiCall with the
 * current provider, the parser and the Java type to parse the response into. serverUri and
 * provider are mutable, are read while each request is built, and can be changed through the
 * DBSClient setters.
 */
package com.galdalor.android.client.gen2.arrangementclient2.api

import android.content.Context

import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.arrangementclient2.model.AccountArrangementItem
import com.galdalor.android.client.gen2.arrangementclient2.model.AccountLinkedArrangementItem
import com.galdalor.android.client.gen2.arrangementclient2.model.AccountLinkedArrangementItems
import com.galdalor.android.client.gen2.arrangementclient2.model.AccountUserPreferences
import com.galdalor.android.client.gen2.arrangementclient2.model.ChildArrangementResult
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.identity.ApiCall
import com.squareup.moshi.Types
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi

import java.net.URI

/**
 * The default provider is created from the given Context. If the singleton lookup in the last
 * default argument returns null, construction fails with IllegalArgumentException. The same
 * instance is passed to DbsRequestFactory and to every buildRequest call.
 */
class ArrangementsApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    var serverUri: URI,
    var provider: DBSDataProvider = DefaultDataProvider(context),
    var backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" }
) : DbsRequestFactory(backbase), DBSClient {

    override fun getBaseURI(): URI = serverUri

    override fun getDataProvider(): DBSDataProvider? = provider

    // Each *Req method reads serverUri when it runs, so only requests built after this call use
    // the new URI.
    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // The interface allows null, but a null provider is rejected here with
        // IllegalArgumentException, so the non-null field is never emptied.
        requireNotNull(dataProvider) { "The provider must not be null!" }
        provider = dataProvider
    }

    // GET of a single arrangement, parsed as AccountArrangementItem.
    fun getArrangementByIdReq(params: ArrangementsApiParams.GetArrangementById): ApiCall<AccountArrangementItem> {
        val postBodyModel = null
        // Content-Language is set only when contentLanguage is non-null.
        val headerParams = params.contentLanguage?.let { mapOf("Content-Language" to it.toString()) } ?: emptyMap()
        val queryParams = mutableMapOf<String, Any?>()

        // String.replace swaps every occurrence of the placeholder for the id's toString, so an id
        // of 42 gives /client-api/v2/arrangements/42.
        val path = "/client-api/v2/arrangements/{arrangementId}".replace("{arrangementId}", params.arrangementId.toString()
        )

        // Query values are stored as one-element string lists, so true becomes maskIndicator ->
        // ["true"]. When the value is null the key is left out rather than sent empty.
        if (params.maskIndicator != null) {
            queryParams["maskIndicator"] = listOf(params.maskIndicator?.toString())
        }

        // GET sends a null body, and the header map is empty unless Content-Language was given.
        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = path,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = postBodyModel,
            headerParams = headerParams
        )
        // The class object tells ApiCall which model the response is parsed into.
        return ApiCall(request, provider, parser, AccountArrangementItem::class.java)
    }

    // Paged GET of an arrangement's children. from and size are each left out independently when
    // null.
    fun getArrangementChildrenReq(params: ArrangementsApiParams.GetArrangementChildren): ApiCall<List<ChildArrangementResult>> {
        val postBodyModel = null
        val headerParams = emptyMap<String, String>()
        val queryParams = mutableMapOf<String, Any?>()
        val path = "/client-api/v2/arrangements/{arrangementId}/children".replace("{arrangementId}", params.arrangementId.toString()
        )

        // With from = 2 and size = 10 the map ends as {from=[2], size=[10]}; with both null it
        // stays empty and no paging is sent.
        if (params.from != null) {
            queryParams["from"] = listOf(params.from?.toString())
        }

        if (params.size != null) {
            queryParams["size"] = listOf(params.size?.toString())
        }

        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = path,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = postBodyModel,
            headerParams = headerParams
        )
        // List::class.java alone loses the element type to erasure. A Moshi parameterized type
        // List<ChildArrangementResult> is passed instead, so each element is parsed as
        // ChildArrangementResult.
        return ApiCall(
            request,
            provider,
            parser,
            Types.newParameterizedType(
                List::class.java, ChildArrangementResult::class.java
            )
        )
    }

    // GET of linked arrangements with no path variables. legalEntityId, from and size are all
    // optional query filters.
    fun getLinkedArrangementsReq(params: ArrangementsApiParams.GetLinked): ApiCall<AccountLinkedArrangementItems> {
        val postBodyModel = null
        val headerParams = emptyMap<String, String>()
        val queryParams = mutableMapOf<String, Any?>()

        // Inside the null check, toString gives the id's own text rather than the string null.
        if (params.legalEntityId != null) {
            queryParams["legalEntityId"] = listOf(params.legalEntityId.toString())
        }

        if (params.from != null) {
            queryParams["from"] = listOf(params.from?.toString())
        }

        if (params.size != null) {
            queryParams["size"] = listOf(params.size?.toString())
        }
        val path = "/client-api/v2/arrangements/linked"

        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = path,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = postBodyModel,
            headerParams = headerParams
        )
        return ApiCall(
            request, provider, parser, AccountLinkedArrangementItems::class.java
        )
    }

    // GET of user preferences, parsed as AccountUserPreferences. arrangementId narrows the query
    // only when it is non-null.
    fun getUserPreferencesReq(params: ArrangementsApiParams.GetUserPreferences): ApiCall<AccountUserPreferences> {
        val postBodyModel = null
        val headerParams = emptyMap<String, String>()
        val queryParams = mutableMapOf<String, Any?>()

        if (params.arrangementId != null) {
            queryParams["arrangementId"] = listOf(params.arrangementId.toString())
        }
        val path = "/client-api/v2/arrangements/user-preferences"

        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = path,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = postBodyModel,
            headerParams = headerParams
        )
        return ApiCall(request, provider, parser, AccountUserPreferences::class.java)
    }

    fun linkExternalLegalEntityReq(params: ArrangementsApiParams.LinkExternalLegalEntity): ApiCall<Unit> {
        // The request model is serialized to a JSON string with an adapter fetched from the shared
        // moshi instance, and that string becomes the POST body.
        val postBodyModel = moshi.adapter(AccountLinkedArrangementItem::class.java)
            .toJson(params.accountLinkedArrangementItem)
        // The JSON content type is declared only where a serialized body is sent; the bodiless
        // calls pass an empty header map.
        val headerParams = mapOf("Content-Type" to "application/json")
        val queryParams = mutableMapOf<String, Any?>()
        val path = "/client-api/v2/arrangements/link/{externalLegalEntityId}".replace("{externalLegalEntityId}", params.externalLegalEntityId.toString()
        )

        val request = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = path,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = postBodyModel,
            headerParams = headerParams
        )
        // Unit::class.java marks that no response model is expected; handling of any returned body
        // is left to ApiCall and the parser.
        return ApiCall(
            request, provider, parser, Unit::class.java
        )
    }

    // POST with no body and no Content-Type; both identifiers travel in the path.
    fun unlinkExternalLegalEntityReq(params: ArrangementsApiParams.UnlinkExternalLegalEntity): ApiCall<Unit> {
        val postBodyModel = null
        val headerParams = emptyMap<String, String>()
        val queryParams = mutableMapOf<String, Any?>()

        // The placeholders are replaced one after another, so legal entity E1 and arrangement A9
        // give /client-api/v2/arrangements/unlink/E1/A9.
        val path = ("/client-api/v2/arrangements/unlink/{externalLegalEntityId}/{externalArrangementId}".replace("{externalLegalEntityId}", params.externalLegalEntityId.toString()
            )).replace("{externalArrangementId}", params.externalArrangementId.toString())

        val request = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = path,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = postBodyModel,
            headerParams = headerParams
        )
        return ApiCall(
            request, provider, parser, Unit::class.java
        )
    }

    // GET of one unmasked attribute, parsed as a plain String rather than a model.
    fun getUnmaskedAttributeReq(params: ArrangementsApiParams.UnmaskedAttribute): ApiCall<String> {
        val postBodyModel = null
        val headerParams = emptyMap<String, String>()
        val queryParams = mutableMapOf<String, Any?>()

        // Arrangement 7 and attribute name iban give
        // /client-api/v2/arrangements/7/unmasked-attributes/iban.
        val path = ("/client-api/v2/arrangements/{arrangementId}/unmasked-attributes/{attributeName}".replace("{arrangementId}", params.arrangementId.toString()
            )).replace("{attributeName}", params.attributeName.toString())

        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = path,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = postBodyModel,
            headerParams = headerParams
        )
        return ApiCall(request, provider, parser, String::class.java)
    }

    // Writes preferences to the same path getUserPreferencesReq reads from, with no query
    // parameters.
    fun updateUserPreferencesReq(params: ArrangementsApiParams.UpdateUserPreferences): ApiCall<Unit> {
        val postBodyModel = moshi.adapter(AccountUserPreferences::class.java).toJson(params.accountUserPreferences)
        val headerParams = mapOf("Content-Type" to "application/json")
        val queryParams = mutableMapOf<String, Any?>()
        val path = "/client-api/v2/arrangements/user-preferences"

        // This is the only PUT in the class, and it sends the JSON body and content type built
        // above.
        val request = HashCombiner.buildRequest(
            method = RequestMethods.PUT,
            baseURI = serverUri,
            path = path,
            queryParams = queryParams,
            backbase = backbase,
            httpContent = postBodyModel,
            headerParams = headerParams
        )
        return ApiCall(
            request, provider, parser, Unit::class.java
        )
    }
}
