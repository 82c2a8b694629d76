/*
 * Wraps a suspending lambda as a call answer: answer runs it through answerSuspend, resuming the
 * Continuation found as the last element of invokedSuspendFunction when there is one, and
 * otherwise running it through CoroutineRunner.runSuspending.
 */
package com.galdalor.android.identity

import kotlin.coroutines.Continuation

data class CoAnswer(val answerFunc: suspend (InvocationCall) -> Any?) : AnswerSuspend {

    override fun answer(call: InvocationCall): Any? {
        val lastArgument = call.method.invokedSuspendFunction.lastOrNull()

        return if (lastArgument is Continuation<*>) {
            CoroutineRunner.toSuspendFunction { answerSuspend(call) }.invokeWith(lastArgument as Continuation<Any?>)
        } else {
            CoroutineRunner.runSuspending {
                answerSuspend(call)
            }
        }
    }

    override suspend fun answerSuspend(call: InvocationCall): Any? = answerFunc(call)

    override fun toString() = "coAnswer()"
}
