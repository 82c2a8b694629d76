package com.galdalor.android.identity.journey.userprofile.email

/**
 * Thrown when an email address has an invalid format.
 *
 * @param message The detail message string of this Throwable
 */
public class InvalidEmailFormatException constructor(message: kotlin.String) :
    IllegalArgumentException(message)
