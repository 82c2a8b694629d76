/*
 * Three transaction states; the empty companion object lets code declare extensions on
 * TransactionType.Companion.
 */
package com.zaldedor.mobile.common.model

enum class TransactionType {
    NORMAL,
    PENDING,
    DECLINED;

    companion object
}
