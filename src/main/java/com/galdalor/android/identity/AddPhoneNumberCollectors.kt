/*
 * Two coroutine bodies drive the add phone number screen from its view model. One collects the
 * state flow and, on each state, redraws the OK button's progress, the number field's error, the
 * inline alert and the no-connection dialog. The other reads the events and, on Added, pops the
 * screen and shows a snackbar.
 */
package com.galdalor.android.identity

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.PhoneNumberViewModel.State
import com.galdalor.android.identity.journey.userprofile.phonenumber.add.AddPhoneNumberScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the add phone number screen's state: the field's and the type's errors, the bank's refusal, the submit's progress, no connection. */
internal class AddPhoneNumberLifecycleCollector(
    private val screen: AddPhoneNumberScreen,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = AddPhoneNumberScreen.getViewModel(screen)
        viewModel.stateFlow.collect { state ->
            val context = screen.requireContext()
            val alert = AddPhoneNumberScreen.inlineAlertOf(screen)
            // The loading flag and the field error are set on every state, so any state after
            // Submitting or InlineNumberError clears them.
            AddPhoneNumberScreen.okButtonOf(screen)?.loading = state is State.Submitting
            AddPhoneNumberScreen.textInputLayoutOf(screen)?.error = (state as? State.InlineNumberError)?.message?.resolve(context)
            // The type error shows in the alert with an empty title; every state except the two
            // alert ones hides the alert.
            when (state) {
                is State.InlineNumberTypeError -> alert?.apply { title = ""; subtitle = state.message.resolve(context); isVisible = true }
                is State.AlertError -> alert?.apply { title = state.messageHeading.resolve(context); subtitle = state.messageBody.resolve(context); isVisible = true }
                else -> alert?.isVisible = false
            }
            // Unavailable has already cleared the button, field and alert above before the dialog
            // opens and dismissAlert is called.
            if (state is State.Unavailable) {
                AddPhoneNumberScreen.showNoInternetDialogOf(screen)
                viewModel.dismissAlert()
            }
        }
    }
}

/** Leaves the add phone number screen once the number is added, with its snackbar. */
internal class PhoneNumberEventsCoroutine(
    private val screen: AddPhoneNumberScreen,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loop suspends between events; events other than Added are taken and dropped.
        for (event in AddPhoneNumberScreen.getViewModel(screen).events) {
            if (event is PhoneNumberViewModel.Event.Added) {
                screen.findNavController().popBackStack()
                AddPhoneNumberScreen.showSnackbarOf(screen)
            }
        }
    }
}
