package com.galdalor.android.identity

import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Result of a channel operation: a value, a failure, or a failure caused by a closed channel.
 */
@JvmInline
value class ChannelResult<out T> @PublishedApi internal constructor(
    @PublishedApi internal val holder: Any?
) {
    /**
     * Returns `true` if this instance holds a value.
     */
    val isSuccess: Boolean
        get() = holder !is Failure

    /**
     * Returns `true` if this instance holds a failure.
     */
    val isFailure: Boolean
        get() = holder is Failure

    /**
     * Returns `true` if this instance holds a failure caused by a closed channel.
     */
    val isClosed: Boolean
        get() = holder is ClosedWithCause

    /**
     * Returns the encapsulated value, or `null` if this instance holds a failure.
     */
    @Suppress("UNCHECKED_CAST")
    val getOrNull: T?
        get() = if (holder is Failure) null else holder as T

    /**
     * Returns the cause of a closed channel, or `null` for any other result.
     */
    val exceptionOrNull: Throwable?
        get() = (holder as? ClosedWithCause)?.cause

    /**
     * Returns the encapsulated value; rethrows the cause of a closed channel, otherwise throws
     * [IllegalStateException] for a failure.
     */
    @Suppress("UNCHECKED_CAST")
    val getOrThrow: T
        get() {
            // A success may hold null, so success is tested by type, not by nullness.
            if (holder !is Failure) return holder as T
            // A closed result with a null cause falls through to the IllegalStateException below.
            if (holder is ClosedWithCause) holder.cause?.let { throw it }
            error("Trying to call 'getOrThrow' on a failed channel result: $holder")
        }

    override fun toString(): String = when (holder) {
        is ClosedWithCause -> holder.toString()
        else -> "Value($holder)"
    }

    /**
     * Open so that subclasses also count as failures for isFailure and getOrNull.
     */
    internal open class Failure {
        override fun toString(): String = "Failed"
    }

    companion object {
        /**
         * One shared instance serves every plain failure, so failure() allocates nothing.
         */
        private val failed = Failure()

        /**
         * The value is stored unwrapped in holder, so a value that is itself a Failure reads as a
         * failure.
         */
        @InternalCoroutinesApi
        fun <E> success(value: E): ChannelResult<E> = ChannelResult(value)

        @InternalCoroutinesApi
        fun <E> failure(): ChannelResult<E> = ChannelResult(failed)

        @InternalCoroutinesApi
        fun <E> closed(cause: Throwable?): ChannelResult<E> = ChannelResult(ClosedWithCause(cause))
    }
}
