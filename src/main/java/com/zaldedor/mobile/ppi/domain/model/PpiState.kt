/*
 * Three states a PPI can take: active, pending or cancelled.
 */
package com.zaldedor.mobile.ppi.domain.model

public enum class PpiState {
    ACTIVE,
    PENDING,
    CANCELLED,
}
