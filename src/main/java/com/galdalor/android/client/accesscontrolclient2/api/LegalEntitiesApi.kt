/*
 * Builds request descriptions for the legal-entity endpoints under /client-api/v2/legalentities
 * and returns each as an ApiCall bound to the shared provider and parser. Every method assembles a
 * body, a query map and headers, then passes them with the HTTP method, serverUri, path and
 * backbase to HashCombiner.buildRequest. It also names the type the response is parsed into, using
 * a parameterized List type where a collection comes back. Filtered reads put each non-null
 * optional argument into the query map and leave absent ones out. The create methods and the
 * sub-entity search instead send a JSON body serialized by moshi. The DBSClient accessors read and
 * replace serverUri and provider, which every method reads at call time.
 */
package com.galdalor.android.client.accesscontrolclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.Backbase
import com.galdalor.android.client.accesscontrolclient2.model.GetServiceAgreement
import com.galdalor.android.client.accesscontrolclient2.model.LegalEntityAsParticipantCreateItem
import com.galdalor.android.client.accesscontrolclient2.model.LegalEntityAsParticipantItemId
import com.galdalor.android.client.accesscontrolclient2.model.LegalEntityCreateItem
import com.galdalor.android.client.accesscontrolclient2.model.LegalEntityExternalDataItem
import com.galdalor.android.client.accesscontrolclient2.model.LegalEntityItem
import com.galdalor.android.client.accesscontrolclient2.model.LegalEntityItemBase
import com.galdalor.android.client.accesscontrolclient2.model.LegalEntityItemId
import com.galdalor.android.client.accesscontrolclient2.model.SearchSubEntitiesParameters
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider

import java.net.URI
import com.squareup.moshi.Types

