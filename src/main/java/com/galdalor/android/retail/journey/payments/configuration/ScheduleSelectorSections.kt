/*
 * Defines three schedule-selector section kinds: immediate, later date and recurring. Each one
 * exposes only a header text through the sealed interface, so a `when` over
 * ScheduleSelectorSections can be exhaustive. Every kind has its own Builder whose headerText
 * defaults to a section-specific string resource. Because the constructors are private, build() is
 * how instances are made.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

sealed interface ScheduleSelectorSections {
    /**
     * Each section kind supplies this through its constructor, so callers can read the header
     * without knowing which kind they hold.
     */
    val headerText: DeferredText

    @DataApi
    data class Immediate private constructor(override val headerText: DeferredText) : ScheduleSelectorSections {

        class Builder {
            /**
             * A caller may replace this default before build(); it cannot be null.
             */
            var headerText: DeferredText = DeferredText.Resource(R.string.retail_payments_schedule_field_immediate_header)

            fun build(): Immediate {
                return Immediate(headerText)
            }
        }
    }

    @DataApi
    data class LaterDate private constructor(override val headerText: DeferredText) : ScheduleSelectorSections {

        class Builder {
            var headerText: DeferredText = DeferredText.Resource(
                R.string.retail_payments_schedule_field_later_header
            )

            fun build(): LaterDate {
                return LaterDate(headerText)
            }
        }
    }

    @DataApi
    data class Recurring private constructor(override val headerText: DeferredText) : ScheduleSelectorSections {

        class Builder {
            var headerText: DeferredText = DeferredText.Resource(
                R.string.retail_payments_schedule_field_recurring_header
            )

            fun build(): Recurring {
                return Recurring(headerText)
            }
        }
    }
}
