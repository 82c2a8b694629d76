package com.galdalor.android.identity

/**
 * Because it is sealed, subclasses must be in this package and module.
 */
internal sealed class SealedBase
