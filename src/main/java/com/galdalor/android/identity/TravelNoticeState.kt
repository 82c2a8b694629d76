package com.galdalor.android.identity

/**
 * State for the travel notices feature.
 */
sealed class TravelNoticeState {
    /**
     * [Idle] state
     */
    object Idle : TravelNoticeState()

    /**
     * [Loading] state.
     */
    object Loading : TravelNoticeState()

    /**
     * [Error] state.
     */
    object Error : TravelNoticeState()

    /**
     * [Empty] state.
     */
    object Empty : TravelNoticeState()

    /**
     * [InitialState] state.
     */
    data class InitialState(
        val travelNoticeReview: TravelNoticeReviewItem,
    ) : TravelNoticeState()

    /**
     * [SuccessfullyCreated] state.
     */
    data class SuccessfullyCreated(
        val travelNotice: com.galdalor.android.identity.TravelNotice2,
    ) : TravelNoticeState()
}
