package com.galdalor.android.commonclient.model.response

import androidx.annotation.Keep

/**
 * PPI state of the user as reported by the remote service.
 */
@Keep
internal enum class PpiStateRemote {
    /**
     * Moshi matches enum constants by name, so renaming one changes the JSON value it accepts and
     * emits.
     */
    Active,

    /**
     * This is never referenced, but it stays so the value can still be decoded.
     */
    @Suppress("UNUSED")
    Pending,

    Cancelled
}
