package com.galdalor.android.identity

/**
 * Private constructor: instances can only be created inside this class.
 */
class SingleValueWrapper private constructor(
    val value: WrappedValue,
)
