@file:JvmName("UserProfileKt")

package com.galdalor.android.client.usermanagerclient2.model

/**
 * Builds a [UserProfile] by applying [initializer] to a new [UserProfile.Builder].
 */
inline fun buildUserProfile(initializer: UserProfile.Builder.() -> Unit): UserProfile =
    UserProfile.Builder().apply(initializer).build()
