package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger
import kotlinx.coroutines.CoroutineScope

internal object AccessTokenUpdater {
   suspend fun update(receiver: CoroutineScope, receiver2: ChatViewModel, accessToken: String) {
      BBLogger.debug(receiver.logTag(), "updateAccessToken")
      // The token goes to the view model's session only after the debug line is logged under the
      // scope's tag.
      receiver2.refreshSession(accessToken)
   }
}
