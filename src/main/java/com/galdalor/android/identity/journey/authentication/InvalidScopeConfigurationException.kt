package com.galdalor.android.identity.journey.authentication

/**
 * Exception thrown when an invalid scope configuration is provided in the authentication journey.
 */
public class InvalidScopeConfigurationException(message: String) : RuntimeException(message)