/**
 * CRUD operations on legal entities.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
public class LegalEntitiesApi(
    public val context: Context,
    public val moshi: Moshi,
    public val parser: ResponseBodyParser,
    public var serverUri: URI,
    public var provider: DBSDataProvider = DefaultDataProvider(context),
    public var backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" }
) : DbsRequestFactory(backbase), DBSClient {

    /**
     * Lists legal entities, optionally filtered by parent entity id.
     * @return kotlin.collections.List<LegalEntityItem>
     */
    public fun listLegalEntities(parentEntityId: kotlin.String? = null): ApiCall<kotlin.collections.List<LegalEntityItem>> {

      // GET with no body or headers; when parentEntityId is null the query map stays empty and the
      // list is requested unfiltered.
      val localVariableBody = null
      val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
      val localVariableHeaders: Map<kotlin.String, String> = emptyMap()
      // Inside apply the receiver is the non-null string, and the template turns it into the
      // parameter's single value, e.g. "le-9" gives parentEntityId -> [le-9].
      parentEntityId?.apply { localVariableQuery["parentEntityId"] = listOf("$parentEntityId") }
      val localVariableConfig = HashCombiner.buildRequest(
          RequestMethods.GET,
          serverUri,
          "/client-api/v2/legalentities",
          localVariableQuery, backbase,
          localVariableBody, localVariableHeaders)
      // The parser needs List<LegalEntityItem>, not a raw List, so the element type is carried by
      // Types.newParameterizedType.
      return ApiCall<kotlin.collections.List<LegalEntityItem>>(localVariableConfig, provider, parser, Types.newParameterizedType(kotlin.collections.List::class.java, LegalEntityItem::class.java))
    }

    /**
     * Returns the legal entity based on provided legal entity external id.
     * @param externalId External identifier of the legal entity.
     * @return LegalEntityItemBase
     */
    public fun getLegalEntityByExternalId(externalId: kotlin.String): ApiCall<LegalEntityItemBase> {

      val localVariableBody = null
      val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
      val localVariableHeaders: Map<kotlin.String, String> = emptyMap()
      // externalId is substituted into the path literally, e.g. "EXT-1" yields
      // /client-api/v2/legalentities/external/EXT-1. The reply is parsed as LegalEntityItemBase,
      // unlike getLegalEntity, which uses LegalEntityItem.
      val localVariableConfig = HashCombiner.buildRequest(
          RequestMethods.GET,
          serverUri,
          "/client-api/v2/legalentities/external/{externalId}".replace("{" + "externalId" + "}", "$externalId"),
          localVariableQuery, backbase,
          localVariableBody, localVariableHeaders)
      return ApiCall<LegalEntityItemBase>(localVariableConfig, provider, parser, LegalEntityItemBase::class.java)
    }

    /**
     * Returns the legal entity based on provided legal entity internal id.
     * @param legalEntityId Internal legal entity identifier.
     * @return LegalEntityItem
     */
    public fun getLegalEntity(legalEntityId: kotlin.String): ApiCall<LegalEntityItem> {

      val localVariableBody = null
      val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
      val localVariableHeaders: Map<kotlin.String, String> = emptyMap()
      // This is the same path shape as the external lookup but without the external segment, so
      // the id placed here is the internal one.
      val localVariableConfig = HashCombiner.buildRequest(
          RequestMethods.GET,
          serverUri,
          "/client-api/v2/legalentities/{legalEntityId}".replace("{" + "legalEntityId" + "}", "$legalEntityId"),
          localVariableQuery, backbase,
          localVariableBody, localVariableHeaders)
      return ApiCall<LegalEntityItem>(localVariableConfig, provider, parser, LegalEntityItem::class.java)
    }

    /**
     * Gets legal entity external data entries.
     * @return kotlin.collections.List<LegalEntityExternalDataItem>
     */
    public fun searchLegalEntityExternalData(field: kotlin.String? = null, term: kotlin.String? = null, from: kotlin.Int? = null, cursor: kotlin.String? = null, size: kotlin.Int? = null): ApiCall<kotlin.collections.List<LegalEntityExternalDataItem>> {

      val localVariableBody = null
      val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
      val localVariableHeaders: Map<kotlin.String, String> = emptyMap()
      // Each filter is added only when it is non-null, so a call with all defaults sends an empty
      // query map.
      field?.apply { localVariableQuery["field"] = listOf("$field") }
      term?.apply { localVariableQuery["term"] = listOf("$term") }
      from?.apply { localVariableQuery["from"] = listOf("$from") }
      // from and size are Ints turned into text by the template, e.g. size = 20 gives size ->
      // [20]. A value of 0 is still sent, because only null is skipped.
      cursor?.apply { localVariableQuery["cursor"] = listOf("$cursor") }
      size?.apply { localVariableQuery["size"] = listOf("$size") }
      val localVariableConfig = HashCombiner.buildRequest(
          RequestMethods.GET,
          serverUri,
          "/client-api/v2/legalentities/external-data",
          localVariableQuery, backbase,
          localVariableBody, localVariableHeaders)
      // The response is parsed as a list of LegalEntityExternalDataItem through a parameterized
      // type.
      return ApiCall<kotlin.collections.List<LegalEntityExternalDataItem>>(localVariableConfig, provider, parser, Types.newParameterizedType(kotlin.collections.List::class.java, LegalEntityExternalDataItem::class.java))
    }

    /**
     * Returns the legal entity based on authentication context.
     * @return LegalEntityItem
     */
    public fun getCurrentLegalEntity(): ApiCall<LegalEntityItem> {

      val localVariableBody = null
      val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
      val localVariableHeaders: Map<kotlin.String, String> = emptyMap()
      // The path /me carries no id or query, so which entity comes back rests only on the
      // request's authentication context.
      val localVariableConfig = HashCombiner.buildRequest(
          RequestMethods.GET,
          serverUri,
          "/client-api/v2/legalentities/me",
          localVariableQuery, backbase,
          localVariableBody, localVariableHeaders)
      return ApiCall<LegalEntityItem>(localVariableConfig, provider, parser, LegalEntityItem::class.java)
    }

    /**
     * Gets the master service agreement of a legal entity.
     * @param legalEntityId Internal legal entity identifier.
     * @return GetServiceAgreement
     */
    public fun getMasterServiceAgreement(legalEntityId: kotlin.String): ApiCall<GetServiceAgreement> {

      val localVariableBody = null
      val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
      val localVariableHeaders: Map<kotlin.String, String> = emptyMap()
      // legalEntityId sits in the middle of the path, before /serviceagreements/master, and the
      // reply is one GetServiceAgreement rather than a list.
      val localVariableConfig = HashCombiner.buildRequest(
          RequestMethods.GET,
          serverUri,
          "/client-api/v2/legalentities/{legalEntityId}/serviceagreements/master".replace("{" + "legalEntityId" + "}", "$legalEntityId"),
          localVariableQuery, backbase,
          localVariableBody, localVariableHeaders)
      return ApiCall<GetServiceAgreement>(localVariableConfig, provider, parser, GetServiceAgreement::class.java)
    }

    /**
     * Gets a segmented list of legal entities for the specified business function.
     * @return kotlin.collections.List<LegalEntityItem>
     */
    public fun listLegalEntitiesByFunction(businessFunction: kotlin.String, query: kotlin.String? = null, privilege: kotlin.String? = null, from: kotlin.Int? = null, cursor: kotlin.String? = null, size: kotlin.Int? = null): ApiCall<kotlin.collections.List<LegalEntityItem>> {

      val localVariableBody = null
      val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
      val localVariableHeaders: Map<kotlin.String, String> = emptyMap()
      // mutableMapOf keeps insertion order, so the map holds query, businessFunction, privilege,
      // from, cursor and size in that order, for whichever of them are present.
      query?.apply { localVariableQuery["query"] = listOf("$query") }
      // businessFunction is the one required filter and is always present, even when every
      // optional argument is null.
      localVariableQuery["businessFunction"] = listOf("$businessFunction")
      privilege?.apply { localVariableQuery["privilege"] = listOf("$privilege") }
      from?.apply { localVariableQuery["from"] = listOf("$from") }
      // cursor is passed through as given; no combination of from, cursor and size is checked
      // here.
      cursor?.apply { localVariableQuery["cursor"] = listOf("$cursor") }
      size?.apply { localVariableQuery["size"] = listOf("$size") }
      val localVariableConfig = HashCombiner.buildRequest(
          RequestMethods.GET,
          serverUri,
          "/client-api/v2/legalentities/segmentation",
          localVariableQuery, backbase,
          localVariableBody, localVariableHeaders)
      // Results are parsed as List<LegalEntityItem>, the same element type as listLegalEntities.
      return ApiCall<kotlin.collections.List<LegalEntityItem>>(localVariableConfig, provider, parser, Types.newParameterizedType(kotlin.collections.List::class.java, LegalEntityItem::class.java))
    }

    /**
     * Creates a new legal entity.
     * @return LegalEntityItemId
     */
    public fun createLegalEntity(legalEntityCreateItem: LegalEntityCreateItem? = null): ApiCall<LegalEntityItemId> {

      // The create item is serialized by the LegalEntityCreateItem adapter, and the JSON
      // Content-Type header describes that POST body.
      val localVariableBody = moshi.adapter(LegalEntityCreateItem::class.java).toJson(legalEntityCreateItem)
      val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
      val localVariableHeaders: Map<kotlin.String, String> = mapOf("Content-Type" to "application/json")
      val localVariableConfig = HashCombiner.buildRequest(
          RequestMethods.POST,
          serverUri,
          "/client-api/v2/legalentities",
          localVariableQuery, backbase,
          localVariableBody, localVariableHeaders)
      // Only the new entity's identifier comes back, parsed as LegalEntityItemId.
      return ApiCall<LegalEntityItemId>(localVariableConfig, provider, parser, LegalEntityItemId::class.java)
    }

    /**
     * Creates a new legal entity as participant.
     * @return LegalEntityAsParticipantItemId
     */
    public fun createLegalEntityAsParticipant(legalEntityAsParticipantCreateItem: LegalEntityAsParticipantCreateItem? = null): ApiCall<LegalEntityAsParticipantItemId> {

      // This follows the same POST pattern as createLegalEntity, but targets /as-participant with
      // its own request and id types.
      val localVariableBody = moshi.adapter(LegalEntityAsParticipantCreateItem::class.java).toJson(legalEntityAsParticipantCreateItem)
      val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
      val localVariableHeaders: Map<kotlin.String, String> = mapOf("Content-Type" to "application/json")
      val localVariableConfig = HashCombiner.buildRequest(
          RequestMethods.POST,
          serverUri,
          "/client-api/v2/legalentities/as-participant",
          localVariableQuery, backbase,
          localVariableBody, localVariableHeaders)
      return ApiCall<LegalEntityAsParticipantItemId>(localVariableConfig, provider, parser, LegalEntityAsParticipantItemId::class.java)
    }

    /**
     * Gets a list of sub legal entities that match the given search parameters.
     * @return kotlin.collections.List<LegalEntityItemBase>
     */
    public fun searchSubEntities(searchSubEntitiesParameters: SearchSubEntitiesParameters? = null): ApiCall<kotlin.collections.List<LegalEntityItemBase>> {

      // The search criteria travel as a JSON body on a POST rather than as query parameters, so
      // the query map stays empty.
      val localVariableBody = moshi.adapter(SearchSubEntitiesParameters::class.java).toJson(searchSubEntitiesParameters)
      val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
      val localVariableHeaders: Map<kotlin.String, String> = mapOf("Content-Type" to "application/json")
      val localVariableConfig = HashCombiner.buildRequest(
          RequestMethods.POST,
          serverUri,
          "/client-api/v2/legalentities/sub-entities",
          localVariableQuery, backbase,
          localVariableBody, localVariableHeaders)
      // Matches are parsed as a list of LegalEntityItemBase, the same type that
      // getLegalEntityByExternalId returns for a single entity.
      return ApiCall<kotlin.collections.List<LegalEntityItemBase>>(localVariableConfig, provider, parser, Types.newParameterizedType(kotlin.collections.List::class.java, LegalEntityItemBase::class.java))
    }

    override fun getBaseURI(): URI = serverUri

    // Requests built after this call use the new URI; ApiCall objects returned earlier were
    // already given the old one.
    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    // DBSClient declares the result nullable, yet this returns the non-null provider field.
    override fun getDataProvider(): DBSDataProvider? = provider

    // A null provider is rejected with IllegalArgumentException, which keeps provider usable by
    // every request method.
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        provider = requireNotNull(dataProvider) { "The provider must not be null!" }
    }

}
