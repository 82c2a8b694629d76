/*
 * Feeds the state flow obtained from the live chat screen into a LiveChatStateCollector holding
 * the caller's scope and that screen; collect suspends while collection runs.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen
import kotlinx.coroutines.CoroutineScope

class LiveChatCollector(private val screen: LiveChatScreen) {
    suspend fun collect(scope: CoroutineScope) {
        LiveChatScreen.n0(screen)
            .stateFlow()
            .collect(
                LiveChatStateCollector(
                    scope = scope,
                    screen = screen,
                ),
            )
    }
}
