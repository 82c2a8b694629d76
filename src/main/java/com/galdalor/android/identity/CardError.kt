/*
 * Sealed base for card errors, so its subclasses must share its package and module.
 */
package com.galdalor.android.identity

sealed class CardError
