package com.galdalor.android.identity

import android.view.View
import androidx.core.view.isVisible
import com.galdalor.android.design.state.StateView
import com.galdalor.deferredresources.DeferredText

/**
 * The statements list's edge-case views on the design [StateView]: offline and error (each with a
 * retry button), no statements, and no results for the active filters.
 */
fun StateView.showOfflineState(configuration: AccountStatementsConfiguration, onRetry: () -> Unit) = showStatementsState(
    configuration.noInternetTitle,
    configuration.noInternetSubtitle,
    configuration.noInternetImage,
    configuration.retryButtonTitle,
    onRetry,
)

fun StateView.showErrorState(configuration: AccountStatementsConfiguration, onRetry: () -> Unit) = showStatementsState(
    configuration.loadingFailedTitle,
    configuration.loadingFailedSubtitle,
    configuration.loadingFailedImage,
    configuration.retryButtonTitle,
    onRetry,
)

fun StateView.showEmptyState(configuration: AccountStatementsConfiguration) = showStatementsState(
    configuration.listScreen.emptyListTitle,
    configuration.listScreen.emptyListSubtitle,
    configuration.listScreen.emptyListImage,
)

fun StateView.showNoResultsState(listScreen: AccountStatementsListScreenConfiguration) = showStatementsState(
    listScreen.noFilterResultsTitle,
    listScreen.noFilterResultsSubtitle,
    listScreen.noFilterResultsImage,
)

/** The preview's failed download or share, with the action the screen gives (try again or share). */
fun StateView.setupErrorState(configuration: AccountStatementsConfiguration, action: View.OnClickListener) =
    showStatementsState(
        configuration.loadingFailedTitle,
        configuration.loadingFailedSubtitle,
        configuration.loadingFailedImage,
        configuration.retryButtonTitle,
    ) { action.onClick(primaryActionView) }

fun StateView.hideState() {
    visibility = View.GONE
}

/** A missing image hides the icon; without a retry action the button is hidden. */
private fun StateView.showStatementsState(
    title: DeferredText,
    message: DeferredText,
    image: IconResource?,
    actionTitle: DeferredText? = null,
    onAction: (() -> Unit)? = null,
) {
    titleView.text = title.resolve(context)
    messageView.text = message.resolve(context)
    iconView.icon = image?.loadDrawable(context)
    iconView.isVisible = image != null
    primaryActionView.text = actionTitle?.resolve(context)
    primaryActionView.isVisible = onAction != null
    primaryActionView.setOnClickListener(onAction?.let { action -> View.OnClickListener { action() } })
    secondaryActionView.isVisible = false
}
