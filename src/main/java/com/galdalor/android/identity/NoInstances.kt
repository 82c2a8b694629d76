/*
 * Sealed, with a private constructor, so it cannot be instantiated directly.
 */
package com.galdalor.android.identity

internal sealed class NoInstances private constructor()
