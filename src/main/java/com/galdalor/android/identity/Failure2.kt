/*
 * A failing Result that carries an ErrorCause and a Response; the Response defaults to one built
 * with Response() when none is given. Two instances are equal when both the cause and the response
 * are equal, and hashCode combines the same two values with the 31 multiplier.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

public class Failure2(
    public val cause: ErrorCause,
    public val errorResponse: Response = Response()
) : Result() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Failure2) return false

        if (cause != other.cause) return false
        if (errorResponse != other.errorResponse) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cause.hashCode()
        result = 31 * result + errorResponse.hashCode()
        return result
    }

    override fun toString(): String {
        return "Failure(cause=$cause, errorResponse=$errorResponse)"
    }
}
