package com.galdalor.android.identity

/**
 * A utility class that cannot be instantiated externally.
 */
public class NonInstantiableUtilityOne private constructor()
