package com.galdalor.android.identity

/**
 * Sealed: direct subclasses must be declared in this package and module.
 */
sealed class UtilityBase
