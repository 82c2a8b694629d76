package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger
import kotlinx.coroutines.CoroutineScope

internal object AccessTokenUpdater {
   suspend fun update(receiver: CoroutineScope, receiver2: ChatViewModel, accessToken: String) {
      BBLogger.debug(receiver.logTag(), "updateAccessToken")
      // The token is passed to the repository only after the debug line is logged under the
      // scope's tag.
      receiver2.chatRepository.deleteMessage(accessToken)
   }
}
