package com.galdalor.android.identity

/**
 * Being sealed, any subclass must be in this package and module.
 */
sealed class SealedBase8
