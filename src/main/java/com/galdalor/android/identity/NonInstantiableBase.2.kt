package com.galdalor.android.identity

/**
 * Sealed classes are abstract; subclasses must share this package and module.
 */
sealed class NonInstantiableBase
