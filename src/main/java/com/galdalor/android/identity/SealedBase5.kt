package com.galdalor.android.identity

/**
 * Being sealed, any subclass must be declared in the same package and module.
 */
sealed class SealedBase5
