/*
 * Runs the block on a new StateItem.Builder and returns the built item.
 */
@file:JvmName("StateItemKt")

package com.galdalor.android.client.arrangementclient2.model

inline fun buildStateItem(initializer: StateItem.Builder.() -> Unit): StateItem =
    StateItem.Builder().also(initializer).build()
