/*
 * Data class holding one FailureCause, printing itself as Failure rather than Failure3.
 */
package com.galdalor.android.identity

data class Failure3(val cause: FailureCause) : NonInstantiableBase15() {
    override fun toString(): String = "Failure(cause=$cause)"
}
