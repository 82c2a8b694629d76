package com.galdalor.android.client.gen2.cardsclient2.model

/**
 * Dsl builder for ChangeLimitsPostItem
 */
public inline fun ChangeLimitsPostItem(
    initializer: ChangeLimitsPostItem.Builder.() -> Unit,
): ChangeLimitsPostItem = ChangeLimitsPostItem.Builder().apply(initializer).build()
