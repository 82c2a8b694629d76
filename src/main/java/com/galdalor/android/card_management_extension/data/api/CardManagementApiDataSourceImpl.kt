/*
 * Fetches a card's postal address by arrangement id and turns every outcome into either an address
 * or an exception. The GET result is awaited. A successful raw body is then decoded to text and
 * parsed with Gson, not through the ApiCall's own type. A missing or malformed body and any 4xx
 * error all give UserAddressDto.createEmpty(). Other error codes and unexpected result kinds throw
 * ResponseException. The base URI and provider can be changed through the DBSClient setters.
 */
package com.galdalor.android.card_management_extension.data.api

import com.galdalor.android.Backbase
import com.galdalor.android.card_management_extension.data.dto.UserAddressDto
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.core.utils.StringUtils
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.ApiResult
import com.galdalor.android.identity.ApiRequestFactory
import com.galdalor.android.identity.CardManagementApiDataSource
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.ResponseException
import com.galdalor.android.identity.awaitCallback
import com.galdalor.android.utils.net.request.RequestMethods
import com.galdalor.android.utils.net.response.Response
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

import java.net.URI

class CardManagementApiDataSourceImpl(
    var severURI: URI,
    val backbase: Backbase,
    var provider: DBSDataProvider,
    val parser: ResponseBodyParser
) : DbsRequestFactory(), CardManagementApiDataSource, DBSClient {

    override suspend fun fetchUserAddress(arrangementId: String): UserAddressDto {
        // The request carries no query parameters; the arrangement id travels in the path instead.
        val localVarQueryParams = mutableMapOf<String, List<String>>()
        val localVarPath = "/cards-presentation-service/client-api/v2/cards/$arrangementId/postaddress"

        val localVarRequest = ApiRequestFactory.buildRequest(
            RequestMethods.GET, baseURI, localVarPath, localVarQueryParams, backbase
        )

        val apiCall = ApiCall<UserAddressDto>(
            localVarRequest, provider, parser, UserAddressDto::class.java
        )

        return when (val result = apiCall.awaitCallback()) {
            is ApiResult.Success -> {
                result.data.byteResponse.run {
                    val stringResponse = StringUtils.getString(this)
                    try {
                        // Gson returns null for an empty body, and the check below turns that into
                        // the empty address.
                        val response = GsonBuilder().create().fromJson(stringResponse, UserAddressDto::class.java)
                        if (response == null) {
                            UserAddressDto.createEmpty()
                        } else {
                            response
                        }
                    } catch (e: JsonSyntaxException) {
                        // Only JSON syntax errors are caught here; other exceptions from decoding
                        // or parsing reach the caller.
                        UserAddressDto.createEmpty()
                    }
                }
            }

            is ApiResult.Error -> {
                val errorResponseValue = result.errorResponse
                // For example, a 404 gives the empty address, while a 500 throws with that error
                // response.
                when (errorResponseValue.getResponseCode()) {
                    // client errors fall back to an empty address
                    in 400..499 -> UserAddressDto.createEmpty()
                    else -> {
                        throw ResponseException(errorResponseValue)
                    }
                }
            }
            else -> throw ResponseException(Response())
        }
    }

    override fun getDataProvider(): DBSDataProvider {
        return provider
    }

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        this.provider = dataProvider ?: throw IllegalArgumentException("The provider must not be null!")
    }

    override fun setBaseURI(uri: URI) {
        severURI = uri
    }

    override fun getBaseURI(): URI {
        return severURI
    }
}
