/*
 * Sealed class with a private constructor, so it cannot be instantiated directly.
 */
package com.galdalor.android.identity

public sealed class NonInstantiable16 private constructor()
