/*
 * Builds GET requests for two arrangement view endpoints and wraps each in an ApiCall typed to its
 * response model. Each method fills the path placeholders from its params object, adds only the
 * query parameters that are set, then passes the method, serverUri, path, queries, backbase and
 * empty headers to HashCombiner.buildRequest. serverUri and provider are mutable fields read each
 * time a request is built, so the DBSClient setters affect only requests built after they are
 * called.
 */
package com.galdalor.android.client.gen2.arrangementclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.arrangementclient2.model.ArrangementGroupResponse
import com.galdalor.android.client.gen2.arrangementclient2.model.ArrangementViewResponse
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider

import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * API client for the arrangement views endpoints.
 */
internal class ArrangementViewsApi(
  val context: Context,
  val moshi: Moshi,
  val parser: ResponseBodyParser,
  var serverUri: URI,
  var provider: DBSDataProvider = DefaultDataProvider(context),
  var backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" }
) : DbsRequestFactory(backbase), DBSClient {

  /**
   * Retrieves the arrangements of an arrangement view, with optional filter, limit, cursor and sort.
   * @param params arrangement view parameters.
   * @return [ApiCall] for downloading ArrangementViewResponse.
   */
  fun getArrangementView(params: ArrangementViewsApiParams.GetArrangementView): ApiCall<ArrangementViewResponse> {
    // The name is inserted as given, so viewName "main" yields
    // /client-api/v2/arrangement-views/main.
    val path = "/client-api/v2/arrangement-views/{viewName}".replace("{viewName}", params.viewName.toString())
    val queryParams = mutableMapOf<String, List<String?>>()
    // Unset parameters get no key at all rather than an empty value.
    if (params.filter != null) queryParams["filter"] = listOf(params.filter)
    // The Int is sent as its decimal text, so limit 20 becomes "20".
    if (params.limit != null) queryParams["limit"] = listOf(params.limit?.toString())
    if (params.cursor != null) queryParams["cursor"] = listOf(params.cursor)
    // The list keeps one value per sort field, so listOf("name", "date") gives two values under
    // the single "sort" key rather than one joined string.
    if (params.sort != null) queryParams["sort"] = params.sort?.toList()?.map { it.toString() } ?: listOf("")

    val headerParams = emptyMap<String, String>()


    // The request captures serverUri at this moment, so a later setBaseURI does not change an
    // ApiCall already returned.
    val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path, queryParams, backbase, null, headerParams)
    // The provider and parser current at this call go into the ApiCall along with the response
    // class.
    return ApiCall<ArrangementViewResponse>(request, provider, parser, ArrangementViewResponse::class.java)
  }

  /**
   * Retrieves the arrangements of one group in an arrangement view, with optional filter, limit, cursor and sort.
   * @param params arrangement parameters.
   * @return [ApiCall] for downloading ArrangementGroupResponse.
   */
  fun getArrangementViewGroup(params: ArrangementViewsApiParams.GetArrangementViewGroup): ApiCall<ArrangementGroupResponse> {
    // Both placeholders are filled in turn, so view "main" and group "savings" give
    // .../arrangement-views/main/groups/savings.
    val path = "/client-api/v2/arrangement-views/{viewName}/groups/{groupName}".replace("{viewName}", params.viewName.toString())
      .replace("{groupName}", params.groupName.toString())
    val queryParams = mutableMapOf<String, List<String?>>()
    if (params.filter != null) queryParams["filter"] = listOf(params.filter)
    if (params.limit != null) queryParams["limit"] = listOf(params.limit?.toString())
    if (params.cursor != null) queryParams["cursor"] = listOf(params.cursor)
    if (params.sort != null) queryParams["sort"] = params.sort?.toList()?.map { it.toString() } ?: listOf("")

    val headerParams = emptyMap<String, String>()


    val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, path, queryParams, backbase, null, headerParams)
    return ApiCall<ArrangementGroupResponse>(request, provider, parser, ArrangementGroupResponse::class.java)
  }

  override fun getBaseURI(): URI {
    return serverUri
  }

  override fun getDataProvider(): DBSDataProvider? {
    return provider
  }

  override fun setBaseURI(baseUri: URI) {
    this.serverUri = baseUri
  }

  override fun setDataProvider(provider: DBSDataProvider?) {
    // Null is rejected, so provider stays non-null for later ApiCalls even though the getter's
    // return type allows null.
    this.provider = provider ?: throw IllegalArgumentException("The provider must not be null!")
  }
}
