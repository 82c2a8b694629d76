/*
 * Creates ReplaceUserProfileAttributes by applying initializer to a new Builder, then calling
 * build().
 */
@file:JvmName("ReplaceUserProfileAttributesKt")

package com.galdalor.android.client.usermanagerclient2.model

fun buildReplaceUserProfileAttributes(initializer: ReplaceUserProfileAttributes.Builder.() -> Unit):
    ReplaceUserProfileAttributes = ReplaceUserProfileAttributes.Builder().apply(initializer).build()
