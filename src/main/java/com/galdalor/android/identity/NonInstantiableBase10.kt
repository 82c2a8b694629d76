package com.galdalor.android.identity

/**
 * Abstract with a private constructor, so outside code can neither instantiate nor subclass it.
 */
abstract class NonInstantiableBase10 private constructor()
