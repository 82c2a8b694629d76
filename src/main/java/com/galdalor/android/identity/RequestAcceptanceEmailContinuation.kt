/*
 * Logs an attempt, runs the acceptance email use case once and reports its outcome to the view
 * model through onFailure or onSuccess.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.ppi.presentation.screen.optin.de.OptInViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.requestAcceptanceEmail(viewModel: OptInViewModel) {
    StringBuilders.log(CoroutineScope::class.java, "T::class.java.simpleName", "Trying to request acceptance email")
    when (viewModel.acceptanceEmailUseCase.execute()) {
        AcceptanceEmailUseCase.Result.Failure -> viewModel.onFailure()
        AcceptanceEmailUseCase.Result.Success -> viewModel.onSuccess()
    }
}
