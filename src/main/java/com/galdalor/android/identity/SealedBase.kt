package com.galdalor.android.identity

/**
 * Being sealed, all subclasses stay in this package and module.
 * Subclasses must be declared in this package and module.
 * Sealed, so its direct subclasses must be declared in the same module and package.
 * Only subclasses declared inside this body can call the private constructor, and none are
 * declared.
 * Because it is sealed, subclasses must be in this package and module.
 */
sealed class SealedBase : StateProvider.State2()
