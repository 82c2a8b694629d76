package com.galdalor.android.identity

import kotlinx.coroutines.flow.SharingCommand

/**
 * Emits START if there is at least one subscriber. Otherwise it waits for the stop timeout. If the
 * replay expiration is positive, it then emits STOP, waits that long and resets the replay cache;
 * if not, it resets the cache at once.
 */
internal suspend fun FlowEmitter<SharingCommand>.emitSharingCommands(subscriptionCount: Int, strategy: WhileSubscribedStrategy) {
    if (subscriptionCount > 0) {
        emit(SharingCommand.START)
    } else {
        CoroutineDelays.delayFor(WhileSubscribedStrategy.stopTimeout(strategy))
        if (WhileSubscribedStrategy.replayExpiration(strategy) > 0) {
            emit(SharingCommand.STOP)
            CoroutineDelays.delayFor(WhileSubscribedStrategy.replayExpiration(strategy))
            emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        } else {
            emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
