package com.galdalor.android.identity

/**
 * Sealed classes are abstract, so without a subclass only the empty companion object can be
 * reached.
 */
public sealed class AbstractCompanionHolder {

    public companion object
}
