package com.galdalor.android.identity

/**
 * Sealed, so only subclasses in this module and package can exist.
 */
sealed class NonInstantiableBase6 {}
