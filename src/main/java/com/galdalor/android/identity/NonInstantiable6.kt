package com.galdalor.android.identity

/**
 * The private constructor limits subclasses to this empty body, so no instance can exist.
 */
sealed class NonInstantiable6 private constructor()
