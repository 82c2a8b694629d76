/*
 * Builder-style DSL: configures a User.Builder, then builds it.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

inline fun User(initializer: User.Builder.() -> Unit): User =
    User.Builder().apply(initializer).build()
