/*
 * Builds the request that sends a new set of limits for one card: the card id goes into the path
 * and only the limit list is serialized by Moshi as the JSON body. The base URI and data provider
 * are mutable fields behind the DBSClient getters and setters. changeCreditLimit reads both when
 * it builds the request, so a setter call affects only calls built after it. The result is an
 * ApiCall that the caller still has to run.
 */
package com.galdalor.android.card_management_extension.data.change_credit_limit.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.card_management_extension.data.change_credit_limit.dto.ChangeCreditLimitDto
import com.galdalor.android.card_management_extension.data.change_credit_limit.dto.CreditLimitDto
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.Types
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * The default backbase throws when Backbase.getInstance() returns null, so construction fails at
 * once instead of on the first request.
 */
internal class ChangeCreditLimitApiClient(
    private val context: Context,
    private val moshi: Moshi,
    private val parser: ResponseBodyParser,
    serverUri: URI,
    provider: DBSDataProvider = DefaultDataProvider(context),
    private val backbase: Backbase = Backbase.getInstance()
        ?: throw IllegalArgumentException("The Backbase instance must not be null!")
) : DbsRequestFactory(backbase), DBSClient {

    private var baseURI: URI = serverUri
    private var dataProvider: DBSDataProvider = provider

    override fun getBaseURI(): URI = baseURI

    override fun setBaseURI(baseUri: URI) {
        baseURI = baseUri
    }

    override fun getDataProvider(): DBSDataProvider = dataProvider

    override fun setDataProvider(provider: DBSDataProvider?) {
        // requireNotNull throws IllegalArgumentException on null, which keeps dataProvider
        // non-null for every ApiCall built later.
        dataProvider = requireNotNull(provider) { "The provider must not be null!" }
    }

    fun changeCreditLimit(changeCreditLimitDto: ChangeCreditLimitDto): ApiCall<Unit> {
        val queryParam: Map<String, List<String>> = emptyMap()
        val requestParam: MutableMap<String, String> = mutableMapOf()
         // cardId is inserted into the path exactly as given, so cardId "c1" yields
         // "/cards-presentation-service/client-api/v2/cards/c1/limits".
         val urlLine = "/cards-presentation-service/client-api/v2/cards/${changeCreditLimitDto.cardId}/limits"
        // A parameterized List<CreditLimitDto> type is needed because List::class alone loses the
        // element type, and Moshi would then not pick the CreditLimitDto adapter for each element.
        val type = Types.newParameterizedType(List::class.java, CreditLimitDto::class.java)
        val bodyChangeCredit = moshi.adapter<List<CreditLimitDto>>(type).toJson(changeCreditLimitDto.limits)

        // The query and header maps are empty, and Unit::class.java tells the parser that no
        // response body value is expected.
        return ApiCall(
            HashCombiner.buildRequest(
                method = RequestMethods.POST,
                baseURI = baseURI,
                path = urlLine,
                queryParams = queryParam,
                backbase = backbase,
                httpContent = bodyChangeCredit,
                headerParams = requestParam
            ),
            dataProvider,
            parser,
            Unit::class.java
        )
    }
}
