/*
 * Suspend error handler that ignores the thrown exception and just runs the given block.
 */
package com.galdalor.android.identity

import kotlin.jvm.functions.Function0

class ErrorHandlingCoroutine(
    private val block: Function0<Unit>,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        block.invoke()
    }
}
