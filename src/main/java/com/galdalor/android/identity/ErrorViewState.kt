package com.galdalor.android.identity

/**
 * Create passcode state: a generic error shown inline with [errorDataModel].
 */
internal class ErrorViewState(val errorDataModel: ErrorDataModel) : CreatePasscodeViewModel.ViewState()
