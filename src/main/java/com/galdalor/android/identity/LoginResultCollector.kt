package com.galdalor.android.identity


import com.galdalor.android.identity.journey.authentication.login.LoginViewModel
/**
 * Sends the view model's request through its [LoginViewModel.logSink]
 * and sets [LoginViewModel.loading], [LoginViewModel.success] and [LoginViewModel.error]
 * for success states and error states respectively.
 */
internal suspend fun collectLoginResult(viewModel: LoginViewModel) {
    val result = viewModel.logSink.sendRequest(viewModel.request)
    if (result == ResultState.Idle || result is ResultState.Error) {
        viewModel.loading.postValue(false)
        viewModel.error.postValue(Unit)
    } else if (result is DataWrapper2) {
        viewModel.loading.postValue(false)
        viewModel.success.postValue(result.data)
    }
}
