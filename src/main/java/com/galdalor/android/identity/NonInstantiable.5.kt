package com.galdalor.android.identity

/**
 * Abstract with a private constructor, so no code outside this class can create or subclass it.
 */
@Suppress("UNUSED_PARAMETER", "unused")
public abstract class NonInstantiable private constructor()
