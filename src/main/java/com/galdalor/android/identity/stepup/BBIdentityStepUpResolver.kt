/*
 * Resolves error responses that carry a step-up challenge in a WWW-Authenticate header.
 * canHandleResponse accepts a response whose header has error="insufficient_scope" plus non-blank
 * scope and acr_values. handleResponse then stores the failed request and its listener, parses
 * those values and starts BBIdentityStepUpManager.performStepUp with a StepUpResultHandler
 * wrapping this resolver. replayOriginalRequest resends the stored request with the new token as
 * its Authorization header, and failOriginalRequest fails it. Both need handleResponse to have run
 * first.
 */
package com.galdalor.android.identity.stepup

import android.content.Context
import com.galdalor.android.core.networking.error.BBChainErrorResponseResolver
import com.galdalor.android.core.networking.error.ErrorResponseListener
import com.galdalor.android.core.networking.error.ErrorResponseResolver
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.LogTagProvider
import com.galdalor.android.identity.StepUpResultHandler
import com.galdalor.android.identity.common.BBIdentityToken
import com.galdalor.android.utils.net.NetworkConnectorBuilder
import com.galdalor.android.utils.net.ServerRequestWorker
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestListener
import com.galdalor.android.utils.net.response.Response
import java.util.Locale

@DoNotObfuscate
public class BBIdentityStepUpResolver(private val context: Context) : ErrorResponseResolver {

    /**
     * Set by handleResponse and overwritten on each call, so one instance tracks only the latest
     * challenged request. Reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var originalRequest: Request
    private lateinit var errorResponseListener: ErrorResponseListener

    /**
     * Routes the replayed request's outcome to the stored listener according to the response's
     * error flag.
     */
    private fun createResponseListener(): RequestListener<Response> {
        return RequestListener { response: Response ->
            if (response.isErrorResponse) {
                errorResponseListener.requestDidFailWithResponse(response)
            } else {
                errorResponseListener.requestDidSucceed(response)
            }
        }
    }

    private fun buildAuthHeaders(accessToken: BBIdentityToken): HashMap<String, String> {
        // For type Bearer and token abc, the header value is "Bearer abc".
        return hashMapOf("Authorization" to "${accessToken.type} ${accessToken.token}")
    }

    private fun isStepUpChallenge(response: Response): Boolean {
        // Works on the list's string form, lowercased. With no such header the text is empty, so
        // the check fails.
        val wwwAuthenticateValues = response.getWwwAuthenticateValues()?.toString()?.lowercase(Locale.ENGLISH) ?: ""
        // Each attribute needs a value with at least one non-space character: scope="payments"
        // matches, while scope="" and scope="  " do not.
        return Regex("\\bacr_values=\"[^\"]*[^\"\\s]").containsMatchIn(wwwAuthenticateValues) &&
            Regex("\\bscope=\"[^\"]*[^\"\\s]").containsMatchIn(wwwAuthenticateValues) &&
            wwwAuthenticateValues.contains("error=\"insufficient_scope\"")
    }

    private fun Response.getWwwAuthenticateValues(): List<String>? {
        // Header names are compared case-insensitively, and only the first matching header's
        // values are used.
        return headers?.toList()?.find { header ->
            header.first?.lowercase(Locale.ENGLISH) == "www-authenticate"
        }?.second
    }

    // The step-up failed: the request that needed it fails with the step-up's response.
    internal fun failOriginalRequest(response: Response) {
        errorResponseListener.requestDidFailWithResponse(response)
    }

    internal fun replayOriginalRequest(accessToken: BBIdentityToken) {
        BBLogger.debug(
            LogTagProvider.getLogTag(this),
            "Replaying original request with the step up token - ${originalRequest.uri}"
        )
        // Builds on the stored request and adds the Authorization header carrying the step-up
        // token.
        val networkConnection = NetworkConnectorBuilder(originalRequest)
            .addHeaders(buildAuthHeaders(accessToken))
            .buildConnection()
        val workerListener = createResponseListener()
        ServerRequestWorker(networkConnection, workerListener).start()
    }

    override fun canHandleResponse(response: Response, request: Request): Boolean {
        return isStepUpChallenge(response)
    }

    // Collects the key="value" pairs of the WWW-Authenticate header, with the quotes stripped
    internal fun getStepUpVariablesFromResponse(response: Response): HashMap<String, String> {
        val wwwAuthenticateValues = response.getWwwAuthenticateValues()
        val stepUpVariables = HashMap<String, String>()
        // Runs on the list's string form, so a missing header becomes "null" and yields an empty
        // map. For [Bearer error="insufficient_scope", scope="payments"] it yields the keys error
        // and scope. Keys keep the header's case, and a repeated key keeps its last value.
        Regex("([\\w]*?)=\"(.*?)\"")
            .findAll(wwwAuthenticateValues.toString())
            .map { it.value }
            .toList()
            .forEach { regexGroup ->
                val type = regexGroup.substringBefore("=")
                val quotedValue = regexGroup.substringAfter("=")
                // Drops the first and last characters: the quoted value "payments" is 10
                // characters long with lastIndex 9, so substring(1, 9) gives payments.
                val value = quotedValue.substring(1, quotedValue.lastIndex)
                stepUpVariables[type] = value
            }
        return stepUpVariables
    }

    override fun handleResponse(
        response: Response,
        request: Request,
        errorResponseListener: ErrorResponseListener
    ) {
        // Stored first so that replayOriginalRequest and failOriginalRequest have a request and a
        // listener to use once the step-up ends.
        this.originalRequest = request
        this.errorResponseListener = errorResponseListener
        val stepUpVariables = getStepUpVariablesFromResponse(response)

        // A missing key becomes an empty string, which performStepUp rejects with
        // IllegalStateException if the registration check passes.
        BBIdentityStepUpManager.performStepUp(
            context = context,
            scope = stepUpVariables["scope"].orEmpty(),
            acrValues = stepUpVariables["acr_values"].orEmpty(),
            listener = StepUpResultHandler(this)
        )
    }

    @DoNotObfuscate
    public companion object {

        @JvmStatic
        public fun buildChain(context: Context, vararg resolvers: ErrorResponseResolver): BBChainErrorResponseResolver {
            // This resolver is appended after the caller's resolvers in the chain's argument list.
            return BBChainErrorResponseResolver(*resolvers, BBIdentityStepUpResolver(context))
        }
    }
}
