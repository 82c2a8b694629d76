package com.galdalor.engagementchannels.messages.dto

/**
 * Sort direction
 */
enum class Direction(val direction: String) {
    /**
     * Use this value to organize items in ascending order.
     */
    ASCENDING("ASC"),
    /**
     * Use this value to organize items in descending order.
     */
    DESCENDING("DESC")
}
