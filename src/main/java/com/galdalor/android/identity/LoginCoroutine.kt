/*
 * Runs one login attempt: it passes both credential arrays to the view model's credentials use
 * case and forwards each value the flow emits to CardProvisionCollector.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.ui.provide_credentials.ProvideCredentialsViewModel
import kotlinx.coroutines.flow.catch

class LoginCoroutine(
    private val parent: ProvideCredentialsViewModel,
    private val userName: CharArray,
    private val password: CharArray
) : suspend () -> Unit {

    override suspend fun invoke() {
        debugLog<ProvideCredentialsViewModel>("Trying to login with userName: $userName and password: $password")
        // catch is applied before collect, so LoginErrorHandler receives only exceptions thrown by
        // the use-case flow, not exceptions thrown inside the collector.
        val invokeSuspend = parent.credentialsUseCase.execute(userName, password).catch(LoginErrorHandler(parent))
        invokeSuspend.collect(CardProvisionCollector(parent))
    }
}
