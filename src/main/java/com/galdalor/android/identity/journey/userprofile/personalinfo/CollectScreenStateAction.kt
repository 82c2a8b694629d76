/*
 * Keeps the personal-information screen's views in step with its view model by collecting
 * viewState and, on each emission, setting visibilities, rendering data on success and showing the
 * data-limit dialog. The collect call suspends until the flow completes or the enclosing scope is
 * cancelled. Views are reached through nullable properties, so any that are null are skipped.
 */
package com.galdalor.android.identity.journey.userprofile.personalinfo

import android.view.View
import com.galdalor.android.identity.journey.userprofile.personalinfo.PersonalInformationViewModel.DataLimitReachedDialogState
import com.galdalor.android.identity.journey.userprofile.personalinfo.PersonalInformationViewModel.ScreenState
import kotlinx.coroutines.CoroutineScope

class CollectScreenStateAction(private val screen: PersonalInformationScreen) {

    suspend fun CoroutineScope.invoke() {
        // Each emission rewrites every visibility from scratch, so a later state fully replaces an
        // earlier one. On Loading, the container and indicator are shown while the error layout
        // and content are hidden. On Failure, only the error layout is shown. Any other state
        // shows the container and content and hides the indicator and error layout.
        screen.screenViewModel.viewState.collect { state ->
            val isScreenLoading = state.screenStateValue is ScreenState.Loading
            // Content views stay hidden while loading and after a failure.
            val showErrorPlaceholder =
                state.screenStateValue is ScreenState.Loading || state.screenStateValue is ScreenState.Failure
            screen.scrollingContainer?.visibility =
                if (state.screenStateValue is ScreenState.Failure) View.GONE else View.VISIBLE
            screen.errorLayout?.visibility =
                if (state.screenStateValue is ScreenState.Failure) View.VISIBLE else View.GONE

            screen.waitingIndicator?.visibility = if (isScreenLoading) View.VISIBLE else View.GONE

            screen.userNameView?.visibility = if (showErrorPlaceholder) View.GONE else View.VISIBLE
            screen.emailCardTitle?.visibility = if (showErrorPlaceholder) View.GONE else View.VISIBLE
            screen.emailAddDataTitle?.visibility =
                if (showErrorPlaceholder) View.GONE else View.VISIBLE
            screen.emailCardContent?.visibility =
                if (showErrorPlaceholder) View.GONE else View.VISIBLE
            screen.phoneCardTitle?.visibility = if (showErrorPlaceholder) View.GONE else View.VISIBLE
            screen.phoneAddDataTitle?.visibility =
                if (showErrorPlaceholder) View.GONE else View.VISIBLE
            screen.phoneCardContent?.visibility =
                if (showErrorPlaceholder) View.GONE else View.VISIBLE
            screen.addressCardTitle?.visibility =
                if (showErrorPlaceholder) View.GONE else View.VISIBLE
            screen.addressAddDataTitle?.visibility =
                if (showErrorPlaceholder) View.GONE else View.VISIBLE
            screen.addressCardContent?.visibility =
                if (showErrorPlaceholder) View.GONE else View.VISIBLE

            (state.screenStateValue as? ScreenState.Success)?.let {
                // This runs after the visibility pass, so rendered data lands in views that are
                // already visible.
                screen.renderState(it)
            }

            (state.dataLimitReachedDialogStateValue as? DataLimitReachedDialogState.Shown)?.let {
                // The view model is told to hide the dialog only when showDialog returns true.
                // Otherwise the state stays Shown, and any later emission still carrying it tries
                // again.
                if (screen.showDialog(it)) {
                    screen.screenViewModel.hideDataLimitDialog()
                }
            }
        }
    }
}
