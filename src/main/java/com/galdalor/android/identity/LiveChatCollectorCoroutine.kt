package com.galdalor.android.identity

import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen
import kotlinx.coroutines.CoroutineScope

internal class LiveChatCollectorCoroutine(private val screen: LiveChatScreen) {
    // Collects the screen's view model state until the scope is cancelled.
    suspend fun invoke(scope: CoroutineScope) {
        // Each call attaches a new LiveChatStateCollector that is bound to the given scope.
        screen.viewModel.state.collect(LiveChatStateCollector(screen, scope))
    }
}
