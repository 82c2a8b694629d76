package com.galdalor.android.identity

/**
 * Sealed, so it is never instantiated directly, and subclasses must share its package and module.
 * Because it is sealed, it cannot be created directly, and subclasses must share its package and
 * module.
 */
internal sealed class PrivateConstructorBase
