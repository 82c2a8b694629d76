package com.galdalor.android.identity

/**
 * The protected constructor leaves instances to subclasses only.
 */
abstract class NonInstantiable6 protected constructor()
