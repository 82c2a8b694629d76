/*
 * On a flow error, the error goes to forwardLoginFailure; nothing is emitted.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.ui.provide_credentials.ProvideCredentialsViewModel
import kotlinx.coroutines.flow.FlowCollector

public suspend fun <T> FlowCollector<T>.handleFlowError(
    error: Throwable,
    callback: ProvideCredentialsViewModel,
) {
    callback.forwardLoginFailure(error)
}
