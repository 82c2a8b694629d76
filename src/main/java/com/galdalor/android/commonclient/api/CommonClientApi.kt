package com.galdalor.android.commonclient.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.commonclient.model.DocumentSource
import com.galdalor.android.commonclient.model.request.CreateMessageRequest
import com.galdalor.android.commonclient.model.request.PostPPIRequest
import com.galdalor.android.commonclient.model.request.PostReferralsRequest
import com.galdalor.android.commonclient.model.request.ReferralFriendInfoRemote
import com.galdalor.android.commonclient.model.response.DocumentItemRemote
import com.galdalor.android.commonclient.model.response.FormCategoryRemote
import com.galdalor.android.commonclient.model.response.PpiStatusResponse
import com.galdalor.android.commonclient.model.response.ReferralInfoResponse
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.squareup.moshi.Types
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI
import java.net.URISyntaxException

/**
 * When backbase is omitted, Backbase.getInstance() is read at construction and a null instance
 * throws IllegalArgumentException; the same instance is also handed to DbsRequestFactory.
 * serverUri and provider are mutable, so each method uses the values current at the moment it is
 * called.
 */
class CommonClientApi(
    private val context: Context,
    private val moshi: Moshi,
    private val parser: ResponseBodyParser,
    private var serverUri: URI,
    private var provider: DBSDataProvider = DefaultDataProvider(context),
    private var backbase: Backbase = Backbase.getInstance()
        ?: throw IllegalArgumentException("The Backbase instance must not be null!"),
) : DBSClient, DbsRequestFactory(backbase) {
    /**
     * Sends a GET request for retrieving a document of the given type.
     *
     * @param documentType Type of the document, appended to the path
     * @param documentSource Sent as the Document-Source header
     */
    public fun getDocument(
        documentType: String,
        documentSource: DocumentSource,
    ): ApiCall<Unit> {
        val queryParameters: MutableMap<String, String> = mutableMapOf()
        // documentType is appended unchanged, e.g. "statement" gives "/documents/statement".
        val path = "/documents/" + documentType
        // The header carries the enum constant name, so ACCOUNT is sent as "ACCOUNT"; renaming a
        // constant changes the value on the wire.
        val headers: MutableMap<String, String> = mutableMapOf("Document-Source" to documentSource.name)
        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = path,
            queryParams = queryParameters.mapValues { listOf(it.value) },
            backbase = backbase,
            httpContent = null,
            headerParams = headers
        )

        return ApiCall(
            request,
            this.provider,
            this.parser,
            Unit::class.java
        )
    }

    /**
     * Sends a GET request for retrieving a list of categories available.
     *
     * @param language Sent as the Content-Language header
     * @return [List] of [FormCategoryRemote]
     */
    public fun getContactFormTopics(language: String): ApiCall<List<FormCategoryRemote>> {
        val queryParameters: MutableMap<String, String> = mutableMapOf()
        val path = "/contactform/topics"
        val headers: MutableMap<String, String> = mutableMapOf("Content-Language" to language)
        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = path,
            queryParams = queryParameters.mapValues { listOf(it.value) },
            backbase = backbase,
            httpContent = null,
            headerParams = headers
        )

        // List::class.java alone loses its element type to erasure; the parameterized type lets
        // the parser build a List<FormCategoryRemote>.
        return ApiCall(
            request,
            this.provider,
            this.parser,
            Types.newParameterizedType(List::class.java, FormCategoryRemote::class.java)
        )
    }

    /**
     * Sends a GET request to retrieve a list of documents.
     *
     * @return [List] of [DocumentItemRemote]
     */
    public fun getDocuments(): ApiCall<List<DocumentItemRemote>> {
        val queryParameters: MutableMap<String, String> = mutableMapOf()
        val path = "/documents"
        val headers: Map<String, String> = mapOf()
        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = path,
            queryParams = queryParameters.mapValues { listOf(it.value) },
            backbase = backbase,
            httpContent = null,
            headerParams = headers
        )

        return ApiCall(
            request,
            this.provider,
            this.parser,
            Types.newParameterizedType(
                List::class.java,
                DocumentItemRemote::class.java
            )
        )
    }

    /**
     * Sends a GET request for retrieving the refer-a-friend details.
     *
     * @param language Sent as the Content-Language header
     * @return [ReferralInfoResponse]
     */
    public fun getReferralInfo(language: String): ApiCall<ReferralInfoResponse> {
        val queryParameters: MutableMap<String, String> = mutableMapOf()
        val path = "/referral/details"
        val headers: MutableMap<String, String> = mutableMapOf("Content-Language" to language)
        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = path,
            queryParams = queryParameters.mapValues { listOf(it.value) },
            backbase = backbase,
            httpContent = null,
            headerParams = headers
        )

        return ApiCall(
            request,
            this.provider,
            this.parser,
            ReferralInfoResponse::class.java
        )
    }

    /**
     * Sends a GET request for downloading raw bytes.
     *
     * @param url It shall contain the absolute url for the file download.
     */
    public fun downloadBytes(url: String): ApiCall<ByteArray> {
        // Unlike the other calls, this skips buildRequest and serverUri and sends no headers or
        // body; URI.create throws IllegalArgumentException for a malformed url.
        val request = Request(emptyMap(), null, RequestMethods.GET.name, URI.create(url))

        return ApiCall(
            request,
            this.provider,
            this.parser,
            ByteArray::class.java
        )
    }

    /**
     * Sends a POST request for creating a contact form message.
     *
     * @param content Message content
     * @param topic Message topic
     * @param arrangementId Optional arrangement the message refers to
     * @param language Sent as the Content-Language header
     */
    public fun createMessage(
        content: String,
        topic: String,
        arrangementId: String?,
        language: String,
    ): ApiCall<Unit> {
        // channel is not passed, so it takes its default "App".
        val createMessageRequest = CreateMessageRequest(content, topic, arrangementId)
        val queryParameters: MutableMap<String, String> = mutableMapOf()
        val path = "/contactform/message"

        val headers: MutableMap<String, String> = mutableMapOf("Content-Language" to language)
        // Serialized here, so a Moshi failure is thrown from this call rather than later when the
        // request runs.
        val body: String = moshi.adapter(CreateMessageRequest::class.java).toJson(createMessageRequest)
        val request = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = path,
            queryParams = queryParameters.mapValues { listOf(it.value) },
            backbase = backbase,
            httpContent = body,
            headerParams = headers
        )

        return ApiCall(
            request,
            this.provider,
            this.parser,
            Unit::class.java
        )
    }

    /**
     * Sends a POST request to refer a friend.
     *
     * @param message Note added for the recipients
     * @param friendsList Friends to be referred
     */
    @Throws(URISyntaxException::class)
    public fun sendReferrals(
        message: String,
        friendsList: List<ReferralFriendInfoRemote>,
    ): ApiCall<Unit> {
        val postReferralsRequest = PostReferralsRequest(message, friendsList)
        val body: String = moshi.adapter(PostReferralsRequest::class.java).toJson(postReferralsRequest)
        val queryParameters: MutableMap<String, String> = mutableMapOf()
        // Built without a body; the JSON is attached right after.
        val request = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = "/customer/refer",
            queryParams = queryParameters.mapValues { listOf(it.value) },
            backbase = backbase,
            httpContent = null,
        )
        request.setBody(body)
        // Headers are set to an empty map here instead of being passed to buildRequest.
        request.setHeaders(mapOf())

        return ApiCall(
            request,
            this.provider,
            this.parser,
            Unit::class.java
        )
    }

    /**
     * Sends a GET request for the user's payment protection insurance details.
     *
     * @return [PpiStatusResponse]
     */
    internal fun getPpiDetails(): ApiCall<PpiStatusResponse> {
        val request = HashCombiner.buildRequest(
            method = RequestMethods.GET,
            baseURI = serverUri,
            path = "/ppi/details",
            queryParams = emptyMap(),
            backbase = backbase,
            httpContent = null,
            headerParams = mapOf()
        )

        return ApiCall(request, this.provider, this.parser, PpiStatusResponse::class.java)
    }

    /**
     * Sends a POST request subscribing the user to payment protection insurance; it is only sent
     * once the user has accepted the terms and conditions, so the flag goes as true.
     */
    public fun subscribeToPpi(): ApiCall<Unit> {
        val body: String = moshi.adapter(PostPPIRequest::class.java).toJson(PostPPIRequest(termsAndConditionAccepted = true))
        val request = HashCombiner.buildRequest(
            method = RequestMethods.POST,
            baseURI = serverUri,
            path = "/ppi/subscribe",
            queryParams = emptyMap(),
            backbase = backbase,
            httpContent = body,
            headerParams = mapOf()
        )

        return ApiCall(request, this.provider, this.parser, Unit::class.java)
    }

    override fun getBaseURI(): URI = serverUri

    override fun getDataProvider(): DBSDataProvider = provider

    override fun setBaseURI(baseUri: URI) {
        // Only requests built after this call use the new URI; ApiCall objects already returned
        // keep the request they were given.
        serverUri = baseUri
    }

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // A null provider is rejected with IllegalArgumentException and the current one stays in
        // place.
        require(dataProvider != null) { "The provider must not be null!" }
        provider = dataProvider
    }
}
