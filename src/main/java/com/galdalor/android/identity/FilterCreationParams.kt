package com.galdalor.android.identity

import java.time.LocalDate

/**
 * Input of [FilterChipProvider]: the filter's value and the journey configuration to format it with.
 */
class FilterCreationParams(
    val value: FilterValue,
    val configuration: AccountStatementsConfiguration,
)

/** Value of the account statements date filter. */
interface FilterValue

/** The filter was cleared. */
object ClearedFilterValue : FilterValue

/** Dates from and until which statements are shown; either end may be open. */
data class DateRange(
    val dateFrom: LocalDate?,
    val dateTo: LocalDate?,
) : FilterValue

/** Labels the chip of a cleared filter with the filter screen's reset title. */
class ClearFilterChipInitializer(
    private val params: FilterCreationParams,
) : (ViewFilterChipRepresentation.Builder) -> Unit {
    override fun invoke(builder: ViewFilterChipRepresentation.Builder) {
        builder.text = params.configuration.filterScreen.resetButtonTitle
    }
}
