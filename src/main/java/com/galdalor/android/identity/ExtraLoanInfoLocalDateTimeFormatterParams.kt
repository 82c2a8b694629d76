/*
 * Carries a nullable date and an app configuration, and can be created only through the nested
 * builder because the constructor is private. build() throws if configuration was never assigned.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.common.AppConfiguration
import java.time.LocalDate

data class ExtraLoanInfoLocalDateTimeFormatterParams private constructor(
    val localDateTime: LocalDate?,
    val configuration: AppConfiguration
) {
    class ExtraLoanInfoFormatterParamsBuilder {
        var localDateTime: LocalDate? = null

        lateinit var configuration: AppConfiguration

        fun build(): ExtraLoanInfoLocalDateTimeFormatterParams {
            return ExtraLoanInfoLocalDateTimeFormatterParams(
                localDateTime,
                configuration
            )
        }
    }
}
