package com.galdalor.android.client.gen2.cardsclient2.model

/**
 * Builder for [AddAuthorizedUserPost]
 */
@kotlin.jvm.JvmSynthetic
inline fun buildAddAuthorizedUserPost(initializer: AddAuthorizedUserPost.Builder.() -> Unit): AddAuthorizedUserPost =
    AddAuthorizedUserPost.Builder().apply(initializer).build()
