package com.galdalor.android.identity

/**
 * Prevents this SDK class to be instantiated by the application code.
 */
public sealed class NonInstantiableSealedBase constructor()
