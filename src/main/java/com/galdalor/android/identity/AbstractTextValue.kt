package com.galdalor.android.identity

/**
 * Base class for text values.
 */
public sealed class AbstractTextValue {
    /**
     * The text held by this value.
     */
    abstract val value: String?
}
