/*
 * Holds one service agreement's id, name, description, master flag, optional additions map,
 * optional external id, and an optional validity window split into separate dates and times.
 * Instances can only be made through the nested Builder, whose build call insists on four required
 * fields. Poko generates equals, hashCode and toString from the constructor properties.
 */
package com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.models

import dev.drewhamilton.poko.Poko
import java.time.LocalDate
import java.time.LocalTime

@Poko
class ServiceAgreementPartialItem private constructor(
    val id: String,
    val name: String,
    val description: String,
    val isMaster: Boolean,
    val additions: Map<String, String>?,
    val externalId: String?,
    val validFromDate: LocalDate?,
    val validFromTime: LocalTime?,
    val validUntilDate: LocalDate?,
    val validUntilTime: LocalTime?,
) {
    class Builder {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var isMaster: Boolean? = null
        var additions: Map<String, String>? = null
        var externalId: String? = null
        var validFromDate: LocalDate? = null
        var validFromTime: LocalTime? = null
        var validUntilDate: LocalDate? = null
        var validUntilTime: LocalTime? = null

        /**
         * Fails with IllegalArgumentException if id, name, description or isMaster is still null.
         * The six optional fields pass through as set, or null if never assigned.
         */
        fun build(): ServiceAgreementPartialItem {
            return ServiceAgreementPartialItem(
                id = requireNotNull(id),
                name = requireNotNull(name),
                description = requireNotNull(description),
                isMaster = requireNotNull(isMaster),
                additions = additions,
                externalId = externalId,
                validFromDate = validFromDate,
                validFromTime = validFromTime,
                validUntilDate = validUntilDate,
                validUntilTime = validUntilTime,
            )
        }
    }
}
