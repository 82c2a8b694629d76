/*
 * Nine UI states, each a data-free singleton object extending NamedSingleton, so a state is
 * identified by which object it is.
 */
package com.galdalor.android.identity

sealed class UiState : NamedSingleton() {
    object Loading : UiState()

    object Success : UiState()

    object Error : UiState()

    object Offline : UiState()

    object Refreshing : UiState()

    object Dismissed : UiState()

    object Idle : UiState()

    object Empty : UiState()

    object Retrying : UiState()
}
