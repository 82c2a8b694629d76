package com.galdalor.android.identity

/**
 * Sealed classes are abstract, so this cannot be constructed directly.
 */
public sealed class NonInstantiable13
