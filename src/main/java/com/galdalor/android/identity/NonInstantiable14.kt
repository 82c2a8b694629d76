/*
 * Declares an empty sealed class, which Kotlin never lets code instantiate directly.
 */
package com.galdalor.android.identity

@Suppress("ClassNaming")
sealed class NonInstantiable14
