/*
 * Builds request objects for the custom engagement endpoints. Each method takes a parameter holder
 * and serializes a request body with moshi where the endpoint needs one. It then substitutes the
 * engagement ID into the path, adds only the non-null optional query parameters, and passes
 * everything with the current serverUri and backbase to HashCombiner.buildRequest. The resulting
 * Request is wrapped in an ApiCall together with provider, parser and the expected response type.
 * serverUri and provider can be swapped through the DBSClient setters, and only calls made
 * afterwards pick up the new values.
 */
package com.galdalor.android.client.gen2.engagementclient1.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.engagementclient1.model.EngagementRequestResource
import com.galdalor.android.client.gen2.engagementclient1.model.EngagementResource
import com.galdalor.android.client.gen2.engagementclient1.model.EngagementToDisplayResource
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.squareup.moshi.Types
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/** Client for the custom engagement endpoints.  */
public class EngagementApi : DbsRequestFactory, DBSClient {

    public val context: Context

    /**
     * Used to turn request bodies into JSON strings in createEngagement and updateEngagement.
     */
    public val moshi: Moshi

    /**
     * Handed to every ApiCall to decode the response body.
     */
    public val parser: ResponseBodyParser

    /**
     * Read each time a request is built, so setBaseURI affects only requests created after it.
     */
    public var serverUri: URI

    /**
     * Passed to each ApiCall and replaced through setDataProvider, which never stores null.
     */
    public var provider: DBSDataProvider

    public var backbase: Backbase

    /**
     * Creates an instance of [EngagementApi].
     * @param context A valid Context reference.
     * @param parser The parser implementation that will be used to parse the API's responses.
     * @param serverUri The baseUri of the server, ex: URI.create("https://{host}/").
     * @param provider An optional [DBSDataProvider] instance. If not provided, a default one is created from [context].
     * @param backbase The [Backbase] instance to use. Defaults to [Backbase.getInstance].
     */
    public constructor(
        context: Context,
        moshi: Moshi,
        parser: ResponseBodyParser,
        serverUri: URI,
        provider: DBSDataProvider = DefaultDataProvider(context),
        backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" }
    ) : super(
        backbase
    ) {
        // When backbase is omitted, construction fails with IllegalArgumentException if
        // Backbase.getInstance() returns null. When provider is omitted, a DefaultDataProvider is
        // built from context.
        this.context = context
        this.moshi = moshi
        this.parser = parser
        this.serverUri = serverUri
        this.provider = provider
        this.backbase = backbase
    }

    /** Creates a custom engagement.  */
    public final fun createEngagement(params: EngagementApiParams.CreateEngagement): ApiCall<EngagementResource> {
        // The adapter is looked up on each call and serializes the whole request resource into the
        // body string.
        val reqBody: String = moshi.adapter(EngagementRequestResource::class.java).toJson(params.engagementRequestResource)
        // The JSON content type is declared only by the two methods that send a body.
        val headers: Map<String, String> = mapOf("Content-Type" to "application/json")
        val queryParams: MutableMap<String, List<String?>> = mutableMapOf()
        // Sends a POST to the collection path with no query parameters, and the response is parsed
        // as EngagementResource.
        val request: Request = HashCombiner.buildRequest(method = RequestMethods.POST, baseURI = serverUri, path = "/client-api/v1/engagements/custom", queryParams = queryParams, backbase = backbase, httpContent = reqBody, headerParams = headers)
        return ApiCall(request, provider, parser, EngagementResource::class.java)
    }

    /** Disables a custom engagement of the user by the engagement ID.  */
    public final fun disableEngagement(params: EngagementApiParams.DisableEngagement): ApiCall<EngagementResource> {
        val headers: Map<String, String> = emptyMap()
        val queryParams: MutableMap<String, List<String?>> = mutableMapOf()
        // The placeholder is replaced with engagementId.toString() as it stands; for example, ID
        // 42 gives /client-api/v1/engagements/custom/42/disable.
        val path: String =
            "/client-api/v1/engagements/custom/{engagementId}/disable".replace("{" + "engagementId" + "}",
                params.engagementId.toString())
        // Sends a PUT with no body, so the state change is expressed only by the path suffix.
        val request: Request = HashCombiner.buildRequest(method = RequestMethods.PUT, baseURI = serverUri, path = path, queryParams = queryParams, backbase = backbase, httpContent = null, headerParams = headers)
        return ApiCall(request, provider, parser, EngagementResource::class.java)
    }

    /** Enable a custom engagement of the user by the engagement ID.  */
    public final fun enableEngagement(params: EngagementApiParams.EnableEngagement): ApiCall<EngagementResource> {
        val headers: Map<String, String> = emptyMap()
        val queryParams: MutableMap<String, List<String?>> = mutableMapOf()
        val path: String =
            "/client-api/v1/engagements/custom/{engagementId}/enable".replace("{" + "engagementId" + "}",
                params.engagementId.toString())
        // Has the same shape as disableEngagement and differs only in the /enable suffix.
        val request: Request = HashCombiner.buildRequest(method = RequestMethods.PUT, baseURI = serverUri, path = path, queryParams = queryParams, backbase = backbase, httpContent = null, headerParams = headers)
        return ApiCall(request, provider, parser, EngagementResource::class.java)
    }

