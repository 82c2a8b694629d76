/*
 * Returns the main dispatcher by calling MainDispatcherLoader.dispatcher() on every read.
 */
package com.galdalor.android.identity

class MainDispatcherHolder private constructor() {

    val mainDispatcher: LoadedDispatcher
        get() = MainDispatcherLoader.dispatcher()
}
