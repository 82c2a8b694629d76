package com.galdalor.android.identity

/**
 * A class that represents the external account aggregation outcomes.
 */
sealed class ExternalAccountAggregationState {
    object Idle : ExternalAccountAggregationState()
    object Loading : ExternalAccountAggregationState()
    object Failure : ExternalAccountAggregationState()
    /**
     * Only Success carries data; the other outcomes are stateless singletons.
     */
    data class Success(val externalAccountAggregationFlow: ExternalAccountAggregationFlow) : ExternalAccountAggregationState()
}
