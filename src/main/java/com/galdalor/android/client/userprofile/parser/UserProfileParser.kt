package com.galdalor.android.client.userprofile.parser

import com.galdalor.android.client.userprofile.dto.UserProfile

/**
 * Defines a parser used for deserializing the [UserProfile] response.
 */
interface UserProfileParser {
    /**
     * Defines a class which is thrown whenever response body could not be parsed.
     *
     * @param message custom error message.
     * @param cause inner [Throwable] cause.
     */
    open class ParserException(message: String?, cause: Throwable?) :
        RuntimeException(message, cause) {
        /**
         * Passes a null message explicitly, so getMessage() stays null instead of taking the
         * cause's text.
         */
        constructor(cause: Throwable?) : this(null, cause)
        /**
         * No cause is attached, so only the message identifies the failure.
         */
        constructor(message: String?) : this(message, null)
    }

    /**
     * Parses given [json] string representation of the [UserProfileImpl].
     *
     * @param json string representation.
     */
    fun parseProfile(json: String): UserProfile
}
