package com.galdalor.android.identity

/**
 * Sealed and abstract with no subclasses here, so it cannot be instantiated.
 */
sealed class NonInstantiableBase9
