/*
 * The direct debit amount choice; LocalSddConfigurationItem.defaultItem starts with MIN.
 */
package com.zaldedor.mobile.sdd.domain.model

import androidx.annotation.Keep

@Keep
enum class SddAmountType {
    MIN,
    CUSTOM,
    FULL,
}
