package com.galdalor.android.identity

/** Sends the state request when connected and reports the outcome on the event channel. */
internal suspend fun sendStateCoroutine(
    repository: AccountsViewModel,
    cardId: String,
    lost: Boolean,
) {
    if (!repository.connectionState.isConnected()) {
        repository.eventChannel.send(ConnectionLostEvent)
        return
    }
    // A null loanSource leaves result null, so it is reported as an error like any non-success
    // result.
    val result: ApiResult? = repository.loanSource?.load(
        buildConfig(StateRequestBlock(cardId, lost))
    )
    if (result is ApiSuccess) {
        // The session store is cleared only after a successful load.
        repository.sessionStore.clear()
        repository.eventChannel.send(IdleState3)
    } else {
        repository.eventChannel.send(ErrorAccountsEvent)
    }
}
