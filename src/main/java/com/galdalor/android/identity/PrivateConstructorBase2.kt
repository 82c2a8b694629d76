package com.galdalor.android.identity

/**
 * Sealed with a private constructor: only classes nested in this body could extend it.
 */
sealed class PrivateConstructorBase2 private constructor()
