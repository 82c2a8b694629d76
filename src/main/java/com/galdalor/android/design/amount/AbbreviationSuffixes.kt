package com.galdalor.android.design.amount

import dev.drewhamilton.extracare.DataApi
import java.util.TreeMap
import kotlin.math.abs

/**
 * Abbreviation suffixes for formatting [BigDecimal] amounts.
 *
 * @param suffix10E3 to be used for thousands.
 * @param suffix10E6 to be used for millions.
 * @param suffix10E9 to be used for billions.
 * @param suffix10E12 to be used for trillions.
 * @param suffix10E15 to be used for quadrillions.
 * @param suffix10E18 to be used for quintillions.
 *
 */
@DataApi
class AbbreviationSuffixes(
    val suffix10E3: CharSequence,
    val suffix10E6: CharSequence,
    val suffix10E9: CharSequence,
    val suffix10E12: CharSequence,
    val suffix10E15: CharSequence,
    val suffix10E18: CharSequence,
) {
    /**
     * Returns the largest threshold not above |value|, e.g. 2_500_000 -> (1_000_000, suffix10E6).
     * Values below 1_000 map to (0, "").
     */
    fun findSuffixEntry(value: Long): Map.Entry<Long, CharSequence> {
        val map = TreeMap<Long, CharSequence>()
        map[0L] = ""
        map[1_000L] = suffix10E3
        map[1_000_000L] = suffix10E6
        map[1_000_000_000L] = suffix10E9
        map[1_000_000_000_000L] = suffix10E12
        map[1_000_000_000_000_000L] = suffix10E15
        map[1_000_000_000_000_000_000L] = suffix10E18

        // abs(Long.MIN_VALUE) overflows to itself, which is negative, and floorEntry would find no
        // key. Shifting by one keeps it in range at the cost of one unit.
        return if (value == Long.MIN_VALUE) {
            findSuffixEntry(value + 1)
        } else {
            map.floorEntry(abs(value))
                ?: map.firstEntry()!!
        }
    }
}