    /** Finalizes a custom engagement of the user by the engagement ID.  */
    public final fun finalizeEngagement(params: EngagementApiParams.FinalizeEngagement): ApiCall<EngagementResource> {
        val headers: Map<String, String> = emptyMap()
        val queryParams: MutableMap<String, List<String?>> = mutableMapOf()
        val path: String =
            "/client-api/v1/engagements/custom/{engagementId}/final".replace("{" + "engagementId" + "}",
                params.engagementId.toString())
        // Has the same shape again with the /final suffix, and the response is parsed as
        // EngagementResource.
        val request: Request = HashCombiner.buildRequest(method = RequestMethods.PUT, baseURI = serverUri, path = path, queryParams = queryParams, backbase = backbase, httpContent = null, headerParams = headers)
        return ApiCall(request, provider, parser, EngagementResource::class.java)
    }

    /** Gets a single custom engagement by the engagement ID.  */
    public final fun getEngagementById(params: EngagementApiParams.GetEngagementByEngagementId): ApiCall<EngagementResource> {
        val headers: Map<String, String> = emptyMap()
        val queryParams: MutableMap<String, List<String?>> = mutableMapOf()
        val path: String =
            "/client-api/v1/engagements/custom/{engagementId}".replace("{" + "engagementId" + "}",
                params.engagementId.toString())
        // Each status element becomes its own string value under one "status" key, so two statuses
        // give a two-item list. When status is null, the key is left out entirely.
        params.status?.let { status -> queryParams.put("status", status.toList().map { it.toString() }) }
        // version is sent as a single value and is omitted when null.
        params.version?.let { version -> queryParams.put("version", listOf(version.toString())) }
        val request: Request = HashCombiner.buildRequest(method = RequestMethods.GET, baseURI = serverUri, path = path, queryParams = queryParams, backbase = backbase, httpContent = null, headerParams = headers)
        return ApiCall(request, provider, parser, EngagementResource::class.java)
    }

    /** Gets the engagements to display.  */
    public final fun getEngagements(params: EngagementApiParams.GetEngagements): ApiCall<List<EngagementToDisplayResource>> {
        val headers: Map<String, String> = emptyMap()
        val queryParams: MutableMap<String, List<String?>> = mutableMapOf()
        // The paging and date filters are each added only when non-null, so a parameter holder
        // with every field null yields a request with no query parameters.
        params.from?.let { from -> queryParams.put("from", listOf(from.toString())) }
        params.size?.let { size -> queryParams.put("size", listOf(size.toString())) }
        // The end dates are already strings and are passed through unchanged.
        params.endDateAfter?.let { endDateAfter -> queryParams.put("endDateAfter", listOf(endDateAfter)) }
        params.endDateBefore?.let { endDateBefore -> queryParams.put("endDateBefore", listOf(endDateBefore)) }
        val request: Request = HashCombiner.buildRequest(method = RequestMethods.GET, baseURI = serverUri, path = "/client-api/v1/engagements/custom", queryParams = queryParams, backbase = backbase, httpContent = null, headerParams = headers)
        // A parameterized List type is passed instead of a Class so the parser knows the element
        // type of the JSON array despite generic erasure.
        val returnType = Types.newParameterizedType(List::class.java, EngagementToDisplayResource::class.java)
        return ApiCall(request, provider, parser, returnType)
    }

    /** Updates a custom engagement of the user by the engagement ID.  */
    public final fun updateEngagement(params: EngagementApiParams.UpdateEngagement): ApiCall<EngagementResource> {
        // Uses the same body handling as createEngagement, but sends it with PUT to the
        // ID-specific path.
        val reqBody: String = moshi.adapter(EngagementRequestResource::class.java).toJson(params.engagementRequestResource)
        val headers: Map<String, String> = mapOf("Content-Type" to "application/json")
        val queryParams: MutableMap<String, List<String?>> = mutableMapOf()
        val path: String =
            "/client-api/v1/engagements/custom/{engagementId}".replace("{" + "engagementId" + "}",
                params.engagementId.toString())
        val request: Request = HashCombiner.buildRequest(method = RequestMethods.PUT, baseURI = serverUri, path = path, queryParams = queryParams, backbase = backbase, httpContent = reqBody, headerParams = headers)
        return ApiCall(request, provider, parser, EngagementResource::class.java)
    }

    /**
     * The base URI that will be used by the API.
     */
    public override fun getBaseURI(): URI = serverUri

    /**
     * Requests that are already built keep the URI they were given, and only later calls use
     * baseUri.
     */
    public override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    /**
     * The [DBSDataProvider] implementation that the API uses.
     */
    public override fun getDataProvider(): DBSDataProvider? = provider

    /**
     * @throws IllegalArgumentException if the assigned value is `null`.
     */
    public override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // Rejects null with IllegalArgumentException before assigning, so provider keeps its
        // previous value on failure and getDataProvider never returns null.
        requireNotNull(dataProvider) { "The provider must not be null!" }
        provider = dataProvider
    }
}
