/*
 * Wraps a failed language change in its own exception, keeping the original cause.
 */
package com.usercentrics.sdk.errors

/**
 * The message puts the cause's text on a new line.
 */
class ChangeLanguageException(cause: UsercentricsException) : UsercentricsException("Failed on changing language:\n$cause", cause)
