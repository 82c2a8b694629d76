/*
 * Gives the view model a ForgotUsernameSubmitCoroutine, built from that view model and the calling
 * scope as its navigate argument, to run through invokeIfConnected.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

internal class ObserveAuthDataCollector(
        private val viewModel: AuthenticationViewModel,
    ) : suspend CoroutineScope.() -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            viewModel.invokeIfConnected(
                block =
                    ForgotUsernameSubmitCoroutine(
                        viewModel = viewModel,
                        navigate = scope
                    ),
            )
        }
    }
