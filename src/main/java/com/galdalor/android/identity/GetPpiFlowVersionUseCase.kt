package com.galdalor.android.identity

/**
 * Tells which PPI opt-in flow the user's realm gets: the PPI check screen opens the German opt-in for [FlowVersion.Linear]
 * and the default opt-in otherwise.
 */
interface GetPpiFlowVersionUseCase {

    operator fun invoke(): FlowVersion

    enum class FlowVersion {
        EmptyStateNone,
        Linear,
        INVALID
    }
}
