/*
 * Builder-style DSL: configures a UserContextPost.Builder, then builds it.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

inline fun UserContextPost(initializer: UserContextPost.Builder.() -> Unit): UserContextPost =
    UserContextPost.Builder().apply(initializer).build()
