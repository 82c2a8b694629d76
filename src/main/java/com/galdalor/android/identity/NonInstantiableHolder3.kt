package com.galdalor.android.identity

/**
 * Internal class that cannot be instantiated.
 */
internal class NonInstantiableHolder3
/**
 * The private constructor and the absence of any factory mean no instance of this class can be
 * created.
 */
private constructor()
