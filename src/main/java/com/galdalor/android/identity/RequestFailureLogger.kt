package com.galdalor.android.identity

/**
 * Logs a failed network request.
 *
 * @param deps - holds the logger to write to.
 */
internal class RequestFailureLogger(
    private val deps: LoggerHolder
) : suspend (Throwable) -> Unit {

    /**
     * Only writes to the logger. The throwable is not rethrown.
     */
    override suspend operator fun invoke(throwable: Throwable) {
        deps.logger.error("Request failed", throwable)
    }
}
