package com.galdalor.android.identity

/**
 * Suspend function to submit the travel notice.
 *
 * @param viewModel The instance of the [ScreenEntryViewModel] to access the
 * use case.
 * @return The result of the use case.
 */
internal suspend fun submitTravelNotice(viewModel: ScreenEntryViewModel) =
    viewModel.cardsUseCase
        .fetchFee(GetReplacementFeeRequestParams.Builder().apply { ReplacementFeeRequestParamsInit(viewModel).apply(this) }.build())
