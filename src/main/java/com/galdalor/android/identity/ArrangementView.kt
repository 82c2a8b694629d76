package com.galdalor.android.identity

/**
 * Represents the ArrangementView model containing metadata and groups of arrangements.
 */
internal data class ArrangementView private constructor(
    val metadata: ArrangementViewMetadata?,
    val groups: Map<String, ArrangementViewGroup>?,
)
