package com.galdalor.android.identity.journey.userprofile.email.add

/** What [AddEmailScreen] does once an address was submitted: leave (added), clear the field, or show why it was not added. */
sealed class AddEmailScreenEvent {
    object PopBackStack : AddEmailScreenEvent()
    object NavigateToPersonalInformation : AddEmailScreenEvent()
    object ClearEmailText : AddEmailScreenEvent()

    sealed class ErrorDialog : AddEmailScreenEvent() {
        object NoInternet : ErrorDialog()
        object SessionExpired : ErrorDialog()
        object General : ErrorDialog()
        object InvalidTypeFormat : ErrorDialog()
        object InvalidAttribute : ErrorDialog()
    }
}
