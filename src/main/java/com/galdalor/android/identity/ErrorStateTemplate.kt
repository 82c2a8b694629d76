package com.galdalor.android.identity

/**
 * Renders a [NetworkResult] with [template]: [errorState] picks the result to show, which is mapped to its
 * [FetchState] (ResultMapperKt.toUiResult) and handed to [template] with the caller's error mapper.
 */
class ErrorStateTemplate<M, R>(
    private val template: (FetchState, M) -> R,
    private val errorState: (NetworkResult) -> NetworkResult,
) : (NetworkResult, M) -> R {
    override fun invoke(state: NetworkResult, mapper: M): R =
        template(ResultMapperKt.toUiResult(errorState(state)), mapper)
}
