package com.galdalor.android.identity

// Runs the dispatched work for [channelOwner] in a switched coroutine context.
internal suspend fun LaunchWithDispatcherContinuation(channelOwner: IdentityViewModel) {
    // Adds AdditionalContextElement to the IO scope's context before switching.
    CoroutineLauncher.withDispatcher(GlobalCoroutines.ioScope.plus(AdditionalContextElement)) { DispatchedWorkContinuation(channelOwner) }
}
