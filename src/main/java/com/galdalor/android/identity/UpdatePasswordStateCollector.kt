/*
 * Consumes the update-password view model's error states and mirrors each one onto the screen. For
 * every state it first syncs the confirm button's loading indicator and field focus, then
 * dispatches on the state type to hide the keyboard, show inline text, or open a dialog.
 */
package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordScreen
import kotlinx.coroutines.CoroutineScope

class UpdatePasswordStateCollector(
    private val screen: UpdatePasswordScreen,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (event in screen.viewModel.errorStates) {
            // Only Loading sets the button busy and passes false for focus; every other state
            // passes the opposite values.
            val isLoading = event is UpdatePasswordViewState.ErrorState.Loading;
            screen.getConfirmButton()?.setLoading(isLoading)
            screen.onFocusChanged(view, !isLoading)
            // Warning, info, action and dismissable events pass false to the dialog. Action and
            // dismissable events also add a RetryAction or DismissAction.
            when (event) {
                // Idle needs nothing beyond the button and focus reset above.
                UpdatePasswordViewState.ErrorState.Idle -> {}
                UpdatePasswordViewState.ErrorState.Loading -> ViewVisibilityUtils.hideSoftKeyboard(view)
                is UpdatePasswordViewState.ErrorState.ShowErrorEvent -> DialogUtils.showErrorDialog(screen, event.errorDataModel);
                is UpdatePasswordViewState.ErrorState.ShowMessageEvent -> screen.showError(event.errorText)
                is PluralMessageEvent -> screen.showError(PluralTextMapper.formatPlural(event.errorText, screen.requireContext(), event.number))
                is WarningMessageEvent -> DialogUtils.showErrorDialog(screen, event.errorDataModel, false)
                is SuccessMessageEvent -> DialogUtils.showErrorDialog(screen, event.errorDataModel)
                is ActionMessageEvent -> DialogUtils.showErrorDialog(screen, event.errorDataModel, false,
                    RetryAction(screen)
                )
                is UpdatePasswordViewState.ErrorState.ShowInfoEvent -> DialogUtils.showErrorDialog(screen, event.errorDataModel, false)
                is DismissableMessageEvent -> DialogUtils.showErrorDialog(screen, event.errorDataModel, false,
                    DismissAction(screen)
                )
            }
        }
    }
}
