/*
 * Deserializes a JSON string into a UserProfile via Gson, using UserProfileImpl as the concrete
 * type and reporting failures as UserProfileParser.ParserException subclasses.
 */
package com.galdalor.android.client.userprofile.parser

import com.galdalor.android.client.userprofile.dto.UserProfile
import com.galdalor.android.client.userprofile.dto.UserProfileImpl
import com.google.gson.Gson
import com.google.gson.JsonParseException

open class DefaultUserProfileParser @JvmOverloads constructor(
    val gson: Gson = Gson()
) : UserProfileParser {
    /**
     * Reified T lets Gson receive the concrete class at runtime.
     */
    inline fun <reified T> parseJson(json: String): T {
        // Whitespace-only input also fails, e.g. "  " throws before Gson runs.
        if (json.isBlank()) throw EmptyJsonException()
        return try {
            gson.fromJson(json, T::class.java)
        } catch (e: JsonParseException) {
            throw UserProfileParser.ParserException(e)
        }
    }

    override fun parseProfile(json: String): UserProfile {
        return parseJson<UserProfileImpl>(json)
    }

    class EmptyJsonException(
        message: String = "Empty JSON cannot be parsed."
    ) : UserProfileParser.ParserException(message)
}
