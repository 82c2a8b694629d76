/*
 * Holds a screen view's name, its journey, and an optional addition that defaults to null.
 */
package com.galdalor.android.identity

data class ScreenViewEvent @JvmOverloads constructor(val name: String, val journey: String, val addition: String? = null)
