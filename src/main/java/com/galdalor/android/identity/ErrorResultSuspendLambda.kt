/*
 * Returns a status response with code -5 and never suspends.
 */
package com.galdalor.android.identity

internal suspend fun errorResult(): StatusResponse {
    return StatusResponse(-5)
}
