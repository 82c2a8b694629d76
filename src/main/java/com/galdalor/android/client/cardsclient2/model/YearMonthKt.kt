/*
 * Builds a YearMonth by running the given block on a fresh Builder.
 */
package com.galdalor.android.client.cardsclient2.model

public fun yearMonth(initializer: YearMonth.Builder.() -> Unit): YearMonth =
    YearMonth.Builder().apply(initializer).build()
