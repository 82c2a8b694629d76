package com.galdalor.android.identity

/**
 * Abstract with no subclasses here, so it cannot be instantiated.
 */
abstract class NonInstantiableBase9
