package com.galdalor.android.identity

import com.galdalor.android.card_management_extension.ui.change_credit_limit.change_credit_limit.ChangeCreditLimitViewModel

// Runs the credit limit change for the given request and forwards the outcome to the view model.
internal suspend fun changeCreditLimit(viewModel: ChangeCreditLimitViewModel, new: CreditLimitChangeRequest) {
    // Logs the whole request through its string form before the use case runs.
    Logger.log<ChangeCreditLimitViewModel>("Trying to change credit limit for $new")
    val change = viewModel.changeCreditLimitUseCase.execute(new)
    // Results that match neither branch trigger no view model call.
    when (change) {
        is ChangeCreditLimitResult.Failure -> viewModel.handleChangeResult(change)
        ChangeCreditLimitResult.Success -> viewModel.showChangeSuccess()
    }
}
