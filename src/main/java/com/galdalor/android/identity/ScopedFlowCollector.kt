package com.galdalor.android.identity

/**
 * Wraps the given invocation in a [CapturingAnswerScope] and passes both to [transform].
 */
internal class ScopedFlowCollector(
    private val transform: suspend (CapturingAnswerScope, InvocationCall) -> Any?,
    private val source: AnswerBuilder
) : suspend (InvocationCall) -> Any? {

    override suspend fun invoke(data: InvocationCall): Any? {
        return with(source.getHandler()) {
            // The handler comes from source.getHandler(), fetched anew on each invocation.
            CapturingAnswerScope(handler = this, data).transform(data)
        }
    }
}
