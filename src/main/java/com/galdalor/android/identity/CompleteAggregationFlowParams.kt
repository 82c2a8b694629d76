package com.galdalor.android.identity

/**
 * A data class to represent the parameters required for completing an aggregation flow.
 *
 * @property flowId The unique identifier for the flow to be completed.
 * @property completeFlowRequestBody An optional [CompleteFlowRequestBody] containing details for completing the flow.
 */
data class CompleteAggregationFlowParams private constructor(
    val flowId: String,
    val completeFlowRequestBody: CompleteFlowRequestBody?
) {

    /**
     * Builder class for constructing instances of [CompleteAggregationFlowParams].
     */
    class Builder {
        /**
         * Must be assigned before build. Reading it unset throws
         * UninitializedPropertyAccessException.
         */
        lateinit var flowId: String
        /**
         * Optional. It stays null in the built params when not assigned.
         */
        var completeFlowRequestBody: CompleteFlowRequestBody? = null

        /**
         * Builds and returns a [CompleteAggregationFlowParams] object.
         *
         * @return The constructed [CompleteAggregationFlowParams] instance.
         */
        fun build(): CompleteAggregationFlowParams = CompleteAggregationFlowParams(
            flowId = flowId,
            completeFlowRequestBody = completeFlowRequestBody
        )
    }
}
