package com.galdalor.android.identity

/**
 * Sealed: subclasses must be declared in this package and module.
 */
sealed class ConstructorOnlyBase
