package com.galdalor.android.identity

/**
 * Sealed classes are abstract, so this is never instantiated directly.
 */
internal sealed class NonInstantiableBase
