package com.galdalor.android.identity

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Required parameters for getting budgets.
 * <br/>
 * An object should be created using the [GetBudgetsParamsBuilder].
 *
 * @property yearMonth The year month in yyyy-MM format.
 */
data class GetBudgetsParams private constructor(val yearMonth: String?) {

    /**
     * A builder class to create a [GetBudgetsParams] object. Call [build] to get access to the object.
     */
    class GetBudgetsParamsBuilder {
        /**
         * Only the year and month are kept and the day is dropped. A null date gives a null
         * yearMonth.
         */
        var yearMonth: LocalDate? = null

        fun build(): GetBudgetsParams = GetBudgetsParams(
            yearMonth = yearMonth?.format(DateTimeFormatter.ofPattern("yyyy-MM"))
        )
    }
}
