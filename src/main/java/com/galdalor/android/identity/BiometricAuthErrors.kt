package com.galdalor.android.identity

/**
 * The shared handler of a biometric error that a screen does not handle itself: the unknown-biometric alert, whose
 * button runs [retry] (the device's prompt again).
 */
internal fun BaseErrorDialogFragment.handleAuthError(errorCode: Int, retry: () -> Any?) {
    showErrorDialog(
        getResolver().run { ErrorDataModel(unknownBiometricErrorTitle, unknownBiometricErrorMessage, unknownBiometricErrorButtonText) },
        false,
        { retry() },
    )
}
