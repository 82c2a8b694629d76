package com.galdalor.android.identity

/**
 * Because it is sealed, it cannot be created directly, and subclasses must share its package and
 * module.
 */
sealed class PrivateConstructorBase
