package com.galdalor.android.identity

import android.content.Context
import com.galdalor.android.design.state.StateView
import com.galdalor.android.retail.journey.payments.configuration.ErrorConfiguration

/**
 * The states the payment party list shows in its [StateView]: an empty result, an empty result after an error, no
 * internet connection and a server error. The last two retry with [onRetry].
 */
internal fun StateView.setEmptyState(context: Context, errorConfiguration: ErrorConfiguration) {
    StateViewHelper.setStateTemplate(
        this,
        errorConfiguration.emptyResultTitle.resolve(context).toString(),
        errorConfiguration.emptyResultMessage.resolve(context).toString(),
        errorConfiguration.emptyResultsDrawable.loadDrawable(context)!!,
        null,
        null,
    )
}

internal fun StateView.setErrorEmptyState(context: Context, errorConfiguration: ErrorConfiguration) {
    StateViewHelper.setStateTemplate(
        this,
        errorConfiguration.errorTitle.resolve(context).toString(),
        errorConfiguration.errorMessage.resolve(context).toString(),
        errorConfiguration.errorDrawable.loadDrawable(context)!!,
        null,
        null,
    )
}

internal fun StateView.setNoInternetState(onRetry: () -> Any?) = showRetryState(NoInternetStateConfig.INSTANCE, onRetry)

internal fun StateView.setServerErrorState(onRetry: () -> Any?) = showRetryState(LoadingFailedState.INSTANCE, onRetry)

private fun StateView.showRetryState(state: StateViewRenderer, onRetry: () -> Any?) {
    template = state
    primaryActionView.setOnClickListener { onRetry() }
    visible()
}
