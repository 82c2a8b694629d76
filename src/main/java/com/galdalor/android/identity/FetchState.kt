package com.galdalor.android.identity

/**
 * Three states that carry no data and compare by identity.
 */
sealed class FetchState {
    object Idle : FetchState()
    object Loading : FetchState()
    object Done : FetchState()
}
