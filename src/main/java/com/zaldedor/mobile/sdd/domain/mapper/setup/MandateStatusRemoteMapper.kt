/*
 * Turns the backend's raw mandate status string into the domain status enum.
 */
package com.zaldedor.mobile.sdd.domain.mapper.setup

import com.zaldedor.mobile.sdd.domain.model.MandateStatusItem

class MandateStatusRemoteMapper {
    fun mapToMandateStatus(remote: String): MandateStatusItem {
        // Matching is exact and case-sensitive, so any other text, such as "valid" in lower case,
        // becomes UNKNOWN.
        return when (remote) {
            "CANCELLED" -> MandateStatusItem.CANCELLED
            "VALID" -> MandateStatusItem.VALID
            "NEW" -> MandateStatusItem.NEW
            else -> MandateStatusItem.UNKNOWN
        }
    }
}
