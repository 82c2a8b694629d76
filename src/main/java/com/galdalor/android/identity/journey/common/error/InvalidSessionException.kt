package com.galdalor.android.identity.journey.common.error

/**
 * Indicates that the current session has become invalid.
 */
public class InvalidSessionException(message: String) : RuntimeException(message)
