@file:JvmName("UtilsKt")

package com.galdalor.android.identity.journey.external

import com.galdalor.android.identity.journey.common.data.ResponseData
import org.json.JSONObject

private fun noOp() {
}

/**
 * Walks this response and then each cause until a null cause. It is true if any level carries
 * error code 1028.
 */
internal fun ResponseData.hasRequiredActionError(): Boolean {
    var currentResponseData: ResponseData? = this
    while (currentResponseData != null) {
        if (currentResponseData.matchesErrorCode("1028")) {
            return true
        }
        currentResponseData = currentResponseData.cause
    }
    return false
}

private fun ResponseData.matchesErrorCode(expectedErrorCode: String): Boolean {
    // stringResponse takes precedence over errorMessage. Any regex or JSON parse exception counts
    // as no match.
    return runCatching {
        // The error code is nested as a JSON object inside the response message
        val message = stringResponse ?: this.errorMessage
        message?.let {
            val pattern = Regex(REGEX_ERROR_RESPONSE)
            val jsonString = pattern.find(message)?.value
            jsonString?.let { json -> JSONObject(json).optString("error_code") == expectedErrorCode }
        } ?: false
    }.getOrDefault(
        defaultValue = false
    )
}

/**
 * Greedy match from the first "{" to the last "}". For example, "Error
 * {\"error_code\":\"1028\"}" yields the whole JSON object.
 */
private const val REGEX_ERROR_RESPONSE = "\\{([\\s\\S]+)\\}"
