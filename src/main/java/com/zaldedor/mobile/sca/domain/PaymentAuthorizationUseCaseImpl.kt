/*
 * Calls the SCA client API to fetch a payment awaiting authorization and to confirm or decline
 * one, turning each call's CallResult into the use case's own result types. Fetching bridges the
 * listener-based enqueue into a coroutine through ResponseToContinuationListener, while processing
 * uses an await extension. In both methods 401 maps to Unauthorized and 404 to NotFound, and other
 * errors or a NoneResult become ServerError. When processing, a successful body or a 410 error
 * body is parsed with Gson into a PaymentToAuthorizeDto, which becomes null if the JSON is
 * malformed.
 */
package com.zaldedor.mobile.sca.domain

import com.zaldedor.mobile.sca.domain.mapper.PaymentToAuthorizeRemoteMapper
import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto
import com.zaldedor.mobile.sca.domain.usecase.PaymentAuthorizationUseCase
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.core.utils.StringUtils
import com.galdalor.android.scaclient.api.ScaClientApi
import com.galdalor.android.scaclient.model.request.ProcessPaymentRequest
import com.galdalor.android.scaclient.model.response.PaymentToAuthorizeResponse
import com.galdalor.android.utils.net.response.Response
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import app.core.common.network.call.await
import kotlin.coroutines.suspendCoroutine

class PaymentAuthorizationUseCaseImpl(
    private val scaClientApi: ScaClientApi,
    private val paymentToAuthorizeMapper: PaymentToAuthorizeRemoteMapper
) : PaymentAuthorizationUseCase {

    override suspend fun requestPaymentToAuthorize(): PaymentAuthorizationUseCase.RequestPaymentToAuthorizeResult {
        val request = scaClientApi.fetchPaymentToAuthorize(null)
        // suspendCoroutine suspends until the listener resumes it once; the listener only produces
        // Success for a PaymentToAuthorizeResponse payload, which is what lets the cast below
        // hold.
        return when (val result = suspendCoroutine<CallResult<*>> { request.enqueue(ResponseToContinuationListener(it)) }) {
            is CallResult.Success -> {
                PaymentAuthorizationUseCase.RequestPaymentToAuthorizeResult.Authorized(
                    paymentToAuthorizeMapper.map(result.data as PaymentToAuthorizeResponse)
                )
            }
            is CallResult.Error -> {
                // Only the response code picks the result, so for example a 403 or 500 both end up
                // as ServerError.
                when (result.errorResponse.responseCode) {
                    401 -> PaymentAuthorizationUseCase.RequestPaymentToAuthorizeResult.Unauthorized
                    404 -> PaymentAuthorizationUseCase.RequestPaymentToAuthorizeResult.NotFound
                    else -> PaymentAuthorizationUseCase.RequestPaymentToAuthorizeResult.ServerError
                }
            }
            is CallResult.NoneResult -> PaymentAuthorizationUseCase.RequestPaymentToAuthorizeResult.ServerError
        }
    }

    override suspend fun processPaymentAuthorization(
        paymentToAuthorize: PaymentToAuthorizeDto,
        confirmed: Boolean
    ): PaymentAuthorizationUseCase.ProcessPaymentAuthorizationResult {
        // The confirmed flag is used only to choose the action string: true sends "confirm" and
        // false sends "decline", alongside the payment's id, amount and currency.
        val request = scaClientApi.processPayment(
                ProcessPaymentRequest(
                    paymentToAuthorize.id,
                    paymentToAuthorize.amount,
                    paymentToAuthorize.currency,
                    if (confirmed) "confirm" else "decline"
                )
            )
        return when (val result = request.await()) {
            is CallResult.Success -> {
                val response = result.data
                // The success body is decoded from raw bytes straight into a
                // PaymentToAuthorizeDto, not through the mapper used when fetching; a
                // JsonSyntaxException yields a null payment, but the result is still Completed.
                val signedPayment = try {
                    GsonBuilder().create().fromJson(
                        StringUtils.getString(response.byteResponse),
                        PaymentToAuthorizeDto::class.java
                    )
                } catch (ignore: JsonSyntaxException) {
                    null
                }
                PaymentAuthorizationUseCase.ProcessPaymentAuthorizationResult.Completed(
                    signedPayment
                )
            }
            is CallResult.Error -> {
                val errorResponse = result.errorResponse
                when (errorResponse.responseCode) {
                    401 -> PaymentAuthorizationUseCase.ProcessPaymentAuthorizationResult.Unauthorized
                    404 -> PaymentAuthorizationUseCase.ProcessPaymentAuthorizationResult.NotFound
                    // HTTP 410 carries the payment in the error body
                    410 -> {
                        // Same parsing as the success branch, applied to the error's bytes, so a
                        // 410 reports Pending even when its body cannot be parsed.
                        val signedPayment = try {
                            GsonBuilder().create().fromJson(
                                StringUtils.getString(errorResponse.byteResponse),
                                PaymentToAuthorizeDto::class.java
                            )
                        } catch (ignore: JsonSyntaxException) {
                            null
                        }
                        PaymentAuthorizationUseCase.ProcessPaymentAuthorizationResult.Pending(
                            signedPayment
                        )
                    }
                    else -> PaymentAuthorizationUseCase.ProcessPaymentAuthorizationResult.ServerError
                }
            }
            is CallResult.NoneResult -> PaymentAuthorizationUseCase.ProcessPaymentAuthorizationResult.ServerError
        }
    }
}
