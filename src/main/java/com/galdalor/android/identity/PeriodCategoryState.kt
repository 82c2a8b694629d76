/*
 * States of a period category view. Initial holds an icon, a name, a period title and a nullable
 * amount in a currency; ErrorOnView holds a message; Empty and Loading hold nothing.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import java.math.BigDecimal
import java.util.Currency

sealed class PeriodCategoryState {

    data class Initial(
        val categoryIcon: IconResource,
        val categoryName: DeferredText,
        val periodTitle: DeferredText,
        val amount: BigDecimal?,
        val currency: Currency
    ) : PeriodCategoryState()

    data class ErrorOnView(
        val errorMessage: DeferredText
    ) : PeriodCategoryState()

    object Empty : PeriodCategoryState()
    object Loading : PeriodCategoryState()
}
