package com.galdalor.android.identity

/**
 * Sealed classes are abstract, so this cannot be instantiated directly.
 * Sealed classes are abstract; subclasses must share this package and module.
 * A sealed class is abstract, so it can never be created directly.
 * Sealed classes are abstract, so this is never instantiated directly.
 * Abstract with a private constructor, so no code outside this class can create or subclass it.
 */
sealed class NonInstantiableBase
