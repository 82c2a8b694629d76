package com.galdalor.android.identity

/**
 * Subclasses must be declared in this package and module.
 */
sealed class SealedBase
