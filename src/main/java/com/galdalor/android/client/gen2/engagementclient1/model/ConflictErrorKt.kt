package com.galdalor.android.client.gen2.engagementclient1.model

/**
 * conflictError
 *
 * Builds a [ConflictError] using the listed builder functions provided by [ConflictError.Builder]
 */
fun conflictError(
    initializer: ConflictError.Builder.() -> Unit,
): ConflictError {
    // Every call starts from a fresh builder, so nothing carries over between calls.
    val builderObj = ConflictError.Builder()
    initializer(builderObj)
    return builderObj.build()
}
