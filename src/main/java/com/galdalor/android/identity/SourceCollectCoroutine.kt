/*
 * Wraps the hook's source and the invocation in a TapIntoAnswerScope, then runs the interactor
 * with that scope and the same invocation.
 */
package com.galdalor.android.identity

suspend fun sourceCollectCoroutine(invocation: InvocationCall, interactor: suspend (TapIntoAnswerScope, InvocationCall) -> Unit, hook: AnswerHook) {
            val tapIntoAnswerScope = TapIntoAnswerScope(hook.source, invocation)
            interactor(tapIntoAnswerScope, invocation)
        }
