/*
 * Builds GET requests for the category totals endpoint in the same way as the period totals
 * client, but with a different path, response type and parameter set. getCategoryTotals turns the
 * non-null fields of a GetCategorytotals object into a query map. It hands that map to
 * HashCombiner.buildRequest with the current base URI and Backbase instance, then wraps the result
 * in an ApiCall that names CategoryTotalsGetResponseBody as the type to parse. The base URI and
 * data provider can be swapped through the DBSClient methods, and each later call uses the values
 * current when it is built.
 */
package com.galdalor.android.client.gen2.transactionsclient2.api

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.transactionsclient2.model.CategoryTotalsGetResponseBody
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

class CategoryTotalsApi : DbsRequestFactory, DBSClient {

    /**
     * The provider default is created from context before the Backbase default is checked. A
     * missing Backbase instance makes construction throw IllegalArgumentException. The same
     * backbase is given to the superclass and kept in the field passed to buildRequest.
     */
    constructor(
        context: Context,
        moshi: Moshi,
        parser: ResponseBodyParser,
        serverUri: URI,
        provider: DBSDataProvider = DefaultDataProvider(context),
        backbase: Backbase = requireNotNull(Backbase.getInstance()) { "The Backbase instance must not be null!" }
    ) : super(backbase) {
        this.context = context
        this.moshi = moshi
        this.parser = parser
        this.serverUri = serverUri
        this.provider = provider
        this.backbase = backbase
    }

    val context: Context

    val moshi: Moshi

    val parser: ResponseBodyParser

    var serverUri: URI

    var provider: DBSDataProvider

    var backbase: Backbase

    fun getCategoryTotals(
        params: CategoryTotalsApiParams.GetCategorytotals
    ): ApiCall<CategoryTotalsGetResponseBody> {
        val pathParameters: Map<String, String> = emptyMap()

        // Only non-null parameters are added, each as a list of strings, so unset filters are
        // omitted from the query. arrangementIds sends one element per id.
        val queryParams: Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            params.creditDebitIndicator?.let { ifNonNull ->
                put("creditDebitIndicator", listOf(ifNonNull.toString()))
            }
            params.arrangementIds?.let { ifNonNull ->
                put(
                    "arrangementIds",
                    (ifNonNull?.asIterable()?.map { it.toString() }
                        ?: listOf(""))
                )
            }
            params.periodStartDate?.let { ifNonNull ->
                put(
                    "periodStartDate",
                    listOf((ifNonNull).toString())
                )
            }
            params.periodEndDate?.let { ifNonNull ->
                put("periodEndDate", listOf(ifNonNull.toString()))
            }
            params.intervalDuration?.let { ifNonNull ->
                put(
                    "intervalDuration",
                    listOf((ifNonNull).let { it })
                )
            }
            params.parentCategory?.let { ifNonNull ->
                put(
                    "parentCategory",
                    listOf((ifNonNull).let { it })
                )
            }
        }

        // The path has no placeholders, so the path parameter map passed here is always empty.
        val httpRequest = HashCombiner.buildRequest(
            RequestMethods.GET,
            serverUri,
            "/client-api/v2/categorytotals",
            queryParams,
            backbase,
            null,
            pathParameters
        )

        return ApiCall(
            httpRequest,
            provider,
            parser,
            CategoryTotalsGetResponseBody::class.java
        )
    }

    override fun getBaseURI(): URI = serverUri

    override fun setBaseURI(baseUri: URI) {
        serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider? = provider

    /**
     * Throws IllegalArgumentException on null and leaves the existing provider unchanged, so
     * provider is never null when getCategoryTotals reads it.
     */
    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        if (dataProvider == null) throw IllegalArgumentException("The provider must not be null!")
        else provider = dataProvider
    }
}
