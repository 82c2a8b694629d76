/*
 * Declares an empty sealed base whose direct subclasses must sit in this package and module.
 */
package com.galdalor.android.identity

public sealed class SealedBase2
