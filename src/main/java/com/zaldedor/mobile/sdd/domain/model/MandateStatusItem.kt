/*
 * Enumerates four mandate statuses, kept from shrinking by @Keep.
 */
package com.zaldedor.mobile.sdd.domain.model

import androidx.annotation.Keep

@Keep
enum class MandateStatusItem {
    NEW,
    CANCELLED,
    VALID,
    UNKNOWN,
}
