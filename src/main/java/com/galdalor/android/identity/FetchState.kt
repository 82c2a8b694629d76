package com.galdalor.android.identity

/**
 * Three states that carry no data and compare by identity.
 */
sealed class FetchState {
    object Idle : FetchState()
    object Loading : FetchState()
    object Done : FetchState()
}

/** A failed call; [response] says why. */
class UiStateFailure(val response: com.galdalor.android.utils.net.response.Response) : FetchState()
