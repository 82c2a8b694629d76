package com.galdalor.android.identity

/**
 * Abstract, so only subclasses can be instantiated (Java subclasses in this package extend it).
 */
abstract class NonInstantiableBase6 {}
