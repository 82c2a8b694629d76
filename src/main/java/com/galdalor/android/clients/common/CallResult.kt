/*
 * Holds the outcome of a synchronous call: a parsed payload, an error Response, or no result.
 */
package com.galdalor.android.clients.common

import com.galdalor.android.utils.net.response.Response

public sealed class CallResult<out T : Any> {
    public data class Success<out T : Any>(public val data: T) : CallResult<T>()
    public data class Error<out T : Any>(public val errorResponse: Response) : CallResult<T>()
    /**
     * Has no state, so every instance equals every other one and all share one hash code.
     */
    public class NoneResult<out T : Any> : CallResult<T>() {
        override fun toString(): String {
            return "None()"
        }

        override fun equals(other: Any?): Boolean {
            return other is NoneResult<*>
        }

        override fun hashCode(): Int {
            return NoneResult::class.java.hashCode()
        }
    }
}
