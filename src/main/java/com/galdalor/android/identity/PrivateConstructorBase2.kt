package com.galdalor.android.identity

/**
 * Abstract with a protected constructor: only subclasses create instances.
 */
abstract class PrivateConstructorBase2 protected constructor()
