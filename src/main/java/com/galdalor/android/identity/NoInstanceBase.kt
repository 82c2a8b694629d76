/*
 * Sealed class whose private constructor, with no subclasses declared, leaves it impossible to
 * instantiate.
 */
package com.galdalor.android.identity

sealed class NoInstanceBase private constructor()
