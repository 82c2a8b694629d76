package com.galdalor.android.identity

/**
 * Being sealed, all subclasses stay in this package and module.
 */
sealed class SealedBase : StateProvider.State2()
