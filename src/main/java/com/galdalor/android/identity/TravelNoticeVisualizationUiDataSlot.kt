package com.galdalor.android.identity

/**
 * UI data mapper slot of the travel notice visualization screen, until TravelNoticeVisualizationUiDataMapper
 * (TravelNoticeVisualizationUiData.kt) compiles. No screen reads a member of it
 * yet, so it holds none; instances come from [Builder.build] or [TravelNoticeVisualizationUiDataMapper].
 */
class TravelNoticeVisualizationUiData private constructor() {
    class Builder {
        fun build(): TravelNoticeVisualizationUiData = TravelNoticeVisualizationUiData()
    }
}

/**
 * Builds a [TravelNoticeVisualizationUiData] from a new builder changed by [initializer].
 */
fun TravelNoticeVisualizationUiDataMapper(
    initializer: TravelNoticeVisualizationUiData.Builder.() -> Unit,
): TravelNoticeVisualizationUiData = TravelNoticeVisualizationUiData.Builder().apply(initializer).build()
