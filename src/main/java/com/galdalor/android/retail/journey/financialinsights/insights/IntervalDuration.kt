package com.galdalor.android.retail.journey.financialinsights.insights

/**
 * The length of the periods the insights screen steps through; value is the form the category
 * totals are asked for in.
 */
enum class IntervalDuration(val value: String) {
    MONTH("MONTH")
}
