package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response
import org.json.JSONObject

/*
 * Error details of an identity server response. The JSON body is the first {...} part of the
 * response's error message, as IdentityAuthUtilsKt reads it.
 */

private val errorBodyPattern = Regex("\\{([\\s\\S]+)\\}")

private fun Response.errorBody(): JSONObject? =
    errorMessage?.let { errorBodyPattern.find(it)?.value }?.let { JSONObject(it) }

/**
 * The body's error_code, or the response code when the message has no body or no error_code.
 */
fun Response.getErrorCode(): Int =
    errorBody()?.takeIf { it.has("error_code") }?.get("error_code")?.toString()?.toIntOrNull() ?: responseCode

/**
 * The body's error_description, otherwise the whole error message, otherwise an empty string.
 */
fun Response.getErrorDescription(): String =
    errorBody()?.takeIf { it.has("error_description") }?.getString("error_description") ?: errorMessage ?: ""
