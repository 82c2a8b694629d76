package com.galdalor.android.identity

import android.content.Context
import com.galdalor.android.retail.journey.pockets.custom_views.EdgeCaseView
import com.galdalor.deferredresources.DeferredText

/** The content description of a navigation icon: its title. */
fun resolveContentDescription(title: DeferredText, context: Context): CharSequence = title.resolve(context)

/** Shows the journey's loading-failed content in [edgeCaseView], its button calling [retry]. */
fun showGenericError(edgeCaseView: EdgeCaseView, configuration: PocketsJourneyConfiguration, retry: () -> Unit) {
    val context = edgeCaseView.context
    edgeCaseView.setContent(
        title = configuration.loadingFailedTitle.resolve(context),
        subtitle = configuration.loadingFailedSubtitle.resolve(context),
        drawable = configuration.loadingFailedImage?.loadDrawable(context),
        actionText = configuration.retryButtonTitle.resolve(context),
        listener = { retry() },
    )
}
