package com.galdalor.android.identity

import android.content.Context

/** What the user profile's view models check the device's state against (the network's reachability): the app's context. */
class CoroutineContextWorker(val context: Context)
