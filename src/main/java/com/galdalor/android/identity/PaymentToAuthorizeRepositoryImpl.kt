/*
 * Turns SCA client calls for fetching and deciding on a payment into domain results for
 * PaymentAuthorizationService. requestPaymentToAuthorize maps the fetched payment through
 * PaymentToAuthorizeRemoteMapper on success and reduces failures to an AuthorizationState by HTTP
 * status. authorizePayment sends the user's confirm or decline decision. It then parses the raw
 * byte body with Gson into a PaymentToAuthorizeResponse on success and on a 409 conflict, and maps
 * it when parsing works.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto
import com.zaldedor.mobile.sca.domain.mapper.PaymentToAuthorizeRemoteMapper
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.core.utils.StringUtils
import com.galdalor.android.identity.PaymentAuthorizationService.AuthorizationState
import com.galdalor.android.scaclient.api.ScaClientApi
import com.galdalor.android.scaclient.model.request.ProcessPaymentRequest
import com.galdalor.android.scaclient.model.response.PaymentToAuthorizeResponse
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import core.network.call.coroutines.extensions.executeSync
import core.network.call.result.mapping.mapCallResult
import java.net.HttpURLConnection

class PaymentToAuthorizeRepositoryImpl(
    private val scaClientApi: ScaClientApi,
    private val paymentToAuthorizeRemoteMapper: PaymentToAuthorizeRemoteMapper,
) : PaymentAuthorizationService {

    override suspend fun requestPaymentToAuthorize(paymentId: String?): AuthorizationState {
        return when (val result = scaClientApi.fetchPaymentToAuthorize(paymentId).mapCallResult()) {
            is CallResult.Success -> PaymentSuccessState(
                paymentToAuthorizeRemoteMapper.map(result.data),
            )
            is CallResult.Error -> {
                // Only 401 and 404 get distinct states; a 500 or any other code, like a
                // NoneResult, is treated as a transient failure.
                when (result.errorResponse.responseCode) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> AuthorizationState.Unauthorized
                    HttpURLConnection.HTTP_NOT_FOUND -> AuthorizationState.Prompt
                    else -> AuthorizationState.TransientFailure
                }
            }
            is CallResult.NoneResult -> AuthorizationState.TransientFailure
        }
    }

    /**
     * The decision is sent as the literal action "confirm" when confirmed is true and "decline"
     * otherwise, along with the dto's id, amount and currency.
     */
    override suspend fun authorizePayment(dto: PaymentToAuthorizeDto, confirmed: Boolean): ProcessPaymentResult {
        return when (
            val result = scaClientApi.processPayment(
                ProcessPaymentRequest(
                    dto.id,
                    dto.amount,
                    dto.currency,
                    if (confirmed) "confirm" else "decline",
                ),
            ).executeSync()
        ) {
            is CallResult.Success -> {
                // The success body arrives as raw bytes rather than typed data, so it is decoded
                // here with a fresh Gson instance.
                val scaResponse = try {
                    GsonBuilder().create().fromJson(
                        StringUtils.getString(result.data.byteResponse),
                        PaymentToAuthorizeResponse::class.java,
                    )
                } catch (e: JsonSyntaxException) {
                    // Malformed JSON is not treated as an error here: the call still counts as a
                    // success, just with a null payload.
                    null
                }
                ProcessPaymentSuccess(scaResponse?.run {
                    paymentToAuthorizeRemoteMapper.map(
                        this,
                    )
                })
            }
            is CallResult.Error -> {
                with(result.errorResponse) {
                    when (responseCode) {
                        // A 401 yields NothingValue, unlike requestPaymentToAuthorize, which
                        // returns Unauthorized for the same status.
                        HttpURLConnection.HTTP_UNAUTHORIZED -> NothingValue
                        HttpURLConnection.HTTP_NOT_FOUND -> PaymentNotFound
                        // A conflict body is decoded the same way as a success body, so
                        // ProcessPaymentConflict may carry null when the body fails to parse.
                        HttpURLConnection.HTTP_CONFLICT -> {
                            val scaResponse = try {
                                GsonBuilder().create().fromJson(
                                    StringUtils.getString(byteResponse),
                                    PaymentToAuthorizeResponse::class.java,
                                )
                            } catch (e: JsonSyntaxException) {
                                null
                            }
                            ProcessPaymentConflict(scaResponse?.run {
                                paymentToAuthorizeRemoteMapper.map(this)
                            })
                        }
                        else -> PaymentAuthorizationFailed
                    }
                }
            }
            is CallResult.NoneResult -> PaymentAuthorizationFailed
        }
    }
}
