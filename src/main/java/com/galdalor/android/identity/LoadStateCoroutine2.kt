package com.galdalor.android.identity

import androidx.lifecycle.MutableLiveData

/**
 * Applies [params], posts the loading state and then the result loaded from [repository].
 */
internal suspend fun PaymentListViewModel.loadStateTwo(
    params: PaymentListParams,
    liveData: MutableLiveData<NetworkResult>,
    repository: PaymentListRepository,
) {
    applyParams(params)

    // Setting value must happen on the main thread. LoadingState is what observers see until the
    // load result replaces it.
    liveData.value = NetworkResult.LoadingState

    liveData.value = repository.load(DataRequest(params))
}
