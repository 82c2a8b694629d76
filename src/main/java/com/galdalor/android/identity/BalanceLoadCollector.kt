/*
 * Submits a budget limit for `amount` through the owner view model and reports the outcome as
 * effects on `owner.actionsChannel`. When offline it emits a snackbar built from `owner.summary`
 * and stops before touching view state. Otherwise it posts `PeriodCategoryState.Instance`, runs
 * the use case, emits `ToSuccess` or a snackbar from `limitConfig`, then posts
 * `PeriodCategoryState.Empty`.
 */
package com.galdalor.android.identity

import java.math.BigDecimal

class BalanceLoadCollector(
    private val owner: BudgetLimitViewModel,
    private val amount: BigDecimal,
) {
    suspend fun collect() {
        if (!owner.networkReader.isOnline) {
            owner.actionsChannel.emit(
                BudgetLimitViewModel.Effect.ShowSnackbar.withMessage(owner.summary),
            )
            return
        }

        owner.mutableViewState.postValue(PeriodCategoryState.Instance)
        when (val result = owner.budgetsUseCase.execute(owner.createLimit(amount))) {
            is OperationResult.Success -> {
                owner.actionsChannel.emit(
                    BudgetLimitViewModel.Effect.ToSuccess(
                        ConfigFactory2.buildConfig(
                            EditBudgetAmountExitParamsBuilder(result),
                        ),
                    ),
                )
            }
            is OperationResult.ErrorResult -> {
                owner.actionsChannel.emit(
                    BudgetLimitViewModel.Effect.ShowSnackbar.create(owner.limitConfig),
                )
            }
        }
        // Reached after either result branch once the use case returns, but not on the offline
        // return, which never posted `Instance`.
        owner.mutableViewState.postValue(PeriodCategoryState.Empty)
    }
}
