package com.galdalor.android.identity

import java.lang.reflect.Constructor

/**
 * Creates a new exception through its one-argument constructor, or returns null if that fails.
 */
@Suppress("TooGenericExceptionCaught")
class ThrowableConstructorFunction(
    private val exceptionConstructor: Constructor<*>
) : Function1<Throwable, Throwable?> {
    /**
     * Any failure to construct, or a result that is not a Throwable, yields null instead of
     * throwing.
     */
    override fun invoke(p1: Throwable) =
        runCatching { exceptionConstructor.newInstance(p1) as Throwable }.getOrNull()
}
