package com.galdalor.android.identity

/**
 * Abstract (Java subclasses extend it), so this cannot be instantiated directly.
 */
abstract class NonInstantiableBase
