package com.galdalor.android.identity

/**
 * Sealed classes are abstract, so this cannot be instantiated directly.
 */
sealed class NonInstantiableBase
