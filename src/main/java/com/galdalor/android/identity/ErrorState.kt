/*
 * Replace-card screen state holding an optional error Response; toString prints it under the name
 * Error.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

internal data class ErrorState(
    val errorResponse: Response? = null
) : ReplaceCardScreenState() {
    override fun toString(): String = "Error(errorResponse=$errorResponse)"
}
