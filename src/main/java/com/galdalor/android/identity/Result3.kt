@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galdalor.android.identity

import java.io.Serializable

import kotlin.internal.InlineOnly

/**
 * A discriminated union that encapsulates successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */
@JvmInline
public value class Result3<out T> @PublishedApi internal constructor(
        @PublishedApi
        internal val value: Any?
) : Serializable {
    // discovery

    /**
     * Returns `true` if this instance represents successful outcome.
     * In this case [isFailure] returns `false`.
     */
    public val isSuccess: Boolean get() = value !is ResultFailure

    /**
     * Returns `true` if this instance represents failed outcome.
     * In this case [isSuccess] returns `false`.
     */
    public val isFailure: Boolean get() = value is ResultFailure


    /**
     * Success keeps the value unwrapped and failure wraps it through createFailure. isFailure only
     * checks the stored type, so passing a ResultFailure to success yields a failure.
     */
    companion object {
        /**
         * Returns an instance that encapsulates the given [value] as successful value.
         */
        @Suppress("INAPPLICABLE_JVM_NAME")
        @InlineOnly
        @JvmName("success")
        public inline fun <T> success(value: T): Result3<T> =
                Result3(value)

        /**
         * Returns an instance that encapsulates the given [exception] as failure.
         */
        @Suppress("INAPPLICABLE_JVM_NAME")
        @InlineOnly
        @JvmName("failure")
        public inline fun <T> failure(exception: Throwable): Result3<T> =
                Result3(createFailure(exception))
    }

    // value & exception retrieval

    /**
     * Returns the encapsulated value if this instance represents [success][isSuccess] or `null`
     * if it is [failure][isFailure].
     */
    @Suppress("UNCHECKED_CAST")
    @InlineOnly
    public inline fun getOrNull(): T? =
            when {
                // A success holding null also returns null, so null here doesn't prove failure.
                isFailure -> null
                else -> value as T
            }

    /**
     * Returns the encapsulated exception if this instance represents [failure][isFailure] or `null`
     * if it is [success][isSuccess].
     *
     * This function is shorthand for `(this as? ResultFailure)?.exception`
     * (see [ResultFailure]).
     */
    public fun exceptionOrNull(): Throwable? =
            when (value) {
                is ResultFailure -> value.exception
                else -> null
            }

    /**
     * Returns a string `Success(v)` if this instance represents [success][isSuccess]
     * where `v` is a string representation of the value
     * or the string representation of the [ResultFailure] if it is [failure][isFailure].
     */
    public override fun toString(): String =
            when (value) {
                is ResultFailure -> value.toString()
                else -> "Success($value)"
            }
}
