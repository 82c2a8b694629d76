package com.galdalor.android.identity

/**
 * Sealed, so it is abstract and can never be constructed directly.
 */
sealed class NonInstantiable4
