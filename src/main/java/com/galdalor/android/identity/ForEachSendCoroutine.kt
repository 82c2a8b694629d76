package com.galdalor.android.identity

import kotlinx.coroutines.channels.SendChannel

// Skips elements while the predicate holds, then forwards the first failing element and everything after it.
public suspend fun SendChannel<Any?>.forEachSend(source: SourceFlow<Any?>, transform: suspend (Any?) -> Boolean) {
  for (element in source) {
        if (!transform(element)) {
            send(element)
            // The predicate is never called again after the first failing element.
            break
        }
    }

  for (element in source) {
    send(element)
  }
}
