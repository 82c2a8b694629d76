/*
 * Returns a handler shaped like a Flow.catch action that passes any thrown error to
 * handleCreateError.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

import com.zaldedor.mobile.card_registration.ui.create_credentials.CreateCredentialsViewModel

internal fun CreateCredentialsViewModel.handleCredentialsError(): suspend FlowCollector<*>.(Throwable) -> Unit =
    { error -> handleCreateError(error) }
