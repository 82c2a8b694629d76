/*
 * Logs the attempt, then runs the view model's credential use case on both password arrays,
 * sending errors to an error handler and results to a state collector.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.ui.create_credentials.CreateCredentialsViewModel
import com.galdalor.android.core.utils.BBLogger

internal suspend fun createUserCredentials(viewModel: CreateCredentialsViewModel, password: CharArray, confirmPassword: CharArray) {
    BBLogger.debug(CreateCredentialsViewModel::class.java.simpleName, "Trying to create user credentials")
    // Both arrays go to the use case as given, and this function does not clear them afterward.
    viewModel.createCredentialsUseCase.execute(password, confirmPassword).catchErrors(CreateCredentialsErrorCoroutine(viewModel, null)).collect(CreateCredentialsStateCollector(viewModel))
}
