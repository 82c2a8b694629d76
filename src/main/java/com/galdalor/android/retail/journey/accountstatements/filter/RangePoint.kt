package com.galdalor.android.retail.journey.accountstatements.filter

/**
 * Marks the start or the end point of a range.
 */
internal enum class RangePoint { START, END }
