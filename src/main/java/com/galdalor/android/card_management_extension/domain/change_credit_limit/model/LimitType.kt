/*
 * Lists the kinds of limit; CREDIT_LIMIT is the only one.
 */
package com.galdalor.android.card_management_extension.domain.change_credit_limit.model

enum class LimitType {
    CREDIT_LIMIT
}
