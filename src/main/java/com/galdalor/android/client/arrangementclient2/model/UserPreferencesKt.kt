@file:JvmName("UserPreferencesKt")

package com.galdalor.android.client.arrangementclient2.model

/**
 * Build User preferences
 *
 * @param initializer Initialize closure which aids constructing object with fluent API
 */
inline fun buildUserPreferences(initializer : UserPreferences.Builder.() -> Unit): UserPreferences {
    // The initializer runs on a new builder; any field it does not set stays null in the result.
    return UserPreferences.Builder().apply(initializer).build()
}
