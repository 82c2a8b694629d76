package com.galdalor.android.identity

/**
 * Sealed, so its direct subclasses must be declared in the same module and package.
 */
internal sealed class SealedBase
