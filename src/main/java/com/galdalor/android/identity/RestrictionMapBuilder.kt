/*
 * Builds a map from each purpose number to a restriction string for the given TCF settings,
 * checking every vendor from 1 to restrictionCount.
 */
package com.galdalor.android.identity

import com.usercentrics.tcf.core.model.RestrictionType

internal class RestrictionMapBuilder private constructor() {

    fun buildRestrictionMap(value: TcfSettings): Map<Int, String> {
        val map = mutableMapOf<Int, String>()
        val cmpVendorCount = value.restrictionCount
        // Without a global vendor list or its purposes, purposes 1 to 10 are used.
        val purposeCount = value.globalVendorList?.purposes?.size ?: 10
        for (purpose in 1..purposeCount) {
            var purposeRestriction: String = ""
            val restrictionCandidate =
                (1..cmpVendorCount).mapNotNull { vendor ->
                    value.getRestriction(vendor, purpose)
                }
            // Picks the restriction with the lowest value.
            val restriction = restrictionCandidate.maxByOrNull { -it.value }
            // The string repeats the chosen value once per vendor; for example, value 1 with
            // restrictionCount 3 gives "111". A purpose with no restriction maps to an empty
            // string.
            if (restriction != null) {
                purposeRestriction = StringBuilder().apply {
                    repeat(cmpVendorCount) {
                        append(restriction.value)
                    }
                }.toString()
            }
            map[purpose] = purposeRestriction
        }

        return map
    }
}
