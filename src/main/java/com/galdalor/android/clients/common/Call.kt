/*
 * Sends an HTTP Request and turns the reply into a typed payload or an error Response. execute and
 * executeRaw go through DBSDataProvider and report to a listener, while executeSync opens the
 * connection itself and returns a CallResult. Both typed paths follow the same rules. An error
 * response is passed on unchanged, and a blank body counts as success only for a status in
 * successCodes. Any other body is parsed into successPayloadType.
 */
package com.galdalor.android.clients.common

import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.dbs.DBSDataProviderListener
import com.galdalor.android.utils.net.NetworkConnectorBuilder
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.galdalor.android.utils.net.response.Response

import java.lang.reflect.Type
import java.net.HttpURLConnection

public class Call<SuccessPayload : Any>(public val request: Request,
                                        public val provider: DBSDataProvider,
                                        public val parser: ResponseBodyParser,
                                        public val successPayloadType: Type) {

    /**
     * These statuses may arrive with a blank body and still count as success; the payload is then
     * Unit.
     */
    public val successCodes: List<Int> = listOf(HttpURLConnection.HTTP_NO_CONTENT,
        HttpURLConnection.HTTP_CREATED, HttpURLConnection.HTTP_RESET)

    /**
     * Skips parsing and hands the listener the Response itself, sorted into success or error by
     * RawResponseListenerAdapter.
     */
    public fun executeRaw(listener: RawResponseListener) {
        provider.execute(request, RawResponseListenerAdapter(listener))
    }

    public fun execute(listener: ResponseListener<SuccessPayload>) {
        provider.execute(request, object : DBSDataProviderListener {
            override fun onSuccess(response: Response) {
                if (response.isErrorResponse) {
                    listener.onError(response)
                } else {
                    // An exception thrown while reading or parsing reaches the listener as an
                    // error Response. Parser failures get CANNOT_PARSE and all other exceptions
                    // get GENERAL_TARGETING_ERROR.
                    try {
                        val body = response.stringResponse
                        // For example, status 204 with an empty body yields Unit, while status 200
                        // with an empty body is reported through onError.
                        if (body.isNullOrBlank()) {
                            if (successCodes.contains(response.responseCode)) {
                                // The payload type is erased at runtime, so Unit passes this cast
                                // without a check.
                                @Suppress("UNCHECKED_CAST")
                                listener.onSuccess(Unit as SuccessPayload)
                            } else {
                                listener.onError(response)
                            }
                        } else {
                            val data = parser.parseBody(body, successPayloadType) as SuccessPayload
                            listener.onSuccess(data)
                        }
                    } catch (e: ResponseBodyParser.ResponseBodyParserException) {
                        listener.onError(Response(e.localizedMessage, ErrorCodes.CANNOT_PARSE))
                    } catch (generalError: Exception) {
                        listener.onError(Response(generalError.localizedMessage,
                            ErrorCodes.GENERAL_TARGETING_ERROR))
                    }
                }
            }

            override fun onError(errorResponse: Response) {
                listener.onError(errorResponse)
            }

        })
    }

    /**
     * Blocks the calling thread until the connection finishes, and does not use the provider.
     */
    public fun executeSync(): CallResult<SuccessPayload> {

        fun sendRequest(): Response {
            return try {
                // A null uri makes checkNotNull throw. The catch below turns that, like any
                // connection failure, into a Response that carries only the exception's message.
                NetworkConnectorBuilder(checkNotNull(request.uri).toURL().toString())
                    .addRequestMethod(RequestMethods.getRequestMethod(request.requestMethod))
                    .addBody(request.body)
                    .addHeaders(request.headers)
                    .buildConnection()
                    .connect()
            } catch (e: Exception) {
                Response().apply {
                    errorMessage = e.localizedMessage
                }

            }
        }

        fun parse(response: Response): CallResult<SuccessPayload> {
            try {
                val body = response.stringResponse
                return if (!body.isNullOrBlank()) {
                    CallResult.Success(parser.parseBody(body, successPayloadType))
                } else {
                    if (successCodes.contains(response.responseCode)) {
                        @Suppress("UNCHECKED_CAST")
                        CallResult.Success(Unit as SuccessPayload)
                    } else {
                        CallResult.Error(response)
                    }
                }
            } catch (e: ResponseBodyParser.ResponseBodyParserException) {
                return CallResult
                    .Error(Response(e.localizedMessage, ErrorCodes.CANNOT_PARSE))
            } catch (generalError: Exception) {
                return CallResult
                    .Error(Response(generalError.localizedMessage,
                        ErrorCodes.GENERAL_TARGETING_ERROR))
            }
        }

        fun response(): CallResult<SuccessPayload> {
            val response = sendRequest()
            // An error response is not parsed; any other response goes through parse, which
            // applies the same blank-body and status rules as execute.
            return if (response.isErrorResponse) {
                CallResult.Error(response)
            } else {
                parse(response)
            }
        }

        return response()
    }
}
