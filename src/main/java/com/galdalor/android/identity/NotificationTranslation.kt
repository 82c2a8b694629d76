/*
 * Holds a notification's title and message strings, with equality, hashing and text output built
 * from both. Two instances are equal when both the title and the message match, and the hash is 31
 * times the title's hash plus the message's hash.
 */
package com.galdalor.android.identity

public class NotificationTranslation private constructor(
    val title: String,
    val message: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationTranslation) return false

        if (title != other.title) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationTranslation(title=$title, message=$message)"
    }
}
