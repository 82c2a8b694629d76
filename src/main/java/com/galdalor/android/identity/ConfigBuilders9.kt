package com.galdalor.android.identity

/** Builds an [UpcomingPaymentsAppConfiguration] from its defaults and the settings [block] makes. */
object ConfigBuilders9 {
    @JvmStatic
    fun build(block: (UpcomingPaymentsAppConfiguration.Builder) -> Unit): UpcomingPaymentsAppConfiguration =
        UpcomingPaymentsAppConfiguration.Builder().apply(block).build()
}
