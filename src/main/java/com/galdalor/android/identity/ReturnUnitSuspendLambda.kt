/*
 * Returns the idle contact form state each time it is invoked as a function.
 */
package com.galdalor.android.identity

internal class ReturnUnitSuspendLambda {
    operator fun invoke(): ContactFormState {
        return ContactFormState.Idle
    }
}
