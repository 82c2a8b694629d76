/*
 * Pushes a new credit limit into the change-limit view model after a one-second delay.
 */
package com.galdalor.android.identity

import com.galdalor.android.card_management_extension.ui.change_credit_limit.change_credit_limit.ChangeCreditLimitViewModel
import java.math.BigDecimal
import kotlinx.coroutines.delay

internal suspend fun applyCreditLimitDelayed(presenter: ChangeCreditLimitViewModel, newLimit: BigDecimal?) {
    // Cancelling the calling coroutine during this wait skips the update.
    delay(1000)

    presenter.onAmountChanged(newLimit)
}
