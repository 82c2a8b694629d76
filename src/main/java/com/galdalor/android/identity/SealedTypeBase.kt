/*
 * Declares an empty sealed root, so every subclass must share this module and package.
 */
package com.galdalor.android.identity

public sealed class SealedTypeBase
