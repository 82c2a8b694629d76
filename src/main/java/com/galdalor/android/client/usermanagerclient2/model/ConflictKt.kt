/*
 * Builds a Conflict from a builder block; unset fields stay null.
 */
@file:JvmName("ConflictKt")

package com.galdalor.android.client.usermanagerclient2.model

fun buildConflict(initializer: Conflict.Builder.() -> Unit): Conflict {
    return Conflict.Builder().apply(initializer).build()
}
