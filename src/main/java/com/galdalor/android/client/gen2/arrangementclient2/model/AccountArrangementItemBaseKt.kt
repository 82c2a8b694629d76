/*
 * Creates a fresh Builder, runs the initializer lambda on it, and returns the result of build;
 * because the function is inline, the lambda adds no allocation.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

/**
 * Kotlin type-safe builder DSL for [AccountArrangementItemBase].
 */
public inline fun buildAccountArrangementItemBase(initializer: AccountArrangementItemBase.Builder.()
    -> Unit): AccountArrangementItemBase {
        return AccountArrangementItemBase.Builder().also(initializer).build()
    }
