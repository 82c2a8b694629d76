package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.section.StateTransitionOrigin

/**
 * An immutable data class that serves as a container for the state of various loan-related sections in the UI.
 *
 * @property arrangement The current kind of loan arrangement being displayed
 * @property parentLoan The state of the parent loan information
 * @property childLoans The state of the child loans information
 * @property transitionOrigin Indicates how the state transition occurred
 * @property isRefreshing Indicates whether a refresh operation is in progress
 */
data class SectionsStateContainer(
    val arrangement: SectionKind,
    val parentLoan: ResultState3,
    val childLoans: PagingState2,
    val transitionOrigin: StateTransitionOrigin,
    val isRefreshing: Boolean = false,
) {
    /**
     * DEFAULT is built once and getDefault always returns that same instance: parent loan Empty,
     * child loans Loading, not refreshing. Derive other states with copy instead of changing this
     * one.
     */
    companion object {
        /** Shared instance of the container with the initial state */
        private val DEFAULT = SectionsStateContainer(
            arrangement = SectionKind.Default,
            parentLoan = ResultState3.Empty,
            childLoans = PagingState2.Loading,
            transitionOrigin = StateTransitionOrigin.ALL_SECTIONS_LOAD,
        )

        /**
         * Creates a [SectionsStateContainer] instance by mapping the fetched data to their corresponding view states.
         *
         * @param arrangementData The response containing arrangement information
         * @param parentLoan The fetch result containing parent loan data
         * @param childLoans The fetch result containing child loans data
         * @return A SectionsStateContainer instance with all states mapped
         */
        fun create(
            arrangementData: ApiResult2? = null,
            parentLoan: FetchResult,
            childLoans: FetchResult,
        ): SectionsStateContainer {
            // The origin is always ALL_SECTIONS_LOAD and isRefreshing keeps its false default.
            // Callers needing another origin or a refresh flag must copy the result. A null
            // arrangementData is passed unchanged to toViewState.
            return SectionsStateContainer(
                arrangement = ResponseStateMapper.toViewState(arrangementData),
                parentLoan = ResponseStateMapper.toResultState(parentLoan),
                childLoans = ResponseStateMapper.toLoadState(childLoans),
                transitionOrigin = StateTransitionOrigin.ALL_SECTIONS_LOAD,
            )
        }

        /** Provides access to the default container instance */
        fun getDefault(): SectionsStateContainer = DEFAULT
    }
}
