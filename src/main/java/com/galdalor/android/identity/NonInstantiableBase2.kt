package com.galdalor.android.identity

/**
 * A sealed class is abstract, and its private constructor is callable only inside its body.
 */
sealed class NonInstantiableBase2 private constructor()
