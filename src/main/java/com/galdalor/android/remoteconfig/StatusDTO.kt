package com.galdalor.android.remoteconfig

/**
 * A DTO holding a [Status].
 */
public data class StatusDTO(public val status: Status)
