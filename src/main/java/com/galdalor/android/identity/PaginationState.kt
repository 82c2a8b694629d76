package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * This is a sealed interface that represents all the possible states of a paginated load.
 *
 * It has the following subclasses:
 *
 * - [Idle], [Loading], [Empty]: states without data.
 *
 * - [Success]: The state when the data has been successfully fetched.
 *  This state has the added [Success.payload] and whether more data is loading.
 *
 * - [GenericFailure]: The state when an error occurred at the initial call.
 *  This state has the added [errorResponse]
 *
 * - [PaginationError]: The state when an error occurred while paginating.
 *  This state keeps the existing [LoansContainer].
 */
internal sealed interface PaginationState {

    object Idle : PaginationState {
        override fun resolve(): PaginationState = this
    }

    object Loading : PaginationState {
        override fun resolve(): PaginationState = this
    }

    object Empty : PaginationState {
        override fun resolve(): PaginationState = this
    }

    data class GenericFailure(val errorResponse: Response) : PaginationState {
        override fun resolve(): PaginationState = this
    }

    data class Success(
        val payload: LoansContainer,
        val isLoadingMore: Boolean = false
    ) : PaginationState {
        override fun resolve(): PaginationState = this
        fun withNextPageState(nextPageCallState: FetchResult): PaginationState = when (nextPageCallState) {
            // An idle or failed next-page call keeps the loaded payload as a PaginationError
            // instead of dropping it.
            FetchResult.Idle -> PaginationError(payload)
            is FetchError -> PaginationError(payload)
            is FetchSuccess -> copy(
                payload = buildLoansContainer(NextPageBlock(nextPageCallState, this)),
                isLoadingMore = false
            )
        }
    }

    data class PaginationError(val existingPayload: LoansContainer) : PaginationState {
        /**
         * Resolving a pagination error returns to Success with the kept payload and isLoadingMore
         * false.
         */
        override fun resolve(): PaginationState = Success(existingPayload)
    }

    /**
     * Every state except PaginationError resolves to itself.
     */
    fun resolve(): PaginationState
}
