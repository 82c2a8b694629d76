package com.galdalor.android.client.gen2.accesscontrolclient3.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context

import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.accesscontrolclient3.model.GetServiceAgreement
import com.galdalor.android.client.gen2.accesscontrolclient3.model.IdItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.LegalEntityAsParticipantCreateItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.LegalEntityAsParticipantItemId
import com.galdalor.android.client.gen2.accesscontrolclient3.model.LegalEntityCreateItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.LegalEntityExternalDataItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.LegalEntityItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.LegalEntityItemBase
import com.galdalor.android.client.gen2.accesscontrolclient3.model.SearchSubEntitiesParameters
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.buildRequest
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.net.URI

/**
 * Client for the legal entities endpoints of the access control API.
 *
 * @property context The application context.
 * @property moshi The [Moshi] instance used to serialize request bodies.
 * @property parser The [ResponseBodyParser] used to parse the responses' bodies.
 * @property serverUri The server's [URI].
 * @property provider The [DBSDataProvider] that performs the requests.
 * @property backbase The [Backbase] instance used to build the requests.
 * @constructor Creates a new instance of the client for the LegalEntitiesApi.
 */
class LegalEntitiesApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    var serverUri: URI,
    var provider: DBSDataProvider = DefaultDataProvider(context),
    var backbase: Backbase = requireNotNull(Backbase.getInstance()) {
        "The Backbase instance must not be null!"
    }
) : DbsRequestFactory(backbase), DBSClient {

    override fun getBaseURI(): URI = serverUri

    override fun setBaseURI(baseUri: URI) {
        // Each method reads serverUri when it builds its request. An ApiCall built earlier keeps
        // the URI it was built with.
        serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider? = provider

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // The interface allows null, but null is rejected here with IllegalArgumentException. This
        // keeps provider non-null for every request built afterwards.
        requireNotNull(dataProvider) { "The provider must not be null!" }
        provider = dataProvider
    }

    /**
     * Get legal entities
     *
     * Returns a list of legal entities
     *
     * @param params The [GetLegalEntities][LegalEntitiesApiParams.GetLegalEntities] arguments.
     * @return The request for 'GetLegalEntities'.
     */
    fun getLegalEntities(params: LegalEntitiesApiParams.GetLegalEntities): ApiCall<List<LegalEntityItem>> {
        // GET requests from this client carry no headers of their own. Any other headers come from
        // buildRequest or the provider.
        val requestHeaders = emptyMap<String, String>()
        // LinkedHashMap keeps keys in insertion order, so the query parameter order is stable. A
        // null parameter adds no key at all rather than an empty value.
        val queryParams = LinkedHashMap<String, List<String>>().apply {
            params.parentEntityId?.let {
                put("parentEntityId", listOf(it.toString()))
            }
        }
        val uri = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v3/legal-entities",
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = requestHeaders
        )
        // A plain Class literal would lose the element type, because List is erased at runtime.
        // The parameterized type lets the parser decode each array element as a LegalEntityItem
        // and not as a generic map.
        val type = Types.newParameterizedType(List::class.java, LegalEntityItem::class.java)
        return ApiCall(uri, provider, parser, type)
    }

    /**
     * Get legal entity by externalId
     *
     * Get legal entity by externalId.
     *
     * @param params The [GetLegalEntityByExternalId][LegalEntitiesApiParams.GetLegalEntityByExternalId] arguments.
     * @return The request for 'GetLegalEntityByExternalId'.
     */
    fun getLegalEntityByExternalId(params: LegalEntitiesApiParams.GetLegalEntityByExternalId): ApiCall<LegalEntityItemBase> {
        val requestHeaders = emptyMap<String, String>()
        val queryParams = LinkedHashMap<String, List<String>>()
        val uri = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v3/legal-entities/external/{externalId}".replace("{externalId}", params.externalId.toString()),
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = requestHeaders
        )
        // This lookup decodes a LegalEntityItemBase, while getLegalEntityById decodes a
        // LegalEntityItem.
        return ApiCall(uri, provider, parser, LegalEntityItemBase::class.java)
    }

    /**
     * Get legal entity by id
     *
     * Get legal entity by id.
     *
     * @param params The [GetLegalEntityById][LegalEntitiesApiParams.GetLegalEntityById] arguments.
     * @return The request for 'GetLegalEntityById'.
     */
    fun getLegalEntityById(params: LegalEntitiesApiParams.GetLegalEntityById): ApiCall<LegalEntityItem> {
        val requestHeaders = emptyMap<String, String>()
        val queryParams = LinkedHashMap<String, List<String>>()
        val uri = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v3/legal-entities/{id}".replace("{id}", params.id.toString()),
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = requestHeaders
        )
        return ApiCall(uri, provider, parser, LegalEntityItem::class.java)
    }

    /**
     * Search for legal entities external data fields
     *
     * Returns a list of legal entity external data fields
     *
     * @param params The [GetLegalEntityExternalData][LegalEntitiesApiParams.GetLegalEntityExternalData] arguments.
     * @return The request for 'GetLegalEntityExternalData'.
     */
    fun getLegalEntityExternalData(params: LegalEntitiesApiParams.GetLegalEntityExternalData): ApiCall<List<LegalEntityExternalDataItem>> {
        val requestHeaders = emptyMap<String, String>()
        // Each filter is sent only when it is non-null, and numbers go through toString. For
        // example, from = 0, size = 10 and null field and term give {"from": ["0"], "size":
        // ["10"]}. Each value is wrapped in a list because the map allows repeated values per key.
        val queryParams = LinkedHashMap<String, List<String>>().apply {
            params.field?.let {
                put("field", listOf(it.toString()))
            }
            params.term?.let {
                put("term", listOf(it.toString()))
            }
            params.from?.let {
                put("from", listOf(it.toString()))
            }
            params.size?.let {
                put("size", listOf(it.toString()))
            }
        }
        val uri = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v3/legal-entities/external-data",
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = requestHeaders
        )
        // The full generic type is built for the same reason as in getLegalEntities, so that each
        // element decodes as a LegalEntityExternalDataItem.
        val type = Types.newParameterizedType(List::class.java, LegalEntityExternalDataItem::class.java)
        return ApiCall(uri, provider, parser, type)
    }

    /**
     * Get legal entity for user
     *
     * Returns a legal entity for user
     *
     * @param params The [GetLegalEntityForUser][LegalEntitiesApiParams.GetLegalEntityForUser] arguments.
     * @return The request for 'GetLegalEntityForUser'.
     */
    fun getLegalEntityForUser(params: LegalEntitiesApiParams.GetLegalEntityForUser): ApiCall<LegalEntityItem> {
        val requestHeaders = emptyMap<String, String>()
        val queryParams = LinkedHashMap<String, List<String>>()
        // The path holds no identifier, so which user's legal entity is returned depends on the
        // request context and not on params.
        val uri = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v3/legal-entities/me",
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = requestHeaders
        )
        return ApiCall(uri, provider, parser, LegalEntityItem::class.java)
    }

    /**
     * Retrieve master service agreement for a legal entity
     *
     * Retrieves master service agreement for legal entity.
     *
     * @param params The [GetMasterServiceAgreement][LegalEntitiesApiParams.GetMasterServiceAgreement] arguments.
     * @return The request for 'GetMasterServiceAgreement'.
     */
    fun getMasterServiceAgreement(params: LegalEntitiesApiParams.GetMasterServiceAgreement): ApiCall<GetServiceAgreement> {
        val requestHeaders = emptyMap<String, String>()
        val queryParams = LinkedHashMap<String, List<String>>()
        val uri = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v3/legal-entities/{id}/service-agreements/master".replace("{id}", params.id.toString()),
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = requestHeaders
        )
        return ApiCall(uri, provider, parser, GetServiceAgreement::class.java)
    }

    /**
     * Search segmentation for legal entities
     *
     * Returns a list of legal entities
     *
     * @param params The [GetSegmentation][LegalEntitiesApiParams.GetSegmentation] arguments.
     * @return The request for 'GetSegmentation'.
     */
    fun getSegmentation(params: LegalEntitiesApiParams.GetSegmentation): ApiCall<List<LegalEntityItem>> {
        val requestHeaders = emptyMap<String, String>()
        // Same rule as getLegalEntityExternalData: only non-null filters become query keys, each
        // with a single-element list.
        val queryParams = LinkedHashMap<String, List<String>>().apply {
            params.query?.let {
                put("query", listOf(it.toString()))
            }
            params.businessFunction?.let {
                put("businessFunction", listOf(it.toString()))
            }
            params.privilege?.let {
                put("privilege", listOf(it.toString()))
            }
            params.from?.let {
                put("from", listOf(it.toString()))
            }
            params.size?.let {
                put("size", listOf(it.toString()))
            }
        }
        val uri = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/client-api/v3/legal-entities/segmentation",
            queryParams = queryParams,
            backbase = backbase,
            httpContent = null,
            headerParams = requestHeaders
        )
        // The response is decoded as a list of LegalEntityItem, the same element type as
        // getLegalEntities, even though the endpoint differs.
        val type = Types.newParameterizedType(List::class.java, LegalEntityItem::class.java)
        return ApiCall(uri, provider, parser, type)
    }

    /**
     * Create legal entities
     *
     * Create legal entities
     *
     * @param params The [PostLegalEntities][LegalEntitiesApiParams.PostLegalEntities] arguments.
     * @return The request for 'PostLegalEntities'.
     */
    fun postLegalEntities(params: LegalEntitiesApiParams.PostLegalEntities): ApiCall<IdItem> {
        // The body is serialized when the ApiCall is built, not when it runs. Changes to the item
        // after this call are not sent.
        val body = moshi.adapter(LegalEntityCreateItem::class.java).toJson(params.legalEntityCreateItem)
        // Only the POST methods send a Content-Type header, since only they carry a JSON body. The
        // GET methods pass an empty header map.
        val requestHeaders = mapOf("Content-Type" to "application/json")
        val queryParams = LinkedHashMap<String, List<String>>()
        val uri = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = "/client-api/v3/legal-entities",
            queryParams = queryParams,
            backbase = backbase,
            httpContent = body,
            headerParams = requestHeaders
        )
        return ApiCall(uri, provider, parser, IdItem::class.java)
    }

    /**
     * Create legal entity
     *
     * Create legal entity
     *
     * @param params The [PostLegalEntitiesAsParticipant][LegalEntitiesApiParams.PostLegalEntitiesAsParticipant] arguments.
     * @return The request for 'PostLegalEntitiesAsParticipant'.
     */
    fun postLegalEntitiesAsParticipant(params: LegalEntitiesApiParams.PostLegalEntitiesAsParticipant): ApiCall<LegalEntityAsParticipantItemId> {
        // Serialized eagerly with the LegalEntityAsParticipantCreateItem adapter, so the JSON
        // reflects the item as it was at this point.
        val body = moshi.adapter(LegalEntityAsParticipantCreateItem::class.java).toJson(params.legalEntityAsParticipantCreateItem)
        val requestHeaders = mapOf("Content-Type" to "application/json")
        val queryParams = LinkedHashMap<String, List<String>>()
        val uri = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = "/client-api/v3/legal-entities/as-participant",
            queryParams = queryParams,
            backbase = backbase,
            httpContent = body,
            headerParams = requestHeaders
        )
        return ApiCall(uri, provider, parser, LegalEntityAsParticipantItemId::class.java)
    }

    /**
     * Get legal entity sub-entities
     *
     * Searches sub legal entities with the given parameters.
     *
     * @param params The [PostSubEntities][LegalEntitiesApiParams.PostSubEntities] arguments.
     * @return The request for 'PostSubEntities'.
     */
    fun postSubEntities(params: LegalEntitiesApiParams.PostSubEntities): ApiCall<List<LegalEntityItemBase>> {
        // This search sends its criteria as a JSON body with POST rather than as query parameters
        // like the GET searches.
        val body = moshi.adapter(SearchSubEntitiesParameters::class.java).toJson(params.searchSubEntitiesParameters)
        val requestHeaders = mapOf("Content-Type" to "application/json")
        val queryParams = LinkedHashMap<String, List<String>>()
        val uri = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = "/client-api/v3/legal-entities/sub-entities",
            queryParams = queryParams,
            backbase = backbase,
            httpContent = body,
            headerParams = requestHeaders
        )
        // Unlike getLegalEntities, the elements here decode as LegalEntityItemBase.
        val type = Types.newParameterizedType(List::class.java, LegalEntityItemBase::class.java)
        return ApiCall(uri, provider, parser, type)
    }
}
