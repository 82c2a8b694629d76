/*
 * Creates UserPreferences by running the given block on a new Builder.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

internal inline fun userPreferences(initializer: UserPreferences.Builder.() -> Unit): UserPreferences = UserPreferences.Builder().apply(initializer).build()
