/*
 * Wraps a throwable as the cause of a new instance made by a no-argument constructor, returning
 * null if construction or initCause throws.
 */
package com.galdalor.android.identity

import java.lang.reflect.Constructor

internal class ExceptionWithCauseFactory(
    private val constructor: Constructor<*>
) : (Throwable) -> Throwable? {
    override fun invoke(other: Throwable): Throwable? {
        return runCatching {
            (constructor.newInstance() as Throwable).apply {
                initCause(other)
            }
        }.getOrNull()
    }
}
