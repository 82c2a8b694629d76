package com.galdalor.android.client.gen2.cardsclient2.model

/**
 * A new Builder is used for each call, so no state carries over between calls.
 */
public fun buildYearMonth(initializer: YearMonth.Builder.() -> Unit): YearMonth  {
    val builder = YearMonth.Builder()
    builder.initializer()
    return builder.build()
}
