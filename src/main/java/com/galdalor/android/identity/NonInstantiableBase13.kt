package com.galdalor.android.identity

/**
 * Sealed base class, instantiated only through its subclasses.
 */
public sealed class NonInstantiableBase13 private constructor()
