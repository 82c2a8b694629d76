/*
 * An exception carrying an HTTP status code and an optional sub-error code.
 */
package com.zaldedor.mobile.card_registration.data.api

data class HttpError(val httpErrorCode: Int, val subErrorCode: String?) : Exception()
