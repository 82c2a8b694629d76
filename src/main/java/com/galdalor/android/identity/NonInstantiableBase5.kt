package com.galdalor.android.identity

/**
 * Base5 class that cannot be instantiated directly.
 */
sealed class NonInstantiableBase5 private constructor()
