/*
 * Checks a requested card limit amount against the view model's current limit, its holder maximum
 * and an optional holderAdditions minimum, then submits the change through the use case. Each
 * outcome is posted to mutableState: Completed, an ErrorOnView message, the view model's uiState,
 * or Loading followed by the result. The branches are tested in order and the first match wins.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.DslBuildersKt3.buildPrimaryConfig
import java.math.BigDecimal

internal suspend fun updateCardLimit(
    amount: BigDecimal?,
    viewModel: CardLimitViewModel
) {
    when {
        // An unchanged amount completes without a request; BigDecimal equality is scale-sensitive,
        // so 5.0 does not match 5.00.
        amount != null && amount == viewModel.cardLimit.brand.amount -> {
            viewModel.mutableState.postValue(ViewState2.Completed)
        }

        // Rejects null or negative input; zero passes this check.
        amount == null || amount < BigDecimal.ZERO -> {
            viewModel.mutableState.postValue(
                ViewState2.ErrorOnView(
                    errorMessage = viewModel.limitConfig.unknownInputAmountErrorMessage
                )
            )
        }

        // An amount above holder's amount reports that maximum through the iconStyle formatter.
        amount > viewModel.cardLimit.holder.amount -> {
            viewModel.mutableState.postValue(
                ViewState2.ErrorOnView(
                    errorMessage = viewModel.textProvider.iconStyle.format(
                        amount = viewModel.cardLimit.holder,
                        configuration = viewModel.configuration
                    )
                )
            )
        }

        // This check is skipped when holderAdditions is null.
        viewModel.cardLimit.holderAdditions != null &&
            amount < viewModel.cardLimit.holderAdditions!!.amount -> {
            viewModel.mutableState.postValue(
                ViewState2.ErrorOnView(
                    errorMessage = viewModel.textProvider.shapeStyle.format(
                        amount = viewModel.cardLimit.holderAdditions!!,
                        configuration = viewModel.configuration
                    )
                )
            )
        }

        // When offline, uiState is posted again and the use case is not called.
        !viewModel.networkReader.isConnected() -> {
            viewModel.mutableState.postValue(viewModel.uiState)
        }

        else -> {
            viewModel.mutableState.postValue(ViewState2.Loading)
            when (
                val result = viewModel.useCase.changeSpendingLimit(
                    buildPrimaryConfig(
                        ChangeLimitsConfigurer(viewModel, amount)
                    )
                )
            ) {
                is ChoiceResult.ResultSuccess<*> -> {
                    // Any non-success result falls back to uiState.
                    viewModel.mutableState.postValue(
                        SpendingLimitUpdatedState(
                            cardLimitSet = result.data
                        )
                    )
                }
                else -> viewModel.mutableState.postValue(viewModel.uiState)
            }
        }
    }
}
