package com.galdalor.android.identity

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The context the attachment view model loads attachments on by default: the IO dispatcher. */
object DispatcherHolder3 {
    val dispatcher: CoroutineContext = Dispatchers.IO
}
