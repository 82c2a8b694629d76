/*
 * Calls the function that provider supplies with input and returns its result.
 */
package com.galdalor.android.identity

suspend fun invokeAnswer(provider: CoAnswer, input: InvocationCall): Any? {
    return provider.getFunction()(input)
}
