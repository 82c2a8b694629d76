/*
 * Builds ApiCall objects for three PPI endpoints relative to a server base URI. Each request
 * method passes the current baseURI, a fixed path, empty query and header maps and an optional
 * JSON body to HashCombiner.buildRequest. It then pairs the Request with the current data
 * provider, the shared parser and the class to read the response into. The base URI and data
 * provider can be swapped through the DBSClient setters, and the methods read them when called, so
 * a change reaches only calls built afterwards.
 */
package com.zaldedor.mobile.ppi.data.api

import android.content.Context
import com.zaldedor.mobile.ppi.data.dto.PpiRequestInfoDto
import com.zaldedor.mobile.ppi.data.dto.PpiStatusDto
import com.galdalor.android.Backbase
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * Omitting backbase uses Backbase.getInstance() and fails with IllegalArgumentException when that
 * returns null; omitting provider uses a DefaultDataProvider built from context.
 */
internal class PpiClient(
    private val context: Context,
    private val moshi: Moshi,
    private val parser: ResponseBodyParser,
    serverUri: URI,
    provider: DBSDataProvider = DefaultDataProvider(context),
    private val backbase: Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!"),
) : DbsRequestFactory(backbase), DBSClient {

    private var baseURI: URI = serverUri
    private var dataProvider: DBSDataProvider = provider

	/**
	 * Serializes the DTO with Moshi into the POST body; the response is read as Unit.
	 */
	fun subscribe(ppiRequestInfoDto: PpiRequestInfoDto): ApiCall<Unit> {
		val queryParams: MutableMap<String, String> = LinkedHashMap()
		val headerParams: Map<String, String> = mapOf()
        var jsonReq: String? = null
        val adapter = moshi.adapter(PpiRequestInfoDto::class.java)
        jsonReq = adapter.toJson(ppiRequestInfoDto)
		val requestInit: Request = HashCombiner.buildRequest(
	        RequestMethods.POST,
			baseURI,
	        "/ppi/subscribe",
	        queryParams,
			backbase,
	        jsonReq,
	        headerParams
		)
		return ApiCall(requestInit, dataProvider, parser, Unit::class.java)
	}

	/**
	 * GET with no body; the response is parsed into PpiStatusDto.
	 */
	fun fetchDetails(): ApiCall<PpiStatusDto> {
		val queryParams: MutableMap<String, String> = LinkedHashMap()
		val headerParams: Map<String, String> = mapOf()
        var jsonReq: String? = null
		val requestInit: Request = HashCombiner.buildRequest(
	        RequestMethods.GET,
			baseURI,
	        "/ppi/details",
	        queryParams,
			backbase,
	        jsonReq,
	        headerParams
		)
		return ApiCall(
			requestInit, dataProvider, parser, PpiStatusDto::class.java
		)
	}

	/**
	 * POST with a null body and a Unit result.
	 */
	fun sendAcceptanceMail(): ApiCall<Unit> {
		val queryParams: MutableMap<String, String> = LinkedHashMap()
		val headerParams: Map<String, String> = mapOf()
        var jsonReq: String? = null
		val requestInit: Request = HashCombiner.buildRequest(
	        RequestMethods.POST,
			baseURI,
	        "/ppi/acceptancemail",
	        queryParams,
			backbase,
	        jsonReq,
	        headerParams
		)
		return ApiCall(
			requestInit, dataProvider, parser, Unit::class.java

		)
	}

    override fun getBaseURI(): URI = baseURI

    override fun getDataProvider(): DBSDataProvider = dataProvider

    override fun setBaseURI(baseUri: URI) {
        baseURI = baseUri
    }

    override fun setDataProvider(provider: DBSDataProvider?) {
        // The interface type allows null, but null is rejected with IllegalArgumentException, so
        // dataProvider never becomes null.
        requireNotNull(provider) { "The provider must not be null!" }
        dataProvider = provider
    }
}
