package com.galdalor.android.client.gen2.engagementclient1.model

/**
 * consolidatedMetricsResource
 *
 * Builds a [ConsolidatedMetricsResource] using the listed builder functions provided by
 * [ConsolidatedMetricsResource.Builder]
 */
fun consolidatedMetricsResource(
    initializer: ConsolidatedMetricsResource.Builder.() -> Unit,
): ConsolidatedMetricsResource {
    // Starts from a new builder, so any field the initializer leaves unset stays null.
    val builderObj = ConsolidatedMetricsResource.Builder()
    initializer(builderObj)
    return builderObj.build()
}
