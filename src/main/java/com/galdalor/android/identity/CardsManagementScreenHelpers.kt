package com.galdalor.android.identity

import android.view.View
import androidx.core.widget.NestedScrollView
import com.galdalor.android.design.button.BackbaseButton
import com.google.android.material.appbar.AppBarLayout

/**
 * Helpers the cards management journey's screens call: the toolbar setup with named arguments (over
 * AppBarBindings), the scroll to the end of a screen and the activate card screen's exit params.
 */
internal fun AppBarLayout.setupToolbarWithMenu(
    journeyConfiguration: CardsManagementConfiguration,
    title: com.galdalor.deferredresources.DeferredText?,
    navigationIcon: IconResource?,
    navigationIconContentDescription: com.galdalor.deferredresources.DeferredText?,
    homeUpNavigationAction: View.OnClickListener,
) = AppBarBindings.setupToolbarWithMenu(
    this, journeyConfiguration, title, navigationIcon, navigationIconContentDescription, null, null, homeUpNavigationAction,
)

/** Scrolls to the end of the content, after [delayMillis] (the screens let a layout pass finish first). */
internal fun NestedScrollView.scrollToBottom(delayMillis: Long = 0L) {
    postDelayed({ fullScroll(View.FOCUS_DOWN) }, delayMillis)
}

/** Builds the activate card CVV screen's exit params. */
internal fun cardCvvExitParams(initializer: ActivateCardCvvExitParams.Builder.() -> Unit): ActivateCardCvvExitParams =
    ActivateCardCvvExitParams.Builder().apply(initializer).build()

/** Shows or hides the button's progress indicator (its loading state). */
internal fun BackbaseButton.setLoading(loading: Boolean) {
    this.loading = loading
}
