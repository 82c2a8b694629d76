/*
 * A suspending action that collects the live chat screen's view states, giving each one to a
 * LiveChatCollector built for the screen and scope.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen

class LiveChatCollector2(
    private val screen: LiveChatScreen,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        screen.getViewModel().viewState().collect(LiveChatCollector(screen, scope))
    }
}
